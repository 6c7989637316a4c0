/*
 * A reservation record with its seat, guest, phone and time window. convertStatus classifies it
 * against the current clock.
 */
package com.belnevan.ihk.order.model

data class SubscribeRecord(
    val id: Long,
    val subSeatId: Int,
    val subSeatName: String,
    val subName: String,
    val subPersons: Int,
    val subPhone: String,
    val subStartTime: Long,
    val subEndTime: Long,
    val subStatus: Int,
    val subTime: Long,
    val subAreaName: String,
) {
    /**  状态  1.开台 2.等待 3.过时 */
    fun convertStatus() = System.currentTimeMillis().let {
        // Example: for a 10:00–12:00 booking, 9:00 gives 2 and 13:00 gives 3. 11:00, or either
        // bound exactly, gives 1.
        when {
            subStartTime > it -> 2
            subEndTime < it -> 3
            else -> 1
        }
    }
}
