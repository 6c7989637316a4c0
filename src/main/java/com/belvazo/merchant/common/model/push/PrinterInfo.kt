/*
 * Carries a printer's Bluetooth name, IP address, number, paper size and print mode between
 * Android components. It flattens them into a Parcel and rebuilds them in the same field order.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable

data class PrinterInfo(
    val bluetooth: String?,// 蓝牙名称
    val ip: String?,// ip 地址
    val printNo: String,// 打印机编号
    val printSize: Int,// 打印纸大小
    val printWay: Int// 打印方式
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. The two addresses may come
     * back null, but a null printer number throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bluetooth)
        parcel.writeString(ip)
        parcel.writeString(printNo)
        parcel.writeInt(printSize)
        parcel.writeInt(printWay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrinterInfo> {
            override fun createFromParcel(parcel: Parcel): PrinterInfo {
                return PrinterInfo(parcel)
            }

            override fun newArray(size: Int): Array<PrinterInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
