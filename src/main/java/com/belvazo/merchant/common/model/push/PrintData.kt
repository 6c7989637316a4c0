/*
 * Carries the data for printing one order ticket, passes it between Android components as a
 * Parcelable, and builds the label lines that go on the ticket. writeToParcel writes every
 * property in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order.
 * Nullable ints, longs, lists and Goods carry a leading 0/1 presence flag, BigDecimal amounts go
 * through Serializable, and nested Goods use their own writeToParcel and CREATOR. The remaining
 * helpers turn properties into text lines, and two of them pick a service or tea fee from a
 * primary amount, then a fallback amount, then zero.
 */
package com.belvazo.merchant.common.model.push

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.ext.moreThanZero
import com.belnevan.mercer.authenticator.store
import java.math.BigDecimal

/**
 * goodsList and returnGoodList are var, so they can be replaced after construction, while every
 * other property is fixed. Equality and copy() come from the data class and cover all constructor
 * properties.
 */
data class PrintData(
    val businessId: Int,
    val index: Int?,//打印索引
    val businessName: String?,
    val takeMealNo: String?,//取餐号
    val seatName: String,//座位名称
    val seatNo:String,
    val whoOrder: String,//下单人
    val personCount:Int,
    val orderTime: String,//下单时间
    val orderNo: String,//订单编号
    val areaName:String,
    val areaId:Long,
    var goodsList: List<Goods>,
    val isLiteMode: Int,
    val orderType: Int,
    val orderTypeName: String?,
    val remark: String?,
    val serialNo:String,
    val tagNum:String?,
    val mealTakeOutNo:String?,
    val noBackPrinter: Boolean,
    val accountType:Int,
    val businessAdder:String?,
    val businessIphoe:String?,
    val payWay:Int,
    val sticker: Int,
    val couponAmount:BigDecimal?,
    val balance:BigDecimal?,
    val service: String,
    val serviceMoney:BigDecimal?,
    val serviceAmount:BigDecimal?,
    val serviceAmountD:BigDecimal?,
    val teaPositionAmount:BigDecimal?,
    val teaPositionUndone:BigDecimal?,
    val totalRealAmount:BigDecimal?,
    val nowAmount:BigDecimal?,
    val totalAmount:BigDecimal?,
    val discountAmount:BigDecimal?,
    val merchantDiscountAmount:BigDecimal?,
    val chargeRatioSwitch:Int,
    val teaPositionSwitch:Int,
    val goodsDiscount:BigDecimal,
    val isNegativeSign:Int,
    val tablewareCount:Int?,
    val changeAmount:BigDecimal?,
    val receivedAmount:BigDecimal?,
    val payTradeNo:String?,
    val invoicePrintFlag:String?,
    val orderId:Long,
    val url:String?,
    val memberDiscountAmount:BigDecimal?,
    val memberCouponAmount:BigDecimal?,
    val memberDiscount:BigDecimal?,
    val addDiscountFlag:Int,
    val addDiscountAmount:BigDecimal?,
    val isEighty:Boolean,
    val totalDiscountAmount:BigDecimal?,
    val userAddress:String?,
    val userPhoneNum:String?,
    val userName:String?,
    val mealDeliveryTime:Long?,
    val deliveryTimeType:Int?,
    val deliveryUserMoney:BigDecimal?,
    val actualFreightMoney:BigDecimal?,
    val freightDiscount:BigDecimal?,
    var returnGoodList:List<Goods>?,
    val changeGoods:Goods?,
    val makeUpAmount:BigDecimal?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintData> = object : Parcelable.Creator<PrintData> {
            // Reads must follow writeToParcel field for field. Inserting or reordering a field on
            // only one side shifts every later read onto the wrong bytes.
            override fun createFromParcel(source: Parcel): PrintData {
                val businessId = source.readInt()
                // A presence flag of 0 means null. Otherwise the value follows, so index 2 is
                // stored as 1,2 and null as just 0.
                val index = if (source.readInt() == 0) null else source.readInt()
                val businessName = source.readString()
                val takeMealNo = source.readString()
                // These properties are non-null, so the writer never stores null here. The !!
                // turns a malformed parcel into an immediate exception.
                val seatName = source.readString()!!
                val seatNo = source.readString()!!
                val whoOrder = source.readString()!!
                val personCount = source.readInt()
                val orderTime = source.readString()!!
                val orderNo = source.readString()!!
                val areaName = source.readString()!!
                val areaId = source.readLong()
                // The writer stores the count first. MutableList(n) then calls the lambda n times
                // in order, each call consuming one Goods, and a count of 0 gives an empty list.
                val goodsList = MutableList(source.readInt()) { Goods.CREATOR.createFromParcel(source) }
                val isLiteMode = source.readInt()
                val orderType = source.readInt()
                val orderTypeName = source.readString()
                val remark = source.readString()
                val serialNo = source.readString()!!
                val tagNum = source.readString()
                val mealTakeOutNo = source.readString()
                // Booleans travel as ints, and any non-zero value reads back as true.
                val noBackPrinter = source.readInt() != 0
                val accountType = source.readInt()
                val businessAdder = source.readString()
                val businessIphoe = source.readString()
                val payWay = source.readInt()
                val sticker = source.readInt()
                // readSerializable returns null when null was written, hence the nullable cast.
                val couponAmount = source.readSerializable() as BigDecimal?
                val balance = source.readSerializable() as BigDecimal?
                val service = source.readString()!!
                val serviceMoney = source.readSerializable() as BigDecimal?
                val serviceAmount = source.readSerializable() as BigDecimal?
                val serviceAmountD = source.readSerializable() as BigDecimal?
                val teaPositionAmount = source.readSerializable() as BigDecimal?
                val teaPositionUndone = source.readSerializable() as BigDecimal?
                val totalRealAmount = source.readSerializable() as BigDecimal?
                val nowAmount = source.readSerializable() as BigDecimal?
                val totalAmount = source.readSerializable() as BigDecimal?
                val discountAmount = source.readSerializable() as BigDecimal?
                val merchantDiscountAmount = source.readSerializable() as BigDecimal?
                val chargeRatioSwitch = source.readInt()
                val teaPositionSwitch = source.readInt()
                // goodsDiscount is the only non-nullable BigDecimal, so it is cast without ?.
                val goodsDiscount = source.readSerializable() as BigDecimal
                val isNegativeSign = source.readInt()
                val tablewareCount = if (source.readInt() == 0) null else source.readInt()
                val changeAmount = source.readSerializable() as BigDecimal?
                val receivedAmount = source.readSerializable() as BigDecimal?
                val payTradeNo = source.readString()
                val invoicePrintFlag = source.readString()
                val orderId = source.readLong()
                val url = source.readString()
                val memberDiscountAmount = source.readSerializable() as BigDecimal?
                val memberCouponAmount = source.readSerializable() as BigDecimal?
                val memberDiscount = source.readSerializable() as BigDecimal?
                val addDiscountFlag = source.readInt()
                val addDiscountAmount = source.readSerializable() as BigDecimal?
                val isEighty = source.readInt() != 0
                val totalDiscountAmount = source.readSerializable() as BigDecimal?
                val userAddress = source.readString()
                val userPhoneNum = source.readString()
                val userName = source.readString()
                // The flag is an int, but the payload is a long, matching writeLong in the writer.
                val mealDeliveryTime = if (source.readInt() == 0) null else source.readLong()
                val deliveryTimeType = if (source.readInt() == 0) null else source.readInt()
                val deliveryUserMoney = source.readSerializable() as BigDecimal?
                val actualFreightMoney = source.readSerializable() as BigDecimal?
                val freightDiscount = source.readSerializable() as BigDecimal?
                val returnGoodList =
                    if (source.readInt() == 0) null else MutableList(source.readInt()) {
                        Goods.CREATOR.createFromParcel(
                            source
                        )
                    }
                // A single Goods uses the same presence flag, followed by its own parcel layout.
                val changeGoods = if (source.readInt() == 0) null else Goods.CREATOR.createFromParcel(source)
                val makeUpAmount = source.readSerializable() as BigDecimal?
                return PrintData(
                    businessId,
                    index,
                    businessName,
                    takeMealNo,
                    seatName,
                    seatNo,
                    whoOrder,
                    personCount,
                    orderTime,
                    orderNo,
                    areaName,
                    areaId,
                    goodsList,
                    isLiteMode,
                    orderType,
                    orderTypeName,
                    remark,
                    serialNo,
                    tagNum,
                    mealTakeOutNo,
                    noBackPrinter,
                    accountType,
                    businessAdder,
                    businessIphoe,
                    payWay,
                    sticker,
                    couponAmount,
                    balance,
                    service,
                    serviceMoney,
                    serviceAmount,
                    serviceAmountD,
                    teaPositionAmount,
                    teaPositionUndone,
                    totalRealAmount,
                    nowAmount,
                    totalAmount,
                    discountAmount,
                    merchantDiscountAmount,
                    chargeRatioSwitch,
                    teaPositionSwitch,
                    goodsDiscount,
                    isNegativeSign,
                    tablewareCount,
                    changeAmount,
                    receivedAmount,
                    payTradeNo,
                    invoicePrintFlag,
                    orderId,
                    url,
                    memberDiscountAmount,
                    memberCouponAmount,
                    memberDiscount,
                    addDiscountFlag,
                    addDiscountAmount,
                    isEighty,
                    totalDiscountAmount,
                    userAddress,
                    userPhoneNum,
                    userName,
                    mealDeliveryTime,
                    deliveryTimeType,
                    deliveryUserMoney,
                    actualFreightMoney,
                    freightDiscount,
                    returnGoodList,
                    changeGoods,
                    makeUpAmount
                )

            }

            // Required by Parcelable.Creator for typed arrays, and every slot starts as null.
            override fun newArray(size: Int): Array<PrintData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // True only when sticker is exactly 1. Any other value, including 2, is false.
    fun isSticker() = sticker ==1
    fun isLite() = isLiteMode == 1
    // A null index yields an empty string. An index above 1 adds the add-order prefix. Lite mode
    // shows serialNo, and otherwise area-seatName-seatNo, e.g. index 2, area A, seat T1, number 3
    // gives "[加单] 台号:A-T1-3\n".
    fun fullSeatText() = index?.let { (if (it>1) "[加单] " else "") +
        (if (isLite()) "台号:$serialNo\n" else "台号:$areaName-$seatName-$seatNo\n") } ?: ""
    // Unlike fullSeatText, this ignores index and lite mode and always uses serialNo.
    fun fullLiteSeatText() = "堂食-$serialNo\n"

    // Each helper below returns a label plus its value, and most end in \n so the results can be
    // concatenated straight into the ticket.
    fun fullTagNum() = "餐牌号：$tagNum\n"
    fun fullMealNo() = "取餐号: $mealTakeOutNo\n"
    // This one ends without a newline, so the caller decides what follows it.
    fun fullWhoOrder() = "下单人：$whoOrder"
    fun fullPersonCount() = "人数: $personCount\n"
    fun fullOrderTime() = "下单时间：$orderTime\n"
    fun fullOrderNo() = "订单编号：$orderNo\n"
    fun fullSerialNum() = "流水号：$serialNo\n"
    fun printSheet() = "#印单：$index\n"
    // This is the same seat choice as fullSeatText, but without the index check, the prefix or the
    // trailing newline.
    fun billFullSeatText()= if (isLite()) "台号:$serialNo" else "台号:$areaName-$seatName-$seatNo"
    // orderType 1 selects the first label, and every other value, including 0, selects the second.
    fun fullOrderType() = "用餐类型：${if (orderType==1) "自取\n" else "堂食\n"}"
    // store.address() is used only when businessAdder is null; an empty string is printed as is.
    fun fullBusinessAddress() = "商家地址：${businessAdder?: store.address()}\n"
    // This falls back to store.telPhone() only when businessIphoe is null.
    fun fullBusinessPhone() = "商家电话：${businessIphoe?:store.telPhone()}\n"
    /**
     * 服务费 serviceAmount
     */
    fun serviceMoney() = if (serviceAmount!=null && serviceAmount.moreThanZero()) serviceAmount
            else if (serviceAmountD!=null && serviceAmountD.moreThanZero()) serviceAmountD
    else BigDecimal.ZERO

    /**
     * 茶位费
     */
    fun teaMoney() = if (teaPositionAmount!=null && teaPositionAmount.moreThanZero()) teaPositionAmount
    else if (teaPositionUndone!=null && teaPositionUndone.moreThanZero()) teaPositionUndone
    else BigDecimal.ZERO

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // with(dest) makes every write below target dest. The order here is the contract that
    // createFromParcel reads against.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(businessId)
        // The flag 1 is followed by the value, and the flag 0 stands alone; the reader uses the
        // flag to decide whether to read again.
        if (index == null) writeInt(0) else {
            writeInt(1)
            writeInt(index)
        }
        writeString(businessName)
        writeString(takeMealNo)
        writeString(seatName)
        writeString(seatNo)
        writeString(whoOrder)
        writeInt(personCount)
        writeString(orderTime)
        writeString(orderNo)
        writeString(areaName)
        writeLong(areaId)
        // The size goes first so the reader knows how many Goods to build. Each Goods writes
        // itself with the same flags and is read back by Goods.CREATOR.
        writeInt(goodsList.size)
        goodsList.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(isLiteMode)
        writeInt(orderType)
        writeString(orderTypeName)
        writeString(remark)
        writeString(serialNo)
        writeString(tagNum)
        writeString(mealTakeOutNo)
        // Booleans are written as 1/0 because they are read back as ints.
        writeInt(if (noBackPrinter) 1 else 0)
        writeInt(accountType)
        writeString(businessAdder)
        writeString(businessIphoe)
        writeInt(payWay)
        writeInt(sticker)
        // writeSerializable accepts null, so nullable amounts need no presence flag.
        writeSerializable(couponAmount)
        writeSerializable(balance)
        writeString(service)
        // This writes the serviceMoney constructor property, not the serviceMoney() helper, which
        // picks between serviceAmount and serviceAmountD.
        writeSerializable(serviceMoney)
        writeSerializable(serviceAmount)
        writeSerializable(serviceAmountD)
        writeSerializable(teaPositionAmount)
        writeSerializable(teaPositionUndone)
        writeSerializable(totalRealAmount)
        writeSerializable(nowAmount)
        writeSerializable(totalAmount)
        writeSerializable(discountAmount)
        writeSerializable(merchantDiscountAmount)
        writeInt(chargeRatioSwitch)
        writeInt(teaPositionSwitch)
        // goodsDiscount is written unconditionally because it is non-null.
        writeSerializable(goodsDiscount)
        writeInt(isNegativeSign)
        // tablewareCount uses the same 0/1 flag as index so the reader can restore null.
        if (tablewareCount==null) writeInt(0) else {
            writeInt(1)
            writeInt(tablewareCount)
        }
        writeSerializable(changeAmount)
        writeSerializable(receivedAmount)
        writeString(payTradeNo)
        writeString(invoicePrintFlag)
        writeLong(orderId)
        writeString(url)
        writeSerializable(memberDiscountAmount)
        writeSerializable(memberCouponAmount)
        writeSerializable(memberDiscount)
        writeInt(addDiscountFlag)
        writeSerializable(addDiscountAmount)
        writeInt(if (isEighty) 1 else 0)
        writeSerializable(totalDiscountAmount)
        writeString(userAddress)
        writeString(userPhoneNum)
        writeString(userName)
        // The flag is an int, but the value is a long, matching readLong on the other side.
        if (mealDeliveryTime==null) writeInt(0) else {
            writeInt(1)
            writeLong(mealDeliveryTime)
        }
        // deliveryTimeType is also flagged so that null survives the round trip.
        if (deliveryTimeType==null) writeInt(0) else {
            writeInt(1)
            writeInt(deliveryTimeType)
        }
        writeSerializable(deliveryUserMoney)
        writeSerializable(actualFreightMoney)
        writeSerializable(freightDiscount)
        // returnGoodList is a var, so Kotlin cannot smart-cast it after the null check, which is
        // why the !! calls follow.
        if (returnGoodList==null) writeInt(0) else {
            writeInt(1)
            writeInt(returnGoodList!!.size)
            returnGoodList!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // changeGoods is a val, so the null check smart-casts it and no !! is needed.
        if (changeGoods==null) writeInt(0) else {
            writeInt(1)
            changeGoods.writeToParcel(this, flags)
        }
        // This is the last field, and it must stay last here because createFromParcel reads it
        // last.
        writeSerializable(makeUpAmount)
    }
}
