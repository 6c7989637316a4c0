/*
 * Holds a store's packing-fee and invoice settings, which Gson reads from JSON through the
 * SerializedName keys, and lets the object be passed in a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the six fields in the same order. A nullable Int is written
 * as a 0/1 presence flag followed by its value, while each String is written directly.
 */
package com.belnevan.ihk.store.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 门店设置信息
 */
data class StoreSettingInfo(
    /**
     * 打包费类型
     */
    @SerializedName("packingFeeType")
    val packingFeeType: Int?,
    /**
     * 打包费信息
     */
    @SerializedName("packingFeeInformation")
    val packingFeeInformation: String?,
    /**
     * 账单自动生成发票开关
     */
    @SerializedName("foodBillAutoInvoiceSwitch")
    val foodBillAutoInvoiceSwitch: String?,
    /**
     * 打包费
     */
    @SerializedName("packingFee")
    val packingFee: String?,
    /**
     * 是否按商品收取打包费
     */
    @SerializedName("isGoodsPackageFee")
    val isGoodsPackageFee: Int?,
    /**
     * 打包费主键
     */
    @SerializedName("packingFeeId")
    val packingFeeId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is flag and packingFeeType, three Strings, flag and isGoodsPackageFee, then
     * packingFeeId. Reordering this without matching createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (packingFeeType == null) {
            // A null Int becomes a single 0 with no value after it, so the reader gets null
            // without consuming a second int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packingFeeType)
        }
        parcel.writeString(packingFeeInformation)
        parcel.writeString(foodBillAutoInvoiceSwitch)
        parcel.writeString(packingFee)
        if (isGoodsPackageFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isGoodsPackageFee)
        }
        parcel.writeString(packingFeeId)
    }

    companion object CREATOR : Parcelable.Creator<StoreSettingInfo> {
        override fun createFromParcel(parcel: Parcel): StoreSettingInfo {
            // Each flag is read before its value: the ints 1, 5 give packingFeeType 5, while a
            // single 0 gives null.
            return StoreSettingInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreSettingInfo?> {
            return arrayOfNulls(size)
        }
    }

}
