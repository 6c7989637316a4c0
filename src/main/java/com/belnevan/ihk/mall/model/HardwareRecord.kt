/*
 * Models one hardware line item with its payment and refund fields, carries it between Android
 * components through a Parcel, and lets a RecyclerView list diff it. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, so adding or moving a field means
 * changing both. The diff callback uses orderHardwareId as identity and full equality as unchanged
 * content.
 */
package com.belnevan.ihk.mall.model

import androidx.recyclerview.widget.DiffUtil

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.mall.R

data class HardwareRecord(
    val expressNo: String?,
    val hardwareId: String,
    val hardwareStatus: Int,
    val orderHardwareId: String,
    val picture: String,
    val price: String,
    val title: String,
    var orderNo: String? = null,
    val payType: Int?,
    val refundPayNo: String?
) : Parcelable {
    /**
     * Maps payType to a localized label: 6, 20 and 21 each pick a string resource, and any other
     * value or null gives null, so callers must handle a missing label.
     */
    fun obtainPayWayDesc(): String? {
        return when (payType) {
            6 -> StringUtils.getString(R.string.merchant_balance)
            20 -> StringUtils.getString(R.string.weixin)
            21 -> StringUtils.getString(R.string.zhifubao)
            else -> null
        }
    }

    /**
     * If the Parcel holds null for hardwareId, orderHardwareId, picture, price or title, the !!
     * check throws instead of building a record.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // A leading flag tells whether a pay type value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expressNo)
        parcel.writeString(hardwareId)
        parcel.writeInt(hardwareStatus)
        parcel.writeString(orderHardwareId)
        parcel.writeString(picture)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(orderNo)
        // A present payType is written as flag 1 and then the value, and a null one as the single
        // int 0; for example, payType 20 writes 1 then 20.
        parcel.writeInt(payType?.run {
            parcel.writeInt(1)
            this
        } ?: 0)
        parcel.writeString(refundPayNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HardwareRecord> {
        override fun createFromParcel(parcel: Parcel): HardwareRecord {
            return HardwareRecord(parcel)
        }

        override fun newArray(size: Int): Array<HardwareRecord?> {
            return arrayOfNulls(size)
        }
    }
}

val HARD_WARE_RECORD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<HardwareRecord>() {
    override fun areItemsTheSame(oldItem: HardwareRecord, newItem: HardwareRecord): Boolean = oldItem.orderHardwareId == newItem.orderHardwareId

    // Data-class equality compares every constructor property, including the mutable orderNo.
    override fun areContentsTheSame(oldItem: HardwareRecord, newItem: HardwareRecord): Boolean = oldItem == newItem
}
