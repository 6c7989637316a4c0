/*
 * Holds one cart item that is either a spec product or a discount package, and answers its id,
 * name, price and type id from whichever field set goodsType selects. The cart quantity lives in
 * the mutable count, which plus and minus change and which ruleIds and mapIds expand into repeated
 * id lists. The item moves between Android components as a Parcelable: writeToParcel and CREATOR
 * handle the same fields in the same order, and each nullable value is preceded by a presence
 * flag.
 */
package com.belvazo.merchant.common.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.support.Level
import java.math.BigDecimal

/**
 * As a data class, equals and hashCode use every constructor field, including the mutable count,
 * _offset and _typeId, so changing the quantity changes equality.
 */
data class SpecContent(
    //优惠套餐
    val detailGoodsId: Long,        //子商品ID
    val detailGoodsName: String?,     //子商品名称
    val detailGoodsPrice: BigDecimal, //子商品价格
    val detailGoodsTypeId: Long,    //子商品站点ID
    //规格
    val detailRuleId: Long,        //子商品ID
    val detailRuleName: String?,     //子商品名称
    val detailRulePrice: BigDecimal, //子商品价格
    val detailRuleTypeId: Long,    //子商品站点ID

    val goodsOtherPrice: BigDecimal,
    var _offset: Int = -1,  //item下标
    var _typeId: Long = -1, //item父id
    var goodsImg:String?,//收银商品图片
    val sellStatus: Int?,//商品可卖状态
    val isSellTime: Boolean?,
    var combinationName: String,
    val goodsType: Int,//商品类型：0规格商品 1优惠套餐
    val ordGoodsRuleLinkeds:List<GoodsType>?,
    var count: Int = 1

) : Level, Parcelable {
    //商品ID 规格商品用rule ID
    fun id(): Long = if (goodsType == 0) {
        // goodsType 0 picks the rule fields, and any other value, not only 1, falls through to the
        // goods fields; name, price and typeId use the same split.
        this@SpecContent.detailRuleId
    } else {
        this@SpecContent.detailGoodsId
    }

    /**
     * A missing name becomes an empty string rather than null.
     */
    fun name(): String =
        if (goodsType == 0) this@SpecContent.detailRuleName ?: ""
        else this@SpecContent.detailGoodsName ?: ""

    fun price(): BigDecimal = if (goodsType == 0) {
        this@SpecContent.detailRulePrice
    } else {
        this@SpecContent.detailGoodsPrice
    }

    fun typeId(): Long = if (goodsType == 0) {
        this@SpecContent.detailRuleTypeId
    } else {
        this@SpecContent.detailGoodsTypeId
    }

    fun pic(): String {
        return this@SpecContent.goodsImg ?: ""
    }

    fun typeName(): String {
        return this@SpecContent.combinationName
    }

    /**
     * 购物车新增
     */
    fun plus() {
        this@SpecContent.count++
    }

    /**
     * 购物车减少
     */
    fun minus() {
        // count never drops below zero here, while plus has no upper bound.
        if (this@SpecContent.count > 0) {
            this@SpecContent.count--
        }
    }

    fun num(): Int = this@SpecContent.count


    /**
     * Each selected linked goods entry is repeated by its own count and the ids are then sorted
     * ascending, so selections of id 5 twice and id 3 once give [3, 5, 5] whatever the group
     * order.
     */
    fun ruleIds(): List<Int> {
        val goodsNormList = mutableListOf<Int>()
        this@SpecContent.ordGoodsRuleLinkeds?.forEach { group ->
            group.goodsList?.filter { normGoods -> normGoods.isSelect }?.forEach { normGoods ->
                (0 until normGoods.count).forEach { _ ->
                    goodsNormList.add(normGoods.id)
                }
            }
        }
        return goodsNormList.sorted().toList()
    }

    fun mapIds(): List<Long> {
        // Repeats detailRuleId count times, so count 3 gives [r, r, r]; a count of 1 or less,
        // including 0, still gives one entry. The rule id is used even when goodsType selects the
        // goods fields.
        return if (this.num() > 1) {
            val list = ArrayList<Long>()
            for (i in 0 until count) {
                list.add(this.detailRuleId)
            }
            list
        } else {
            arrayListOf(this.detailRuleId)
        }
    }

    override fun level(): Int {
        return 2
    }


    fun convertSubGoodsDesc(goodsDetail: GoodsDetail): SubGoodsDesc {
        return SubGoodsDesc(
            name(), pic(), id(),
            typeName(),
            if (goodsDetail.goodsType == 1) {
                detailGoodsId
            } else {
                detailRuleId
            }
        )
    }

    companion object CREATOR : Parcelable.Creator<SpecContent> {
        override fun createFromParcel(parcel: Parcel): SpecContent {
            // Reads must match writeToParcel field for field, because a change in either order
            // shifts every later value. combinationName is read with !!, so a null string there
            // throws.
            return SpecContent(
                parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                when {
                    // The when condition consumes the presence flag, and the else branch reads the
                    // value that follows only when that flag was non-zero.
                    parcel.readInt() == 0 -> null
                    else -> parcel.readInt()
                },
                when {
                    parcel.readInt() == 0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.readString()!!,
                parcel.readInt(),
                when {
                    parcel.readInt() == 0 -> null
                    else -> {
                        // A non-null list arrives as its size followed by each GoodsType in that
                        // type's own parcel format.
                        val size = parcel.readInt()
                        val list = ArrayList<GoodsType>(size).apply {
                            for (i in 0 until size) {
                                add(GoodsType.CREATOR.createFromParcel(parcel))
                            }
                        }
                        list
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpecContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.detailGoodsId)
        parcel.writeString(this.detailGoodsName)
        parcel.writeSerializable(this.detailGoodsPrice)
        parcel.writeLong(this.detailGoodsTypeId)

        parcel.writeLong(this.detailRuleId)
        parcel.writeString(this.detailRuleName)
        parcel.writeSerializable(this.detailRulePrice)
        parcel.writeLong(this.detailRuleTypeId)

        parcel.writeSerializable(this@SpecContent.goodsOtherPrice)
        parcel.writeInt(this._offset)
        parcel.writeLong(this._typeId)
        parcel.writeString(this@SpecContent.goodsImg)
        // A nullable value is written as a 1 or 0 presence flag, with the value after it only when
        // present; isSellTime is stored as 1 or 0.
        this@SpecContent.sellStatus.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        this@SpecContent.isSellTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(this.combinationName)
        parcel.writeInt(this.goodsType)

        this@SpecContent.ordGoodsRuleLinkeds.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size comes before the elements so that createFromParcel knows how many
                // GoodsType entries to read.
                parcel.writeInt(it.size)
                it.forEach { linked ->
                    linked.writeToParcel(parcel, flags)
                }
            }
        }
        // count is written last, so a restored item keeps its cart quantity.
        parcel.writeInt(this.count)
    }

}
