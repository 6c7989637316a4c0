/*
 * DiffUtil callback for MemberCoupon rows: a row is the same when ids match and unchanged when the
 * two objects are == (equals).
 */
package com.belnevan.ihk.store.ui.member.callback

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.member.MemberCoupon

class MemberCouponCallback : DiffUtil.ItemCallback<MemberCoupon>() {
    override fun areItemsTheSame(oldItem: MemberCoupon, newItem: MemberCoupon) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MemberCoupon, newItem: MemberCoupon) = oldItem == newItem
}
