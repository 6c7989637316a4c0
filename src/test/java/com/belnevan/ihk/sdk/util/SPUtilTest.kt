package com.belnevan.ihk.sdk.util

import org.junit.Assert.assertEquals
import org.junit.Test

class SPUtilTest {

    @Test
    fun storesAndReadsBackWhatTheLoginAndLogoutPathsWrite() {
        // login (UserUtil, HomeActivity): token, user id, push code and token expiry
        SPUtil.setString("app_token", "token-1")
        SPUtil.setInt("jpush_code", -1)
        SPUtil.setLong("app_token_exp", 5L)
        assertEquals("token-1", SPUtil.getString("app_token", ""))
        assertEquals("token-1", SPUtil.getString("app_token")) // NetWorkRequest's one-argument form
        assertEquals(-1, SPUtil.getInt("jpush_code", 0))
        assertEquals(5L, SPUtil.getLong("app_token_exp"))
        // unset keys give the caller's default
        assertEquals("", SPUtil.getString("user_id_unset"))
        assertEquals(7, SPUtil.getInt("business_id_unset", 7))
        // logout writes "" and isLogin() then compares with ""
        SPUtil.setString("app_token", "")
        assertEquals("", SPUtil.getString("app_token", "x"))
    }
}
