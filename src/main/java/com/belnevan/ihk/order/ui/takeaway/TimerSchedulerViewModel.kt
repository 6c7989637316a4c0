/*
 * Declares the calls that start and stop scheduled refreshing.
 */
package com.belnevan.ihk.order.ui.takeaway

interface TimerSchedulerViewModel {
    /**
     *  启动定时刷新
     */
    fun startTimerScheduler()

    /**
     * 关闭定时刷新
     */
    fun stopTimerScheduler()
}
