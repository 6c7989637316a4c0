/*
 * Carries a printer update record that wraps a required MsPrintEntity, and moves it across Android
 * Parcels. The helper methods read through to that nested entity. writeToParcel writes the fields
 * in declaration order with the nested entity inline, and createFromParcel reads them back in the
 * same order.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

data class PrinterDeviceUpdateBean(
    val childAreaId: Int,
    val deviceId: String,
    val enableStatus: Int,
    val hostName: String,
    val msPrintEntity: MsPrintEntity,
    val type: Int,// 1、商铺 2、商圈
    val userId: Long

) : Parcelable {

    /**
     * Returns the nested entity's Long id, not the String property deviceId declared on this
     * class.
     */
    fun deviceId(): Long {
        return msPrintEntity.id
    }

    fun deviceIp(): String {
        return msPrintEntity.ip
    }

    fun devicePrinterWay(): Int {
        return msPrintEntity.printWay
    }

    fun bluetoothAddress(): String {
        return msPrintEntity.bluetooth
    }

    /**
     * Returns the nested entity's deviceId, which is separate from this class's own deviceId
     * property.
     */
    fun hostDeviceId(): String {
        return msPrintEntity.deviceId
    }

    class Creator : Parcelable.Creator<PrinterDeviceUpdateBean> {
        override fun createFromParcel(source: Parcel): PrinterDeviceUpdateBean {

            // The nested entity is read inline with no presence marker, because msPrintEntity is
            // non-null and is always written.
            return PrinterDeviceUpdateBean(
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                MsPrintEntity.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<PrinterDeviceUpdateBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterDeviceUpdateBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(childAreaId)
        dest.writeString(deviceId)
        dest.writeInt(enableStatus)
        dest.writeString(hostName)
        // The nested entity's fields sit between hostName and type, so MsPrintEntity's own reader
        // must consume exactly what it writes here.
        msPrintEntity.writeToParcel(dest, flags)
        dest.writeInt(type)
        dest.writeLong(userId)
    }


}
