/*
 * Builds and reshapes the row list of a printer settings form held in a BaseQuickAdapter.
 * cloudPrinterData produces the first rows from an optional PrinterDeviceBean, adding or leaving
 * out rows by printWay and by whether a record exists. When the print way changes, usbPrinter,
 * wifiPrinter and cloudPrinter edit the adapter's data in place: they drop the data types in the
 * matching exclude list, insert the rows that way needs, and redraw the list. clickSelect then
 * finds a row by data type, lets the caller change it and redraws that one row. Rows are looked up
 * by data type, but inserts use fixed indexes that assume the builder's row order.
 */
package com.belnevan.ihk.store.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.print.PrinterDeviceBean
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.ihk.store.R

// Row data types removed when switching to a USB printer
val usbExcludeDataType = mutableListOf(6, 7, 12, 13, 14)

// Row data types removed when switching to a Wi-Fi printer
val wifiExcludeDataType = mutableListOf(12, 13, 14)

// Row data types removed when switching to a cloud printer
val cloudExcludeDataType = mutableListOf(3, 6, 7)

// In every PrinterFieldBean below, the first argument is the row view type and the second its data type.
fun cloudPrinterData(printerPosition: Int, printType: Int, printDeviceRecord: PrinterDeviceBean? = null): MutableList<PrinterFieldBean> {
    // Row order is the order of the add calls below. The fixed insert indexes in usbPrinter and
    // wifiPrinter (3 for the host row, 4 for the IP row) assume the type, brand and method rows
    // sit at indexes 0 to 2.
    val list = mutableListOf<PrinterFieldBean>()

    // printType 0, 1 or 2 picks the value label, and any other value leaves it empty.
    list.add(
        PrinterFieldBean(
            0,
            0,
            string(R.string.printer_device_type),
            valueStr = when (printType) {
                0 -> string(R.string.store_printer)
                1 -> string(R.string.store_cash_printer)
                2 -> string(R.string.store_pos_printer)
                else -> {
                    ""
                }
            },
        )
    )

    // With no record, the brand id and name are both empty, so a new device starts with a blank
    // brand.
    list.add(
        PrinterFieldBean(
            1,
            1,
            string(R.string.store_printer_brand),
            printDeviceRecord?.brand ?: "",
            printDeviceRecord?.brandName ?: "",
            imageId = R.drawable.ic_next_black,
        )
    )

    // The stored value is printWay as text, for example "2", and the label is picked from it. A
    // null record or a value outside 0 to 4 gives an empty label.
    list.add(
        PrinterFieldBean(
            1,
            2,
            string(R.string.store_printing_method),
            printDeviceRecord?.printWay?.toString() ?: "",
            when (printDeviceRecord?.printWay) {
                0 -> string(R.string.store_cloud_print)
                1 -> string(R.string.store_usb_print)
                2 -> string(R.string.store_wifi_print)
                3 -> string(R.string.store_blutooth_print)
                4 -> string(R.string.store_network_print)
                else -> ""
            },
            imageId = R.drawable.ic_next_black,
            hasRedStart = true,
            hasIllustrate = true
        )
    )

    // Host and IP rows are added only for an existing record. For example, printWay 2 adds the
    // host, IP and IP note rows, printWay 1 adds only the host row, and printWay 0 adds none of
    // them.
    printDeviceRecord?.let {
        if (it.printWay != 0) {
            list.add(
                PrinterFieldBean(
                    1,
                    3,
                    string(R.string.store_printer_host),
                    printDeviceRecord?.hostId?.toString() ?: "",
                    printDeviceRecord?.printHostName() ?: "",
                    R.drawable.ic_next_black,
                    hasRedStart = true,
                    hasIllustrate = true,
                )
            )
        }

        // Only printWay 2 or 4 gets the IP entry row (data type 6) and its note row (data type 7).
        if (arrayListOf(2, 4).contains(it.printWay)) {
            val bean = PrinterFieldBean(
                4,
                6,
                string(R.string.store_ip_address),
                printDeviceRecord?.ip ?: "",
                printDeviceRecord?.ip ?: "",
                hasRedStart = true,
            )
            printDeviceRecord?.ip?.let { ip ->
                val ips = ip.split(".")
                ips.getOrNull(0)?.let { bean.setIpAddressOne(it) }
                ips.getOrNull(1)?.let { bean.setIpAddressTwo(it) }
                ips.getOrNull(2)?.let { bean.setIpAddressThree(it) }
                ips.getOrNull(3)?.let { bean.setIpAddressFour(it) }
            }
            list.add(bean)

            list.add(
                PrinterFieldBean(
                    3,
                    7,
                    title = string(R.string.store_ip_address_illustrate),
                )
            )
        }
    }

    // The number field can be edited only when creating a device. For an existing record it stays
    // locked to the stored printNo.
    list.add(
        PrinterFieldBean(
            2,
            4,
            string(R.string.dayingjibianhao),
            printDeviceRecord?.printNo ?: "",
            printDeviceRecord?.printNo ?: "",
            hasRedStart = true,
            hasIllustrate = false,
            hintText = string(R.string.store_scan_printer_code),
            enableText = printDeviceRecord == null,
            imageId = R.drawable.ic_scan
        )
    )

    list.add(
        PrinterFieldBean(
            3,
            5,
            title = string(R.string.store_printer_code_illustrate)
        )
    )

    // A new device stores "80" as its size and shows "80mm".
    list.add(
        PrinterFieldBean(
            1,
            8,
            string(R.string.dayingjichicun),
            printDeviceRecord?.printSize?.toString() ?: "80",
            if (printDeviceRecord != null) {
                "${printDeviceRecord?.printSize ?: 80}mm"
            } else {
                "80mm"
            },
            imageId = R.drawable.ic_next_black,
        )
    )

    // The position comes from printerPosition for a new device and from the record's printLocation
    // when one exists. The next three rows all depend on it: 0 selects the shouyin labels and any
    // other value selects the chufang ones.
    var location = printerPosition
    printDeviceRecord?.let {
        location = it.printLocation
    }

    list.add(
        PrinterFieldBean(
            1,
            9,
            string(R.string.dayingjiweizhi),
            location.toString(),
            if (location == 0) string(R.string.shouyin) else string(R.string.chufang),
            imageId = R.drawable.ic_next_black,
        )
    )

    list.add(
        PrinterFieldBean(
            1,
            10,
            if (location == 0) string(R.string.shouyinquyu) else string(R.string.chufangquyu),
            printDeviceRecord?.areaId?.toString() ?: "",
            printDeviceRecord?.childAreaName ?: "",
            imageId = R.drawable.ic_next_black,
        )
    )

    list.add(
        PrinterFieldBean(
            3,
            11,
            title = if (location == 0) string(R.string.store_cashier_area_description) else string(R.string.store_kitch_area_description),
        )
    )

    // Rows 12 to 14 are built only for an existing record with printWay 0. A new device gets them
    // from cloudPrinter, which adds them when they are missing.
    printDeviceRecord?.let {
        if (it.printWay == 0) {
            list.add(
                PrinterFieldBean(
                    1,
                    12,
                    string(R.string.bobaoyuyanleixing),
                    printDeviceRecord?.printVoiceType?.toString() ?: "",
                    printDeviceRecord?.printVoiceTypeName ?: "",
                    imageId = R.drawable.ic_next_black,
                )
            )

            // The switch image follows setCompensation: 0 shows the closed image and any other
            // value shows the open one.
            list.add(
                PrinterFieldBean(
                    1,
                    13,
                    string(R.string.store_printer_automatically_reprints),
                    printDeviceRecord?.setCompensation?.toString() ?: "",
                    imageId = if (printDeviceRecord?.setCompensation == 0) R.mipmap.bg_btn_closed else R.mipmap.bg_btn_opend,
                )
            )

            list.add(
                PrinterFieldBean(
                    3,
                    14,
                    title = string(R.string.store_printer_automatically_reprints_hint),
                )
            )
        }
    }

    return list
}

