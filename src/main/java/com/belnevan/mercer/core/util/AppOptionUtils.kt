/*
 * Helpers for debouncing clicks, checking the fresh-device flag and comparing dotted version
 * strings. Click debouncing keeps one timestamp in the object, so all callers share a single
 * window. checkVersion reports an update only when the server version compares as strictly newer.
 */
package com.belnevan.mercer.core.util

import android.content.Context

import com.belnevan.mercer.authenticator.store

object AppOptionUtils {
    private const val FAST_CLICK_DELAY_TIME = 1000 // 快速点击间隔
    /**
     * Starts at 0, so the first call is never a fast click.
     */
    private var lastClickTime: Long = 0 // 上次点击时间
    private const val HK_FIXED_PHONE = "^(5[1-6,9]|6[0-9]|9[0-8])\\d{6}$"
    private const val HK_MOBILE_PHONE = "^(2[1-9]|3[1,4-7,9])\\d{6}$"


    fun isFastClick(): Boolean {
        return isFastClick(FAST_CLICK_DELAY_TIME)
    }

    /**
     * @param delayTime 屏蔽的时间间隔
     * @return true 快速点击 false 普通点击
     */
    fun isFastClick(delayTime: Int): Boolean {
        val time = System.currentTimeMillis()
        val isFastClick: Boolean = time - lastClickTime < delayTime
        // Updated even on a fast click. With a 1000 ms window, taps at 0, 600 and 1300 ms give
        // false, true, true.
        lastClickTime = time
        return isFastClick
    }

    /**
     * 是否是新设备
     */
    fun isFresh(): Boolean {
        return store.isFresh()
    }

    /**
     * @param serviceVersion 服务器版本
     * @param localVersion 本地版本
     * return true 有更新需要提醒
     */
    fun checkVersion(serviceVersion: String, localVersion: String): Boolean {
        // Equal or older server versions return false.
        return compareVersion(serviceVersion, localVersion) == 1
    }

    fun hasGms(context: Context): Boolean {
        return false
    }

    /**
     * 比较版本号的大小,前者大则返回1,后者大返回-1,相等则返回0
     *
     * @param serviceVersion
     * @param localVersion
     * @return 1/0/-1
     */
    private fun compareVersion(serviceVersion: String, localVersion: String): Int {
        // Identical strings return 0 without parsing.
        if (serviceVersion == localVersion) {
            return 0
        }
        var index = 0
        // 将两个版本号拆分为数组
        val version1Array = serviceVersion.split(".").toTypedArray()
        val version2Array = localVersion.split(".").toTypedArray()
        val minLen = version1Array.size.coerceAtMost(version2Array.size)
        var diff = 0
        // 获取最小长度值
        // 循环判断每位的大小
        while (index < minLen && diff == 0) {
            // Compares segments as numbers, so "1.10" beats "1.9". A non-numeric segment such as
            // "2-beta" throws NumberFormatException.
            diff = version1Array[index].toInt() - version2Array[index].toInt()
            index++
        }
        // Extra trailing segments count only when non-zero. "1.2.0" equals "1.2", and "1.2.1" is
        // greater.
        if (diff == 0) {
            for (i in index until version1Array.size) {
                if (version1Array[i].toInt() > 0) {
                    return 1
                }
            }
            for (i in index until version2Array.size) {
                if (version2Array[i].toInt() > 0) {
                    return -1
                }
            }
            return 0
        } else {
            return if (diff > 0) 1 else -1
        }
    }

}
