/*
 * DiffUtil callback for MemberGoodsBean rows: identity is the goods id, and contents are compared
 * with ==, so any field equals() sees triggers a rebind.
 */
package com.belnevan.ihk.store.ui.member.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean

class MemberGoodsBeanCallback : DiffUtil.ItemCallback<MemberGoodsBean>() {
    override fun areItemsTheSame(oldItem: MemberGoodsBean, newItem: MemberGoodsBean) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MemberGoodsBean, newItem: MemberGoodsBean) = oldItem == newItem
}
