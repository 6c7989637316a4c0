/*
 * Carries a numeric code, a message and an optional payload for a failed network result. When it
 * is processed, it first sends the user to login if the code equals ErrorCode.LOGIN_OUT_CODE, then
 * always shows a prompt.
 */
package com.belnevan.mercer.core.throwable.exception

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.ThrowableRunnable
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import com.belnevan.mercer.core.util.ErrorCode

open class NetException(
    val code: Int,
    message: String?,
    val result: Any? = null,
) : LocalException(message), ThrowableRunnable {

    constructor(
        code: Int,
        res: Int,
    ) : this(
        code,
        StringUtils.getString(res)
    )

    /**
     * Copies code, message and result straight from a NetResult.
     */
    constructor(
        response: NetResult<*>
    ) : this(
        code = response.code,
        message = response.message,
        result = response.result,
    )

    /**
     * A login-expired code does not skip the prompt: the user is routed to login and is still
     * shown the message.
     */
    override fun process(ctx: Context, handler: OnThrowableHandler<*>) {
        // 401: 未登录或登录失效，跳转登录
        if (code == ErrorCode.LOGIN_OUT_CODE) {
            authenticator.navigationLogin(ctx)
        }
        // If the message is null, empty or whitespace, the prompt falls back to a fixed string
        // resource.
        handler.onPrompt((message.takeUnless { it.isNullOrBlank() } ?: string(R.string.wangluoyichang)))
    }

    /**
     * 将 result 转换为目标类型
     */
    inline fun <reified T> result(): T = result as T

}
