/*
 * Writes an order sub-item, with its goods, prices, combination detail and rule list, into an
 * Android Parcel and rebuilds it, and builds a display string of its rule names. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must change together. The nullable rule list is sent as a presence flag, then
 * a size, then its elements.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SubGoodsItem(
    val id: Long, //	商品id
    val goodsName: String, //	商品名称
    val goodsPrice: BigDecimal, //	商品原价
    val goodsOtherPrice: BigDecimal?, //	商品折后价
    val goodsImg: String, //	产品图片
    val remark: String?, //	商品备注
    val typeName: String?, //	商品规格名称
    val haveLinke: Int, // 商品/组合是否有联动
    val combinationName: String, //	组合名称
    val detailGoodsId: Long, //	详情中子商品Id
    val detailGoodsName: String, //	详情中子商品名称
    val detailGoodsPrice: BigDecimal?, //	详情中子商品单价
    val detailRuleId: String?, //	详情中子商品规格Id
    val ruleNameList: String?, //	详情中子商品规则名称
    val ruleList: List<RueItem>?,
    val count: Int,//商品数量
    ): Parcelable{
    fun printRuleNames():String{
       // A null or empty list gives ""; otherwise the rule names are joined with "、", so rules "A"
       // and "B" give "A、B".
       return ruleList?.takeIf { it.isNotEmpty() }?.joinToString("、",transform = {
            it.ruleName
        })?:""
    }
    companion object {
        // 必须命名为 CREATOR，否则序列化异常
        @JvmField
        val CREATOR: Parcelable.Creator<SubGoodsItem> = Creator()
    }
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(goodsName)
            // Parcel has no BigDecimal writer, so prices go through Java serialization, and a
            // nullable price may be written as null.
            writeSerializable(goodsPrice)
            writeSerializable(goodsOtherPrice)
            writeString(goodsImg)
            writeString(remark)
            writeString(typeName)
            writeInt(haveLinke)

            writeString(combinationName)
            writeLong(detailGoodsId)
            writeString(detailGoodsName)
            writeSerializable(detailGoodsPrice)
            writeString(detailRuleId)
            writeString(ruleNameList)
            // Flag 0 marks a null list. Flag 1 is followed by the size and each element, so an
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            if (ruleList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ruleList.size)
                ruleList.forEach {
                    // Each element writes itself with the same flags and is read back through
                    // RueItem.CREATOR at the same position.
                    it.writeToParcel(out, flags)
                }
            }
            writeInt(count)
        }

    }

    class Creator : Parcelable.Creator<SubGoodsItem> {
        override fun newArray(size: Int): Array<SubGoodsItem?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): SubGoodsItem = source.run {
            val id = readLong()
            // Non-null fields were written with writeString, so a null here means the read is out
            // of step with writeToParcel, and !! throws.
            val goodsName = readString()!!
            val goodsPrice = readSerializable() as BigDecimal
            val goodsOtherPrice = readSerializable() as BigDecimal?
            val goodsImg = readString()!!
            val remark = readString()
            val typeName = readString()
            val haveLinke = readInt()
            val combinationName = readString()!!
            val detailGoodsId = readLong()
            val detailGoodsName = readString()!!
            val detailGoodsPrice = readSerializable() as BigDecimal?
            val detailRuleId = readString()
            val ruleNameList = readString()
            // Matches the presence flag written before the rule list, and any nonzero value counts
            // as present.
            val isListNonnull = readInt() != 0

            var ruleList: MutableList<RueItem>? = null
            if (isListNonnull) {
                val listSize = readInt()
                ruleList = ArrayList(listSize)
                repeat(listSize) {
                    ruleList.add(RueItem.CREATOR.createFromParcel(this))
                }
            }
            // count was written last, so it is read only after all rule elements are consumed.
            val count = readInt()
            SubGoodsItem(
                id,
                goodsName,
                goodsPrice,
                goodsOtherPrice,
                goodsImg,
                remark,
                typeName,
                haveLinke,
                combinationName,
                detailGoodsId,
                detailGoodsName,
                detailGoodsPrice,
                detailRuleId,
                ruleNameList,
                ruleList,
                count
            )
        }
    }
}
