/*
 * Turns a stream of work statuses into pairs of start and stop times in epoch milliseconds, both
 * placed on the current day. The flow fails with a LocalException when the status flag is false.
 * Otherwise each emission's start and stop are converted.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.authenticator.model.WorkStatus
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.hmsByDay
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

fun Flow<WorkStatus>.convertToWorkInterval(): Flow<Pair<Long, Long>> {
    return this.onEach {
        // A false status ends the flow with the localized message, and no pair is emitted for it.
        if (!it.status) {
            throw LocalException(StringUtils.getString(com.belnevan.mercer.core.R.string.dangqianweikaidian_qingxiankaidian))
        }
    }
        .map { it.start to it.stop }
        .map {
            // Only hours and minutes are kept, read in the default time zone through Date. Seconds
            // become 0 in the Point handed to at.
            val startDate = Date(it.first.hmsByDay())
            val startHours = startDate.hours
            val startMinutes = startDate.minutes
            val stopDate = Date(it.second.hmsByDay())
            val stopHours = stopDate.hours
            val stopMinutes = stopDate.minutes
            val now = Date().time
            val startAt = at(now, Point(startHours, startMinutes, 0))
            var stopAt = at(now, Point(stopHours, stopMinutes, 0))
            val `is24hours` = it.first.hmsByDay() < it.second.hmsByDay()
            // A stop time not after the start time lies on the next day
            stopAt = when (`is24hours`) {
                true -> stopAt
                false -> {
                    // Equal start and stop values also take this branch, giving a full 86,400,000
                    // ms window. For example, start 22:00 and stop 02:00 moves the stop to the
                    // next day.
                    stopAt + 24 * 60 * 60 * 1000
                }
            }
            startAt to stopAt
        }
}
