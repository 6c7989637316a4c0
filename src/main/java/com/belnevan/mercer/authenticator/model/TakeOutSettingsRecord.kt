/*
 * Holds the takeout settings as a Parcelable data class, so the whole record, including its
 * optional freight list and delivery record, can be passed between Android components.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code. appointmentReminder defaults to 1 when omitted.
 */
@Parcelize
data class TakeOutSettingsRecord(
    val businessTakeout: Int,
    val autoOrder: Int,
    val platDelivery: Int,
    val businessDelivery: Int,
    val diningOutTime: Int,
    val isSelf: Int,
    val freightsVO: List<FreightsRecord>?,
    val freightMoney: Int?,

    val unifiedCharge:Int,
    val ihkUserDeliveryVO: IhkUserDeliveryRecord?,

    val appointmentReminder: Int = 1,
    val appointmentReminderTime: Int,
) : Parcelable