/**
 * Removes the IP rows and rows 12 to 14, then makes sure a host row exists. The insert at index 3
 * needs at least three rows already in data, because add(index) throws when the index is past the
 * list's size.
 */
fun BaseQuickAdapter<PrinterFieldBean, BaseViewHolder>.usbPrinter() {

    data.removeAll {
        usbExcludeDataType.contains(it.dataType)
    }

    // A host row that is already present, for example after switching from Wi-Fi, is kept with its
    // chosen value. Only a missing one is created, and it starts empty.
    if (data.filter { it.dataType == 3 }.isEmpty()) {
        data.add(
            3, PrinterFieldBean(
                1,
                3,
                string(R.string.store_printer_host),
                imageId = R.drawable.ic_next_black,
                hasRedStart = true,
                hasIllustrate = true,
            )
        )
    }
    // One full refresh covers both the removals and the insert, whose positions shift one another.
    notifyDataSetChanged()
}

/**
 * Keeps the IP rows, drops only rows 12 to 14, then makes sure the host row (index 3) and the IP
 * row (index 4) exist. The host row is inserted first, so the IP row always lands right after it.
 */
fun BaseQuickAdapter<PrinterFieldBean, BaseViewHolder>.wifiPrinter(printDevice: PrinterDeviceBean?) {

    data.removeAll {
        wifiExcludeDataType.contains(it.dataType)
    }

    if (data.filter { it.dataType == 3 }.isEmpty()) {
        data.add(
            3, PrinterFieldBean(
                1,
                3,
                string(R.string.store_printer_host),
                imageId = R.drawable.ic_next_black,
                hasRedStart = true,
                hasIllustrate = true,
            )
        )
    }

    // A missing IP row is prefilled from printDevice, so switching back to Wi-Fi on an existing
    // device restores its saved address. A null printDevice gives empty fields.
    if (data.filter { it.dataType == 6 }.isEmpty()) {
        val bean = PrinterFieldBean(
            4,
            6,
            string(R.string.store_ip_address),
            printDevice?.ip ?: "",
            hasRedStart = true
        )
        printDevice?.let {
            val ip = it.ip
            // Like the builder, this tolerates a short address. "10.0" fills only the first two
            // fields, and the other two keep their earlier values.
            ip.split(".").forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        bean.setIpAddressOne(item)
                    }
                    1 -> {
                        bean.setIpAddressTwo(item)
                    }
                    2 -> {
                        bean.setIpAddressThree(item)
                    }
                    3 -> {
                        bean.setIpAddressFour(item)
                    }
                }
            }
        }
        data.add(4, bean)
    }
    notifyDataSetChanged()
}

