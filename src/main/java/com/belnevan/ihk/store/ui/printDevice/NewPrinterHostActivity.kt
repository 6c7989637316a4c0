/*
 * Registers the current device as a new printer host, or shows and edits an existing one,
 * depending on the "ids" long extra. In detail mode, initializeData loads the host through the
 * view model. printerHostDetail then fills the name field and the bound printer list, switches the
 * visible groups, and caches the bean that editing needs. The right top-bar text saves a new name,
 * the delete text removes the host, and a row's unbind action reloads the host so the list
 * refreshes. Adding, editing and deleting all finish the activity when the view model callback
 * fires.
 */
package com.belnevan.ihk.store.ui.printDevice

import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.androidId
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.print.ChildPrinter
import com.belvazo.merchant.common.model.print.PrinterHost
import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityNewPrinterHostBinding
import com.belnevan.ihk.store.ui.printDevice.adapter.PrinterDeviceAdapter
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.childClick
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils

class NewPrinterHostActivity : CommonActivity<StoreActivityNewPrinterHostBinding, PrintDeviceViewModel>() {
    /**
     * Set only by printerHostDetail, so editPrinterHost does nothing until a host has loaded.
     */
    private var printerHostBean: PrinterHostBean? = null

    private val printHostId by lazy {
        // Falls back to -1 when the extra is absent, which every check in this screen treats as
        // create mode.
        longExtras("ids", -1L)
    }

    private val adapter by lazy {
        PrinterDeviceAdapter(mutableListOf()).apply {
            // Registers the unbind view so that taps on it inside a row reach the childClick
            // handler below.
            addChildClickViewIds(R.id.tv_unbound)
        }
    }

    override suspend fun StoreActivityNewPrinterHostBinding.initializeView() {
        printerDeviceRv.initVertical(requireContext(), adapter)
        printerHostHint(tvNewPrinterHostHint)
        // Create mode shows only the bind-current-device group and hides the list, the delete
        // action, the bound label and the empty-state group.
        if (printHostId == -1L) {
            bindingCurrentDeviceGroup.visible()
            printerDeviceRv.gone()
            tvDelete.gone()
            tvBoundPrinterHost.gone()
            groupNotPrinter.gone()
        } else {
            topBar.setCenterText(string(R.string.store_printer_host_detail))
            topBar.setRightTextBackground(R.drawable.shape_rectangle_ee1c22_c2)
        }
    }

    override suspend fun StoreActivityNewPrinterHostBinding.initializeEvent() {
        topBar.setOnLeftClickListener { finish() }
        tvBindingCurrentDevice.singleClick {
            boundDevice(this@initializeEvent)
        }
        adapter.childClick { item, _, position ->
            unBind(item, position)
        }
        tvDelete.singleClick {
            deletePrinterHost()
        }
        topBar.setOnRightTextClickListener {
            editPrinterHost(this@initializeEvent)
        }
    }

    override suspend fun PrintDeviceViewModel.initializeData() {
        if (printHostId != -1L) {
            viewModel().getPrinterHost(printHostId) {
                printerHostDetail(viewBinding(), it)
            }
        }
    }

    private fun printerHostHint(textView: TextView) {
        val mSpanUtils = SpanUtils.with(textView)
        // Builds the plain hint followed by a bold, colored, clickable detail phrase that opens
        // PrinterHostIllustrateActivity, then appends an arrow image.
        mSpanUtils.append(string(R.string.store_new_printer_host_hint))
                .append(string(R.string.store_new_printer_host_detail_hint))
                .setBold()
                .setClickSpan(color(R.color.ffed6a0c), false
                ) {
                    startActivity(Intent(this, PrinterHostIllustrateActivity::class.java))
                }
                .appendImage(R.drawable.ic_more)
                .create()
    }

    private fun deletePrinterHost() {
        // The host is deleted only after the user confirms, and the screen closes when the delete
        // callback fires.
        DialogUtils.confirmAndCancelDialog(this, "", string(R.string.store_printer_host_delete_hint)) {
            viewModel().deletePrinterHost(printHostId) {
                finish()
            }
        }
    }

    private fun unBind(item: ChildPrinter, position: Int) {
        DialogUtils.confirmAndCancelDialog(this, content = string(R.string.store_printer_host_unbind_hint)) {
            viewModel().unbindPrinterHost(item.id) {
                // Refetches the whole host instead of removing the row at position, so both the
                // list and the empty-state group follow the reloaded data.
                viewModel().getPrinterHost(printHostId) {
                    printerHostDetail(viewBinding(), it)
                }
            }
        }
    }


    private fun boundDevice(binding: StoreActivityNewPrinterHostBinding) {
        val printerHostName = binding.etPrinterHostName.string()
        // Only a non-null blank name is rejected
        if (printerHostName?.isBlank() == true) {
            showToast(R.string.store_please_enter_host_name)
            return
        }
        // The host is tied to this device through its Android ID and to the current business from
        // store.
        val printerHost = PrinterHost(hostName = printerHostName, businessId = store.businessId(), deviceId = requireContext().androidId)
        viewModel().addPrinterHost(printerHost) {
            finish()
        }
    }

    private fun printerHostDetail(binding: StoreActivityNewPrinterHostBinding, printerHostBean: PrinterHostBean) {
        this.printerHostBean = printerHostBean
        binding.bindingCurrentDeviceGroup.gone()
        binding.tvBoundPrinterHost.visible()
        binding.tvDelete.visible()
        val printList = printerHostBean.printList
        // A null or empty printList shows the empty-state group in place of the list.
        if (printList.isNullOrEmpty()) {
            binding.printerDeviceRv.gone()
            binding.groupNotPrinter.visible()
        } else {
            binding.printerDeviceRv.visible()
            binding.groupNotPrinter.gone()
            // Hands the adapter a fresh mutable copy of the loaded list for a diffed update.
            adapter.setDiffNewData(printList.toMutableList())
        }
        binding.etPrinterHostName.setText(printerHostBean.hostName)
    }

    private fun editPrinterHost(binding: StoreActivityNewPrinterHostBinding) {
        val printerHostName = binding.etPrinterHostName.string()
        // Only a non-null blank name is rejected
        if (printerHostName?.isBlank() == true) {
            showToast(R.string.store_please_enter_host_name)
            return
        }
        printerHostBean?.let {
            // Keeps the loaded id, businessId and deviceId, so only the host name changes.
            val printerHost = PrinterHost(it.id, hostName = printerHostName, businessId = it.businessId, deviceId = it.deviceId)
            viewModel().editPrinterHost(printerHost) {
                finish()
            }
        }
    }

}
