/*
 * A combo-level order entry passed between Android components as a Parcelable; it hands its level
 * to OnLevel and exposes go through OnAffiliationGoodsOrder. writeToParcel and
 * CREATOR.createFromParcel form a paired protocol. Fields go out and come back in one fixed order,
 * and each nullable object or int is preceded by a 0/1 presence flag. Any added or reordered field
 * has to change on both sides together.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.OnAffiliationGoodsOrder
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class ComboLevel(
    val name: String,//名称
    val amount: BigDecimal,//价格
    val count: Int,//数量
    val pic: String = "",//图片
    val updateStatus: Int? = null,
    val primitive: OrderListItem? = null,//原始的数据。
    override val go: GoodsOrderDesc? = null,//描述。
    var tag: Tag? = null,
    val id: Long,//Level id
    val goodsIds: List<Long> = listOf(),//商品id列表
    private val level: Int = 2, // level
    val combosGoodsType: Int? = null, //套餐商品类型
    val combosPrice: BigDecimal? = null, //套餐价格
    var bindCombos: Boolean = false, // 是否包含套餐
    var isMemberGoods: Boolean = false, // 是否会员商品
    var memberPrice: BigDecimal? = null //会员价
) : OnLevel(level), OnAffiliationGoodsOrder {
    companion object CREATOR : Parcelable.Creator<ComboLevel> {
        override fun createFromParcel(parcel: Parcel): ComboLevel {
            // name and pic are non-null properties written with writeString, so the reads assert
            // non-null with !!.
            val name = parcel.readString()!!
            val amount = parcel.readSerializable() as BigDecimal
            val count = parcel.readInt()
            val pic = parcel.readString()!!
            // The presence flag is read first; if it is nonzero the int value follows, otherwise
            // the result is null and nothing more is read.
            val updateStatus = if (parcel.readInt() != 0)  parcel.readInt() else null
            // primitive is rebuilt through the Parcelize creator of OrderListItem; on the write
            // side, its writeToParcel is called directly after the flag.
            val primitive = if (parcel.readInt() != 0)  parcelableCreator<OrderListItem>().createFromParcel(parcel) else null
            val go = if (parcel.readInt() != 0) GoodsOrderDesc.CREATOR.createFromParcel(parcel) else null
            val tag = if (parcel.readInt() != 0) Tag.CREATOR.createFromParcel(parcel) else null
            val cid = parcel.readLong()
            // goodsIds is a length prefix followed by that many longs; for example, [10, 20] is
            // written as 2, 10, 20.
            val size = parcel.readInt()
            val goodsIds = mutableListOf<Long>()
            for (s in 0 until size) {
                goodsIds.add(parcel.readLong())
            }
            // The level read here is passed back as the private level argument, which also goes to
            // OnLevel.
            val levelIn = parcel.readInt()
            val combosGoodsType = if (parcel.readInt() != 0)  parcel.readInt() else null
            // combosPrice and memberPrice carry no flag, because writeSerializable accepts null
            // and the cast to nullable BigDecimal allows it.
            val combosPrice = parcel.readSerializable() as BigDecimal?
            val bindCombos = parcel.readInt() != 0
            val isMemberGoods = parcel.readInt() != 0
            val memberPrice = parcel.readSerializable() as BigDecimal?
            return ComboLevel(name, amount, count, pic, updateStatus, primitive, go, tag, cid, goodsIds, levelIn, combosGoodsType, combosPrice,bindCombos,isMemberGoods,memberPrice)
        }
        override fun newArray(size: Int): Array<ComboLevel?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeSerializable(amount)
        writeInt(count)
        writeString(pic)
        when (updateStatus) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(updateStatus)
            }
        }
        when (primitive) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                primitive.writeToParcel(out, flags)
            }
        }
        when (go) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                go.writeToParcel(out, flags)
            }
        }
        when (tag) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                // tag is a var, so it is read again with a safe call instead of relying on a smart
                // cast from the when.
                tag?.writeToParcel(out, flags)
            }
        }
        writeLong(id)
        writeInt(goodsIds.size)
        goodsIds.forEach {
            writeLong(it)
        }
        writeInt(level)
        when(combosGoodsType){
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(combosGoodsType)
            }
        }
        writeSerializable(combosPrice)
        writeInt(if (bindCombos) 1 else 0)
        writeInt(if (isMemberGoods) 1 else 0)
        writeSerializable(memberPrice)
    }

    override fun describeContents(): Int = 0
}
