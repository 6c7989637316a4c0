/*
 * Sends order data to background work through WorkManager. The private `print` writes an
 * `OrderRecord` as JSON under the key "order_detail" and enqueues a one-time request for this
 * worker. `doWork` reads that same key back and parses it with Gson, so both sides must use
 * matching key strings. A missing value or any exception during parsing makes the work report
 * failure; otherwise it reports success.
 */
package com.belnevan.ihk.order.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.OrderRecord

class PrintSubOrderWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        return try {
            val orderDetailDataJson = inputData.getString("order_detail") ?: return Result.failure()
            // The anonymous `TypeToken` gives Gson the target type `OrderRecord` at runtime.
            val orderDetailData = Gson().fromJson<OrderRecord>(
                orderDetailDataJson,
                object : TypeToken<OrderRecord>() {}.type
            )
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object {
        private fun print(detail: OrderRecord) {
            val workRequest = OneTimeWorkRequest.Builder(PrintSubOrderWorker::class.java)
                .setInputData(Data.Builder().putString("order_detail", detail.asJson()).build())
                .build()
            // Each call enqueues a new, separate one-time request, so calling it twice runs the
            // worker twice.
            WorkManager.getInstance().enqueue(workRequest)
        }

        fun print(order: OrderDetail, position: Int = 0, orderType: Int) {
        }

        fun print(order: OrderInfo, position: Int) {

        }
    }
}
