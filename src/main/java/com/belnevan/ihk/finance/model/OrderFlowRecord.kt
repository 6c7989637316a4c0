/*
 * Represents one order flow entry, copies it through Android Parcels by hand, and turns its codes
 * into display text. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, with an int flag before each nullable number. The obtain methods use typeOfFlow and
 * typeOfIncomeAndExpenditure to pick a string resource and a sign, and they format payTime.
 */
package com.belnevan.ihk.finance.model

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.finance.R
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import java.math.BigDecimal

data class OrderFlowRecord(
    val id: Long?,
    val orderNo: String?,
    val thirdPartyTransactionOrderNumber: String?,
    val sn: String?,
    val payTime: Long?,
    val typeOfIncomeAndExpenditure: Int?,
    val typeOfFlow: Int?,
    val payAmount: BigDecimal?,
) : Parcelable {

    /**
     * Android finds the creator through a static field named CREATOR, which JvmField exposes.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderFlowRecord> = Creator()
    }

    class Creator : Parcelable.Creator<OrderFlowRecord> {
        /**
         * Reads the fields in writeToParcel's order, and a flag of 0 before a nullable number
         * means null with no value after it.
         */
        override fun createFromParcel(parcel: Parcel) =
            OrderFlowRecord(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal?
            )
        override fun newArray(size: Int) = arrayOfNulls<OrderFlowRecord>(size)
    }

    override fun describeContents() = 0

    /**
     * Strings go straight through writeString, which accepts null, so only the nullable numbers
     * need the 0/1 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(orderNo)
        parcel.writeString(thirdPartyTransactionOrderNumber)
        parcel.writeString(sn)
        if (payTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(payTime)
        }
        if (typeOfIncomeAndExpenditure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeOfIncomeAndExpenditure)
        }
        if (typeOfFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeOfFlow)
        }
        parcel.writeSerializable(payAmount)
    }

    /**
     * A typeOfIncomeAndExpenditure of 0 counts as income, and any other value or null picks the
     * refund text. For example, typeOfFlow 2 with 0 gives desc_self_pickup_income, while flow 4 as
     * income or an unknown flow gives null.
     */
    fun obtainRecordDesc(appendCurrencyUnit: Boolean = false): String? {
        val isIncome = typeOfIncomeAndExpenditure == 0
        val resId = when (typeOfFlow) {
            1 -> if (isIncome) R.string.desc_dining_income else R.string.desc_dine_in_refund
            2 -> if (isIncome) R.string.desc_self_pickup_income else R.string.desc_takeout_self_pickup_refund
            3 -> if (isIncome) R.string.desc_takeout_income else R.string.desc_full_order_refund
            4 -> if (isIncome) null else R.string.desc_takeaway_shipping_refunds
            else -> null
        }
        // A null resource id stays null, so the currency unit is only added to a text that was
        // found.
        return resId?.let { StringUtils.getString(it) }?.run {
            if (appendCurrencyUnit) {
                "$this(￥)"
            } else this
        }
    }
    /**
     * Only a type of 1 gets '-', so 0, null or any other code shows '+'. For example, type 1 puts
     * '-' before the formatted amount.
     */
    fun obtainAmountDesc(): String {
        val prefix = if (typeOfIncomeAndExpenditure == 1) "-" else "+"
        return "$prefix${payAmount.toFormat()}"
    }

    /**
     * A null payTime gives null instead of a formatted time.
     */
    fun obtainTime(): String? = payTime?.run {
        YYYY_MM_DD_HH_MM_SS_3.format(this)
    }
}
