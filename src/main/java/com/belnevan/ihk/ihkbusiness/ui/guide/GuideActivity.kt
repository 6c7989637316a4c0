/*
 * Shows a three-page onboarding pager. When the last page's confirm button is tapped, the
 * adapter's callback records the guide as seen in shared preferences, opens the login screen and
 * closes this activity.
 */
package com.belnevan.ihk.ihkbusiness.ui.guide

import android.graphics.Color
import android.util.Log
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.belnevan.ihk.ihkbusiness.app.databinding.AppActivityGuideBinding
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.ViewBindingActivity

class GuideActivity : ViewBindingActivity<AppActivityGuideBinding>() {
    companion object {
        const val GUIDE = "guide"
    }


    private val adapter by lazy {
        GuideAdapter {
            // The flag is written before navigating, so the guide counts as done even if this
            // screen is later reopened from the back stack.
            SPUtils.getInstance().put(GUIDE, true)
            route("/user/UserLoginActivity").navigation()
            finish()
        }
    }

    override suspend fun AppActivityGuideBinding.initializeView() {
        BarUtils.setStatusBarColor(this@GuideActivity, Color.TRANSPARENT)

        vp.adapter = adapter

        // The values 1, 2 and 3 only make the list three items long; GuideAdapter draws each page
        // from its position and never reads these values.
        adapter.submitList(arrayListOf(1, 2, 3))
    }

    override suspend fun AppActivityGuideBinding.initializeEvent() {
        Log.i("initializeEvent", "事件初始化")
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }

}
