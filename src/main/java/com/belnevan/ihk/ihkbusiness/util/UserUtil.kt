/*
 * Keeps login state in SPUtil preferences: saving the user id and name logs in, and clearing the
 * stored session keys logs out.
 */
package com.belnevan.ihk.ihkbusiness.util

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.sdk.util.SPUtil

object UserUtil {
    /**
     * 判断是否登录
     *
     * @return boolean eg: true登录；false未登录
     */
    fun isLogin(): Boolean {
        // Any non-empty stored user id counts as logged in, and the default used when nothing is
        // stored counts as logged out.
        return SPUtil.getString(Constant.USER_ID, "") != ""
    }
    /**
     * 修改用户信息
     * 
     * @param userId 修改后的id
     * @param userName 修改后的姓名
     */
    fun callLoginin(userId: String, userName: String) {
        SPUtil.setString(Constant.USER_ID, userId)
        SPUtil.setString(Constant.USER_NAME, userName)
    }
    /**
     * 用户退出
     * 
     */
    fun callLogout(context: Context) {
        // Clears the user identity, the app token and its expiry, the push alias and code, and the
        // phone number, so isLogin returns false afterwards.
        SPUtil.setString(Constant.USER_ID, "")
        SPUtil.setString(Constant.USER_NAME, "")

        SPUtil.setString(Constant.APP_TOKEN, "")
        SPUtil.setLong(Constant.APP_TOKEN_EXP, 0L)
        SPUtil.setString(Constant.JPUSH_ALIAS, "null")
        SPUtil.setInt(Constant.JPUSH_CODE, -1)
        SPUtil.setString(Constant.USER_PHONE, "")


    }

    fun goLogin(context: Context) {
        // Only posts Unit on the "LOGIN_OUT" LiveEventBus channel; whatever observes that channel
        // acts on it.
        LiveEventBus.get("LOGIN_OUT", Any::class.java).post(Unit)


    }
}
