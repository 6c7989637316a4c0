/*
 * Collects a reservation for one seat whose name and id come from the launch intent. Picker
 * dialogs write the chosen date and time into SubscribeViewModel, and the date, time and interval
 * labels change only through observers of its data. Submit passes the seat and the trimmed field
 * text to addSubscribe.
 */
package com.belnevan.ihk.order.ui.subscribe

import android.util.Log

import com.belnevan.ihk.core.weidget.dialog.hourAndMinute.CommonHourAndMinuteDialog
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityEditSubscribeBinding
import com.belnevan.ihk.order.weidget.appointmentDateDialog.AppointmentDateDialogFragment
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class EditSubscribeActivity : CommonActivity<OrderActivityEditSubscribeBinding, SubscribeViewModel>() {

    companion object {
        const val MAX_PERSON_NUMBER = 999
    }

    private val seatName by stringExtraNotNull("KEY_SEAT_NAME")
    private val seatId by longExtra("key_seat_id")

    override suspend fun OrderActivityEditSubscribeBinding.initializeView() {
        etName.setFilters(arrayOf(inputLengthLimit(10)))
        etPhone.setFilters(arrayOf(inputLengthLimit(11)))
        etPersonNum.setFilters(arrayOf(inputNumberLimit(1, MAX_PERSON_NUMBER, 0)))
        tvSeat.text = seatName
    }

    override suspend fun OrderActivityEditSubscribeBinding.initializeEvent() {
        btSubmit.setOnClickListener {
            // Values go to the view model as strings with only surrounding whitespace trimmed; the
            // person count is not converted to a number here.
            viewModel().addSubscribe(
                seatId,
                seatName,
                etName.text.toString().trim(),
                etPhone.text.toString().trim(),
                etPersonNum.text.toString().trim()
            )
        }

        //选择日期
        tvData.setOnClickListener {
            appointmentDateDialog.onShow(requireSupportFragmentManager())
        }
        //选择开始时间
        tvTime.setOnClickListener {
            // Until checkData passes, a LocalException goes to onHandle instead of opening the
            // picker, so a time can only follow a chosen date.
            if (viewModel().checkData().not()) {
                onHandle(LocalException(string(R.string.qingxaunzeyudingriqi)))
                return@setOnClickListener
            }
            // The picker opens at the view model's obtainTime value.
            timePickerDialog.onShow(viewModel().obtainTime())
        }

        observeNotNull(viewModel().subscribeDate()) {
            tvData.text = it
        }

        observeNotNull(viewModel().subscribeTime()) {
            tvTime.text = it
        }

        observeNullable(viewModel().keepInterval()){
            tvKeep.text = it
        }
    }

    /**
     * Both dialogs are built lazily on first click and then reused for the activity's lifetime, so
     * each keeps its callback into the same view model.
     */
    private val appointmentDateDialog by lazy {
        AppointmentDateDialogFragment { time, dateStr ->
            viewModel().editSubscribeDate(time, dateStr)
        }
    }

    //预定时间选择
    private val timePickerDialog by lazy {
        CommonHourAndMinuteDialog(this) { dialog, hourOfDay, minute, timeLong ->
            dialog.dismiss()
            viewModel().editSubscribeTime(hourOfDay, minute, timeLong)
        }
    }

    /**
     * No data is loaded here; the screen starts from the intent extras and the view model's own
     * state.
     */
    override suspend fun SubscribeViewModel.initializeData() {
        Log.i("数据初始化", "")

    }
}
