/*
 * Screen for adding a printer. It labels the form from the position and type extras, lets the user
 * type or scan a printer number, and lets them pick a voice option and a print area. Saving passes
 * the number, type, derived device type and chosen area id to the view model, which closes the
 * screen through its callback. Voice options arrive through an observed view-model list that
 * refills the shared chooser list. Area options are fetched for the current type each time the
 * area field is tapped.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.view.View
import androidx.activity.result.launch
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityAddPrintDeviceBinding
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.ui.scan.QCodeScanner
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.vm.Page
import com.belnevan.mercer.core.vm.PageLoading

class AddDeviceActivity : CommonActivity<StoreActivityAddPrintDeviceBinding, EditDeviceViewModel>() {

    /**
     * Id of the area picked in the area dialog. It is null until the user picks one, and saving is
     * refused while it is null.
     */
    private var printerArea: Long? = null
    private val type: Int by intExtra("type")
    private val position: Int by intExtra("position")

    /**
     * Only position 0 shows the desktop-printer group and gets the scan-or-enter hint.
     */
    private val isDesktopPrinter: Boolean by lazy {
        position == 0
    }

    // Device type code sent when adding the printer, derived from the chosen printer position
    private val deviceType: Int by lazy {
        // For example, position 1 sends 3, and any position other than 0 or 1 sends 1.
        when (position) {
            0 -> 0
            1 -> 3
            else -> 1
        }
    }

    private val languageTypeDialogFragment: BottomListChooseDialogFragment by lazy {
        BottomListChooseDialogFragment()
    }

    /**
     * A null scan result leaves the number field unchanged.
     */
    private val scannerLauncher = registerForActivityResult(QCodeScanner()) {
        if (it != null) {
            viewBinding().etPrinterNumber.setText(it)
        }
    }

    /**
     * Rebuilt by the voice observer on each emission and shown by the language click listener, so
     * both refer to the same list.
     */
    private val list by lazy {
        arrayListOf<BottomListChooseDialogFragment.ChooseItem>()
    }

    override suspend fun StoreActivityAddPrintDeviceBinding.initializeView() {
        tvPrintPrinterType.setText(
            when (position) {
                0 -> R.string.desktop_printer
                1 -> R.string.store_cash_printer
                else -> R.string.store_pos_printer
            }
        )

        groupDesktopPrinter.isVisible = isDesktopPrinter
        if (isDesktopPrinter) {
            etPrinterNumber.setHint(R.string.qingsaomiaohuoshurudayingjibianhao)
        }else{
            etPrinterNumber.setHint(R.string.please_enter_the_hardware_number)
        }
        SpanUtils.with(tvPrinterNumberTitle)
            .appendLine("*")
            .setForegroundColor(color(R.color.ffee1c22))
            .appendLine(string(R.string.dayingjibianhao))
            .create()

        // Type 1 picks one area label and any other value picks the other. The same type is also
        // sent to addPrintDevice and queryPrinterArea.
        val str: String = if (type == 1) {
            string(R.string.chufang)
        } else {
            string(R.string.shouyin)
        }
        tvArea.text = str
    }

    override suspend fun StoreActivityAddPrintDeviceBinding.initializeEvent() {

        val onLanguageType = View.OnClickListener {
            // Taps do nothing until at least one voice option has loaded.
            if (list.isNotEmpty()) {
                languageTypeDialogFragment.onShow(requireSupportFragmentManager(), list)

            }
        }
        tvLanguageType.setOnClickListener(onLanguageType)
        ivLanguageType.setOnClickListener(onLanguageType)


        widgetTopNavigation.setOnRightTextClickListener {
            if (printerArea == null) {
                showToast(R.string.qingxuanzeshouyinquyu)
            } else {
                // The screen closes only when the view model invokes this callback.
                viewModel().addPrintDevice(
                    etPrinterNumber.text.toString(),
                    type,
                    deviceType,
                    printerArea!!
                ) {
                    finish()
                }
            }
        }

        ivScan.setOnClickListener {
            scannerLauncher.launch()
        }


        tvPrinterArea.singleClick {
            printerArea()
        }
    }

    override suspend fun EditDeviceViewModel.initializeData() {
        observeNullable(printDeviceVoices()) { voices ->
            list.clear()

            voices.forEach {
                list.add(
                    BottomListChooseDialogFragment.ChooseItem(it.itemText) { _, _ ->
                        viewBinding().tvLanguageType.text = it.itemText
                        viewModel().deviceVoice(it.itemValue)
                        dismiss()
                    }
                )
            }
            // Falls back to the first voice only when none is set, so a value already held
            // survives later emissions.
            if (viewModel().deviceVoice().isNullOrBlank() && voices.isNotEmpty()) {
                val first = voices.first()
                viewBinding().tvLanguageType.text = first.itemText
                viewModel().deviceVoice(first.itemValue)
            }
        }
        // Starts the query whose results reach the printDeviceVoices observer above.
        aloneQueryPrintDeviceVoicesWithPage()
    }

    override fun StoreActivityAddPrintDeviceBinding.convertPage(): View {
        return content
    }

    override fun handlePageEvent(value: Page) {
        // While loading, the blank callback is shown instead of the default loading page. Every
        // other event goes to the superclass.
        if (value is PageLoading) {
            page()?.showCallback(BlankCallBack::class.java)
            return
        }
        super.handlePageEvent(value)
    }

    fun printerArea() {
        // Areas are re-queried on every tap, and the result goes straight to the dialog.
        viewModel().queryPrinterArea(type) {
            selectCashArea(it)
        }
    }

    private fun selectCashArea(list: List<PrintAreaRecord>?) {
        // A null or empty result still opens the dialog, with no items.
        val itemList = if (list.isNullOrEmpty()) {
            arrayListOf()
        } else {
            list.map {
                it.childAreaName
            }
                .map {
                    BottomListChooseDialogFragment.ChooseItem(
                        it
                    ) { _, index ->
                        viewBinding().tvPrinterArea.text = it
                        // The dialog index maps back into list because itemList has one item per
                        // record, in the same order.
                        printerArea = list[index].id

                        dismiss()
                    }
                }.toMutableList()
        }
        BottomListChooseDialogFragment(string(R.string.qingxuanzeshouyinquyu), itemList)
            .onShow(
                supportFragmentManager
            )
    }
}
