/*
 * Holds a coupon row for a selectable list and turns it into a member's claimed coupon. A DiffUtil
 * callback matches rows by id and redraws one only when a constructor field differs.
 */
package com.belnevan.ihk.store.model

import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.model.member.MemberCoupon
import com.belvazo.merchant.common.status.OnCheckStatus
import java.math.BigDecimal

data class Coupon(
        val activityBeginDay: Long,
        val activityEndDay: Long,
        val businessId: Int,
        val businessName: String,
        val couponPrice: BigDecimal,
        val couponStatus: Int,
        val discounts: String,
        val id: Long,
        val isLate: String,
        val limitGet: Int,
        val ruleExplain: String,
        val status: Int,
        val title: String,
        val type: Int,
        val unused: Int,
        val used: Int,
        val useminPrice: BigDecimal,
        val validBeginDay: Long,
        val validEndDay: Long
        , val useScope: String?/*使用范围*/
        , val couponesStartUp: Int?
        , val validity: Int = 1/*有效期*/
) : OnCheckStatus {
    /**
     * This is declared outside the constructor, so the data-class equals ignores it. Toggling it
     * never makes areContentsTheSame report a change.
     */
    override var checkedStatus: Boolean = false

    override fun toggleCheckStatus() {
        checkedStatus = !checkedStatus
    }


    /**
     * 转换成领到的优惠券
     */
    fun convertMemberCoupon(): MemberCoupon {
        // Type 0 truncates the price to a whole number (12.9 becomes "12"). Any other type divides
        // it by ten (85 becomes 8.5) and then applies halfUp(1).
        val money = if (type == 0) couponPrice.toInt().toString() else couponPrice.divide(BigDecimal.TEN).halfUp(1).toString()
        return MemberCoupon(id, title, money, useminPrice, validity, limitGet, type)
    }
}

val COUPON_ITEM_CALLBACK = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<Coupon>() {
    // Matching by id lets a coupon whose fields changed be rebound in place instead of removed and
    // reinserted.
    override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon) = oldItem == newItem
}
