/*
 * Generic response wrapper holding a status code, an optional message and a typed payload;
 * success() compares code with ErrorCode.SUCCESS.
 */
package com.belnevan.mercer.authenticator.model

import com.belnevan.mercer.core.util.ErrorCode

data class LoginOutResult<T>(
    //错误码，200：成功
    val code: Int,
    //结果
    val message: String?,
    //结果数据
    val data: T) {
    fun success(): Boolean {
        return code == ErrorCode.SUCCESS
    }
}
