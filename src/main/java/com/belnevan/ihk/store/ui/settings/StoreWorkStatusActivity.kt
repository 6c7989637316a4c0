/*
 * Shows the store's status flag and its daily run and stop times, and lets the user change both
 * through StoreSettingsViewModel. initializeData forces a fresh query, and initializeEvent
 * observes storeTimes and storeStatus, so every render comes from the view model's emissions, not
 * from click handlers. Both time fields open one shared picker whose result goes to
 * workTimeInterval. The status button toggles at once when the status is false but asks for
 * confirmation when it is true. A NetException with code 555 opens a tip dialog instead of the
 * default error handling.
 */
package com.belnevan.ihk.store.ui.settings

import android.content.res.ColorStateList

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.TimeUtils
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.TipInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.hourAndMinute.BottomHourAndMinuteDialog
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStoreWorkStatusBinding
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.vm.Page
import com.belnevan.mercer.core.vm.PageLoading

class StoreWorkStatusActivity : CommonActivity<StoreActivityStoreWorkStatusBinding, StoreSettingsViewModel>() {

    /**
     * Built on first use and reused for every 555 error; its only action closes it.
     */
    private val tipDialog: TipInformationDialogFragment by lazy {
        TipInformationDialogFragment(
            title = string(R.string.buzaiyingyeshijianleiwufayingye),
            action = {
                dismiss()
            }
        )
    }
    /**
     * Reached only when the status is true; rightAction closes the dialog before calling
     * toggleWorkStatus, so the toggle is sent only after the user confirms.
     */
    private val confirmDialog: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment(
            content = string(R.string.querenguandianhoujiangwufaxiadan),
            rightAction = {
                dismiss()
                viewModel().toggleWorkStatus()
            }
        )
    }

    /**
     * Created once and shared by both time fields; the constructor gets storeTimes at first use,
     * and each onShow call passes the current value again.
     */
    private val dataPickerDialog: BottomHourAndMinuteDialog by lazy {
        BottomHourAndMinuteDialog(viewModel().storeTimes().value) { dialog, start, end ->
            dialog.dismiss()
            viewModel().workTimeInterval(start, end)
        }
    }

    override fun handleThrowableEvent(throwable: Throwable) {
        // 555: the store cannot be opened outside its business hours
        if (throwable is NetException && throwable.code == 555) {
            tipDialog.onShow(requireSupportFragmentManager())
        } else {
            // Every other throwable, including NetException with any other code, falls through to
            // the base handling.
            super.handleThrowableEvent(throwable)
        }
    }

    override suspend fun StoreActivityStoreWorkStatusBinding.initializeView() {
    }

    override suspend fun StoreActivityStoreWorkStatusBinding.initializeEvent() {
        // Each emission is a pair of millisecond values, destructured into run and stop times.
        observeNotNull(viewModel().storeTimes().toLiveData()) { (runTime, stopTime) ->
            renderWorkInterval(this, runTime, stopTime)
        }
        observeNotNull(viewModel().storeStatus().toLiveData()) { status ->
            renderStoreWorkStatus(this, status)
        }
        tvRunTime.setOnClickListener {
            dataPickerDialog.onShow(
                requireSupportFragmentManager(),
                viewModel().storeTimes().value
            )
        }
        tvStopTime.setOnClickListener {
            dataPickerDialog.onShow(
                requireSupportFragmentManager(),
                viewModel().storeTimes().value
            )
        }
        tvChangeWorkStatus.setOnClickListener {
            // The current status value decides whether a confirmation step comes before the
            // toggle.
            if (viewModel().storeStatus().value) {
                confirmDialog.onShow(requireSupportFragmentManager())
            } else {
                viewModel().toggleWorkStatus()
            }
        }
        srl.isEnabled = false
    }

    override suspend fun StoreSettingsViewModel.initializeData() {
        viewModel().queryStoreWorkStatusAndTimesByForce()
    }

    override fun StoreActivityStoreWorkStatusBinding.convertPage(): ConstraintLayout {
        return content
    }

    /**
     * Only the loading state is replaced with BlankCallBack; every other page state takes the base
     * path.
     */
    override fun handlePageEvent(value: Page) {
        if (value is PageLoading) {
            page()?.showCallback(BlankCallBack::class.java)
        } else {
            super.handlePageEvent(value)
        }
    }

    private fun renderWorkInterval(
        binding: StoreActivityStoreWorkStatusBinding,
        runTime: Long,
        stopTime: Long
    ) {
        // millis2Date gives a Date in the default time zone, so hours and minutes are local clock
        // fields; for example, 9 and 5 render as "09:05".
        val hours = TimeUtils.millis2Date(runTime).hours
        val minutes = TimeUtils.millis2Date(runTime).minutes
        binding.tvRunTime.text = "${completionLength(hours)}:${completionLength(minutes)}"
        val stopHours = TimeUtils.millis2Date(stopTime).hours
        val stopMinutes = TimeUtils.millis2Date(stopTime).minutes
        binding.tvStopTime.text =
            "${completionLength(stopHours)}:${completionLength(stopMinutes)}"
    }

    private fun renderStoreWorkStatus(
        binding: StoreActivityStoreWorkStatusBinding,
        status: Boolean
    ) {
        // Every styled part, including icon tint, background tint, label, button text, color and
        // background, is chosen from the same status flag, so one emission restyles the whole
        // block.
        binding.ivStoreWorkStatus.imageTintList = ColorStateList.valueOf(
            color(if (status) R.color.ff1cefa0 else R.color.ffef591c)
        )
        binding.layerStoreWorkStatus.backgroundTintList = ColorStateList.valueOf(
            color(if (status) R.color.ffe6fff5 else R.color.fffef0ea)
        )
        binding.tvStoreWorkStatus.text =
            string(if (status) R.string.yingyezhong else R.string.dayangzhong)

        binding.tvChangeWorkStatus.apply {
            text = string(if (status) R.string.tingzhiyingye else R.string.kaishiyingye)
            setTextColor(color(if (status) R.color.ff666666 else R.color.white))
            setBackgroundResource(
                if (status) R.drawable.shape_rectangle_ffffffff_w_1_ffcccccc_c4
                else R.drawable.select_rectangle_ffee1c22_fffbc9ca_c4
            )
        }
    }

    /**
     * Adds a zero in front of any value whose text is not two characters long: 7 becomes "07", 0
     * becomes "00", and 12 stays "12".
     */
    private fun completionLength(num: Int): String {
        var result = num.toString()
        if (result.length != 2) {
            result = "0$num"
        }
        return result
    }

}
