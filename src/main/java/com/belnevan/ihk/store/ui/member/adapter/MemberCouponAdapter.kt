/*
 * Binds one member coupon per row: the use threshold, coupon name and validity days as text, an
 * editable count field, and a two-size discount label built by formatDiscount. The count field's
 * filter and text are set again on every bind, because a recycled view keeps the previous row's
 * state.
 */
package com.belnevan.ihk.store.ui.member.adapter

import android.text.InputFilter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.member.MemberCoupon
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.tool.inputNumberLimit

class MemberCouponAdapter(memberCouponList: MutableList<MemberCoupon>) :
        BaseQuickAdapter<MemberCoupon, BaseViewHolder>(
                R.layout.store_item_member_coupon,
                memberCouponList
        ) {
    override fun convert(holder: BaseViewHolder, item: MemberCoupon) {

        // 优惠折扣
        val discountTv = holder.getView<AppCompatTextView>(R.id.discount_tv)
        val averageEt = holder.getView<AppCompatEditText>(R.id.average_et)
        // Assigning filters replaces the whole array, so any filter set in the layout is dropped;
        // this single filter is built by inputNumberLimit with 1, 20 and 0.
        averageEt.filters = arrayOf<InputFilter>(
                inputNumberLimit(1, 20, 0)
        )
        holder.setText(
                R.id.use_condition_tv,
                string(R.string.store_use_condition, item.fullPrice.toInt())
        )
                .setText(R.id.condition_tv, item.couponName)
                .setText(
                        R.id.validity_period_tv,
                        string(R.string.store_validity_day, item.validityPeriod)
                )
        // A count of zero or less clears the field.
        averageEt.setText(if (item.count > 0) "${item.count}" else "")
        formatDiscount(discountTv, item)
    }

    /**
     * setFontSize styles the span appended just before it, so the denomination is drawn at sp_28
     * and the unit after it at sp_12. Type 1 uses R.string.zhe and every other type
     * R.string.store_rmb; create writes the result into textView.
     */
    private fun formatDiscount(textView: TextView, info: MemberCoupon) {
        SpanUtils.with(textView).run {
            append(info.denomination.toString())
            setFontSize(dimension(R.dimen.sp_28).toInt())
            append(
                    if (info.type == 1) string(R.string.zhe) else string(
                            R.string.store_rmb
                    )
            )
            setFontSize(dimension(R.dimen.sp_12).toInt())
        }.create()
    }
}
