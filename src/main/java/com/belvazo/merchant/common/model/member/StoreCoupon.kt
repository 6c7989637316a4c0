/*
 * Holds one store coupon's fields and lets it pass between Android components as a Parcelable.
 * writeToParcel writes every field in declaration order. The secondary constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order, so both must change
 * together whenever a field is added, removed or reordered. convertMemberCoupon turns the coupon
 * into a MemberCoupon with a price string for display.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.ext.halfUp
import java.math.BigDecimal

data class StoreCoupon(
val title:String,
val type:Int,
val businessId:Long,
val couponPrice:BigDecimal,
val useminPrice:BigDecimal,
val status:Int,
val limitGet:Int,
val receive:Int,
val activityBeginDay:String,
val activityEndDay:String,
val validBeginDay:String,
val validEndDay:String,
val ruleExplain:String,
val isLate:String,
val unused:Int,
val used:Int,
val discounts:String,
val businessName:String,
val couponStatus:Int,
val source:Int,
val isPut:Int,
val useScope:String,
val couponesStartUp:Int,
val absoluteRelative:Int,
val validity:Int,
val isPrivate:Int,
val id:Long,
val createBy:String,
val updateBy:String,
val createTime:String,
val updateTime:String,
val delFlag:Int
) : Parcelable {

    /**
     * Rebuilds the coupon by reading values by position, in the exact sequence writeToParcel wrote
     * them. A string read back as null fails its !! check, and the two BigDecimal amounts come
     * back through Java serialization.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }
    /**
     * 转换成MemberCoupon
     */
    fun convertMemberCoupon(): MemberCoupon {
        // Type 0 keeps only the integer part of couponPrice, so 12.90 becomes "12". Any other type
        // divides by ten before halfUp(1), so 85 becomes 8.5. Division by ten always terminates,
        // so BigDecimal.divide without a scale cannot throw here. useminPrice, validity, limitGet
        // and type pass through unchanged.
        return MemberCoupon(id, title, if (type == 0) couponPrice.toInt().toString() else couponPrice.divide(BigDecimal.TEN).halfUp(1).toString(),useminPrice,validity,limitGet,type)
    }
    /**
     * This write order is the format the parcel constructor reads, so keep the two in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeLong(businessId)
        parcel.writeSerializable(couponPrice)
        parcel.writeSerializable(useminPrice)
        parcel.writeInt(status)
        parcel.writeInt(limitGet)
        parcel.writeInt(receive)
        parcel.writeString(activityBeginDay)
        parcel.writeString(activityEndDay)
        parcel.writeString(validBeginDay)
        parcel.writeString(validEndDay)
        parcel.writeString(ruleExplain)
        parcel.writeString(isLate)
        parcel.writeInt(unused)
        parcel.writeInt(used)
        parcel.writeString(discounts)
        parcel.writeString(businessName)
        parcel.writeInt(couponStatus)
        parcel.writeInt(source)
        parcel.writeInt(isPut)
        parcel.writeString(useScope)
        parcel.writeInt(couponesStartUp)
        parcel.writeInt(absoluteRelative)
        parcel.writeInt(validity)
        parcel.writeInt(isPrivate)
        parcel.writeLong(id)
        parcel.writeString(createBy)
        parcel.writeString(updateBy)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeInt(delFlag)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreCoupon> {
        override fun createFromParcel(parcel: Parcel): StoreCoupon {
            return StoreCoupon(parcel)
        }

        override fun newArray(size: Int): Array<StoreCoupon?> {
            return arrayOfNulls(size)
        }
    }

}
