/*
 * Turns a string jump code into navigation: an app home tab, a routed page, an activity, a
 * mini-program page, or a web page whose url the view model supplies. advertiseJump dispatches on
 * the code, and each helper uses isFinish to decide whether the calling activity also finishes.
 * Most non-home targets cancel the countdown timer and pass back_type 1. Home jumps either reopen
 * MainActivity with jump_type or post jump_type for an open home screen.
 */
package com.belnevan.ihk.ihkbusiness.ext

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import com.blankj.utilcode.util.Utils
import com.belvazo.merchant.common.ext.hasDataCenter
import com.belvazo.merchant.common.ext.hasHistoricalBill
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.ihkbusiness.vm.AppVM
import com.belnevan.ihk.store.ui.money.CollectMoneyActivity
import com.belnevan.jpush.JPush
import com.belnevan.jpush.R
import com.belnevan.mercer.core.tool.launcherMiniProgramByPath
import com.belnevan.mercer.core.tool.route

/**
 * 导航栏跳转
 * @param jumpTarget 跳转目标
 * @param isFinish 是否结束当前页面,true 结束当前页面,并跳转,false当前页面不退出
 */
fun advertiseJump(activity: Activity, countDownTimer: CountDownTimer? = null, viewModel: AppVM, jumpTarget: String, isFinish: Boolean = true, block: () -> Unit = {}) {
    // Codes "3" and "4" do nothing when the permission check fails, and unknown codes fall back to
    // the home tab. Home-tab codes and "9" leave the countdown timer running.
    when (jumpTarget) {
        "0" -> launcherHome(activity, isFinish = isFinish)
        "1" -> launcherHome(activity, 1, isFinish)
        "2" -> launcherHome(activity, 2, isFinish)
        "3" -> if (hasHistoricalBill()) launcherHome(activity, 3, isFinish)
        "4" -> if (hasDataCenter()) launcherHome(activity, 4, isFinish)
        "5" -> launcherHome(activity, 5, isFinish)
        "6" -> launcherMiniProgram(activity, countDownTimer, "main/pages/purchase/index", isFinish)
        "7" -> navigationBackHome(activity, countDownTimer, "/store/PlanDetailsActivity", isFinish)
        "8" -> launcherMiniProgram(activity, countDownTimer, "main/pages/open/index?type=0", isFinish)
        "9" -> launcherBackHome<CollectMoneyActivity>(activity, isFinish)
        "10" -> launcherMiniProgram(activity, countDownTimer, "main/pages/order/index", isFinish)
        "11" -> launcherMiniProgram(activity, countDownTimer, "main/pages/open/index?type=1", isFinish)
        "12" -> navigationBackHome(activity, countDownTimer, "/mall/ProductsActivity", isFinish)
        "13" -> navigationBackHome(activity, countDownTimer, "/store/PrintDeviceManageActivity", isFinish)
        "14" -> navigationBackHome(activity, countDownTimer, "/store/DiscountManageActivity", isFinish)
        "15" -> navigationBackHome(activity, countDownTimer, "/store/StorePromoteActivity", isFinish)
        "16" -> jumpToThirdPartyDelivery(activity, countDownTimer, viewModel, isFinish)
        "17" -> navigationBackHome(activity, countDownTimer, "/store/MemberListActivity", isFinish)
        "18" -> navigationBackHome(activity, countDownTimer, "/store/CombosManageActivity", isFinish)

        else -> launcherHome(activity, isFinish = isFinish)
    }
    // Runs right after dispatch, whether or not a jump happened, for example "3" without
    // hasHistoricalBill.
    block()
}

/**
 * 跳转到首页
 * @param jumpType 跳转类型;默认是:下单
 * @param isFinish 是否结束当前页面,true 结束当前页面,并跳转,false当前页面不退出
 */
private fun launcherHome(activity: Activity, jumpType: Int = 0, isFinish: Boolean) {
    // Push is initialised on every home jump, before the activity possibly finishes.
    JPush.simpleInitJPush(Utils.getApp())
    // With isFinish false, no activity is started; jumpType is posted under "jump_type", the key
    // BottomNavigationFragment observes to switch tabs.
    if (isFinish) {
        route("/common/MainActivity").withInt("jump_type", jumpType).navigation()
        activity.finish()
    } else postMode("jump_type", jumpType)
}

/**
 * 导航跳转 返回到主页面
 * @param isFinish 是否结束当前页面,true 结束当前页面,并跳转,false当前页面不退出
 */
private fun navigationBackHome(activity: Activity, countDownTimer: CountDownTimer? = null, path: String, isFinish: Boolean) {
    // The timer is cancelled before navigating, so it cannot fire after the jump.
    countDownTimer?.cancel()
    if (isFinish) {
        route(path).withInt("back_type", 1).navigation()
        activity.finish()
    } else {
        route(path).withInt("back_type", 1).navigation()
    }
}

/**
 * 打开指定页面,并标记返回时回到首页
 * @param isFinish 是否结束当前页面,true 结束当前页面,并跳转,false当前页面不退出
 */
private inline fun <reified T> launcherBackHome(activity: Activity, isFinish: Boolean) {
    // T is reified so the Intent can target its class; both branches start the same Intent, and
    // only finishing differs.
    if (isFinish) {
        activity.startActivity(Intent(activity, T::class.java).putExtra("back_type", 1))
        activity.finish()
    } else activity.startActivity(Intent(activity, T::class.java).putExtra("back_type", 1))
}

/**
 * 第三方外卖聚合入口
 */
private fun jumpToThirdPartyDelivery(activity: Activity, countDownTimer: CountDownTimer? = null, viewModel: AppVM, isFinish: Boolean) {
    countDownTimer?.cancel()
    // Navigation happens only inside this callback, with `it` as the web page url; the timer is
    // cancelled before the request is made.
    viewModel.jumpToThirdPartyDelivery {
        if (isFinish) {
            route("/core/WebBrowseActivity").withString("url", it).withString("title", string(R.string.third_party_delivery)).withInt("back_type", 1).navigation()
            activity.finish()
        } else {
            route("/core/WebBrowseActivity").withString("url", it).withString("title", string(R.string.third_party_delivery)).withInt("back_type", 1).navigation()
        }
    }
}

/**
 * 先回到首页,再打开小程序的指定页面
 */
private fun launcherMiniProgram(activity: Activity, countDownTimer: CountDownTimer? = null, miniProgramPath: String, isFinish: Boolean) {
    countDownTimer?.cancel()
    // Home is opened first with jump_type 0, and then the mini-program page. With isFinish true,
    // the activity has already had finish() called when the mini-program launch uses it.
    launcherHome(activity, isFinish = isFinish)
    launcherMiniProgramByPath(activity, miniProgramPath)
}
