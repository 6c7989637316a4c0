/*
 * Debounces clicks with a timestamp kept on clickView, then launches the activity's searchLauncher
 * with launcherData, but only when goodsList is non-empty. With duration 500, a click 400 ms after
 * the last accepted one is ignored.
 */
package com.belnevan.ihk.store.ui.combos

import android.view.View
import com.belnevan.mercer.core.extension.lastClickTime

class SearchClickListener(
    private val clickView: View,
    private val duration: Long,
    private val activity: GoodsSelectActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.lastClickTime > duration) {
            clickView.lastClickTime = currentTime
            //执行注册点击事件
            if (activity.goodsList.isNotEmpty()){
                activity.searchLauncher.launch(activity.launcherData)
            }
        }
    }
}
