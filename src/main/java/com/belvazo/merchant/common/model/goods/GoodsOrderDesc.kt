/*
 * A cart or order line for a goods item: it keeps the quantity, the chosen sub-goods and several
 * prices. It builds display text and identity keys from the sub-goods list. Quantity changes go
 * through the OnCheckNum counter methods. The object crosses Parcel boundaries through the
 * constructor and writeToParcel pair, whose read and write order must match field for field.
 */
package com.belvazo.merchant.common.model.goods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.status.OnCheckNum
import java.math.BigDecimal
import java.util.Date

data class GoodsOrderDesc(
    var count: Int,
    val goodsId: Long,
    //0 单品，1套餐
    val goodsType: Int,
    var subGoodsDescList: MutableList<SubGoodsDesc> = mutableListOf(),
    var status: Int = 0,
    //是否是一单最后绑定套餐商品
    var bindCombos: Boolean = false,
    //被绑定的套餐价格
    var combosPrice: BigDecimal? = null,
    //是否是会员商品
    var isMemberGoods: Boolean = false,
    //会员价
    var memberPrice: BigDecimal? = null,
    //原价
    var originalPrice: BigDecimal,
    //最低购买数量
    val minimumPurchase: Int? = null
) : OnCheckNum, Parcelable {

    //套餐捆绑商品类型
    var combosGoodsType: Int? = null
    var price: BigDecimal? = null
    var pic: String? = null
    var name: String? = null
    var desc: String? = null
    var goodsOtherPrice: BigDecimal? = null
    var combosId: Int = -1
    var combosIds: List<Int> = emptyList()
    var discountRange: BigDecimal? = null

    //关联商品详情
    var packageGoodsDetail: GoodsDetail? = null
    /**
     * Set in milliseconds when the object is built, so an object rebuilt from a Parcel gets a
     * fresh time.
     */
    var stampTime: Long = Date().time


    fun price() = price ?: BigDecimal.ZERO

    fun pic() = pic ?: ""

    fun name() = name ?: ""

    /**
     * Type 0 joins the sub names sorted by id. Otherwise each sub with a positive goodsCount is
     * repeated goodsCount times, with its rule names in parentheses, e.g. Tea ×2 with rules Large
     * and Hot gives "Tea(Large,Hot)、Tea(Large,Hot)".
     */
    fun desc() = if (goodsType == 0) subGoodsDescList.sortedBy { it.id }
        .joinToString("、") { it.name }
    else subGoodsDescList.filter { it.goodsCount > 0 }.joinToString("、") { sub ->
        val unitNames = mutableListOf<String>()
        for (i in 0 until sub.goodsCount) {
            val ruleSuffix = sub.ruleList?.flatMap {
                it.goodsList?.sortedBy { goods -> goods.id }?.mapNotNull { goods ->
                    goods.ruleName
                } ?: emptyList()
            }?.run {
                // No rule names means no parentheses at all, rather than "()".
                if (isEmpty()) "" else "(" + joinToString(",") + ")"
            } ?: ""
            unitNames.add(sub.name + ruleSuffix)
        }
        unitNames.joinToString("、")
    }

    fun goodsOtherPrice() = goodsOtherPrice ?: BigDecimal.ZERO

    fun subGoodsIds() = subGoodsDescList.map { it.id }

    /**
     * Order of sub ids is ignored, but duplicates count. Quantity and rule choices are not
     * compared.
     */
    fun isSameSkuId(other: GoodsOrderDesc) =
        goodsId == other.goodsId && subGoodsIds().sorted() == other.subGoodsIds().sorted()

    fun combosGoodsType() = combosGoodsType

    fun combosId(): Int? = combosId
    fun combosIds() = combosIds
    fun discountRange() = discountRange

    //关联商品
    fun packageGoodsDetail() = packageGoodsDetail

    /**
     * 获取商品规则
     * @param isCount 是否带上数量
     * */
    fun getSingleStr(isCount: Boolean = false): String {
        val stringBuilder = StringBuilder()
        // Each sub adds id_goodsCount_ruleIdsJson, with no separator between subs. With isCount
        // the line count is prefixed to every sub, e.g. count 3, sub 5 ×2 gives "3_5_2_…".
        subGoodsDescList.sortedBy { it.id }.map {
            if (isCount) {
                stringBuilder.append(count)
                stringBuilder.append("_")
            }
            stringBuilder.append(it.id)
            stringBuilder.append("_")
            stringBuilder.append(it.goodsCount)
            stringBuilder.append("_")
            stringBuilder.append(it.ruleIds().asJson())
        }
        return stringBuilder.toString()
    }

    override fun plus() {
        count++
    }

    override fun minus() {
        // Floors at zero, so minus on a zero count leaves it at zero.
        count = 0.coerceAtLeast(count - 1)
    }

    override fun num(): Int = count

    /*
    * 当前会员价格 = 售价 - 原价 + 会员价
    * */
    fun currentMemberPrice(): BigDecimal {
        // For example, price 30, original 35 and member 28 give 30 − 35 + 28 = 23. A null
        // memberPrice makes this price − originalPrice.
        val discountPrice = price().subtract(originalPrice)
        return discountPrice.add(memberPrice ?: BigDecimal.ZERO)
    }

    /**
     * Line total is the member unit price times the current count.
     */
    fun currentTotalMemberPrice() =
        currentMemberPrice().multiply(BigDecimal.valueOf(num().toLong()))

    fun isPackage() = goodsType == 1

    fun isHaveLinked(): Boolean {
        // Only single goods (type 0) can have linked goods.
        if (goodsType != 0) return false
        return packageGoodsDetail?.haveLinked() ?: false
    }


    /**
     * Only the primary-constructor fields are read. Body properties such as price, name, combosId
     * and packageGoodsDetail keep their defaults after unparceling.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        (0 until parcel.readInt()).map {
            // The size was read just before, so this reads exactly that many SubGoodsDesc entries
            // in sequence.
            SubGoodsDesc.CREATOR.createFromParcel(parcel)
        }.toMutableList(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt() != 0,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeLong(goodsId)
        parcel.writeInt(goodsType)
        parcel.writeInt(subGoodsDescList.size)
        subGoodsDescList.map {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        parcel.writeInt(if (bindCombos) 1 else 0)
        parcel.writeSerializable(combosPrice)
        parcel.writeInt(if (isMemberGoods) 1 else 0)
        parcel.writeSerializable(memberPrice)
        parcel.writeSerializable(originalPrice)
        // For non-null values the inner writeInt(1) runs before the outer write, so the stream
        // holds flag 1 and then the value. Null writes a single 0. This matches the reader.
        minimumPurchase.let {
            parcel.writeInt(
                if (it == null) 0
                else {
                    parcel.writeInt(1)
                    it
                }
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsOrderDesc> {
        override fun createFromParcel(parcel: Parcel): GoodsOrderDesc {
            return GoodsOrderDesc(parcel)
        }

        override fun newArray(size: Int): Array<GoodsOrderDesc?> {
            return arrayOfNulls(size)
        }
    }


}
