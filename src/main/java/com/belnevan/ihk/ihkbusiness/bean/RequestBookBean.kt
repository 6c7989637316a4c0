/*
 * Carries one booking request: contact, party size, seat id and name, status and three Long time
 * values, all read-only.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class RequestBookBean(
        val subName: String,
        val subPhone: String,
        val subPersons: Int,
        val subTime: Long,
        val subStartTime: Long,
        val subEndTime: Long,
        val subSeatId: Int,
        val subSeatName: String,
        val subStatus: Int)
