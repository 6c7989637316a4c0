/*
 * Wraps a server response: a status code, an optional message and payload, and a timestamp taken
 * when the object is created.
 */
package com.belvazo.merchant.common.model

data class RequestResult<out T>(
    /**
     * 状态码
     */
    val code: Int,
    /**
     *  错误消息
     */
    val message: String?,
    /**
     * 返回数据
     */
    val result: T?,
    /**
     * 是否成功
     */
    val success: Boolean = true,
    /**
     * 文本
     */
    val i18n: String = "",
    val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Success means code 200; when checkResult is true the payload must also be non-null, and the
     * success property is never consulted.
     */
    fun success(checkResult: Boolean = false): Boolean {
        return if (checkResult) {
            code == 200 && result != null
        } else {
            code == 200
        }
    }

    fun failure(): Boolean = code != 200

}
