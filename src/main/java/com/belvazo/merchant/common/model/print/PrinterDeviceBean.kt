/*
 * Holds one printer device record and moves it across Android Parcels. writeToParcel writes the 25
 * plain fields in declaration order, then a presence marker for the optional host entity.
 * Creator.createFromParcel reads them back in exactly that order. Because the parcel has no field
 * names, the write sequence and the read sequence must stay aligned one-to-one, so adding,
 * removing or reordering a property means changing both. printHostName reads through to the nested
 * host entity.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

data class PrinterDeviceBean(
    val id: Long,
    val businessId: Long,//商铺id
    val businessName: String,//商铺名称
    val printNo: String,
    val printName: String,
    val printLocation: Int,
    val printPhone: String,
    val printVoiceType: Int,
    val printVoiceTypeName: String,//入单打印语音名称
    val printState: Int,// 在线状态,为0代表离线,1为在线
    val type: Int,//打印机用途:快递单1，配送单2，发货单(小票)3，备单单4，退款单5，存根单6，快递面单：1000~1100品牌面单
    val expTime: Long,//打印过期时间
    val serverType: Int,//测试暂无用
    val enableStatus: Int,//0与1是0禁用、1启用，2待绑定。但只有1启用、2待绑定更改才生效
    val areaId: Long,//所在商圈的id
    val childAreaName: String,//商圈的名称
    val printSize: Int,//纸卷尺寸类型， 30:3mm 40:4mm 58:58mm 80:80mm

    val ip: String,//ip地址
    val brand: String,
    val brandName: String,
    val printWay: Int,//0是wifi、1是ip、2是蓝牙
    val setCompensation: Int,//0是不设置、1是设置 是否设置定额赔付金额（开启宝盒后才有）
    val hostId: Long,
    val hostDeviceId: String,
    val bluetooth: String,
    val msPrintHostEntity: PrinterHostEntity?,
) :
    Parcelable {

    /**
     * Falls back to an empty string when no host entity is attached, so callers never receive
     * null.
     */
    fun printHostName(): String {
        return msPrintHostEntity?.hostName ?: ""
    }

    class Creator : Parcelable.Creator<PrinterDeviceBean> {
        override fun createFromParcel(source: Parcel): PrinterDeviceBean {
            // Arguments are positional and must mirror writeToParcel's order and types. Each
            // readString is asserted with !!, so a null string at that position throws
            // NullPointerException. The final argument first reads the marker int: 0 yields null,
            // and any other value makes PrinterHostEntity.CREATOR continue reading at the current
            // parcel position.
            return PrinterDeviceBean(
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readLong(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else PrinterHostEntity.CREATOR.createFromParcel(source)
            )
        }

        /**
         * Every slot starts as null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<PrinterDeviceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterDeviceBean> = Creator()
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(businessId)
        dest.writeString(businessName)
        dest.writeString(printNo)
        dest.writeString(printName)
        dest.writeInt(printLocation)
        dest.writeString(printPhone)
        dest.writeInt(printVoiceType)
        dest.writeString(printVoiceTypeName)
        dest.writeInt(printState)
        dest.writeInt(type)
        dest.writeLong(expTime)
        dest.writeInt(serverType)
        dest.writeInt(enableStatus)
        dest.writeLong(areaId)
        dest.writeString(childAreaName)
        dest.writeInt(printSize)
        dest.writeString(ip)
        dest.writeString(brand)
        dest.writeString(brandName)
        dest.writeInt(printWay)
        dest.writeInt(setCompensation)
        dest.writeLong(hostId)
        dest.writeString(hostDeviceId)
        dest.writeString(bluetooth)
        // The marker is written before the optional host: 0 means absent, and 1 means the host's
        // own fields follow inline. createFromParcel checks only for 0, so any nonzero value would
        // be read as present.
        if (msPrintHostEntity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            msPrintHostEntity.writeToParcel(dest, flags)
        }
    }
}
