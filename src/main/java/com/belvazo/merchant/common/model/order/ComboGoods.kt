/*
 * A Parcelable record of one dish inside a combo, flattened in field order: count, goods id, an
 * optional rule id list, then goods type. The creator has to read the fields in exactly that
 * order.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable

//创建订单的时候 用于结构化存储套菜品数据。
data class ComboGoods(
    val count :Int ,//套内菜品数量
    val goodsId: Long,//商品id
    val ruleIdList:List<Int>? , //规则Id列表。
    val goodsType: Int = 0//套内菜品的类型。
) :Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count);
        out.writeLong(goodsId)
        // A 0/1 flag comes before the list so null and empty stay distinct; for example, [4, 7]
        // writes 1, 2, 4, 7, while null writes only 0.
        if (ruleIdList == null){
            out.writeInt(0);
        }else{
            out.writeInt(1);
            out.writeInt(ruleIdList.size)
            ruleIdList.forEach {
                out.writeInt(it);
            }
        }
        out.writeInt(goodsType);
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<ComboGoods> {
        override fun createFromParcel(parcel: Parcel): ComboGoods {
            val count: Int = parcel.readInt()
            val goodsId =  parcel.readLong()
            val ruleIdList =
                if (parcel.readInt() == 0) null else {
                    (0 until parcel.readInt()).map {
                        parcel.readInt()
                    }
                }
            val goodsType =  parcel.readInt()
            return ComboGoods(count,goodsId ,ruleIdList,goodsType);
        }

        override fun newArray(size: Int): Array<ComboGoods?> {
            return arrayOfNulls(size)
        }
    }

}
