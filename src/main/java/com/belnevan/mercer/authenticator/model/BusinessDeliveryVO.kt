/*
 * Parcelable snapshot of a business's delivery settings, written field by field in writeToParcel
 * and read back in the same order by the Parcel constructor, which CREATOR calls. The freight list
 * is stored as a count followed by each FreightsVO's own fields, so both sides must keep that
 * layout.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcel
import android.os.Parcelable

data class BusinessDeliveryVO(
    val id: Long,
    val autoOrder: Int,//	商家是否开启自动接单：0-不自动接单、1-自动接单
    val businessDelivery: Int,//	商家是否配置了支持配送：0-否、1-是
    val businessTakeout: Int,//商家是否配置了支持外卖：0-否、1-是
    val diningOutTime: String,//	营业时间
    val freightsVO: List<FreightsVO>,
    val platDelivery: Int,//	是否开启了平台物流配送（还需要考虑平台是否配置了物流）：0-否、1-是
    val isFresh: Int//是否开启了生鲜优选: 0-否、1-是
) : Parcelable {
    /**
     * Each read must follow writeToParcel's order exactly, since Parcel values carry no field
     * names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        // item count followed by the items themselves, without null markers
        parcel.readInt().let { size ->
            ArrayList<FreightsVO>(size).apply {
                // Each item is built through FreightsVO.CREATOR, the counterpart of the per-item
                // writeToParcel calls below.
                repeat(size) { add(FreightsVO.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(autoOrder)
        parcel.writeInt(businessDelivery)
        parcel.writeInt(businessTakeout)
        parcel.writeString(diningOutTime)
        // This size tells the reader how many items follow; for example, two freights write 2 and
        // then two FreightsVO records.
        parcel.writeInt(freightsVO.size)
        freightsVO.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(platDelivery)
        parcel.writeInt(isFresh)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessDeliveryVO> {
        override fun createFromParcel(parcel: Parcel): BusinessDeliveryVO {
            return BusinessDeliveryVO(parcel)
        }

        override fun newArray(size: Int): Array<BusinessDeliveryVO?> {
            return arrayOfNulls(size)
        }
    }
}
