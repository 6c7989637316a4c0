/*
 * Describes one sub-item in a goods selection, with helpers that turn its rule list into sorted
 * keys or a display string, plus Parcel support. ruleIds and singleRuleIds flatten the goodsList
 * of every GoodsType into one sorted list, so the same selections in a different order give equal
 * lists. writeToParcel and CREATOR.createFromParcel must keep the same field order, with the
 * nullable ruleList sent as a presence flag, then a size, then each GoodsType.
 */
package com.belvazo.merchant.common.model.goods

import android.os.Parcel
import android.os.Parcelable

data class SubGoodsDesc constructor(
    val name: String,//商品名称
    val pic: String, //商品图片
    val id: Long,   //商品ID
    val typeName: String,//商品分组
    //套餐的时候 此字段表示套餐ID  单选的时候 此字段表示 规则Id
    val detailRuleId: Long,
    val ruleList: List<GoodsType>? = null,//单选规则
    var goodsCount: Int = 1
) : Parcelable {
    /**
     * A null ruleList or goodsList adds nothing, so the result can be empty, and duplicate ids are
     * kept; ids 5 and 2 give [2, 5].
     */
    fun ruleIds(): List<Int> = mutableListOf<Int>().also { list ->
        ruleList?.forEach { type -> type.goodsList?.also { list.addAll(it.map { it.id }) } }
    }.sorted()

    //规则商品数量为key
    fun singleRuleIds(): List<String> = mutableListOf<String>().also { list ->
        ruleList?.forEach { type ->
            type.goodsList?.also { goodses ->
                list.addAll(goodses.map { "${it.id}_${it.count}" })
            }
        }
    }.sorted()

    fun printRuleNames(): String {
        // Returns "" for a null or empty list; otherwise the rule names are joined with 、 in list
        // order.
        if (ruleList.isNullOrEmpty()) return ""
        return ruleList.joinToString("、") {
            it.ruleName
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeLong(id)
        parcel.writeString(typeName)
        parcel.writeLong(detailRuleId)
        // A 0 flag alone marks null. A 1 flag is followed by the size and then each GoodsType,
        // which is what the reader's takeIf chain consumes.
        if (ruleList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ruleList.size)
            ruleList.forEach { it.writeToParcel(parcel, p1) }
        }
        parcel.writeInt(goodsCount)
    }

    companion object CREATOR : Parcelable.Creator<SubGoodsDesc> {
        override fun createFromParcel(parcel: Parcel): SubGoodsDesc {
            return SubGoodsDesc(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { size -> mutableListOf<GoodsType>().also { list -> repeat(size) { list.add(GoodsType.CREATOR.createFromParcel(parcel)) } } },
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<SubGoodsDesc?> {
            return arrayOfNulls(size)
        }
    }
}
