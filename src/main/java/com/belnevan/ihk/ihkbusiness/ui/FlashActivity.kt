/*
 * Decides where the app goes at launch and shows a start-up advertisement on the way.
 * initializeData first sends a user with no token who has not seen the guide to the guide screen.
 * Everyone else goes through checkVersion, which either opens the version screen or calls
 * queryStartAdvertise. The advertisement runs a countdown, and jumpActivity then routes by login
 * state and store type and finishes. The skip button, the detail click and the countdown's finish
 * all share isClickDetail, so that only one of them performs the jump.
 */
package com.belnevan.ihk.ihkbusiness.ui

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.belvazo.merchant.common.ext.countDown
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.model.store.Advertise
import com.belvazo.merchant.common.model.store.AdvertiseBean
import com.belnevan.ihk.ihkbusiness.app.databinding.AppActivityFlashBinding
import com.belnevan.ihk.ihkbusiness.ext.advertiseJump
import com.belnevan.ihk.ihkbusiness.vm.AppVM
import com.belnevan.jpush.JPush
import com.belnevan.jpush.R
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.util.AppOptionUtils

class FlashActivity : ViewBindingActivity<AppActivityFlashBinding>() {

    /**
     * The view model runs the version check and the advertisement query, and reports each result
     * back through the callbacks passed to it.
     */
    private val viewModel by viewModels<AppVM>()

    /** 倒计时 */
    private var countDownTimer: CountDownTimer? = null

