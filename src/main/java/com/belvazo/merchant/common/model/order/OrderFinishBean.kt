/*
 * Holds the figures of a finished order (amounts, pay way, print and relief switches, received
 * amount, person count) and moves it through an Android Parcel. BigDecimal fields are written with
 * writeSerializable and read back with readSerializable plus a cast, so nullable ones can travel
 * as null. Parcel stores no field names, so the secondary constructor must read every value in the
 * same position and type that writeToParcel writes it. Adding a field means inserting it at the
 * same place in both.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderFinishBean(
        val id:Long,//订单号
        val payWay:Int,//支付方式 0.收款码；1.微信扫码支付；2.支付宝扫码支付 3.银行卡支付 4.储值余额支付 99.线下收款 1是现金，2是记账，3是招行支付
        val couponAmount:BigDecimal?,//优惠
        val balance:BigDecimal?,//余额
        val realAmount:BigDecimal,//实收金额
        val totalServiceAmount:BigDecimal,//核销次数
        val  isPrint:Int?,//是否开启打印 1开启，2不开启
        val nowAmount:BigDecimal, //本次收款
        val discountAmount:BigDecimal, //打折优惠
        val teaTotalAmount:BigDecimal?, //茶位费
        val teaPositionUndone:BigDecimal? = null,   //省一码需要将价格加减乘除的格式
        val reliefState:Int,//减免开关 1打开  2关闭
        val isNegativeSign:Int, //减免开关 0 不需要减免 1 需要减免
        val receivedAmount:String, //客户给的金额
        val isPrintInvoiceQRCode:Int, // 是否打印电子发票二维码 0不打印,1打印
        val memberDiscountAmount:BigDecimal?, //会员优惠
        val personCount:Int     //用餐人数

) :Parcelable{
    /**
     * A cast to non-null BigDecimal throws if that slot holds null. This holds only because those
     * properties are non-null when written. readString()!! relies on the same guarantee for
     * receivedAmount.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            if(parcel.readInt()==0)null else parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(payWay)
        parcel.writeSerializable(couponAmount)
        parcel.writeSerializable(balance)
        parcel.writeSerializable(realAmount)
        parcel.writeSerializable(totalServiceAmount)
        // presence flag followed by the value, as read back in the parcel constructor
        if(isPrint==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isPrint)
        }
        parcel.writeSerializable(nowAmount)
        parcel.writeSerializable(discountAmount)
        parcel.writeSerializable(teaTotalAmount)
        parcel.writeSerializable(teaPositionUndone)
        // These ints have no presence flag, so each always takes exactly one int slot, unlike
        // isPrint above.
        parcel.writeInt(reliefState)
        parcel.writeInt(isNegativeSign)
        parcel.writeString(receivedAmount)
        parcel.writeInt(isPrintInvoiceQRCode)
        parcel.writeSerializable(memberDiscountAmount)
        parcel.writeInt(personCount)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<OrderFinishBean> {
        override fun createFromParcel(parcel: Parcel): OrderFinishBean {
            return OrderFinishBean(parcel)
        }

        /**
         * Gives size empty slots for building arrays of this type from a Parcel.
         */
        override fun newArray(size: Int): Array<OrderFinishBean?> {
            return arrayOfNulls(size)
        }
    }
}
