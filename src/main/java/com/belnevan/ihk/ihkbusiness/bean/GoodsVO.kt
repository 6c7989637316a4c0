/*
 * Carries one goods record, with its sub-goods and rule lists, between Android components as a
 * Parcelable. writeToParcel writes the scalar fields, then each list as a count followed by its
 * elements, then four nullable strings. createFromParcel reads that same sequence back, so the two
 * methods must stay in lockstep.
 */
package com.belnevan.ihk.ihkbusiness.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsVO(
    val goodsCount: Int,
    val goodsIds: String,
    val goodsName: String,
    val goodsPrice: String,
    val goodsType: Int,
    val id: Int,
    val ruleIds: String,
    val goodList: List<SubGoods>,
    val ruleList: List<Rule>,
    val goodsList: String?,
    val rules: String?,
    val goodsNames: String?,
    val ruleNames: String?
) : Parcelable {
    /**
     * The order of fields here is the wire format. Any field added, removed or reordered must be
     * changed the same way in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodsCount)
        parcel.writeString(goodsIds)
        parcel.writeString(goodsName)
        parcel.writeString(goodsPrice)
        parcel.writeInt(goodsType)
        parcel.writeInt(id)
        parcel.writeString(ruleIds)
        // Each list is preceded by its size so the reader knows how many elements to read back; an
        // empty list writes just 0.
        parcel.writeInt(goodList.size)
        for (goods in goodList) {
            goods.writeToParcel(parcel, flags)
        }
        parcel.writeInt(ruleList.size)
        for (rule in ruleList) {
            rule.writeToParcel(parcel, flags)
        }
        parcel.writeString(goodsList)
        parcel.writeString(rules)
        parcel.writeString(goodsNames)
        parcel.writeString(ruleNames)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsVO> {
        override fun createFromParcel(parcel: Parcel): GoodsVO {
            val goodsCount = parcel.readInt()
            // The non-null fields are read with !!, so a parcel whose string slot holds null
            // throws NullPointerException here instead of building the object.
            val goodsIds = parcel.readString()!!
            val goodsName = parcel.readString()!!
            val goodsPrice = parcel.readString()!!
            val goodsType = parcel.readInt()
            val id = parcel.readInt()
            val ruleIds = parcel.readString()!!

            val goodListSize = parcel.readInt()
            val goodList = ArrayList<SubGoods>(goodListSize)
            for (i in 0 until goodListSize) {
                goodList.add(SubGoods.CREATOR.createFromParcel(parcel))
            }

            val ruleListSize = parcel.readInt()
            val ruleList = ArrayList<Rule>(ruleListSize)
            for (i in 0 until ruleListSize) {
                ruleList.add(Rule.CREATOR.createFromParcel(parcel))
            }

            // These four are nullable, so a null written by writeToParcel comes back as null.
            val goodsList = parcel.readString()
            val rules = parcel.readString()
            val goodsNames = parcel.readString()
            val ruleNames = parcel.readString()

            return GoodsVO(
                goodsCount,
                goodsIds,
                goodsName,
                goodsPrice,
                goodsType,
                id,
                ruleIds,
                goodList,
                ruleList,
                goodsList,
                rules,
                goodsNames,
                ruleNames
            )
        }

        override fun newArray(size: Int): Array<GoodsVO?> {
            return arrayOfNulls(size)
        }
    }
}
