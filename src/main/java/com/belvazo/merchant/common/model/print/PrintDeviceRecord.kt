/*
 * Printer configuration record that Android Parcels carry field by field, plus a DiffUtil callback
 * for list updates. writeToParcel and the Parcel constructor must walk the properties in the same
 * order. Nullable numbers and the nested host entity are each preceded by an int flag, 1 for
 * present and 0 for absent.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class PrintDeviceRecord(
    var areaId: Long? = null,
    val childAreaName:String,
    val id: Long?,
    var printLocation: Int,
    var printLocationName: String?,
    val printName: String,
    var printNo: String,
    var printState: Int,
    var printVoiceType: String,
    var printVoiceTypeName:String,
    val serverType: Int,
    var type: Int ,//0自定义  1内置
    var enableStatus: Int,
    val printWay :Int,
    val printSize :Int,
    val bluetooth : String?,
    val ip : String?,
    val msPrintHostEntity : PrinterHostEntity?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; each flag int decides whether a value
     * follows, and strings marked with !! throw if they were written as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) PrinterHostEntity.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // run yields Unit, which is non-null, so the elvis branch runs only when areaId is null;
        // areaId 5 writes 1 then 5, while null writes just 0.
        areaId?.run {
            parcel.writeInt(1)
            parcel.writeLong(areaId ?: 0)
        }?:
        run {
            parcel.writeInt(0)
        }
        parcel.writeString(childAreaName)
        id?.run {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }?:
        run {
            parcel.writeInt(0)
        }
        parcel.writeInt(printLocation)
        parcel.writeString(printLocationName)
        parcel.writeString(printName)
        parcel.writeString(printNo)
        parcel.writeInt(printState)
        parcel.writeString(printVoiceType)
        parcel.writeString(printVoiceTypeName)
        parcel.writeInt(serverType)
        parcel.writeInt(type)
        parcel.writeInt(enableStatus)
        parcel.writeInt(printWay)
        parcel.writeInt(printSize)
        parcel.writeString(bluetooth)
        parcel.writeString(ip)
        // Inside run, writeToParcel is the host entity's own method, so its fields follow the flag
        // in the same parcel.
        msPrintHostEntity?.run {
            parcel.writeInt(1)
            writeToParcel(parcel,flags)
        }?:
        run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrintDeviceRecord> {
        override fun createFromParcel(parcel: Parcel): PrintDeviceRecord {
            return PrintDeviceRecord(parcel)
        }

        override fun newArray(size: Int): Array<PrintDeviceRecord?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * True only for an enabled record (enableStatus 1) whose type is 0.
     */
    fun isShowStatus(): Boolean {
        return this.enableStatus == 1 && this.type == 0
    }
}

/**
 * Rows match by id, so two records with null ids count as the same row; contents compare all
 * constructor properties through data class equality.
 */
val PRINT_DEVICE_CALLBACK = object : DiffUtil.ItemCallback<PrintDeviceRecord>() {
    override fun areItemsTheSame(oldItem: PrintDeviceRecord, newItem: PrintDeviceRecord) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PrintDeviceRecord, newItem: PrintDeviceRecord) = oldItem == newItem
}
