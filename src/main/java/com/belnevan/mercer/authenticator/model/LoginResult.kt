/*
 * Generic response wrapper with a status code, an optional message and two payload fields of the
 * same type T; success() checks code against ErrorCode.SUCCESS.
 */
package com.belnevan.mercer.authenticator.model

import com.belnevan.mercer.core.util.ErrorCode

data class LoginResult<T>(
    //错误码，200：成功
    val code: Int,
    //结果
    val message: String?,
    //结果
    val result: T,
    //结果数据
    val data: T
) {
    fun success(): Boolean {
        return code == ErrorCode.SUCCESS
    }
}
