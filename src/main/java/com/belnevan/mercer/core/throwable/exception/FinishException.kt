/*
 * Finishes the current screen when thrown and then processed. The factory methods fix the result
 * code to RESULT_OK, and okCarryData also attaches a Bundle. process runs the optional callback,
 * prompts the message and finally closes the activity.
 */
package com.belnevan.mercer.core.throwable.exception

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belnevan.mercer.core.throwable.ThrowableRunnable
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler

class FinishException(
    message: String? = null,
    private val resultCode: Int? = null,
    private val data: Bundle? = null,
    private val runnable: ((Context, OnThrowableHandler<*>) -> Unit)? = null
) : LocalException(message), ThrowableRunnable {

    companion object {

        /**
         * 以目标结果或取消目标操作
         */
        fun ok(
            message: String? = null,
            runnable: ((Context, OnThrowableHandler<*>) -> Unit)? = null
        ): FinishException = FinishException(message, Activity.RESULT_OK, runnable = runnable)

        /**
         * 以目标结果或取消目标操作
         */
        fun okCarryData(
            data: Bundle,
            message: String? = null,
            runnable: ((Context, OnThrowableHandler<*>) -> Unit)? = null
        ): FinishException = FinishException(message, Activity.RESULT_OK, data, runnable)

    }

    /**
     * Order matters: the runnable runs before the prompt and before finish, while the activity is
     * still alive. A message that is null or blank produces no prompt. If ctx is not an
     * AppCompatActivity, nothing is finished. If resultCode is null, the activity finishes without
     * a result being set. With data, the Bundle travels as Intent extras.
     */
    override fun process(ctx: Context, handler: OnThrowableHandler<*>) {
        runnable?.invoke(ctx, handler)
        message?.let { if (it.isNotBlank()) handler.onPrompt(it) }
        if (ctx is AppCompatActivity) {
            resultCode?.let { code ->
                if (data == null) ctx.setResult(code) else ctx.setResult(code, Intent().putExtras(data))
            }
            ctx.finish()
        }
    }

}
