/*
 * Represents one Wi-Fi entry that Gson maps through the serialized names and that Android can pass
 * between components as a Parcelable. The update extension copies editable values from one record
 * into another.
 */
package com.belnevan.ihk.store.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WifiRecord(
    @SerializedName("id")
    val id: String?,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("wifiName")
    var wifiName: String,
    @SerializedName("wifiPassword")
    var wifiPassword: String,
    @SerializedName("wifiCode")
    var wifiCode: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. Only id may be null; a null
     * for any other field makes the !! assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(remark)
        parcel.writeString(wifiName)
        parcel.writeString(wifiPassword)
        parcel.writeString(wifiCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WifiRecord> {
        override fun createFromParcel(parcel: Parcel): WifiRecord {
            return WifiRecord(parcel)
        }

        override fun newArray(size: Int): Array<WifiRecord?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Copies every field except id, so the receiver keeps its identity while taking the other record's
 * values.
 */
fun WifiRecord.update(record: WifiRecord) {
    remark = record.remark
    wifiName = record.wifiName
    wifiPassword = record.wifiPassword
    wifiCode = record.wifiCode
}
