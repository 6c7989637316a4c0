/*
 * GoodsLevel holds one goods item of an order, with its price, count, tag and combo and
 * member-price data, and passes its level, 4 by default, to OnLevel. The Parcel constructor and
 * writeToParcel must list fields in the same order, because each read depends on the position of
 * every earlier write. Most nullable non-decimal fields are preceded by a 0/1 presence flag, while
 * BigDecimals go through writeSerializable. increase, with and memberTotalPrice change or derive
 * values after the object is built.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.OnAffiliationGoodsOrder
import java.math.BigDecimal

/**
 * 商品等级
 * @param name 商品名称
 * @param desc 商品描述
 * @param pic  商品预览图
 * @param amount 商品金额
 * @param count 商品数量
 * @param tag 商品标签
 * */
data class GoodsLevel(
    /** 商品名称 */
    val name: String,
    /** 商品描述 */
    val desc: String,
    /** 商品预览图 */
    val pic: String?,
    /** 商品价格 */
    val amount: BigDecimal,
    /** 商品原价 */
    val goodsOriginalPrice: BigDecimal? = null,
    /** 商品数量 */
    var count: Int,
    /** 标签 */
    var tag: Tag? = null,
    /** 更新单品状态 */
    var updateStatus: Int? = null,
    /** 商品描述信息 */
    override val go: GoodsOrderDesc? = null,
    /** 商品类型 */
    val goodsType: Int,
    /** 是否链客单品 */
    val haveLinke: Int,
    /** 商品ID */
    val id: Long,
    /** 商品对应的方案IDs */
    val ruleIds: List<Long> = emptyList(),
    /** 商品结构级别 */
    private val level: Int = 4,
    /** 组合商品类型 */
    val combosGoodsType: Int? = null,
    /** 组合商品价格 */
    val combosPrice: BigDecimal? = null,
    /** 是否与组合商品绑定 */
    var bindCombos: Boolean = false,
    /** 组合商品ID */
    var combosId: Long? = null,
    /** 是否支持会员价 */
    var isMemberGoods: Boolean = false,
    /** 会员价 */
    var memberPrice: BigDecimal? = null,
    /** 折扣 */
    var discountRange: BigDecimal?
) : OnLevel(level), OnAffiliationGoodsOrder {

    /**
     * The fields are read back in exactly the order writeToParcel writes them. name and desc use
     * !!, so a null string for either one throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else GoodsOrderDesc.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        mutableListOf<Long>().apply {
            // A length prefix comes first, then that many longs. A prefix of 0 gives an empty
            // list. This local count hides the count property only inside this block.
            val count = parcel.readInt()
            repeat(count) { _ ->
                this@apply.add(parcel.readLong())
            }
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
    )

    /** 商品数量加1 */
    fun increase() {
        var c = count
        // A count below 1 is raised to 1 before adding. So a count of 3 becomes 4, while a count
        // of 0 or -2 becomes 2.
        if (c < 1) {
            c = 1
        }
        count = c + 1
    }


    /**
     * 更新数据
     * @param value [OrderListItem]
     * */
    fun with(value: OrderListItem) {
        // Only tag and updateStatus are replaced from the item. The prices, count and ids keep
        // their current values.
        tag = transformTag(value)
        updateStatus = value.updateStatus
    }

    /**
     * 会员总价
     * */
    fun memberTotalPrice(): BigDecimal {
        // Null prices count as zero. With amount 30, goodsOriginalPrice 10 and memberPrice 8, the
        // result is 30 - 10 + 8 = 28.
        val realPrice = amount.subtract(goodsOriginalPrice ?: BigDecimal.ZERO)
        return realPrice.add(memberPrice ?: BigDecimal.ZERO)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(pic)
        parcel.writeSerializable(amount)
        parcel.writeSerializable(goodsOriginalPrice)
        parcel.writeInt(count)
        // Writes 1 and then the tag's own fields, or only 0, which the constructor checks before
        // it calls Tag.CREATOR.
        tag?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        updateStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        go?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(goodsType)
        parcel.writeInt(haveLinke)
        parcel.writeLong(id)
        // The size is written first so that the constructor knows how many longs to read.
        parcel.writeInt(ruleIds.size)
        ruleIds.forEach {
            parcel.writeLong(it)
        }
        parcel.writeInt(level)
        combosGoodsType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // No flag is written here, because writeSerializable stores a null itself and
        // readSerializable returns it.
        parcel.writeSerializable(combosPrice)
        parcel.writeInt(if (bindCombos) 1 else 0)
        combosId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isMemberGoods) 1 else 0)
        parcel.writeSerializable(memberPrice)
        parcel.writeSerializable(discountRange)
    }

    /**
     * The Parcelable framework uses this creator to rebuild instances. newArray returns an array
     * filled with nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<GoodsLevel> {
        override fun createFromParcel(parcel: Parcel): GoodsLevel {
            return GoodsLevel(parcel)
        }

        override fun newArray(size: Int): Array<GoodsLevel?> {
            return arrayOfNulls(size)
        }
    }
}
