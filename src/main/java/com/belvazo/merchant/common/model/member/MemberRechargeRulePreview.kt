/*
 * Holds the name and amounts entered for a recharge rule, plus the merchant's business id, for
 * Gson and for Parcel transport. Every property has a default, so an empty instance can be built
 * first and then filled in through its var fields.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belnevan.mercer.authenticator.store

data class MemberRechargeRulePreview(
    @SerializedName("ruleName")
    var rulesName: String? = null,
    /**
     * 充值金额
     */
    @SerializedName("rechargeAmount")
    var rechargeAmount: String? = null,
    /**
     * 赠送金额
     */
    @SerializedName("bonusAmount")
    var giftAmount: String? = null,
    /**
     * 商家id
     */
    @SerializedName("businessId")
    val businessId: Long = store.businessId()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rulesName)
        parcel.writeString(rechargeAmount)
        parcel.writeString(giftAmount)
        // The long goes after the three strings, and createFromParcel reads it last to match.
        parcel.writeLong(businessId)
    }

    companion object CREATOR : Parcelable.Creator<MemberRechargeRulePreview> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // No !! is needed here because all three string fields are nullable.
            MemberRechargeRulePreview(
                readString(),
                readString(),
                readString(),
                readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MemberRechargeRulePreview>(size)
    }
}
