/*
 * Shows printer devices on two pager pages, one per printer type, and starts the flow for adding a
 * printer. The pager's titles come from typeTabs, submitted in initializeData. The two text tabs
 * switch pages and swap the highlight colour. The new-printer button depends on the current page:
 * page 0 opens CreatePrintsDevice directly, and page 1 first shows a chooser of three device
 * kinds. Whichever launcher returns true reruns initializeData.
 */
package com.belnevan.ihk.store.ui.printDevice

import androidx.fragment.app.DialogFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.bean.TabEntity
import com.belnevan.ihk.store.databinding.StoreFragmentPrinterDeviceBinding
import com.belnevan.ihk.store.ui.editDevice.AddPrintsDevice
import com.belnevan.ihk.store.ui.editDevice.CreatePrintsDevice
import com.belnevan.ihk.store.ui.printDevice.adapter.PrintDeviceTypesAdapter
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.ui.CommonFragment

class PrinterDeviceFragment :
    CommonFragment<StoreFragmentPrinterDeviceBinding, PrintDeviceViewModel>() {
    private val typeTabs by lazy {
        arrayListOf<CustomTabEntity>(
            TabEntity(string(R.string.chufangdayingji)),
            TabEntity(string(R.string.shouyindayinji)),
        )
    }
    private val typePageAdapter by lazy {
        PrintDeviceTypesAdapter(requireActivity())
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment starts, as the
     * Activity Result API requires; a true result resubmits the tab titles.
     */
    private val cashierPrinterDevice = registerForActivityResult(AddPrintsDevice()) {
        if (it) {
            initializeData()
        }
    }
    private val addPrintsDeviceLauncher = registerForActivityResult(CreatePrintsDevice()) {
        if (it) {
            initializeData()
        }
    }

    override suspend fun StoreFragmentPrinterDeviceBinding.initializeView() {
        // With only two pages, a limit of 10 keeps both pages alive.
        vp.offscreenPageLimit = 10
        vp.adapter = typePageAdapter
        // Swiping is off so pages change only through the tab clicks below, which keeps the
        // highlight colours in step with the visible page.
        vp.isUserInputEnabled = false
    }

    override suspend fun StoreFragmentPrinterDeviceBinding.initializeEvent() {
        tvKitchenPrinter.singleClick { // Kitchen printer
            vp.currentItem = 0
            tvKitchenPrinter.setTextColor(color(R.color.ee1c22))
            tvCashRegisterPrinter.setTextColor(color(R.color.ff666666))
        }

        tvCashRegisterPrinter.singleClick {  // Cash register printer
            vp.currentItem = 1
            tvKitchenPrinter.setTextColor(color(R.color.ff666666))
            tvCashRegisterPrinter.setTextColor(color(R.color.ee1c22))
        }

        tvNewPrinter.singleClick {  // New printer
            newPrinter()
        }
    }


    override suspend fun PrintDeviceViewModel.initializeData() {
        typePageAdapter.submitList(typeTabs.map {
            it.tabTitle
        })
    }

    /**
     * The callback gets the chosen index i: index 0 goes to addPrintsDeviceLauncher, and index 1
     * or 2 goes to cashierPrinterDevice, both with 0 as the first value; picking the third entry
     * sends 0 to 2.
     */
    private val deviceTypeList by lazy {
        listOf(
            getString(R.string.desktop_printer),
            getString(R.string.store_cash_printer),
            getString(R.string.store_pos_printer)
        ).map {
            BottomListChooseDialogFragment.ChooseItem(
                it
            ) { _, i ->
                dismiss()
                if (i ==0){
                    addPrintsDeviceLauncher.launch(0 to i)
                }else{
                    cashierPrinterDevice.launch(0 to i)

                }
            }
        }.toMutableList()
    }

    /**
     * Lazy, so one dialog instance is built once and reused on every show.
     */
    private val deviceTypeListDialog by lazy {
        BottomListChooseDialogFragment(
            getString(R.string.please_select_the_type_of_printing_device),
            deviceTypeList
        )
    }

    private fun newPrinter() {
        // Page 0 sends 1 to 0 with no chooser, unlike the chooser's 0 to 0; any other page index
        // does nothing.
        when (viewBinding().vp.currentItem) {  // New printer
            0 -> addPrintsDeviceLauncher.launch(1 to 0)
            1 -> deviceTypeListDialog.onShow(requireSupportFragmentManager())

        }
    }

}
