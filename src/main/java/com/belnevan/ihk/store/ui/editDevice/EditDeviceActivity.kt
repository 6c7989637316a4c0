/*
 * Edits one existing print device, which arrives as the print_device extra. The screen shows the
 * device's number, state, area, voice and role. Bottom choose dialogs let the user pick the voice,
 * the area and, for desktop devices only, the role (printLocation 0 or 1). Each pick writes into
 * EditDeviceViewModel through edit or deviceVoice and turns on the save text in the top bar.
 * Deleting goes through the view model, which is given a suspending confirm check. initializeData
 * passes the record to the view model before any edit or query runs on it.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.content.res.ColorStateList
import android.view.View
import com.belvazo.merchant.common.model.print.PrintDeviceRecord
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.store.R.color
import com.belnevan.ihk.store.R.string
import com.belnevan.ihk.store.databinding.StoreActivityEditPrintDeviceBinding
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.vm.Page
import com.belnevan.mercer.core.vm.PageLoading
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class EditDeviceActivity : CommonActivity<StoreActivityEditPrintDeviceBinding, EditDeviceViewModel>(BlankCallBack::class) {

    /**
     * Chooses only the first labels set by selectDevicesDesc: 1 gives the chufang strings, and any
     * other value, including a missing extra, gives the shouyin strings.
     */
    private val type by intExtra("type")
    private val printDevice by objectExtraNotNull<PrintDeviceRecord>("print_device")
    /**
     * Gates both the role chooser in initializeEvent and the visibility of groupDesktop.
     */
    private val isDesktop by lazy { printDevice.type == 0 }
    /**
     * Folds every type except 0 and 1 into 3, so for example a type 2 device gets the
     * store_cash_printer label in initializeView.
     */
    private val deviceType by lazy {
        when (printDevice.type) {
            0 -> 0
            1 -> 1
            else -> 3
        }
    }
    private val languageTypeDialogFragment by lazy { BottomListChooseDialogFragment() }
    private val deviceTypeDialogFragment by lazy { BottomListChooseDialogFragment() }
    /**
     * Filled by the printDeviceVoices observer. While it is empty, the voices have not arrived
     * yet.
     */
    private val languageTypeList by lazy { mutableListOf<BottomListChooseDialogFragment.ChooseItem>() }
    /**
     * Rebuilt from scratch on each areas emission.
     */
    private val areaList by lazy { mutableListOf<BottomListChooseDialogFragment.ChooseItem>() }
    private val deviceTypeList by lazy {
        mutableListOf<BottomListChooseDialogFragment.ChooseItem>().apply{
            // Choosing a role also clears areaId and the area text, so no area chosen under the
            // other printLocation is kept.
            add(BottomListChooseDialogFragment.ChooseItem(string(string.shouyindayinji)){ _, _ ->
                viewBinding().apply {
                    selectDevicesDesc(this, 0)
                    tvArea.text = null
                    widgetTopNavigation.setRightTextIsEnabled(true)
                }
                viewModel().edit {
                    printLocation = 0
                    areaId = null
                }
                dismiss()
            })
            add(BottomListChooseDialogFragment.ChooseItem(string(string.chufangdayingji)){ _, _ ->
                viewBinding().apply {
                    selectDevicesDesc(this, 1)
                    tvArea.text = null
                    widgetTopNavigation.setRightTextIsEnabled(true)
                }
                viewModel().edit {
                    printLocation = 1
                    areaId = null
                }
                dismiss()
            })

        }

    }
    private val areaDialogFragment by lazy { BottomListChooseDialogFragment() }
    /**
     * Shown only by onDeletePrintDeviceIntercept.
     */
    private val deleteDialogFragment by lazy { ConfirmInformationDialogFragment( string(string.tishi),string(string.store_sure_delete_printer)) }

    override suspend fun StoreActivityEditPrintDeviceBinding.initializeView() {
        widgetTopNavigation.setCenterText(getString(string.dayingjixiangqing))
        // The role labels come from the type extra, while tvCashierPosition below reads
        // printDevice.printLocation, so the two can differ.
        selectDevicesDesc(this, type)
        groupDesktop.visibility = if (isDesktop) View.VISIBLE else View.GONE
        tvPrintPrinterType.text = when (deviceType) {
            0 -> string.desktop_printer
            1 -> string.store_pos_printer
            3 -> string.store_cash_printer
            else -> null
        }?.let { string(it) }
        tvCashierPosition.text = if (printDevice.printLocation == 1) string(string.chufang) else string(string.shouyin)
    }

    private fun selectDevicesDesc(binding: StoreActivityEditPrintDeviceBinding, type: Int){
        binding.tvDeviceType.text = if (type == 1)  string(string.chufangdayingji) else string(string.shouyindayinji)
        binding.tvAreaTitle.text = if (type == 1)  string(string.chufangquyu) else  string(string.shouyinquyu)
        binding.tvAreaDesc.text = if (type == 1)  string(string.chufangshebeimiaoshu) else string(string.shouyinshebeimiaoshu)
    }

    override suspend fun StoreActivityEditPrintDeviceBinding.initializeEvent() {
        tvLanguageType.setOnClickListener {
            // This tap only starts the load. The voices observer fills the list but never opens
            // the dialog, so the user must tap again. The list is usually full already, because
            // initializeData preloads the voices.
            if (languageTypeList.isEmpty()){
                viewModel().aloneQueryPrintDeviceVoicesWithLoading()
            }else{
                languageTypeDialogFragment.onShow(requireSupportFragmentManager(), languageTypeList)
            }
        }
        ivLanguageType.setOnClickListener {
            if (languageTypeList.isEmpty()){
                viewModel().aloneQueryPrintDeviceVoicesWithLoading()
            }else{
                languageTypeDialogFragment.onShow(requireSupportFragmentManager(), languageTypeList)
            }
        }
        // Queries the areas on every tap. The areas observer then rebuilds the list and opens the
        // dialog.
        tvArea.setOnClickListener {
            viewModel().queryPrintArea()
        }
        ivArea.setOnClickListener {
            viewModel().queryPrintArea()
        }

        tvDeviceType.setOnClickListener {
            // Taps are ignored for non-desktop devices, whose role cannot change.
            if (isDesktop){
                deviceTypeDialogFragment.onShow(requireSupportFragmentManager(), deviceTypeList)
            }
        }
        ivDeviceType.setOnClickListener {
            if (isDesktop){
                deviceTypeDialogFragment.onShow(requireSupportFragmentManager(), deviceTypeList)
            }
        }
        tvDelete.setOnClickListener {
            viewModel().deletePrintDevice(printDevice.id, printDevice.printNo)
        }
        // The check suspends until the confirm dialog answers: true for the right button, false
        // for the left one.
        viewModel().onDeleteInterceptor { onDeletePrintDeviceIntercept() }
        // Save stays off until a voice, area or role pick turns it on.
        widgetTopNavigation.setRightTextIsEnabled(false)
        widgetTopNavigation.setOnRightTextClickListener {
            viewModel().update()
        }

    }

    /**
     * Each button dismisses the dialog before resuming, so the continuation is resumed once per
     * shown dialog.
     */
    private suspend fun onDeletePrintDeviceIntercept(): Boolean =
        suspendCancellableCoroutine {continuation ->

            deleteDialogFragment.onShow(requireSupportFragmentManager(),
            leftAction = {
                dismiss()
                continuation.resume(false)
            },
            rightAction = {
                dismiss()
                continuation.resume(true)
            })

        }

    override suspend fun EditDeviceViewModel.initializeData() {
        // Must run first, so that later edit, query and deviceVoice calls act on this device.
        record(printDevice)

        observeNullable(printDeviceVoices()) {
            languageTypeList.clear()
            languageTypeList.addAll(it.map { record ->
                BottomListChooseDialogFragment.ChooseItem(record.itemText) { _, _ ->
                    viewBinding().apply {
                        tvLanguageType.text = record.itemText
                        widgetTopNavigation.setRightTextIsEnabled(true)
                    }
                    /**
                     * Stores the chosen itemValue, while the label shows itemText.
                     */
                    viewModel().deviceVoice(record.itemValue)
                    dismiss()
                }
            })
        }
        observeNullable(areas()) {
            areaList.clear()
            areaList.addAll(it.map { record ->
                BottomListChooseDialogFragment.ChooseItem(record.childAreaName) { _, _ ->
                    viewBinding().apply {
                        tvArea.text = record.childAreaName
                        widgetTopNavigation.setRightTextIsEnabled(true)
                    }
                    viewModel().edit {
                        this.areaId = record.id
                    }
                    dismiss()
                }
            })

            // Picks the dialog title from the current printLocation, and a null counts as 1. After
            // the first role option sets it to 0, the title is qingxuanzeshouyinquyu.
            areaDialogFragment.onShow(requireSupportFragmentManager(), areaList, if ((viewModel().query{printLocation} ?: 1) == 1) this@initializeData.string(string.qingxuanzechufangquyu) else this@initializeData.string(string.qingxuanzeshouyinquyu))
        }
        // Seeds the view model with the device's current voice before any pick.
        viewModel().deviceVoice(printDevice.printVoiceType)
        viewBinding().apply {
            tvLanguageType.text = printDevice.printVoiceTypeName
            tvPrinterNumber.text = printDevice.printNo
            // When printState.convert() is true, the state shows zaixian with tint ff1cefa0. When
            // it is false, it shows lixian with tint ffef591c.
            tvPrinterStatus.text = this@initializeData.string(if (printDevice.printState.convert()) string.zaixian else string.lixian)
            ivShape.imageTintList =
                ColorStateList.valueOf(
                    this@initializeData.color(
                        if (printDevice.printState.convert()) color.ff1cefa0 else color.ffef591c
                    )
                )
            tvArea.text = printDevice.childAreaName
            tvLanguageType.text = printDevice.printVoiceTypeName
        }
        // Preloads the voices, so the first tap on the language row normally opens the dialog
        // directly.
        aloneQueryPrintDeviceVoicesWithLoading()

    }

    /**
     * Loading shows the BlankCallBack page state instead of the default handling. Every other
     * event goes to CommonActivity.
     */
    override fun handlePageEvent(value: Page) {
        when (value) {
            is PageLoading -> {
                page()?.showCallback(BlankCallBack::class.java)
            }
            else -> {
                super.handlePageEvent(value)
            }
        }
    }

}
