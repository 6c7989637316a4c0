/*
 * Moves a shopping-cart selection (use way, goods, seat, store order, head count, member and tag
 * details) to order submission as an Android Parcelable. The secondary constructor reads the
 * fields in the same order that writeToParcel writes them, and CREATOR rebuilds instances through
 * that constructor. Each nullable number or object is preceded by an int flag, 0 for null and 1
 * for present, and the goods list is preceded by its size.
 */
package com.belnevan.ihk.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo

data class ShoppingCartToCommitOrderBean(
    val useWay: Int,
    val goodsList: MutableList<GoodsOrderDesc>,
    val seatName: String = "",
    val storeOrderInfo: StoreOrderInfo?,
    val personNum: Int,
    val exist: Int? = null,
    val memberUserId: Long? = null,
    val memberNo: String? = null,
    val memberLevelNo: Int? = null,
    val memberDiscount: String = "0",
    // 标签id
    val tagNumberId: Long? = null,
    //标签
    val tagNumber: String? = null,
):Parcelable {
    /**
     * The reads must match the write order in writeToParcel, because one read out of step shifts
     * every later field; a null string comes back as "" for seatName and "0" for memberDiscount.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<GoodsOrderDesc>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // A goods entry that reads back as null is skipped, so the list can be shorter
                // than the size that was written.
                parcel.readParcelable<GoodsOrderDesc>(ShoppingCartToCommitOrderBean::class.java.classLoader)?.let {
                    add(
                        it
                    )
                }
            }
        },
        parcel.readString() ?: "",
        if (parcel.readInt() == 0) null else StoreOrderInfo.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else  parcel.readInt(),
        if (parcel.readInt() == 0) null else  parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else  parcel.readInt(),
        parcel.readString() ?: "0",
        if (parcel.readInt() == 0) null else  parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(useWay)
        parcel.writeInt(goodsList.size)
        for (good in goodsList){
            parcel.writeParcelable(good,flags)
        }
        parcel.writeString(seatName)
        // If storeOrderInfo is null, only a 0 is written; otherwise a 1 is written, then its own
        // fields, which StoreOrderInfo.CREATOR reads back.
        if (storeOrderInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            storeOrderInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(personNum)
        if (exist == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(exist)
        }
        if (memberUserId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(memberUserId)
        }
        // No flag is written here because writeString accepts null.
        parcel.writeString(memberNo)
        if (memberLevelNo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(memberLevelNo)
        }
        parcel.writeString(memberDiscount)
        if (tagNumberId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(tagNumberId)
        }
        parcel.writeString(tagNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Android parcel framework can find the static creator.
     */
    companion object CREATOR : Parcelable.Creator<ShoppingCartToCommitOrderBean> {
        override fun createFromParcel(parcel: Parcel): ShoppingCartToCommitOrderBean {
            return ShoppingCartToCommitOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingCartToCommitOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
