/*
 * Carries one member recharge rule, parsed by Gson from its JSON keys and passed between Android
 * components as a Parcelable. A Parcel holds no field names, so writeToParcel and createFromParcel
 * must keep the same field order.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MemberRechargeRule(
    @SerializedName("id")
    val id: String,
    @SerializedName("ruleName")
    var rulesName: String?,
    /**
     * 充值金额
     */
    @SerializedName("rechargeAmount")
    val rechargeAmount: String,
    /**
     * 赠送金额
     */
    @SerializedName("bonusAmount")
    val giftAmount: String?,
    /**
     * 总到账金额
     */
    @SerializedName("realChargingAmount")
    val rechargeTotalAmount: String?,
    /**
     * 已充值笔数
     */
    @SerializedName("orderCount")
    val rechargeSum: String?
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The six strings go in constructor order. Reordering them here without also changing
        // createFromParcel would move each value into the wrong field.
        parcel.writeString(id)
        parcel.writeString(rulesName)
        parcel.writeString(rechargeAmount)
        parcel.writeString(giftAmount)
        parcel.writeString(rechargeTotalAmount)
        parcel.writeString(rechargeSum)
    }

    companion object CREATOR : Parcelable.Creator<MemberRechargeRule> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The !! on the first and third reads matches the non-null id and rechargeAmount. A
            // null at either position throws instead of building the object.
            MemberRechargeRule(
                readString()!!,
                readString(),
                readString()!!,
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MemberRechargeRule>(size)
    }
}
