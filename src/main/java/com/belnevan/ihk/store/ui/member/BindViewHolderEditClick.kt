/*
 * Click listener that opens goods editing for one grouped item by calling the activity's
 * jumpEditGoods, accepting a tap only when more than duration milliseconds have passed since the
 * last accepted one.
 */
package com.belnevan.ihk.store.ui.member

import android.view.View

import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.mercer.core.extension.lastClickTime

class BindViewHolderEditClick(
    private val clickTarget: View,
    private val duration: Long,
    private val activity: MemberAddGoodsActivity,
    private val item: BaseGroupedItem<MemberGoodsBean>,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // The clicked view v is ignored; the throttle time is read from and written to
        // clickTarget.
        if (now - clickTarget.lastClickTime > duration) {
            clickTarget.lastClickTime = now
            activity.jumpEditGoods(item)
        }
    }
}
