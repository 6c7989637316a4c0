/*
 * Joins the VModel base with the TimerSchedulerViewModel contract, and onCleared defers to the
 * base class.
 */
package com.belnevan.ihk.order.ui.takeaway

import com.belnevan.mercer.core.vm.VModel

class TimerSchedulerViewModelImpl (): VModel(), TimerSchedulerViewModel {

    override fun startTimerScheduler() {
    }

    override fun stopTimerScheduler() {
    }
    override fun onCleared() {
        super.onCleared()
    }
}
