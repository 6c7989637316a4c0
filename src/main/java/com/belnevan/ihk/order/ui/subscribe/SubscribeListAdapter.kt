/*
 * Binds each reservation record to one list row: name, party size, phone, area-seat label and
 * formatted booking time, plus a timeout label for records whose converted status is 3. The
 * activity supplies the data through setDiffNewData and handles the row buttons.
 */
package com.belnevan.ihk.order.ui.subscribe

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.SubscribeRecord
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_4

/**
 * 预约列表
 */
class SubscribeListAdapter(list: MutableList<SubscribeRecord>) :
    BaseQuickAdapter<SubscribeRecord, BaseViewHolder>(R.layout.order_item_subscribe_list, list) {
    override fun convert(holder: BaseViewHolder, item: SubscribeRecord) {
        val timeOutTV = holder.getView<AppCompatTextView>(R.id.time_out_tv)
        holder
            .setText(R.id.user_name_tv, item.subName)
            .setText(R.id.person_count_tv, string(R.string.s_ren).format(item.subPersons))
            .setText(R.id.phone_tv, item.subPhone)
            .setText(R.id.table_no_tv, "${item.subAreaName}-${item.subSeatName}")
            .setText(R.id.booking_date_tv, YYYY_MM_DD_HH_MM_4.format(item.subTime))

        // 3: 已超时
        if (item.convertStatus() == 3) {
            timeOutTV.visible()
        } else {
            // Rows are recycled, so the label must be hidden explicitly, or a row reused from a
            // timed-out record would keep showing it.
            timeOutTV.visibility = View.GONE
        }
    }
}
