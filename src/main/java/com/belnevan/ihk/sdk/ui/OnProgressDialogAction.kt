/*
 * Adds progress updates of type Progress to the dialog lifecycle contract.
 */
package com.belnevan.ihk.sdk.ui

interface OnProgressDialogAction<Params, Progress, Result> : OnDialogAction<Params, Result> {
    fun onUpdate(value: Progress)
}
