/*
 * Sends log messages to Logcat at error, warn, info and verbose levels, each with a form taking a
 * tag and a form using the app-name tag. Every call goes through print, which converts the message
 * to a string and, above 3072 characters, emits it in 3072-character chunks in order.
 */
package com.belnevan.mercer.core.tool

import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.core.R

/** 向Logcat输出Log的工具类 **/
object Logger {
    /**
     * Resolved once, from the app_name string resource, on first use.
     */
    val TAG: String by lazy { StringUtils.getString(R.string.app_name) }

    /** error **/
    fun e(tag: String, msg: Any) {
        print(tag, msg) { t, m -> Log.e(t, m) }
    }

    fun e(msg: Any) {
        e(TAG, msg)
    }

    /** warn **/
    fun w(tag: String, msg: Any) {
        print(tag, msg) { t, m -> Log.w(t, m) }
    }

    fun w(msg: Any) {
        w(TAG, msg)
    }

    /** info **/
    fun i(tag: String, msg: Any) {
        print(tag, msg) { t, m -> Log.i(t, m) }
    }

    fun i(msg: Any) {
        i(TAG, msg)
    }

    /** verbose **/
    fun v(tag: String, msg: Any) {
        print(tag, msg) { t, m -> Log.v(t, m) }
    }

    fun v(msg: Any) {
        v(TAG, msg)
    }


    /**
     * Returns true, so print never skips a message.
     */
    private fun checkBuildVariants(): Boolean {
        return true
    }

    // 超过3K的内容分段输出
    private fun print(tag: String, msg: Any, block: (tag: String, msg: String) -> Unit) {
        // Exceptions thrown by toString or the Log call are caught and discarded, so logging never
        // throws to the caller.
        runCatching {
            if (checkBuildVariants()) {
                var mMsg = msg.toString()
                if (mMsg.length <= 3 * 1024) {
                    block.invoke(tag, mMsg)
                } else {
                    // For example, a 7000-character message logs as 3072, 3072, then 856
                    // characters.
                    while (mMsg.length > 3 * 1024) {
                        block.invoke(tag, mMsg.substring(0, 3 * 1024))
                        mMsg = mMsg.substring(3 * 1024)
                    }
                    block.invoke(tag, mMsg)
                }
            }
        }
    }
}
