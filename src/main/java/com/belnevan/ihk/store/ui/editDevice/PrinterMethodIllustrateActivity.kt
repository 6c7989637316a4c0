/*
 * Shows a grid of four printer connection methods and changes an explanation panel to match the
 * tapped one. The adapter builds the list with USB preselected. initializeView fills the panel
 * with the USB text and image, so the panel and the selection agree when the screen opens. Clicks
 * pass through a 500 ms debounce into itemClick, which moves the single selection and rewrites the
 * panel by position.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.belvazo.merchant.common.model.store.PrinterMethod
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityPrinterMethodIllustrateBinding
import com.belnevan.ihk.store.ui.editDevice.adapter.PrinterMethodAdapter
import com.belnevan.mercer.core.extension.initGrid
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.ui.ViewBindingActivity

class PrinterMethodIllustrateActivity : ViewBindingActivity<StoreActivityPrinterMethodIllustrateBinding>(){

    /**
     * Item order matters because itemClick chooses panel content by index: 0 is USB, 1 cloud, 2
     * Bluetooth and 3 network/Wi-Fi. Only the first item is created selected.
     */
    private val adapter by lazy {
        val dataList= ArrayList<PrinterMethod>()
        dataList.add(PrinterMethod(string(R.string.store_usb_print),true))
        dataList.add(PrinterMethod(string(R.string.store_cloud_print)))
        dataList.add(PrinterMethod(string(R.string.store_blutooth_print)))
        dataList.add(PrinterMethod(string(R.string.store_net_wifi_print)))

        PrinterMethodAdapter(dataList)
    }

    override suspend fun StoreActivityPrinterMethodIllustrateBinding.initializeView() {
        val binding = this
        binding.recyclerViewPrinter.initGrid(requireContext(),adapter,4)

        // These values repeat the position-0 branch of itemClick, so the opening panel matches the
        // preselected USB item.
        binding.tvPrinterMethod.text= "${string(R.string.store_usb_print)}："
        binding.tvPrinterIllustrate.text= string(R.string.store_usb_print_illustrate)
        binding.ivPrint.load(R.mipmap.ic_usb_printer)
        binding.tvPrinterTitle.text = string(R.string.store_usb_link_print)
        binding.tvPrinterIllustrateSecond.text = string(R.string.store_usb_print_illustrate_second)

    }

    override fun initializeData() {
    }

    override suspend fun StoreActivityPrinterMethodIllustrateBinding.initializeEvent() {
        val binding = this

        adapter.setOnItemClickListener { _, view, position ->
            // ignore clicks within 500 ms of the previous one on the same view
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                // getOrNull drops a click whose position is out of range, such as a stale position
                // after the data changed, instead of throwing.
                adapter.data.getOrNull(position)?.let {
                    itemClick(binding,it,position)
                }
            }
        }

        binding.topBar.setOnLeftClickListener {
            finish()
        }
    }

    private fun itemClick(binding: StoreActivityPrinterMethodIllustrateBinding ,item:PrinterMethod,position: Int){
        // Clears every selected item and refreshes only those rows, then selects the tapped item,
        // leaving exactly one selected. Tapping the already-selected item clears it and then
        // reselects it.
        adapter.data.getOrNull(position)?.let { it ->
            adapter.data.forEachIndexed { index, any ->
                any.let {
                    if(it.selected){
                        it.selected = !it.selected
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            it.selected = true
            adapter.notifyItemChanged(position)
        }
        binding.tvPrinterMethod.text = "${item.methodName}："
        // Hides the image and title group for cloud (position 1), whose branch below sets neither.
        binding.printGroup.showOrHide(position !=1)
        // Only USB has a second explanation. The other positions blank it so the USB text does not
        // linger.
        binding.tvPrinterIllustrateSecond.text = if (position == 0) string(R.string.store_usb_print_illustrate_second) else ""
        // A position outside 0..3 leaves the explanation, image and title unchanged.
        when(position){
            0 -> {
                binding.tvPrinterIllustrate.text = string(R.string.store_usb_print_illustrate)
                binding.ivPrint.load(R.mipmap.ic_usb_printer)
                binding.tvPrinterTitle.text = string(R.string.store_usb_link_print)
            }
            1 -> {
                binding.tvPrinterIllustrate.text = string(R.string.store_cloud_print_illustrate)
            }
            2 -> {
                binding.tvPrinterIllustrate.text = string(R.string.store_blutooth_print_illustrate)
                binding.ivPrint.load(R.mipmap.ic_blutooth_print)
                binding.tvPrinterTitle.text = string(R.string.store_blutooth_link_print)}
            3 -> {
                binding.tvPrinterIllustrate.text= string(R.string.store_net_wifi_print_illustrate)
                binding.ivPrint.load(R.mipmap.ic_net_wifi_print)
                binding.tvPrinterTitle.text = string(R.string.store_net_wifi_link_print)
            }
        }
    }

}
