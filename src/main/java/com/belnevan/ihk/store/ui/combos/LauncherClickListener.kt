/*
 * Debounces clicks by storing the last accepted time on clickView itself, then routes by the
 * activity's launcherSource. coupon_goods_action opens the discount screen, event_goods_action
 * opens combo creation, and any other value finishes with a result.
 */
package com.belnevan.ihk.store.ui.combos

import android.view.View
import com.belnevan.mercer.core.extension.lastClickTime

class LauncherClickListener(
    private val clickView: View,
    private val duration: Long,
    private val activity: GoodsSelectActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.lastClickTime > duration) {
            clickView.lastClickTime = currentTime
            //执行注册点击事件
            when (activity.launcherSource) {
                "coupon_goods_action" -> activity.launcherDiscountActivity()
                "event_goods_action" -> activity.launcherCreateCombosActivity()
                else -> activity.finishResult()
            }
        }
    }
}
