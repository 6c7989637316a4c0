/*
 * Click listener for an item's select icon that calls the activity's selectIvClick with the item
 * and icon, ignoring taps that arrive within duration milliseconds of the last accepted tap on
 * clickTarget.
 */
package com.belnevan.ihk.store.ui.member

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.mercer.core.extension.lastClickTime

class BindViewHolderSingleClick(
    private val clickTarget: View,
    private val duration: Long,
    private val activity: MemberAddGoodsActivity,
    private val item: BaseGroupedItem<MemberGoodsBean>,
    private val selectIv: AppCompatImageView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - clickTarget.lastClickTime > duration) {
            // The time is recorded before the activity call, so even if selectIvClick throws, the
            // next quick tap is still throttled.
            clickTarget.lastClickTime = now
            activity.selectIvClick(item, selectIv)
        }
    }
}
