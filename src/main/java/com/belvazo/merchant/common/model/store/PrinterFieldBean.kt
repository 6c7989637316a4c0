/*
 * Describes one configurable receipt field: its code and data type, display flags for the form,
 * and the chosen value, with four separately set IP segments for fields that take an address. The
 * segments are filled through the four setters, checked with isWholeIp and joined by ipAddress.
 * They sit in the class body, so they are neither parceled nor part of equals or hashCode. The
 * private Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.belvazo.merchant.common.model.store

import android.os.Parcel
import android.os.Parcelable

/**
 * 小票字段
 * @param code 字段code
 * @param dataType 字段值类型
 * @param title 字段名称
 * @param value 所选的字段值
 */
data class PrinterFieldBean(
    val code: Int,
    val dataType: Int,
    var title: String = "",
    var value: String = "",
    var valueStr: String = "",
    val imageId: Int? = null,
    val hasRedStart:Boolean = false,
    val hasIllustrate:Boolean = false,
    var isShow:Boolean =true,
    val hintText:String = "",
    val enableText:Boolean = true
): Parcelable {

    private var ipAddressOne:String?= null
    private var ipAddressTwo:String?= null
    private var ipAddressThree:String?= null
    private var ipAddressFour:String?= null

    fun ipAddress():String{
        // Unset segments print as the text null, so check isWholeIp first.
        return "$ipAddressOne.$ipAddressTwo.$ipAddressThree.$ipAddressFour"
    }

    /**
     * ip的四段是否都已填写
     */
    fun isWholeIp():Boolean{
        return !ipAddressOne.isNullOrEmpty() && !ipAddressTwo.isNullOrEmpty() &&
                !ipAddressThree.isNullOrEmpty() && !ipAddressFour.isNullOrEmpty()
    }

    fun setIpAddressOne(ipAddressOne:String){
        this.ipAddressOne = ipAddressOne
    }

    fun setIpAddressTwo(ipAddressTwo:String){
        this.ipAddressTwo = ipAddressTwo
    }

    fun setIpAddressThree(ipAddressThree:String){
        this.ipAddressThree = ipAddressThree
    }

    fun setIpAddressFour(ipAddressFour:String){
        this.ipAddressFour = ipAddressFour
    }


    /**
     * The nullable imageId takes a flag int first: 0 means null, otherwise the next int is the id.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(dataType)
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(valueStr)
        // For a non-null id the lambda writes the flag 1 itself, and the outer call then writes
        // the id; a null id writes only 0.
        parcel.writeInt(imageId.let { image ->
            if (image == null){
                0
            }else{
                parcel.writeInt(1)
                image
            }
        })
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (hasRedStart) 1 else 0)
        parcel.writeInt(if (hasIllustrate) 1 else 0)
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeString(hintText)
        parcel.writeInt(if (enableText) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PrinterFieldBean> {
        override fun createFromParcel(parcel: Parcel): PrinterFieldBean {
            return PrinterFieldBean(parcel)
        }

        override fun newArray(size: Int): Array<PrinterFieldBean?> {
            return arrayOfNulls(size)
        }
    }


}
