/*
 * Shows the printer hosts loaded by the view model as a list, switching between the list group and
 * the empty-state group depending on whether any hosts came back. The list is reloaded in
 * onResume, so it refreshes on returning from NewPrinterHostActivity. Adding a host is refused
 * with a toast when a listed host already has this device's Android ID. Otherwise that button,
 * like the empty-state button, opens NewPrinterHostActivity without extras. Tapping a row opens
 * the same activity with the host id under "ids".
 */
package com.belnevan.ihk.store.ui.printDevice

import android.content.Intent
import com.belvazo.merchant.common.ext.androidId
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentPrinterHostBinding
import com.belnevan.ihk.store.ui.printDevice.adapter.PrinterHostAdapter
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.itemClick
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.ui.CommonFragment

class PrintHostFragment : CommonFragment<StoreFragmentPrinterHostBinding, PrintDeviceViewModel>() {

    /**
     * Starts empty and gets rows only from setDiffNewData in onResume, so the duplicate check sees
     * whatever list was loaded last.
     */
    private val adapter: PrinterHostAdapter by lazy {
        PrinterHostAdapter(arrayListOf())
    }

    override suspend fun StoreFragmentPrinterHostBinding.initializeView() {
        val binding = this
        binding.recyclerViewPrinterHost.initVertical(requireContext(), adapter)
    }

    override suspend fun StoreFragmentPrinterHostBinding.initializeEvent() {
        val binding = this
        //添加主机
        binding.addPrinterHostLayout.singleClick {
            // For example, if the current device's androidId equals the deviceId of any loaded
            // row, the filter is non-empty and the add is blocked.
            val data = adapter.data.filter { it.deviceId == requireContext().androidId }
            if (data.isNotEmpty()) {
                showToast(R.string.store_current_device_is_host_hint)
                return@singleClick
            }
            requireActivity().run {
                startActivity(Intent(this@run, NewPrinterHostActivity::class.java))
            }
        }
        // 无打印主机时设置主机按钮
        binding.btnNoPrinterHost.singleClick {
            requireActivity().run {
                startActivity(Intent(this@run, NewPrinterHostActivity::class.java))
            }
        }
        adapter.itemClick<PrinterHostBean> { item, _, _ ->
            itemClick(item)
        }
    }

    //已添加的打印主机列表点击时进入编辑页
    private fun itemClick(model: PrinterHostBean) {
        requireActivity().run {
            Intent(this, NewPrinterHostActivity::class.java).apply {
                putExtra("ids", model.id)
            }.let {
                startActivity(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel().run {
            // The first callback also shows the empty state, so two paths end in the empty view.
            printerHostList({
                //无打印主机
                noPrinterDevice(viewBinding())
            }) {
                if (it.isNullOrEmpty()) {
                    noPrinterDevice(viewBinding())
                } else {
                    printDevice(viewBinding())
                    // Passes a fresh mutable copy of the result to the adapter.
                    adapter.setDiffNewData(it.toMutableList())
                }
            }
        }
    }

    //无打印主机
    private fun noPrinterDevice(binding: StoreFragmentPrinterHostBinding) {
        binding.run {
            groupPrinterHost.gone()
            groupNoPrinterHost.visible()
        }
    }

    //有打印主机
    private fun printDevice(binding: StoreFragmentPrinterHostBinding) {
        binding.run {
            groupPrinterHost.visible()
            groupNoPrinterHost.gone()
        }
    }
}
