/*
 * Forwards a tap on a header's select icon, with its item and icon, to the activity's
 * titleSelectIvClick, and drops taps that come too soon after the last accepted one on
 * clickTarget.
 */
package com.belnevan.ihk.store.ui.member

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.mercer.core.extension.lastClickTime

class BindHeaderSingleClick(
    private val clickTarget: View,
    private val duration: Long,
    private val activity: MemberAddGoodsActivity,
    private val item: BaseGroupedItem<MemberGoodsBean>,
    private val selectIv: AppCompatImageView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // The comparison is strict: with duration 500 and the last accepted tap at 1000, a tap at
        // 1500 is dropped and one at 1501 runs.
        if (now - clickTarget.lastClickTime > duration) {
            clickTarget.lastClickTime = now
            activity. titleSelectIvClick(item,selectIv)
        }
    }
}
