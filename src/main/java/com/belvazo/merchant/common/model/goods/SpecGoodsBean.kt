/*
 * Holds one set-meal spec row, its selection state and its count limits, and carries them across a
 * Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in that same order, so any field that is added or moved must change in both places.
 * CREATOR hands unparcelling to that constructor.
 */
package com.belvazo.merchant.common.model.goods

import android.os.Parcel
import android.os.Parcelable

data class SpecGoodsBean(

    //套餐名字
    val specName: String,
    //套餐groupId
    val typeId: Long,
    //套餐的描述
    val specContent: SpecContent?,

    /*
    * 选择是互斥还是组合
    * 互斥  2  组合 1
    * */
    var showType: Int = 1,
    var isSelect: Boolean = false,
    //设置最大，最小值
    val maxGoodsCount: Int,
    val minGoodsCount: Int,
    var selectCount: Int = 0

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { SpecContent.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specName)
        parcel.writeLong(typeId)
        // The 0/1 marker goes before specContent so the reader knows whether to consume its data;
        // without it, a null would shift every field read after it.
        if (specContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specContent.writeToParcel(parcel, flags)
        }
        parcel.writeInt(showType)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(maxGoodsCount)
        parcel.writeInt(minGoodsCount)
        parcel.writeInt(selectCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecGoodsBean> {
        override fun createFromParcel(parcel: Parcel): SpecGoodsBean {
            return SpecGoodsBean(parcel)
        }

        override fun newArray(size: Int): Array<SpecGoodsBean?> {
            return arrayOfNulls(size)
        }
    }


}
