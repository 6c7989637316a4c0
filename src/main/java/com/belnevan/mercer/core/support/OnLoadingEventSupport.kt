/*
 * Declares loading-state callbacks: the suspend functions show, with or without a text, or cancel
 * a loading state, and onPrepare takes a Context beforehand.
 */
package com.belnevan.mercer.core.support

import android.content.Context

interface OnLoadingEventSupport {

    suspend fun onCancel()

    suspend fun onLoading(loadingStr: String)

    suspend fun onLoading()

    fun onPrepare(context: Context)

    companion object {
        const val DIFFERENCE = 500L
    }

}
