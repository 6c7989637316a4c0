/*
 * Background work that asks the version service for the release matching environment 2 and
 * compares its version name with the installed one. It opens the version screen only when an
 * update is needed. Network errors, an empty result, a different environment and no needed update
 * each throw. The single catch turns them into Result.failure(), so success means the version
 * screen was opened.
 */
package com.belnevan.ihk.ihkbusiness.ui.version

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belnevan.ihk.ihkbusiness.net.AppApi
import com.belnevan.jpush.R
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.util.AppOptionUtils

class CheckVersionWorker(private val ctx: Context, workerParams: WorkerParameters) :
    CoroutineWorker(ctx, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            val manager = ctx.packageManager
            // Flags 0 request only basic package info; the versionName read here is the installed
            // version.
            val info = manager.getPackageInfo(ctx.packageName, 0)
            val response =
                ApiLocator.get(AppApi::class.java)
                    .checkVersion(envIdentification = appEvn())
            if (response.failure()) {
                throw NetException(response)
            }
            // A successful response with a null result is still treated as a network error,
            // carrying the empty-data string resource.
            val data = response.result
                ?: throw NetException(response.code, R.string.shujuweikong)

            // A release published for another environment is discarded rather than offered.
            if (data.envIdentification != appEvn()) {
                throw CancelException()
            }

            val hasNeedUpdate =
                AppOptionUtils.checkVersion(data.versionName, info.versionName)
            if (!hasNeedUpdate) {
                throw CancelException()
            }

            // The whole result object is passed as the "version" extra for the version screen to
            // read.
            route("/common/VersionActivity")
                .withObject("version", response.result)
                .navigation()

            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }


    // Environment identifier this app build expects from the version service
    private fun appEvn(): Int {
        return 2
    }
}
