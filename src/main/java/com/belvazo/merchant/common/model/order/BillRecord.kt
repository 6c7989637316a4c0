/*
 * Holds the data of an order bill or receipt: store and seat details, line items, fees, delivery,
 * payment and member-benefit data. It can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always change together. Nullable
 * Ints and nested objects are written as a 0/1 presence flag followed by the value only when
 * present, BigDecimal and Pair amounts go through Java serialization, and the goods list is a
 * count followed by each item.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * @Description: 账单，小票实体类
 */
data class BillRecord(
    // <editor-fold desc="商家信息">
    val storeName: String,
    val seatName: String,
    val seatNo: String,
    val orderType: Int,
    val person: Int,
    val order: String,
    val orderTime: Long?,
    val checkoutTime: Long,
    val serialNo: String,
    val orderNum: String,
    // </editor-fold>
    // <editor-fold desc="商品信息">
    val goodsRecords: List<GoodsRecords>,
    // </editor-fold>
    // <editor-fold desc="费用">
    val amount: BigDecimal,
    val originalTotalPrice: BigDecimal,
    val originalTotalPriceNow: BigDecimal?, //原总价（折扣会员）
    val packingFee: Pair<BigDecimal?, BigDecimal?>, //包装费
    val proportionalFee: Pair<BigDecimal?, BigDecimal?>, //比例费
    val teaReceivingFee: Pair<BigDecimal?, BigDecimal?>, //茶位费
    val exemption: BigDecimal,
    // </editor-fold>
    // <editor-fold desc="外卖信息">
    val address: String?,
    val phone: String,
    val userServiceMoney: BigDecimal?,
    val couponAmount: BigDecimal?,
    val remark: String = "",
    // </editor-fold>
    val orderSource: Int?,
    val isNegativeSign: Int?,
    val makeUpAmount: BigDecimal?, //凑单优惠
    val deliveryUserMoney: BigDecimal?, //配送费
    val estimatedDeliveryFee: BigDecimal?, //预估配送费
    val freightDiscount: BigDecimal?, //配送费折扣
    // <editor-fold desc="用户地址VO">
    val userAddressVO: UserAddressVO?,
    // </editor-fold>
    val mealDeliveryTime: String?,
    // <editor-fold desc="配送员信息">
    val deliveryInfo: DelivererInfoVo?,
    // </editor-fold>
    val deliveryTimeType: Int = 1,
    val orderStatus: Int? = null,
    val tablewareCount: Int?,
    var receivedAmount: String?,
    var changeAmount: String?,
    var payWay: Int?,
    var barcodeContent: String?,
    var qrcodeContent: String?,
    var isInvoice: Boolean = false,
    val orderMemberBenefits: OrderMemberBenefits?,
    val isDineInAndLiteMode: Boolean //小程序点餐版
) : Parcelable {

    // Reads the Parcel strictly by position, and each read feeds the constructor parameter at the
    // same position. A flag Int of 0 yields null; any other value means the value follows. For
    // example, the ints 1, 5 for orderSource give 5, while a lone 0 gives null and the next read
    // already belongs to isNegativeSign. The !! reads expect a non-null string at that position
    // and throw if one is missing.
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        if (source.readInt() == 0) null else source.readLong(),
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        mutableListOf<GoodsRecords>().apply {
            // The count written by writeToParcel says how many items follow. A count of 0 leaves
            // the list empty, and no item reads happen.
            val size = source.readInt()
            for (i in 0 until size) {
                // Each item's CREATOR must consume exactly the bytes its own writeToParcel
                // produced, or every later field is read from the wrong position.
                add(GoodsRecords.CREATOR.createFromParcel(source))
            }
        },
        source.readSerializable() as BigDecimal,
        source.readSerializable() as BigDecimal,
        source.readSerializable() as BigDecimal?,
        source.readSerializable() as Pair<BigDecimal, BigDecimal>,
        source.readSerializable() as Pair<BigDecimal, BigDecimal>,
        source.readSerializable() as Pair<BigDecimal, BigDecimal>,
        source.readSerializable() as BigDecimal,
        source.readString(),
        source.readString()!!,
        source.readSerializable() as BigDecimal?,
        source.readSerializable() as BigDecimal?,
        source.readString()!!,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readSerializable() as BigDecimal?,
        source.readSerializable() as BigDecimal?,
        source.readSerializable() as BigDecimal?,
        source.readSerializable() as BigDecimal?,
        if (source.readInt() == 0) null else UserAddressVO.CREATOR.createFromParcel(source),
        source.readString(),
        if (source.readInt() == 0) null else DelivererInfoVo.CREATOR.createFromParcel(source),
        source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        if (source.readInt() == 0) null else OrderMemberBenefits.CREATOR.createFromParcel(source),
        source.readInt() != 0
    )

    // 0 means the parcel carries no special objects such as file descriptors.
    override fun describeContents() = 0

    // Every write here must keep the same position as its matching read in the Parcel constructor;
    // inserting, removing or reordering one shifts all the fields after it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(storeName)
            writeString(seatName)
            writeString(seatNo)
            writeInt(orderType)
            writeInt(person)
            writeString(order)
            // Null writes only the 0 flag and no Long, which is why the reader checks the flag
            // before calling readLong.
            if (orderTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(orderTime)
            }
            writeLong(checkoutTime)
            writeString(serialNo)
            writeString(orderNum)
            // The size is written before the items so the reader knows how many GoodsRecords to
            // create.
            writeInt(goodsRecords.size)
            goodsRecords.forEach { it -> it.writeToParcel(this, flags) }
            // Serialization keeps the exact BigDecimal value and scale. A null nullable amount
            // reads back as null, so these fields need no presence flag.
            writeSerializable(amount)
            writeSerializable(originalTotalPrice)
            writeSerializable(originalTotalPriceNow)
            // A Kotlin Pair is Serializable, so each fee pair is written whole, including any null
            // element.
            writeSerializable(packingFee)
            writeSerializable(proportionalFee)
            writeSerializable(teaReceivingFee)
            writeSerializable(exemption)
            // writeString accepts null, and the reader uses readString without !! for this field.
            writeString(address)
            writeString(phone)
            writeSerializable(userServiceMoney)
            writeSerializable(couponAmount)
            writeString(remark)
            // An Int cannot carry null, so a 0/1 flag comes first and the value follows only after
            // a 1.
            if (orderSource == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderSource)
            }
            if (isNegativeSign == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isNegativeSign)
            }

            writeSerializable(makeUpAmount)
            writeSerializable(deliveryUserMoney)
            writeSerializable(estimatedDeliveryFee)
            writeSerializable(freightDiscount)

            // Nested objects use the same flag scheme, then write their own fields inline into the
            // same Parcel.
            if (userAddressVO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                userAddressVO.writeToParcel(dest, flags)
            }
            writeString(mealDeliveryTime)
            if (deliveryInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryInfo.writeToParcel(dest, flags)
            }
            // deliveryTimeType is non-null, so no flag is written; the reader takes this Int
            // directly.
            writeInt(deliveryTimeType)

            if (orderStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderStatus)
            }
            if (tablewareCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tablewareCount)
            }
            // These var fields are written with whatever values they hold at write time.
            writeString(receivedAmount)
            writeString(changeAmount)
            // payWay is a mutable var, so Kotlin cannot smart-cast it after the null check, and
            // the !! is needed to get an Int.
            if (payWay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(payWay!!)
            }
            writeString(barcodeContent)
            writeString(qrcodeContent)
            // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isInvoice) 1 else 0)
            if (orderMemberBenefits == null) {
                writeInt(0)
            } else {
                writeInt(1)
                orderMemberBenefits.writeToParcel(this, flags)
            }
            // Last field; new fields must be added at the same position on both the write and the
            // read side.
            writeInt(if (isDineInAndLiteMode) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillRecord> = object : Parcelable.Creator<BillRecord> {
            override fun createFromParcel(source: Parcel): BillRecord = BillRecord(source)
            // Returns an array of the requested size in which every slot is null.
            override fun newArray(size: Int): Array<BillRecord?> = arrayOfNulls(size)
        }
    }
}
