/*
 * Shows a bottom dialog with a non-cyclic wheel of seven dates. A single local list of timestamp
 * and label pairs feeds both the wheel adapter and the confirm handler. The wheel index can be
 * used directly on that list because the adapter keeps the same order. Confirm passes the chosen
 * pair to block and closes the dialog, and cancel only closes it.
 */
package com.belnevan.ihk.order.weidget.appointmentDateDialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.belnevan.ihk.order.databinding.OrderFragmentAppointmentDateDialogBinding
import com.belnevan.mercer.core.tool.AFTER
import com.belnevan.mercer.core.tool.YYYY_MM_DD_4
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.util.info

/**
 * 文件描述：预约日期选择器
 */
class AppointmentDateDialogFragment(private var block: (start: Long, timeStr: String) -> Unit) :
    ViewBindingDialogFragment<OrderFragmentAppointmentDateDialogBinding>(Gravity.BOTTOM) {

    private lateinit var startMonthAdapter: AppointmentDateAdapter

    override suspend fun OrderFragmentAppointmentDateDialogBinding.initializeView() {
        val dates = arrayListOf<Pair<Long, String>>()
        wvDate.also {
            //设置字体大小
            it.setTextSize(18f)
            //设置显示条数
            it.setItemsVisibleCount(7)
            //关闭循环滚动
            it.setCyclic(false)
            startMonthAdapter = AppointmentDateAdapter()
            // The list is filled before it is submitted, because submitList copies the labels at
            // the moment it is called.
            addDates(dates)
            startMonthAdapter.submitList(dates)
            viewBinding().wvDate.adapter = startMonthAdapter
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // currentItem indexes dates directly, which relies on the adapter having been given
            // exactly this list.
            dates[wvDate.currentItem].apply {
                block(first, second)
            }
            dismiss()
        }
    }

    override suspend fun OrderFragmentAppointmentDateDialogBinding.initializeEvent() {
        info("initializeEvent")
    }

    override fun initializeData() {
        info("initializeData")
    }

    fun onShow(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    private fun addDates(dates: ArrayList<Pair<Long, String>>) {
        // The loop runs for i from 0 to 6, which gives seven entries and matches the seven visible
        // items on the wheel. Each entry pairs the value returned by day(i, AFTER) with its
        // YYYY_MM_DD_4 label.
        for (i in 0..6) {
            val afterTime = day(i, AFTER)
            dates += afterTime to YYYY_MM_DD_4.format(afterTime)
        }
    }
}
