/*
 * Opens WeChat from the app: it launches a mini program from a business id and scene, or from a
 * caller's path plus the login token, and it opens customer-service chat with a browser fallback.
 * It can also show a QR-code dialog instead. Each call builds its own IWXAPI, fills in one request
 * and sends it. A failed browser open or dialog shows a toast.
 */
package com.belnevan.mercer.core.tool

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.ui.WechatQrcodeDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

// 0: 正式版
private fun getMiniProgramType(): Int {
    // Every mini-program launch here uses type 0, which the comment above marks as the release
    // build.
    return 0
}

fun launcherMiniProgram(
    context: Context,
    busId: Long = store.businessId(),
    scene: String
) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(
        context,
        "YOUR_WECHAT_APP_ID",
        true
    ) //IWXAPI 是第三方app和微信通信的openapi接口
    api.registerApp("YOUR_WECHAT_APP_ID")
    val req = WXLaunchMiniProgram.Req()
    req.userName = "YOUR_MINI_PROGRAM_USER_NAME" // 商户的微信小程序原始ID
    // scene is pasted in after '&' as it is, so it must already be key=value text; busId 12 and
    // scene "a=b" give main/pages/location/index?busId=12&a=b.
    req.path =
        "main/pages/location/index?busId=${busId}&$scene"// 拉起的小程序的路径名 - 拼接的简单的字符串 - 传入 scene
    req.miniprogramType = getMiniProgramType() // 拉起小程序的类型
    api.sendReq(req)
}

/**
 * 例如 putIn/pages/location/index
 */
fun launcherMiniProgramByPath(context: Context?, path: String) {
    if (context == null) return
    val api: IWXAPI = WXAPIFactory.createWXAPI(
        context,
        "YOUR_WECHAT_APP_ID",
        true
    ) //IWXAPI 是第三方app和微信通信的openapi接口
    api.registerApp("YOUR_WECHAT_APP_ID")
    val req = WXLaunchMiniProgram.Req()
    req.userName = "YOUR_MINI_PROGRAM_USER_NAME" // 商户的微信小程序原始ID
    // Joins the token with '&' if the path already has a query and with '?' otherwise, so
    // "p/index" becomes "p/index?token=…" and "p/index?x=1" becomes "p/index?x=1&token=…".
    req.path =
        "$path${if (path.contains("?")) "&" else "?"}token=${authenticator.token()}" // 拉起的小程序的路径名 - 拼接 token
    req.miniprogramType = getMiniProgramType() // 拉起小程序的类型
    api.sendReq(req)
}

fun openWechatCustomerService(
    context: Context,
    url: String
) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(
        context,
        "YOUR_WECHAT_APP_ID"
    ) //IWXAPI 是第三方app和微信通信的openapi接口
    // 微信版本过低时改用浏览器打开
    if (api.getWXAppSupportAPI() >= 671090490) {
        // This branch runs only when the installed WeChat reports an API level at or above the
        // threshold; lower levels send the URL to the browser.
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "YOUR_CORP_ID"
        req.url = url
        api.sendReq(req)
    } else {
        openBrowser(context, url)
    }
}

private fun openBrowser(context: Context?, url: String?) {
    if (url == null) return
    // A null url returns early, and a null context skips startActivity; any exception from
    // launching the intent shows the failure toast.
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        context?.startActivity(intent)
    } catch (throwable: Throwable) {
        showToast(R.string.core_failed_open)
    }

}


fun contactCustomerService(
    activity: FragmentActivity,
    customerUrl: String,
    title: String = "",
    tvDesc: String = "",
    tag: String
) {
    // Any error while building or showing the dialog shows the same toast as a failed browser
    // open.
    try {
        val dialog = WechatQrcodeDialog(
            customerUrl,
            title = title,
            desc = tvDesc,
        )
        dialog.show(activity.supportFragmentManager, tag)
    } catch (e: Throwable) {
        showToast(R.string.core_failed_open)
    }
}
