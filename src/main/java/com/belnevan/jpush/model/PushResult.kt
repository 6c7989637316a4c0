/*
 * Wraps a push call's status code, message and optional payload; both outcome checks compare code
 * with ErrorCode.SUCCESS and ignore the success field.
 */
package com.belnevan.jpush.model

import com.belnevan.mercer.core.util.ErrorCode

data class PushResult<T>(
    val code: Int, val message: String?, val result: T?,
    val success: Boolean = true, val i18n: String = "",
    val timestamp: Long = System.currentTimeMillis()

) {
    fun success(checkResult: Boolean = false): Boolean {
        // With checkResult true, a success code paired with a null result returns false.
        return if (checkResult) code == ErrorCode.SUCCESS && result != null else code == ErrorCode.SUCCESS
    }

    fun failure() = code != ErrorCode.SUCCESS

}
