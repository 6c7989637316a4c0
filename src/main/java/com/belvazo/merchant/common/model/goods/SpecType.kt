/*
 * Describes a spec group with its SpecContent options, count limits and a combination flag,
 * reports level 1 for Level, and round-trips through a Parcel. The list is written as a count
 * followed by each item. The Parcel constructor reads that count, then that many items, then the
 * scalar fields in the order writeToParcel used.
 */
package com.belvazo.merchant.common.model.goods

import android.os.Parcel
import android.os.Parcelable

import com.belvazo.merchant.common.support.Level

data class SpecType(
    val goodsCombinations: List<SpecContent>,
    val typeId: Long,
    val typeName: String,
    var maxGoodsCount: Int,
    var minGoodsCount: Int,
    val combinedState: Int//是否组合
) : Level, Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<SpecContent>().also { list ->
            repeat(parcel.readInt()) {
                list.add(SpecContent.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the items so the reader knows how many SpecContent entries to
        // consume.
        parcel.writeInt(goodsCombinations.size)
        goodsCombinations.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(typeId)
        parcel.writeString(typeName)
        parcel.writeInt(maxGoodsCount)
        parcel.writeInt(minGoodsCount)
        parcel.writeInt(combinedState)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any combinedState other than 1 counts as combined, so 0 and 2 both return true and only 1
     * returns false.
     */
    fun combined() = combinedState != 1

    companion object CREATOR : Parcelable.Creator<SpecType> {
        override fun createFromParcel(parcel: Parcel): SpecType {
            return SpecType(parcel)
        }

        override fun newArray(size: Int): Array<SpecType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fixed at 1 for every SpecType, whatever its contents.
     */
    override fun level(): Int = 1
}