    /** 是否点击了详情 */
    private var isClickDetail = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).init()
    }

    override fun setContentView(view: View?) {
        BarUtils.setStatusBarLightMode(this, true)
        // The splash screen is installed only on API 31 and above, and before
        // super.setContentView, so it exists before the layout is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }
        super.setContentView(view)
    }

    override suspend fun AppActivityFlashBinding.initializeView() {

    }

    override suspend fun AppActivityFlashBinding.initializeEvent() {
        Log.i("initializeEvent", "事件初始化")
        // Skipping cancels the timer and sets isClickDetail, so the countdown's finish callback
        // cannot call jumpActivity a second time.
        tvSkip.singleClick {
            countDownTimer?.cancel()
            isClickDetail = true
            jumpActivity()
        }

        // Each time the unit event keyed "show_advertise" is observed, the advertisement is
        // queried again.
        observerUnit("show_advertise") {
            queryStartAdvertise()
        }
    }

    override fun initializeData() {
        //未登录
        val showGuide = SPUtils.getInstance().getBoolean("guide")
        // A missing "guide" preference reads as false. On a first launch with a null or blank
        // token, the guide opens and this activity finishes without checking the version.
        if (authenticator.token().isNullOrBlank() && !showGuide) {
            route("/common/GuideActivity")
                .navigation()
            finish()
            return
        }
        checkVersion()
    }

    /**
     * 查询启动广告
     */
    private fun queryStartAdvertise() {
        // The first callback resets a white status bar and moves on at once. The second passes the
        // query result, which may be null, to showAdvertise.
        viewModel.startAppAdvertiseQuery(
            {
                BarUtils.setStatusBarColor(this, color(R.color.white))
                jumpActivity()
            },
            {
                showAdvertise(viewBinding(), it)
            }
        )
    }

    /**
     * 跳转页面
     */
    private fun jumpActivity() {
        // With no token the user goes to login. Store type 2 (headquarters) goes to the chain
        // store list, and any other type goes home.
        if (authenticator.token().isNullOrBlank()) {
            route("/user/UserLoginActivity")
                .navigation()
        } else {
            if (store.storeType() == 2) {
                //总部
                route("/common/ChainStoresActivity")
                    .navigation()
            } else {
                launcherHome()
            }
        }
        finish()
    }

    /**
     * jumpType 跳转类型 0 无 1 内链，2 外链
     */
    private fun jumpType(advertiseBean: AdvertiseBean) {
        // Without a token a detail tap does nothing, and isClickDetail is cleared so the countdown
        // can still perform the jump.
        if (authenticator.token().isNullOrBlank()) {
            isClickDetail = false
            return
        }
        // Only internal (1) and external (2) links stop the countdown. Any other type leaves it
        // running.
        if (advertiseBean.jumpType == 1 || advertiseBean.jumpType == 2) countDownTimer?.cancel()
        when (advertiseBean.jumpType) {
            1 -> {
                route("/core/WebBrowseActivity")
                    .withString("url", advertiseBean.jumpTarget)
                    .withInt("back_type", 1)
                    .withString("title", string(R.string.ihk_app_name))
                    .navigation()
                finish()
            }
            // 外链
            2 -> advertiseJump(this, countDownTimer, viewModel, advertiseBean.jumpTarget)
            else -> {
                // An unknown jump type clears the flag, so the countdown's finish still navigates.
                isClickDetail = false
            }
        }
    }

    private fun showAdvertise(binding: AppActivityFlashBinding, advertise: Advertise?) {
        if (advertise == null) {
            jumpActivity()
            return
        }

        // An empty list is handled like a null advertisement.
        if (advertise.respList.isEmpty()) {
            jumpActivity()
            return
        }
        // Only the first entry in respList is displayed.
        val advertiseBean = advertise.respList.firstOrNull()
        advertiseBean?.let {
            // 广告图
            binding.ivAdvertise.load(it.merchantImg, R.mipmap.ic_start_page)
            binding.tvSkip.text =
                string(R.string.app_advertise_skip, advertise.displayDuration)
            // 设置跳过是否展示
            binding.tvSkip.showOrHide(advertise.showSkipTv())
            binding.groupAdvertise.visible()
            // Each tick shows the value divided by 1000 plus 1. For example, 2500 gives 2 + 1 = 3.
            countDownTimer =
                countDown(advertise.millDisplayDuration(),
                    block = {
                        val time = it / 1000 + 1
                        binding.tvSkip.text =
                            string(R.string.app_advertise_skip, time)
                    },
                    finish = {
                        if (!isClickDetail) {
                            // The automatic jump happens only if no detail tap or skip has taken
                            // over.
                            jumpActivity()
                        }
                    })

            // 点击详情
            binding.tvClickDetail.singleClick {
                // A jumpType of 0 has no target, so the flag stays false and the countdown keeps
                // control.
                isClickDetail = advertiseBean.jumpType != 0
                jumpType(advertiseBean)
            }

        }
    }

    private fun checkVersion() {
        // When offline, both the version check and the advertisement are skipped.
        if (!NetworkUtils.isConnected()) {
            jumpActivity()
            return
        }
        try {
            // An error in the version request is treated as "no update" and the flow continues to
            // the advertisement.
            viewModel.checkVersion(appEvn(), { // 出错情况一切正常，继续后续流程
                queryStartAdvertise()
            }) {
                // A null result means there is no version record to compare.
                if (it == null) {
                    queryStartAdvertise()
                    return@checkVersion
                }

                val info = packageManager.getPackageInfo(packageName, 0)
                val versionName = info.versionName
                val version = it.versionName

                // A record for a different environment throws CancelException instead of
                // continuing.
                if (it.envIdentification != appEvn()) {
                    throw CancelException()
                }

                // When the comparison reports an update, the version screen opens and this
                // activity neither shows the advertisement nor finishes.
                if (!AppOptionUtils.checkVersion(version, versionName)) {
                    queryStartAdvertise()
                } else {
                    route("/common/VersionActivity")
                        .withObject("version", it)
                        .navigation()
                }
            }
        } catch (e: Throwable) {
            // Any throwable raised while starting the check falls back to the advertisement.
            queryStartAdvertise()
        }
    }

    /**
     * 跳转首页
     */
    private fun launcherHome(jumpType: Int = 0) {
        //初始化推送服务
        JPush.simpleInitJPush(Utils.getApp())
        // The push service is initialised before home opens. jumpActivity relies on the default
        // jump_type of 0.
        route("/common/MainActivity")
            .withInt("jump_type", jumpType)
            .navigation()
        finish()
    }

    /**
     * The same fixed value is sent with the version request and matched against the record's
     * envIdentification.
     */
    private fun appEvn() = 2
}
