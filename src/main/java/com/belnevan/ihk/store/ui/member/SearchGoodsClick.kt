/*
 * Click listener that triggers the activity's searchGoods, dropping repeat taps that come within
 * duration milliseconds of the last accepted tap recorded on clickTarget.
 */
package com.belnevan.ihk.store.ui.member

import android.view.View

import com.belnevan.mercer.core.extension.lastClickTime

class SearchGoodsClick(
    private val clickTarget: View,
    private val duration: Long,
    private val activity: MemberAddGoodsActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - clickTarget.lastClickTime > duration) {
            clickTarget.lastClickTime = now
            activity.searchGoods()
        }
    }
}