/**
 * Drops the host and IP rows, then appends any missing rows 12, 13 and 14 at the end of the list
 * in that order, so the reprint hint comes after its switch.
 */
fun BaseQuickAdapter<PrinterFieldBean, BaseViewHolder>.cloudPrinter() {

    data.removeAll {
        cloudExcludeDataType.contains(it.dataType)
    }

    if (data.filter { it.dataType == 12 }.isEmpty()) {
        data.add(
            PrinterFieldBean(
                1,
                12,
                string(R.string.bobaoyuyanleixing),
                imageId = R.drawable.ic_next_black,
            )
        )
    }

    // A newly added reprint switch starts with the closed image and no value.
    if (data.filter { it.dataType == 13 }.isEmpty()) {
        data.add(
            PrinterFieldBean(
                1,
                13,
                string(R.string.store_printer_automatically_reprints),
                imageId = R.mipmap.bg_btn_closed
            )
        )
    }

    if (data.filter { it.dataType == 14 }.isEmpty()) {
        data.add(
            PrinterFieldBean(
                3,
                14,
                title = string(R.string.store_printer_automatically_reprints_hint),
            )
        )
    }
    notifyDataSetChanged()
}

/**
 * The index and the row both come from the first row with this data type. If nothing matches,
 * block is not called and nothing is redrawn.
 */
fun BaseQuickAdapter<PrinterFieldBean, BaseViewHolder>.clickSelect(
    dataType: Int,
    block: (PrinterFieldBean) -> Unit
) {
    val fieldIndex = data.indexOfFirst {
        it.dataType == dataType
    }

    data.firstOrNull {
        it.dataType == dataType
    }?.let {
        block(it)
        // The refresh runs after block, so the redrawn row shows the values block set on the bean.
        notifyItemChanged(fieldIndex)
    }
}
