/*
 * Callback contract for a dialog's lifecycle: prepare with a factory, show with parameters, cancel
 * with a result, and prompt messages.
 */
package com.belnevan.ihk.sdk.ui

import android.app.Dialog

interface OnDialogAction<Params, Result> {
    fun onPrepare(action: () -> Dialog, onCancelListener: ((Result) -> Unit)? = null)
    fun onShow(params: Params? = null)
    fun onCancel(result: Result? = null)
    fun onPrompt(msg: Any?)
}
