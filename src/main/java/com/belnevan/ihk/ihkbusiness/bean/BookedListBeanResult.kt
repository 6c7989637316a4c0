/*
 * One entry of BookedListBean.result, with times stored as Long and status as an Int code.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class BookedListBeanResult(
    val id: Int,
    val subName: String,
    val subPersons: Int,
    val subPhone: String,
    val subSeatId: Int,
    val subSeatName: String,
    val subStartTime: Long,
    val subEndTime: Long,
    val subStatus: Int,
    val subTime: Long
)
