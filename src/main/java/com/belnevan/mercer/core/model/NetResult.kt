/*
 * Wraps a network response: a code, optional message and payload, plus fields defaulting to true,
 * empty and creation time. success() and failure() judge only code against ErrorCode.SUCCESS,
 * never the success property.
 */
package com.belnevan.mercer.core.model

import com.belnevan.mercer.core.util.ErrorCode

/**
 *            "内容 相关的 数据类
 *
 */

data class NetResult<out T>(val code: Int,
                            val message: String?,
                            val result: T?,
                            val success: Boolean = true,
                            val i18n: String = "",
                            val timestamp: Long = System.currentTimeMillis()) {

    /**
     * With checkResult true a null result also fails: code SUCCESS with result null gives
     * success() true but success(true) false.
     */
    fun success(checkResult: Boolean = false) = if (checkResult) code == ErrorCode.SUCCESS && result != null else code == ErrorCode.SUCCESS

    fun failure() = code != ErrorCode.SUCCESS

    /**
     * Runs block only when failure() holds.
     */
    fun failure(block: (NetResult<T>) -> Unit) {
        if (failure()) block(this)
    }

}
