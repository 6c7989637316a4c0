/*
 * Order line item that can be sent through an Android Parcel, with text helpers for discounted and
 * member prices. writeToParcel writes every field in a fixed order, and the Parcel constructor
 * reads them back in that same order. Each nullable list of RuleName or nested Goods is written as
 * a presence flag followed by a count, so the reader can rebuild null and empty lists separately.
 * Nested goods are written and read through this same class, so a combo's contents travel with it.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.ext.rmb2f
import java.math.BigDecimal

data class Goods(
        val id: Int,
        val name: String,
        val count: Int,
        val goodType: Int,
        val price: BigDecimal,
        val rules: List<String>?,
        val ruleIdNames: List<RuleName>?,
        val printAreaId: Long,
        val updateStatus: Int = GOODS_UPDATE_STATUS_EXCHANGE, // 增\退\换
        val returnCount: Int,
        val originalPrice: BigDecimal?,
        val combosGoodsType: Int,
        val combosId: Long,
        val isMemberGoods: Int,
        val goodsList: List<Goods>?
) : Parcelable {
    /**
     * Elvis binds tighter than ">", so a null originalPrice counts as 0 and gives false. It is
     * true only for a positive original price, combosGoodsType 1 and a combosId other than -1; for
     * example, price 12.00, type 1 and id 5 gives true.
     */
    fun hasCombo() = originalPrice?.compareTo(BigDecimal.ZERO) ?: 0 > 0 && combosGoodsType == 1 && combosId != -1L

    fun fullOriginalPrice() = "优惠单品，原价 ${originalPrice.rmb2f()}"

    fun isMember() = isMemberGoods == 1

    /**
     * Same original-price formatting as fullOriginalPrice, with member wording.
     */
    fun fullMember() = "***会员商品，原价 ${originalPrice.rmb2f()}"

    /**
     * Reads must follow writeToParcel step by step. For each list, flag 0 means null; otherwise
     * the next int is the count of entries that follow.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<RuleName>(count).apply { for (i in 0 until count) this.add(RuleName.CREATOR.createFromParcel(parcel)) } },
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<Goods>(count).apply { for (i in 0 until count) this.add(Goods.CREATOR.createFromParcel(parcel)) } }
    )

    /**
     * Any field added, removed or reordered here must change the Parcel constructor the same way,
     * or later fields are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(count)
        parcel.writeInt(goodType)
        parcel.writeSerializable(price)
        parcel.writeStringList(rules)
        // Flag 1 and size 0 give an empty list on read, not null.
        if (ruleIdNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ruleIdNames.size)
            ruleIdNames.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(printAreaId)
        parcel.writeInt(updateStatus)
        parcel.writeInt(returnCount)
        parcel.writeSerializable(originalPrice)
        parcel.writeInt(combosGoodsType)
        parcel.writeLong(combosId)
        parcel.writeInt(isMemberGoods)

        // Each nested Goods writes its own goodsList, so deeper nesting is handled by recursion.
        if (goodsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsList.size)
            goodsList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Android looks up this CREATOR to rebuild Goods, including nested items read in the
     * constructor above.
     */
    companion object CREATOR : Parcelable.Creator<Goods> {
        override fun createFromParcel(parcel: Parcel) = Goods(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Goods>(size)
    }
}
