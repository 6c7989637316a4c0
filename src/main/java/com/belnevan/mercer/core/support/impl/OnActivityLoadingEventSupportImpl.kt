/*
 * Shows one LoadingDialog on the context given to onPrepare, creating it on the first onLoading
 * and reusing it afterwards. onCancel keeps a shown dialog up until DIFFERENCE ms have passed
 * since it appeared, then dismisses it. A generation counter lets a later onLoading call cancel a
 * pending dismissal, so overlapping load calls do not hide the dialog early.
 */
package com.belnevan.mercer.core.support.impl

import android.content.Context
import android.os.SystemClock
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.core.weidget.dialog.LoadingDialog
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.support.OnLoadingEventSupport
import com.belnevan.mercer.core.support.OnLoadingEventSupport.Companion.DIFFERENCE
import kotlinx.coroutines.delay

/**
 * Shows a [LoadingDialog] on the prepared context, created on first use; a shown dialog stays up
 * at least [DIFFERENCE] ms so it does not flash.
 */
open class OnActivityLoadingEventSupportImpl : OnLoadingEventSupport {

    private var context: Context? = null

    private var dialog: LoadingDialog? = null

    private var shownAt = 0L

    /**
     * Incremented by each onLoading. onCancel dismisses only if no onLoading ran during its wait.
     */
    private var generation = 0

    override fun onPrepare(context: Context) {
        this.context = context
    }

    override suspend fun onLoading() = onLoading(StringUtils.getString(R.string.jiazaizhong))

    override suspend fun onLoading(loadingStr: String) {
        // Without a prior onPrepare there is no context and no dialog, so the call returns
        // silently. Once created, the dialog is kept and reused.
        val dialog = dialog ?: context?.let(::LoadingDialog)?.also { dialog = it } ?: return
        generation++
        dialog.setLoadingText(loadingStr)
        if (!dialog.isShowing) {
            dialog.show()
            // Set only when the dialog goes from hidden to shown. A repeat onLoading while it is
            // up updates the text but does not restart the minimum display time.
            shownAt = SystemClock.uptimeMillis()
        }
    }

    override suspend fun onCancel() {
        val dialog = dialog?.takeIf { it.isShowing } ?: return
        // Snapshot of the counter before waiting. If onLoading runs during the delay, the counter
        // moves and this call leaves the dialog up.
        val token = generation
        // Waits only for the rest of the minimum time. If the dialog was shown at uptime 1000 and
        // onCancel runs at 1200, it waits DIFFERENCE minus 200. A non-positive result means delay
        // returns at once.
        delay(DIFFERENCE - (SystemClock.uptimeMillis() - shownAt))
        if (token == generation) dialog.dismiss()
    }

}
