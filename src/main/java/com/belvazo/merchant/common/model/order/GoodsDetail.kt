/*
 * Holds one goods item's details for an order and turns it into an Android Parcel and back, so it
 * can be passed between components. writeToParcel writes the fields in a fixed order, and the
 * Creator reads them back in exactly that order, so adding, removing or reordering a field means
 * changing both sides together. Each nullable int or list is written as a 0/1 presence flag,
 * followed by its data only when present. Each list is written as a count followed by its
 * elements.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.model.goods.SpecType
import java.math.BigDecimal

/**
 * 商品详情
 */

data class GoodsDetail(
    val goodsImg: String,
    val goodsName: String,
    val goodsOtherPrice: BigDecimal,
    val goodsPrice: BigDecimal,
    var combosPrice: BigDecimal? = null,
    val goodsRuleLinkedTypeList: List<SpecType>,
    val goodsType: Int,
    val id: Long,
    val typeId: Long,
    val businessId: Long,
    val typeName: String,
    val recommend: Int,
    val remark: String,
    val sellStatus: Int,
    val upStatus: Int,
    val haveLinke: Int =0,
    var combosGoodsType:Int? = null,
    var combosIdS:List<Int>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(goodsImg)
            writeString(goodsName)
            // BigDecimal values go through Java serialization; combosPrice may be null and is read
            // back with a nullable cast.
            writeSerializable(goodsOtherPrice)
            writeSerializable(goodsPrice)
            writeSerializable(combosPrice)
            // The count comes first so the reader knows how many SpecType entries to rebuild; each
            // entry is written by SpecType's own writeToParcel into this same parcel.
            writeInt(goodsRuleLinkedTypeList.size)
            for (type in goodsRuleLinkedTypeList) {
                type.writeToParcel(this, flags)
            }
            writeInt(goodsType)
            writeLong(id)
            writeLong(typeId)
            writeLong(businessId)
            writeString(typeName)
            writeInt(recommend)
            writeString(remark)
            writeInt(sellStatus)
            writeInt(upStatus)
            writeInt(haveLinke)
            // A flag of 0 means null and 1 means an int follows; for example, combosGoodsType = 3
            // writes 1, then 3.
            if(combosGoodsType == null){
                writeInt(0)
            }else{
                writeInt(1)
                combosGoodsType?.let {
                    writeInt(it)
                }
            }
            // When present the layout is 1, the size, then each id, so [5, 7] writes 1, 2, 5, 7;
            // null writes only 0.
            if(combosIdS == null){
                writeInt(0)
            }else{
                writeInt(1)
                combosIdS?.let {
                    writeInt(it.size)
                    for (combosId in it){
                        writeInt(combosId)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<GoodsDetail> {
        override fun newArray(size: Int) = arrayOfNulls<GoodsDetail>(size)

        /**
         * The !! on each readString throws if the parcel held null, so the string fields must be
         * written non-null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            GoodsDetail(
                goodsImg = readString()!!,
                goodsName = readString()!!,
                goodsOtherPrice = readSerializable() as BigDecimal,
                goodsPrice = readSerializable() as BigDecimal,
                combosPrice = readSerializable() as BigDecimal?,
                goodsRuleLinkedTypeList = run {
                    val count = readInt()
                    ArrayList<SpecType>(count).apply {
                        for (i in 0 until count) {
                            // this@with is the parcel; plain this here would be the ArrayList
                            // being filled.
                            add(SpecType.CREATOR.createFromParcel(this@with))
                        }
                    }
                },
                goodsType = readInt(),
                id = readLong(),
                typeId = readLong(),
                businessId = readLong(),
                typeName = readString()!!,
                recommend = readInt(),
                remark = readString()!!,
                sellStatus = readInt(),
                upStatus = readInt(),
                haveLinke  = readInt(),
                combosGoodsType = if(readInt()==0) null else readInt(),
                combosIdS = if(readInt()==0) null else{
                    // Reached only after a flag of 1; it reads the count written by writeToParcel,
                    // then that many ints.
                    val size = readInt()
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size) {
                            add(readInt())
                        }
                    }
                }
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsDetail> = Creator()
    }
}
