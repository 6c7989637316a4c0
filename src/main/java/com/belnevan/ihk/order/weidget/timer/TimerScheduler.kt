/*
 * Process-wide one-second tick broadcaster, plus a formatter for elapsed time. start launches a
 * coroutine on the IO dispatcher that posts an empty message to a main-looper Handler every
 * second. The handler passes the current wall-clock millis to every registered listener on the
 * main thread. Listeners live in an ArraySet, so equal listeners are stored once. Removing the
 * last listener calls stop, which also clears all listeners and pending messages, so start must be
 * called again before ticks resume.
 */
package com.belnevan.ihk.order.weidget.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.collection.ArraySet
import com.belnevan.ihk.order.R
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TimerScheduler {
    /**
     * Unit sizes in milliseconds. calculateTimeDiff divides epoch millis by MINUTE.
     */
    private const val SECONDS = 1000
    private const val MINUTE = 60 * SECONDS
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR
    private var job: Job? = null
    private val handler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                Log.d("dev-TimerScheduler", "计时器 -- ${System.currentTimeMillis()} -- ${this@TimerScheduler}")
                pushMessage(System.currentTimeMillis())
            }
        }
    }
    private val observerSet = ArraySet<(Long) -> Unit>()

    private var allowContinue = true

    private fun getElapsedTime() = OnRequireResourceImpl.string(R.string.elapsed_time)

    private fun getDay() = OnRequireResourceImpl.string(R.string.day)

    private fun getH() = OnRequireResourceImpl.string(R.string.hour)

    private fun getM() = OnRequireResourceImpl.string(R.string.minute)

    private fun getS() = OnRequireResourceImpl.string(R.string.seconds)

    fun addListener(onUpdate: (Long) -> Unit) {
        observerSet.add(onUpdate)
    }

    fun removeListener(onUpdate: (Long) -> Unit) {
        observerSet.remove(onUpdate)
        if (observerSet.isEmpty()) stop()
    }

    private fun pushMessage(currentTime: Long) {
        observerSet.forEach {
            it.invoke(currentTime)
        }
    }

    fun start(scope: CoroutineScope) {
        // The outer check avoids locking once a job exists. The inner check makes sure two
        // concurrent callers launch only one loop.
        if (job == null) synchronized(TimerScheduler) {
            if (job == null) {
                allowContinue = true
                // The loop ends only when the job or its scope is cancelled, and delay is where
                // that cancellation takes effect.
                job = scope.launch(Dispatchers.IO) {
                    while (true) {
                        delay(1000)
                        // Posting through the main-looper handler moves delivery from the IO
                        // thread onto the main thread.
                        handler.sendEmptyMessage(0)
                    }
                }
            }
        }
    }

    fun stop() {
        allowContinue = false
        // Drops any queued tick so no listener is called after stop.
        handler.removeCallbacksAndMessages(null)
        observerSet.clear()
        job?.cancel()
        job = null
    }

    private val stringBuffer: StringBuffer by lazy { StringBuffer() }

    /**
     * Both times are truncated to whole minutes before subtracting. For example, start minute 100
     * and current minute 185 give 85, which becomes "1" plus the hour label and "25" plus the
     * minute label. A difference under one minute, including a start time in the future, gives "1"
     * plus the minute label. A difference of exactly 120 gives only "2" plus the hour label. The
     * shared buffer is cleared on each call, and toString returns a separate String.
     */
    fun calculateTimeDiff(startTime: Long): String {
        stringBuffer.delete(0, stringBuffer.length)
        val currentTimeMillis = System.currentTimeMillis()
        val currentTimeMinutes = currentTimeMillis / MINUTE
        val startTimeMinutes = startTime / MINUTE
        val timeDifference = currentTimeMinutes - startTimeMinutes
        if (timeDifference < 1) {
            stringBuffer.append(1).append(getM())
        } else {
            val h = timeDifference / 60
            val m = timeDifference.rem(60)
            if (h > 0) stringBuffer.append(h).append(getH())
            if (m > 0) stringBuffer.append(m).append(getM())
        }
        return stringBuffer.toString()
    }
}
