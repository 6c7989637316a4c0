/*
 * Holds one merchant's audit record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and the Parcel constructor reads them back in
 * exactly the same order, so both must change together. Nullable doubles and the address list are
 * written behind an int presence flag. The phone helpers split the stored phone into its code and
 * number.
 */
package com.belnevan.ihk.user.model

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.model.user.Address

//userName:账号
//busAvatar:店铺头像，
//busBackground:背景图，
//busName:公司名称，
//busImg:营业执照
//busNameEn:店铺英文名称
//city:省市编号
//shopLatitude:店铺纬度
//shopLongitude:店铺经度，
//busAddress:省市中文商家所在地址
//busAddressEn:省市英文商家所在地址
//phone:联系方式
//auditContent:失败信息
//storeType:商家类型
//area:省市区，
//landline:固定电话
//provinceId:省份id
//cityId:城市id
//areaId:地区id
//addressId:门店地址id
//unifiedSocialCreditCodes:商家统一社会信用代码


data class AuditInformation(
    val id:Long = 0,
    val userName:String = "",
    var busAvatar:String? = null,
    var busBackground:String? = null,
    var mainPicture:String? = null,
    var busName:String? = null,
    var storeName:String = "",
    var auditStatus:Int,
    var busImg:String? = null,
    var busNameEn:String? = null,
    var attr:String? = null,
    var city:String? = null,
    var shopLatitude:Double? = null,
    var shopLongitude:Double? = null,
    var busAddress:String? = null,
    var busAddressEn:String? = null,
    var phone:String? = null,
    var busType:String? = null,
    var busTypeName:String? = null,
    val dishSwitch:Int=-1,
    val shareMenu:Int=-1,
    val auditContent:String = "",
    val source:Int=0,
    var storeType:Int = 0,
    var fatherPhone:String? = null,
    var area:List<Address>? = null,
    var landline:String? = "",
    var provinceId:String = "",
    var cityId:String = "",
    var areaId:String = "",
    var addressId:String = "",
    var unifiedSocialCreditCodes:String = "",
    val seen: Int = 0
) :Parcelable{
    //phone格式为 区号-号码
    fun phoneNo():String{
        // Returns the text after the first dash, or "" when phone is null or has no dash; for
        // "86-12345" this gives "12345".
        return phone?.run {
            split("-").getOrNull(1)
        } ?: ""
    }
    /**
     * Returns the part before the first dash as an Int, so "86-12345" gives 86. A phone without a
     * dash, such as "12345", gives 12345, and a null phone gives null. A non-numeric prefix makes
     * toInt throw NumberFormatException.
     */
    fun phoneCode():Int?{
        return phone?.run {
            split("-").getOrNull(0)?.toInt()
        }
    }
    /**
     * Each read must match writeToParcel in type and position, since one shift misreads every
     * field after it. The !! reads expect strings that were written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            // A flag of 0 means the latitude was null and no double follows. Any other value means
            // the next double is the latitude.
            when(this){
                0 -> null
                else -> parcel.readDouble()
            }

        },
        parcel.readInt().run {
            // This uses the same presence flag as latitude. Here it decodes shopLongitude.
            when(this){
                0 -> null
                else -> parcel.readDouble()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 restores area as null rather than as an empty list. Otherwise a count
            // follows, then that many Address parcelables.
            when(it){
                0 -> null
                else -> mutableListOf<Address>().apply {
                    repeat(parcel.readInt()){
                        // This class's loader is passed so readParcelable can find the Address
                        // class. A null element fails the !! check.
                        add(parcel.readParcelable(AuditInformation::class.java.classLoader)!!)
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * Writes fields in the declared constructor order. Optional doubles and the list are preceded
     * by 1 or 0, so the reader knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(userName)
        parcel.writeString(busAvatar)
        parcel.writeString(busBackground)
        parcel.writeString(mainPicture)
        parcel.writeString(busName)
        parcel.writeString(storeName)
        parcel.writeInt(auditStatus)
        parcel.writeString(busImg)
        parcel.writeString(busNameEn)
        parcel.writeString(attr)
        parcel.writeString(city)
        // When shopLatitude is null, apply is skipped and the elvis operator writes only the 0
        // flag. When it is present, writeDouble returns Unit, so the elvis branch does not run.
        shopLatitude?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
        shopLongitude?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)

        parcel.writeString(busAddress)
        parcel.writeString(busAddressEn)
        parcel.writeString(phone)
        parcel.writeString(busType)
        parcel.writeString(busTypeName)
        parcel.writeInt(dishSwitch)
        parcel.writeInt(shareMenu)
        parcel.writeString(auditContent)
        parcel.writeInt(source)
        parcel.writeInt(storeType)
        parcel.writeString(fatherPhone)
        // A null area writes only 0. A list of two writes 1, then 2, then the two Address
        // parcelables.
        area?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {addr ->
                parcel.writeParcelable(addr,flags)
            }
        } ?:parcel.writeInt(0)
        parcel.writeString(landline)
        parcel.writeString(provinceId)
        parcel.writeString(cityId)
        parcel.writeString(areaId)
        parcel.writeString(addressId)
        parcel.writeString(unifiedSocialCreditCodes)
        parcel.writeInt(seen)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and to make typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<AuditInformation> {
        override fun createFromParcel(parcel: Parcel): AuditInformation {
            return AuditInformation(parcel)
        }

        /**
         * The array starts filled with nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<AuditInformation?> {
            return arrayOfNulls(size)
        }
    }
}
