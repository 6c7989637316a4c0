/*
 * A Parcelable record of one rule, with its name and price, used for the elements of GoodsVO's
 * rule list.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable

data class Rule(
    val id: Int,
    val ruleName: String,
    val rulePrice: Int
) : Parcelable {
    /**
     * Writes id, name and price in the exact order createFromParcel reads them; GoodsVO depends on
     * this to read Rule elements inline from the same parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(ruleName)
        parcel.writeInt(rulePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rule> {
        override fun createFromParcel(parcel: Parcel): Rule {
            val id = parcel.readInt()
            val ruleName = parcel.readString()!!
            val rulePrice = parcel.readInt()

            return Rule(id, ruleName, rulePrice)
        }

        override fun newArray(size: Int): Array<Rule?> {
            return arrayOfNulls(size)
        }
    }
}
