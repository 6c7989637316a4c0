/*
 * Carries one record of ids, names, two optional prices and an optional count, and flattens it
 * into an Android Parcel and back. writeToParcel emits fields in constructor order and
 * Creator.createFromParcel reads them positionally in that same order, so the two must change
 * together. Prices travel as Serializable values and the count as a flag-then-value pair.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RueItem(val id: Long,
                   val typeId: Long,
                   val ruleName: String,
                   val rulePrice: BigDecimal?,
                   val typeName: String?,
                   val combinationName: String,
                   val detailRuleId: Long,
                   val detailRuleName: String,
                   val detailRulePrice: BigDecimal?,
                   val count: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(typeId)
        parcel.writeString(ruleName)
        parcel.writeSerializable(rulePrice)
        parcel.writeString(typeName)
        parcel.writeString(combinationName)
        parcel.writeLong(detailRuleId)
        parcel.writeString(detailRuleName)
        parcel.writeSerializable(detailRulePrice)
        // a presence flag precedes the nullable count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    class Creator : Parcelable.Creator<RueItem> {
        override fun createFromParcel(parcel: Parcel): RueItem {
            // Kotlin evaluates these arguments left to right, which matches the write order; a
            // flag of 1 followed by 3 yields count 3, while a flag of 0 yields null.
            return RueItem(parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readSerializable() as BigDecimal?,
                    parcel.readString(), parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal?, if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<RueItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RueItem> = Creator()
    }
}
