/*
 * Receives callbacks from the WeChat open SDK. onCreate builds the API handle and hands the
 * launching intent to handleIntent, which calls back onReq or onResp; onNewIntent does the same
 * when the activity is reused. Mini-program launch responses go to postMode, and every other
 * response is posted on the EVENT_WECHAT_PAY LiveEventBus channel. Both callbacks finish the
 * activity, and onResume sets the window alpha to 0 so it never shows.
 */
package com.belvazo.merchant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.belvazo.merchant.common.ext.postMode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.util.info
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate before the first handleIntent; onNewIntent relies on that having
     * already happened.
     */
    private lateinit var api: IWXAPI
    companion object {
        /**
         * Public so that payment screens can observe this channel for the forwarded BaseResp.
         */
        const val EVENT_WECHAT_PAY = "event_wechat_pay"
        private const val ACTION_NAME = "WXPAY"

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.handleIntent(intent, this)
        initView()
    }

    private fun initView() {
        info("initView")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        info("${req.type}")
        finish()
    }

    override fun onResume() {
        super.onResume()
        setWindowAttriblutes()
    }

    override fun onResp(resp: BaseResp) {
        if(resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast relies on the type check just above; any other type goes to the payment
            // channel.
            val launch = resp as WXLaunchMiniProgram.Resp
            postMode("mini_program", launch)
        } else {
            LiveEventBus
                    .get<BaseResp>(EVENT_WECHAT_PAY)
                    .post(resp)
        }

        finish()
    }

    // Makes the callback activity fully transparent
    private fun setWindowAttriblutes() {
        val params = window.attributes
        params.alpha = 0f
        window.attributes = params
    }
}
