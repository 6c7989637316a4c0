/*
 * Exposes methods to a WebView page's JavaScript so the page can log out, open another web page,
 * select a bottom tab, close the activity or open an order detail screen. Arguments arrive as JSON
 * strings read with Gson, and parseUrl turns a JSON object into a base URL plus query string for
 * jumpPage and clickTabBar. The given activity is used for finishing and for logout cleanup.
 */
package com.belnevan.mercer.core.web

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.string
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.provider.Authenticator
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.util.assemblyUrl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

class AndroidInterface(private val activity: Activity) {


    //退出登录
    @JavascriptInterface
    fun logout() {
        // runBlocking holds the calling thread until every step ends, and collect() drains the
        // logout flow before clear runs.
        runBlocking {
            JPush.clearAllNotifications(activity)
            RememberUserUseCase().clean()
            authenticator.loginOut(activity).collect()
            ARouter.getInstance().navigation(Authenticator::class.java).clear(activity)
        }
    }


    //页面跳转
    @JavascriptInterface
    fun jumpPage(url: String) {
        route("/core/WebBrowseActivity")
            .withString("url", parseUrl(url))
            .navigation()
    }

    //底部tab选择
    @JavascriptInterface
    fun clickTabBar(url: String) {
        postMode("click_top_bar", parseUrl(url))
    }

    //关闭当前界面
    @JavascriptInterface
    fun quitPage() {
        activity.finish()
    }

    @JavascriptInterface
    fun jumpOrderDetail(order: String) {
        // Malformed JSON, missing params, orderId or orderType, wrong value types, or a navigation
        // exception all become a failed result shown as a toast.
        val result = kotlin.runCatching {
            Log.i("json", order)
            val asJsonObject =
                Gson().fromJson(order, JsonObject::class.java)
                    .getAsJsonObject("params")

            val orderId = asJsonObject.get("orderId").asLong
            val type = asJsonObject.get("orderType").asInt
            // orderType 2 opens OrderListParticulars2Activity, and any other value opens
            // ParticularsActivity, both given order_id.
            if (type == 2) {
                route("/order/OrderListParticulars2Activity")
                    .withLong("order_id", orderId)
                    .navigation()
            } else {
                route("/order/ParticularsActivity")
                    .withLong("order_id", orderId)
                    .navigation()
            }
        }
        if (result.isFailure) {
            ToastUtils.showShort(R.string.core_order_inquiry_failure.string())
        }
    }

    /**
     * For example, {"url":"a/b","id":"5"} gives base "a/b/" and query "&id=5". Each non-url key
     * becomes a parameter, and every value must be readable as a string.
     */
    private fun parseUrl(url: String): String {
        val jsonObject = Gson().fromJson(url, JsonObject::class.java)
        val buffer = StringBuffer()
        val set: MutableSet<String> = jsonObject.keySet()
        val filter = set.filter { item -> item != "url" }
        for (s in filter) {
            buffer.append("&$s=" + jsonObject[s].asString)
        }
        return assemblyUrl(jsonObject["url"].asString + "/", "$buffer")
    }


}
