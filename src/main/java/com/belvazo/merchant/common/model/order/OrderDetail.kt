/*
 * Holds one order's data, writes and reads it as an Android Parcel by hand, and converts it into
 * the OrderInfo built by convert(). convert() chooses which DetailVO entries become level rows,
 * sums make-up amounts over every detail, and passes the order itself to ExemptionCenter and
 * ConsumptionCenter. It fills balance, currentAmount and finalPrice only when status is above 1
 * and not 5. writeToParcel and CREATOR.createFromParcel must handle fields in exactly the same
 * order, with the same presence flags. The remaining methods derive display and print values from
 * status codes, flags and the first detail entry.
 */
package com.belvazo.merchant.common.model.order

import android.util.Log

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.ext.Cash
import com.belvazo.merchant.common.ext.convert
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.ext.isNegative
import com.belvazo.merchant.common.model.order.calculate.ConsumptionCenter
import com.belvazo.merchant.common.model.order.calculate.ExemptionCenter
import com.belvazo.merchant.common.model.order.calculate.TeaReceivingConsumption

import java.math.BigDecimal
import java.math.RoundingMode
import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ext.dateStr
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.ext.subLastLength
import com.belvazo.merchant.common.ext.timeStr
import com.belnevan.mercer.authenticator.store

/**
 * Decides item identity with SeatListItem's own equals, and decides whether contents are the same
 * by comparing orderId alone.
 */
val SEAT_LIST_ITEM_CALLBACK = object : DiffUtil.ItemCallback<SeatListItem>() {
    override fun areItemsTheSame(oldItem: SeatListItem, newItem: SeatListItem): Boolean =
        oldItem == newItem
    override fun areContentsTheSame(oldItem: SeatListItem, newItem: SeatListItem): Boolean =
        oldItem.orderId == newItem.orderId
}

/**
 * Builds the OrderInfo for this order. Any field taken from the first detail is wrapped in
 * try/catch, so an empty detailVOList gives the fallbacks instead of throwing: subId 0, tableware
 * and person count 0, takeMealNo, remark and customerName "", and orderTime set to the current
 * clock. After building, the OrderInfo's consumptions are searched for a TeaReceivingConsumption.
 * If one is found, its update is called with a lambda that reads personNum, so the tea charge
 * follows the person count resolved here.
 */
internal fun OrderDetail.convert(): OrderInfo {
    // Ids come from the full list, even when status 0 keeps only the first detail for the level
    // rows.
    val detailIds = detailVOList.map { it.id }
    val state = orderStatus
    // 状态为 0 时只取第一条明细生成层级
    val details = if (state == 0) {
        val list = ArrayList<DetailVO>()
        // An empty detailVOList makes index 0 throw; the error is logged and the list stays empty,
        // so no level rows are built.
        try {
            list.add(detailVOList[0])
        } catch (e: Exception) {
            e.message?.let { Log.e("TAG", it) }
        }
        list
    } else detailVOList
    // Adds every detail's makeUpAmount and counts null as zero, e.g. 2.00, null and 1.50 give
    // 3.50.
    val consumeMoney = detailVOList.fold(BigDecimal.ZERO) { sum, detail ->
        sum + (detail.makeUpAmount ?: BigDecimal.ZERO)
    }
    // The add row shows only for orderType 0, when futurePay.convert() is false, and when status
    // is 1 or higher.
    val showAdd = orderType == 0 && !futurePay.convert() && state >= 1
    // Statuses 4 and 6 count as finished; they only affect the last flag passed to
    // transformDetailVOToLevels.
    val finished = state == 4 || state == 6
    // The third argument is true from status 1 upward. The fourth is true only for orderType 0
    // with futurePay exactly 0 and an unfinished order.
    val levels = transformDetailVOToLevels(details, showAdd, state >= 1, orderType == 0 && futurePay == 0 && !finished)
    // cacheKey joins businessId, seatId and seatNo with "_" and drops the leading underscore. For
    // example, 12, 3 and "A1" give "_12_3_A1", then "12_3_A1"; a null seatNo becomes the text
    // "null". Balance, currentAmount and finalPrice follow the same status gate: a value is kept
    // only for status 2, 3, 4 or 6 and above. Otherwise balance and currentAmount are null and
    // finalPrice is BigDecimal.ZERO.
    return OrderInfo(
        id = id,
        /**
         * 第一个订单明细id 仅用用于区分种类 无具体含义
         */
        subId = try {
            // first() throws NoSuchElementException on an empty list; the catch turns that into
            // subId 0.
            detailVOList.first().id
        } catch (e: Exception) {
            0L
        },
        detailIds = detailIds,
        orderType = orderType,
        orderStatus = state,
        /**
         * 序号
         */
        serialNo = serialNo,
        /**
         * 就餐人数
         */
        tablewareCount = if (orderType == 0) personCount else try {
            // Dine-in orders (orderType 0) use personCount; all others use the first detail's
            // tablewareCount, or 0 when there is none.
            detailVOList[0].tablewareCount
        } catch (e: Exception) {
            0
        },
        seatId = seatId.toLong(),
        seatNo = seatNo,
        seatName = seatName,
        takeMealNo = try {
            detailVOList[0].takeMealNo
        } catch (e: Exception) {
            ""
        },
        orderTime = try {
            detailVOList[0].orderTime
        } catch (e: Exception) {
            // The fallback is the current system time, not this order's own orderTime field.
            System.currentTimeMillis()
        },
        discount = couponAmount.setScale(2, RoundingMode.HALF_UP),
        remark = try {
            detailVOList[0].remark ?: ""
        } catch (e: Exception) {
            ""
        },
        orderSource = orderSource,
        isNegativeSign = isNegativeSign,
        balance = (if(state > 1&&state != 5)balance.halfUp() else null),
        payWay = payWay ?: Cash.code,
        payType = payType,
        seatIds = seatList,
        goodsList = levels,
        cacheKey = arrayOf<Any?>(businessId, seatId, seatNo).fold("") { acc, part -> acc + "_" + part }.substring(1),
        primeval = this,
        orderNo = orderNo,
        refundWay = refundWay,
        whoOrder = whoOrder ?: "",
        cashier = whoCashier ?: "",
        takeFoodTime = takeFoodTime,
        currentAmount = (if(state > 1&&state != 5){
            // For status 5 or anything at or below 1 this is null, not zero, unlike finalPrice.
            nowAmount?.halfUp()
        }else null),
        /**
         * 订单状态大于 1 且不为 5 时才取实收金额，否则为 0
         */
        finalPrice = (if(state > 1&&state != 5)totalRealAmount.halfUp() else BigDecimal.ZERO),
        addDiscountAmount = addDiscountAmount,
        exemptions = ExemptionCenter.produceExemptions(this),
        consumptions = ConsumptionCenter.run { produceConsumption() },
        firstOrder = firstOrder,
        printNum = detailVOList.run {
            // Counts one less than the detail count, e.g. 3 details give 2; an empty list gives 0
            // instead of -1.
            if(!isNullOrEmpty()) size - 1 else 0
        },
        platformServiceMoney = platformServiceMoney,
        userServiceMoney = userServiceMoney,
        couponAmount = couponAmount,
        userAddressVO = userAddressVO,
        customerName = try {
            detailVOList[0].customerName
        } catch (e: Exception) {
            ""
        },
        makeUpAmount = consumeMoney,
        deliveryUserMoney = deliveryUserMoney,
        estimatedDeliveryFee = estimatedDeliveryFee,
        freightDiscount = freightDiscount,
        mealDeliveryTime = mealDeliveryTime,
        deliveryInfo = deliveryInfo,
        deliveryTimeType = deliveryTimeType,
        personNum = if (orderType == 0) personCount else try {
            // Same rule as tablewareCount above: personCount for dine-in, otherwise the first
            // detail's tablewareCount or 0.
            detailVOList[0].tablewareCount
        } catch (e: Exception) {
            0
        },
        totalRealAmount = totalRealAmount,
        receivedAmount = if(payWay == 3){
            // receivedAmount and changeAmount are passed on only when payWay is 3, which the field
            // comment marks as cash; for a null or any other payWay both are null.
            receivedAmount
        }else null,
        changeAmount = if(payWay == 3){
            changeAmount
        }else null,
        barcodeContent = paySn,
        qrcodeContent = invoiceUrl,
        order = whoOrder ?: "",
        orderMemberBenefits = orderMemberBenefits,
        isMemberOrder = isMemberOrder,
        orderExtensionInfo = orderExtensionInfo
    ).also {
        (it.consumptions.values().find { consumption -> consumption is TeaReceivingConsumption } as? TeaReceivingConsumption)
            ?.update { it.personNum }
    }
}

/**
 * For a checked-out order (status 3 or 4), returns nowAmount only when addDiscountAmount is above
 * zero, with null counting as zero. For any other status, returns nowAmount only when
 * discountAmount.isNegative() is true. Example: status 4 with addDiscountAmount 0 gives null.
 */
internal fun OrderDetail.obtainPrintNowAmount(): BigDecimal? = if (isCheckOut())
    (if ((addDiscountAmount ?: BigDecimal.ZERO) > BigDecimal.ZERO) nowAmount else null) else
    if(discountAmount.isNegative())  nowAmount else null

/**
 * Joins the non-null areaName and seatName with "-". For example, "Hall" and "T3" give "Hall-T3";
 * only seatName "T3" gives "T3"; both null give "".
 */
internal fun OrderDetail.obtainPrintAreaNameAndSeatName():String = listOf<String>()
            .run {
                val names = ArrayList<String>(this)
                // apply runs names::add only when the value is non-null; the Boolean that add
                // returns is ignored.
                areaName?.apply(names::add)
                seatName?.apply(names::add)
                names
            }.joinToString("-")

/**
 * Being a data class, equals, hashCode and copy cover every constructor field. balance,
 * orderStatus, personCount, totalRealAmount, discountAmount, nowAmount and timestamp are var, so a
 * copy shares the object but later reassignment of these fields changes only the instance it is
 * made on.
 */
data class OrderDetail(
    val takeMealNo: String,
    val unRealAmount: BigDecimal,
    val detailVOList: List<DetailVO>,
    val businessId: Int,
    val couponId: Long,
    val couponAmount: BigDecimal,
    val couponPrice: BigDecimal,
    val couponType: Int,
    val useminPrice: Int,
    val orderTime: Long,
    val finishTime: Long,
    var balance: BigDecimal = BigDecimal.ZERO,
    val busNameEn: String,
    val busName: String,
    val id: Long,
    val whoOrder: String?,
    val futurePay: Int,
    val onlinePay: Int,
    val onlinePayment: Int,
    val orderNo: String,
    var orderStatus: Int,//订单状态 1未支付 2已支付 3待退款 4已结账 5待评价 6已退款
    val overTime: Long,//结账时间
    val orderType: Int,//0点餐 1外卖
    val payMoney: BigDecimal,//订单支付金额
    val payWay: Int?, //1微信, 2支付宝, 3现金支付，4会员卡，4会员储值，5免单，6工行，7在线支付
    val payStatus: Int,
    val payNo: String,//流水号,打印单据用
    val paymentAccount: String?,//会员卡号
    val userCouponsId: Long,
    val serialNo: String,//交易流水号
    var personCount: Int = 0,
    val totalAmount: BigDecimal,//总价
    var totalRealAmount: BigDecimal,//总实际价格
    val subtotal: Int,//餐品种类
    val seatName: String?,//桌名称
    val seatNo: String?,//桌代号
    val areaName: String?,//区域名称
    val orderSource: Int?,//订单来源 1工商银行满分吃货，2聚合收款码(扫码)，3收银系统，4聚合收款码(小程序)，5java后台创建，6会员储值状态,7扫码支付,8会员赠送无订单,9员工福利卡,68官网预约,11 员工福利(宴请),14订座,15美团;16饿了么,17微信预订单;18扫码供餐单,19收钱码直营,20排号,21 到店点餐(点餐码),22 线上预约单(扫码点餐)',23聚合收款码（员工福利卡收款码）
    val tablewareCount: Int,//餐具数
    val refund: BigDecimal,//退款金额
    val refundWay: Int,
    val refundRemark: String,//退款说明',
    val whoCashier: String?,//结账人
    val accountType: Int?,//账户类型 1收银员 0小程序
    val seatList: List<SeatListItem>?,//关联桌号
    val delFlag: Int,//删除标识
    val realAmount: BigDecimal,//真实消费金额
    val tempOrderStatus: Int,//待结账订单状态 99已完成',99为特殊值不存在常见场景
    val updateBy: String,//修改人
    val totalServiceAmount: BigDecimal,//总餐位费
    val updateTime: Long,//修改时间
    val seatId: Int,//桌号
    val realMoney: BigDecimal,//实际费用
    val serviceAmount: BigDecimal,//餐服费
    val unMoney: BigDecimal,//未优惠已支付金额
    val businessName: String?,//商家名称
    val canteenType: Int?,//食堂 1开启 0关闭
    val canteenCharge: Int,//商家食堂 1开启 0关闭
    val payProof: String,//付款凭证
    val payType: Int,//支付 0不用排队 1先付 2后付(美团外卖使用)',
    val cashierTime: Long,//收银时间
    val takeFoodTime: Long?,//取餐时间
    var discountAmount: BigDecimal,//优惠金额
    val addDiscountAmount: BigDecimal?,//加点优惠金额
    var nowAmount: BigDecimal?,//待支付金额
    val serviceAmountD: BigDecimal?,//外卖打包费总额
    val chargeRatioSwitch: Int,//餐位费开关 1为开启扣费
    val chargeRatio: BigDecimal?,//餐位费
    val teaPositionSwitch: Int,//茶位费开关 1为开启扣费
    val teaPositionAmount: BigDecimal?,//分配金额
    val teaTotalAmount: BigDecimal?,//茶位费总额
    val teaPositionUndone: BigDecimal?,//剩余金额',
    val orderDynamicList: List<OrderNodeRecord>,//订单动态列表
    val userAddressVO: UserAddressVO?,
    val mealDeliveryTime: String?, //取餐时间,[开始时间,结束时间]
    val merchantCreditMoney: String?, //商户员工消费金额,-1表示不展示,其他大于0表示页面显示--元
    val payRate: BigDecimal,//支付费用比例',
    val payRateMoney: BigDecimal,//支付费用金额
    val platformServiceRate: BigDecimal,//平台抽成比例',
    val platformServiceMoney: BigDecimal,//平台抽成金额
    val platformSubsidyMoney: BigDecimal,//平台补贴金额
    val userServiceMoney: BigDecimal?,//用户服务费金额
    val deliveryMerchantMoney: BigDecimal,//商家应扣配送费
    val deliveryUserMoney: BigDecimal?,//用户应收配送费
    val unifiedCharge: Int,//0：商家独立自定义1：统一商家的收费规则，平台按月会统计
    val firstOrder: Int,// 是否属于首次下单 1是 0不是
    val isNegativeSign: Int = 0,//点负号次数
    val receivedAmount: String?,//应收金额
    val changeAmount: String?,//找零金额
    val isPrint: Int = 0,//是否已经打印 1：是 0：否
    val deliveryTimeType: Int,//配送时间类型配送时间类型 (1配送中，2已送达，3未达配送时间，4已取消)
    val takeOutStatus: Int,//"待商家接单/待配送/配送中/已送达"
    val payTradeNo: String?,//交易订单号
    val refundTradeNo: String?, //退款单号
    val deductDesc: String?, //抵扣描述
    val customerServiceUrl: String, //客户服务地址
    val invoiceSwitchShowFlag: Int?, //是否支持线上开发票1支持
    val invoicePrintButtonShowFlag: Int?, //是否显示打印电子发票(1显示0不显示)
    val freightDiscount: BigDecimal?,
    val estimatedDeliveryFee: BigDecimal?,
    val platformFreightMoney: BigDecimal?, //平台配送费抽成金额
    val deliveryInfo: DelivererInfoVo?, //配送员信息
    val refundFreightIdent: Int, //是否退运费(1是0否)
    val refundFreightMoney: BigDecimal?, //退款运费
    val redressFreightIdent: Int, //配送赔付标识(0否，1商家承担，2配送员承担)
    val redressFreightMoney: BigDecimal?, //配送赔付金额
    val storeName: String?, //门店名称
    val invoiceUrl: String?, //电子发票地址
    val makeUpAmount: BigDecimal?, //补款金额
    val paySn: String?,
    val invoiceFlag: Int, //是否已开发票(1是0否)
    val refundOrderNo: String?, //退款流水号
    val distanceUser: Int,  //用户距离
    val deliveryDistanceBusiness: Int, //商户距离
    val actualFreightMoney: BigDecimal?,
    val platDelivery: Int, //是否平台配送,1:平台;0:自配
    val businessDelivery: Int,  //商家配送状态:0自定义外卖时间 1商家接单 2配送员接单 3配送员到店 4配送员取餐 5配送员送达 6配送员送达 7配送失败配送员已取消 9配送员转自配 100单也没绑定配送员
    val riderReceiveDeadline: Long, //配送员接单截止时间
    val merchantReceiveDeadline: Long,  //商户接单截止时间
    var timestamp: Long,
    val sendDeliveryOrderTime: Long,    //发单推送时间
    val refundFreightStatus: Int,   //退运费状态
    val orderMemberBenefits: OrderMemberBenefits? = null,   //会员信息
    val isMemberOrder: Int, //是否是会员订单
    val orderExtensionInfo: OrderExtensionInfo?,
) : Parcelable {

    // Parcelable needs a static CREATOR field, which @JvmField exposes as a plain Java field on
    // OrderDetail.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetail> {
            // Kotlin evaluates named arguments in the order they are written here, so this listing
            // order is the read order and must match writeToParcel line for line. Each
            // readString()!! throws if a null was written for a non-null String field. Nullable
            // Int, Long and object fields read a presence int first: 0 means null, and any other
            // value means the value follows.
            override fun createFromParcel(source: Parcel): OrderDetail = OrderDetail(
                takeMealNo = source.readString()!!,
                unRealAmount = source.readSerializable() as java.math.BigDecimal,
                detailVOList = ArrayList<DetailVO>().apply {
                    // The list is written as a count followed by each element, so the count
                    // decides how many DetailVO records are read back.
                    val size = source.readInt()
                    repeat(size) {
                        add(DetailVO.CREATOR.createFromParcel(source))
                    }
                },
                businessId = source.readInt(),
                couponId = source.readLong(),
                couponAmount = source.readSerializable() as java.math.BigDecimal,
                couponPrice = source.readSerializable() as BigDecimal,
                couponType = source.readInt(),
                useminPrice = source.readInt(),
                orderTime = source.readLong(),
                finishTime = source.readLong(),
                balance = source.readSerializable() as BigDecimal,
                busNameEn = source.readString()!!,
                busName = source.readString()!!,
                id = source.readLong(),
                whoOrder = source.readString(),
                futurePay = source.readInt(),
                onlinePay = source.readInt(),
                onlinePayment = source.readInt(),
                orderNo = source.readString()!!,
                orderStatus = source.readInt(),
                overTime = source.readLong(),
                orderType = source.readInt(),
                payMoney = source.readSerializable() as BigDecimal,
                payWay = if (source.readInt() == 0) null else source.readInt(),
                payStatus = source.readInt(),
                payNo = source.readString()!!,
                paymentAccount = source.readString(),
                userCouponsId = source.readLong(),
                serialNo = source.readString()!!,
                personCount = source.readInt(),
                totalAmount = source.readSerializable() as BigDecimal,
                totalRealAmount = source.readSerializable() as BigDecimal,
                subtotal = source.readInt(),
                seatName = source.readString(),
                seatNo = source.readString(),
                areaName = source.readString(),
                orderSource = if (source.readInt() == 0) null else source.readInt(),
                tablewareCount = source.readInt(),
                refund = source.readSerializable() as BigDecimal,
                refundWay = source.readInt(),
                refundRemark = source.readString()!!,
                whoCashier = source.readString(),
                accountType = if (source.readInt() == 0) null else source.readInt(),
                seatList = if (source.readInt() == 0) null else ArrayList<SeatListItem>().apply {
                    // seatList uses two ints, a presence flag and then a size, before its
                    // elements.
                    val size = source.readInt()
                    repeat(size) {
                        add(SeatListItem.CREATOR.createFromParcel(source))
                    }
                },
                delFlag = source.readInt(),
                realAmount = source.readSerializable() as BigDecimal,
                tempOrderStatus = source.readInt(),
                updateBy = source.readString()!!,
                totalServiceAmount = source.readSerializable() as BigDecimal,
                updateTime = source.readLong(),
                seatId = source.readInt(),
                realMoney = source.readSerializable() as BigDecimal,
                serviceAmount = source.readSerializable() as BigDecimal,
                unMoney = source.readSerializable() as BigDecimal,
                businessName = source.readString(),
                canteenType = if (source.readInt() == 0) null else source.readInt(),
                canteenCharge = source.readInt(),
                payProof = source.readString()!!,
                payType = source.readInt(),
                cashierTime = source.readLong(),
                takeFoodTime = if (source.readInt() == 0) null else source.readLong(),
                discountAmount = source.readSerializable() as BigDecimal,
                addDiscountAmount = source.readSerializable() as BigDecimal?,
                nowAmount = source.readSerializable() as BigDecimal?,
                serviceAmountD = source.readSerializable() as BigDecimal?,
                chargeRatioSwitch = source.readInt(),
                chargeRatio = source.readSerializable() as BigDecimal?,
                teaPositionSwitch = source.readInt(),
                teaPositionAmount = source.readSerializable() as BigDecimal?,
                teaTotalAmount = source.readSerializable() as BigDecimal?,
                teaPositionUndone = source.readSerializable() as BigDecimal?,
                orderDynamicList = ArrayList<OrderNodeRecord>().apply {
                    // orderDynamicList has no presence flag because the field is non-null; the
                    // first int read is its size.
                    val size = source.readInt()
                    repeat(size) {
                        add(OrderNodeRecord.CREATOR.createFromParcel(source))
                    }
                },
                userAddressVO = if (source.readInt() == 0) null
                else UserAddressVO.CREATOR.createFromParcel(source),
                mealDeliveryTime = source.readString(),
                merchantCreditMoney = source.readString(),
                payRate = source.readSerializable() as BigDecimal,
                payRateMoney = source.readSerializable() as BigDecimal,
                platformServiceRate = source.readSerializable() as BigDecimal,
                platformServiceMoney = source.readSerializable() as BigDecimal,
                platformSubsidyMoney = source.readSerializable() as BigDecimal,
                userServiceMoney = source.readSerializable() as BigDecimal?,
                deliveryMerchantMoney = source.readSerializable() as BigDecimal,
                deliveryUserMoney = source.readSerializable() as BigDecimal?,
                unifiedCharge = source.readInt(),
                firstOrder = source.readInt(),
                isNegativeSign = source.readInt(),
                receivedAmount = source.readString(),
                changeAmount = source.readString(),
                isPrint = source.readInt(),
                deliveryTimeType = source.readInt(),
                takeOutStatus = source.readInt(),
                payTradeNo = source.readString(),
                refundTradeNo = source.readString(),
                deductDesc = source.readString(),
                customerServiceUrl = source.readString()!!,
                invoiceSwitchShowFlag = if (source.readInt() == 0) null else source.readInt(),
                invoicePrintButtonShowFlag = if (source.readInt() == 0) null else source.readInt(),
                freightDiscount = source.readSerializable() as BigDecimal?,
                estimatedDeliveryFee = source.readSerializable() as BigDecimal?,
                platformFreightMoney = source.readSerializable() as BigDecimal?,
                deliveryInfo = if (source.readInt() == 0) null
                else DelivererInfoVo.CREATOR.createFromParcel(source),
                refundFreightIdent = source.readInt(),
                refundFreightMoney = source.readSerializable() as BigDecimal?,
                redressFreightIdent = source.readInt(),
                redressFreightMoney = source.readSerializable() as BigDecimal?,
                storeName = source.readString(),
                invoiceUrl = source.readString(),
                makeUpAmount = source.readSerializable() as BigDecimal?,
                paySn = source.readString(),
                invoiceFlag = source.readInt(),
                refundOrderNo = source.readString(),
                distanceUser = source.readInt(),
                deliveryDistanceBusiness = source.readInt(),
                actualFreightMoney = source.readSerializable() as BigDecimal?,
                platDelivery = source.readInt(),
                businessDelivery = source.readInt(),
                riderReceiveDeadline = source.readLong(),
                merchantReceiveDeadline = source.readLong(),
                timestamp = source.readLong(),
                sendDeliveryOrderTime = source.readLong(),
                refundFreightStatus = source.readInt(),
                orderMemberBenefits = if (source.readInt() == 0) null
                else OrderMemberBenefits.CREATOR.createFromParcel(source),
                isMemberOrder = source.readInt(),
                orderExtensionInfo = if (source.readInt() == 0) null
                else OrderExtensionInfo.CREATOR.createFromParcel(source)
            )

            // Returns an array of nulls of the requested size, which Parcelable.Creator uses for
            // typed arrays.
            override fun newArray(size: Int): Array<OrderDetail?> = arrayOfNulls(size)
        }
    }

    fun isDineInAndLiteMode(): Boolean {
        // A null orderExtensionInfo gives false; otherwise orderType must be 0 and isLiteMode must
        // be 1.
        return orderType == 0 && orderExtensionInfo != null && orderExtensionInfo.isLiteMode == 1
    }

    fun isFirstOrder(): Boolean {
        return firstOrder == 1
    }

    //外卖首单
    fun isTakeAwayFirstOrder(): Boolean {
        // orderType 1 or 3 counts as takeaway here, and it must also be a first order (firstOrder
        // 1).
        return (orderType == 1 || orderType == 3) && firstOrder == 1
    }

    /**
     * 获取配送类型
     * */
    fun deliveryType(): Int {
        // Reads the first detail's deliveryType and gives -1 when there are no details. The status
        // checks below need deliveryType 0 or 1, so they all return false on an empty list.
        return detailVOList.firstOrNull()?.deliveryType ?: -1
    }

    fun obtainPrintWhoOrder(): String? {
        //收银员或会员代点的取账号下单人, 如果都没有, 标注一个 "用户"(小程序用户)
        return if (accountType != null && accountType == 1) {
            // Only accountType 1 returns whoOrder, which may itself be null; a null or any other
            // accountType returns the literal "用户".
            whoOrder
        } else {
            "用户"
        }
    }

    fun tailNumber(): String {
        // Prefixes the resource text to subLastLength(4) called on the address phone number, which
        // is null when userAddressVO or phoneNum is null.
        return string(R.string.order_tail_number) + userAddressVO?.phoneNum.subLastLength(4)
    }

    fun showInvoice(): Boolean =
        orderStatus == 4 && store.invoiceServiceStatus()

    fun invoicePrintButtonShowFlag(): Boolean {
        // A null flag compares unequal to 1, so it reads as false; isInvoiceSwitchShow below
        // follows the same rule.
        return invoicePrintButtonShowFlag == 1
    }

    fun isInvoiceSwitchShow(): Boolean {
        return invoiceSwitchShowFlag == 1
    }

    //订单结束标识
    fun orderIsFinish(): Boolean {
        // Returns true for status 4 only, the same test as isComplete.
        return orderStatus == 4
    }

    //配送是否转商家
    fun isChangeSelfOrder(): Boolean {
        // A null deliveryInfo gives false; otherwise changeToMerchantFlag must be 1.
        return deliveryInfo != null && deliveryInfo.changeToMerchantFlag == 1
    }

    /**
     * 商户接单倒计时戳
     * */
    fun businessReceiveOrderTime(): Long {
        // Gives the time remaining as deadline minus timestamp, in whatever unit both share.
        // Example: 1000000 - 940000 = 60000; the result is negative once timestamp passes the
        // deadline.
        return merchantReceiveDeadline - timestamp
    }

    /**
     * 骑手接单倒计时戳
     * */
    fun riderReceiveOrderTime(): Long {
        // Same subtraction as businessReceiveOrderTime, using the rider deadline.
        return riderReceiveDeadline - timestamp
    }

    //商家待接单状态
    fun isWaitingMerchantAcceptOrder(): Boolean {
        return takeOutStatus == 1
    }

    //商家待配送状态
    fun isWaitingRiderAcceptOrder(): Boolean {
        // Applies only to deliveryType 0; with deliveryType 1 or -1 the result is false whatever
        // takeOutStatus is.
        return deliveryType() == 0 && takeOutStatus == 2
    }

    //配送员未接单订单状态 -5
    fun isRiderNotReceivedOrder(): Boolean {
        return deliveryType() == 0 && takeOutStatus == -5
    }

    //配送员已取消订单状态 -4
    fun isRiderCancelOrder(): Boolean {
        return deliveryType() == 0 && takeOutStatus == -4
    }

    //配送员配送失败订单状态 -6
    fun isRiderDeliveryFail(): Boolean {
        return deliveryType() == 0 && takeOutStatus == -6
    }

    fun isDeliveryBusinessAndNotChangeBusiness(): Boolean {
        // True only for deliveryType 1 when the delivery has not been changed to the merchant.
        return (deliveryType() == 1) && !isChangeSelfOrder()
    }

    //订单状态：已完成
    fun isComplete(): Boolean {
        return orderStatus == 4
    }

    // 订单状态：已退款
    fun isRefund(): Boolean {
        return orderStatus == 6
    }

    fun isCompensation(): Boolean {
        // Codes 1 and 2 both count as compensated; 0 and any unlisted code give false.
        return redressFreightIdent == 1 || redressFreightIdent == 2
    }

    /**
     * 是否开启平台配送
     * */
    fun isPlatDeliveryOpen(): Boolean {
        return platDelivery == 1
    }

    //配送员电话或姓名为空返回true
    fun deliveryInfoIsEmpty(): Boolean {
        // When deliveryInfo is null both safe calls yield null, which isNullOrBlank treats as
        // empty, so the result is true.
        return deliveryInfo?.delivererPhone.isNullOrBlank() || deliveryInfo?.delivererName.isNullOrBlank()
    }

    /**
     * 餐具+备注
     * */
    fun takeOutRemark(): String {
        // Builds the tableware count, the cutlery resource text, a comma and the remark, e.g.
        // "2<cutlery>,less spicy". With no details it returns "".
        return detailVOList.getOrNull(0)?.let {
            "${it.tablewareCount}${string(R.string.order_cutlery)},${it.remark}"
        } ?: ""
    }

    /**
     * 是否退款运费：退运费状态为0
     * */
    fun isRefundFreight(): Boolean {
        // True only for refundFreightStatus 0; every other status gives false.
        return refundFreightStatus == 0
    }

    fun remark(): String {
        return detailVOList.firstOrNull()?.remark ?: ""
    }

    /**
     * 餐具数
     * */
    fun tablewareCount(): Int {
        return detailVOList.firstOrNull()?.tablewareCount?:0
    }

    /**
     * 时间格式为08-09 12:02-12:30或12:02-12:30
     * */
    fun deliveryTimeText(isImmediately: Boolean = false): String {
        // mealDeliveryTime is expected as two numeric parts joined by a comma. Fewer than two
        // parts, or a null value, returns "". A part that is not numeric makes toLong throw
        // NumberFormatException, which is not caught here.
        val times = mealDeliveryTime?.split(",")
        if (times == null || times.size < 2) {
            return ""
        }
        // The month-day prefix comes from the start value only, even if the end value falls on
        // another day.
        val monthDayTime = times[0].toLong().dateStr("MM-dd")
        val startTime = times[0].toLong().timeStr()
        val endTime = times[1].toLong().timeStr()
        // With isImmediately the result is just "start-end"; otherwise it is "MM-dd start-end".
        val monthDayTimes = if (isImmediately) {
            ""
        } else {
            "$monthDayTime "
        }
        return "$monthDayTimes$startTime-$endTime"
    }

    /**
     * 外卖打包费
     * */
    fun packingFee(): BigDecimal {
        // Takes the first detail's serviceAmount and falls back to BigDecimal.ZERO when the list
        // is empty or the amount is null.
        return detailVOList.firstOrNull()?.serviceAmount ?: BigDecimal.ZERO
    }

    /**
     * 是否已结账：订单状态为3或4
     * */
    fun isCheckOut(): Boolean {
        // Statuses 3 and 4 count as checked out; obtainPrintNowAmount depends on this split.
        return this.orderStatus == 3 || this.orderStatus == 4
    }

    /**
     * 是否是会员订单
     * */
    fun memberOrder() = isMemberOrder == 1

    fun memberName(): String {
        // With null benefits, both format arguments become "", so the formatted text is still
        // produced.
        val memberNo = string(
            R.string.format_member_number_type,
            orderMemberBenefits?.memberNo ?: "",
            orderMemberBenefits?.memberLevelName ?: ""
        )
        // The plain text is returned only when benefits exist and exclusiveBusinessId is -1. Null
        // benefits, or any other id, get the exclusive prefix joined by "-".
        return if (orderMemberBenefits != null && orderMemberBenefits.exclusiveBusinessId == -1) {
            memberNo
        } else {
            "${string(R.string.order_exclusive)}-${memberNo}"
        }
    }

    override fun describeContents(): Int {
        // 0 means no file descriptors or other special objects are written by this class.
        return 0
    }

    // Writes every field in the exact order CREATOR reads them, so adding or moving a field means
    // changing both places. Nullable Ints, Longs and objects get a presence int (0 for null, 1
    // followed by the value). Nullable BigDecimals and Strings go straight through
    // writeSerializable and writeString, which accept null and return it on read.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(takeMealNo)
        writeSerializable(unRealAmount)
        // Writes the list size before the items so the reader knows how many DetailVO records to
        // rebuild.
        detailVOList.let { array ->
            writeInt(array.size)
            array.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        writeInt(businessId)
        writeLong(couponId)
        writeSerializable(couponAmount)
        writeSerializable(couponPrice)
        writeInt(couponType)
        writeInt(useminPrice)
        writeLong(orderTime)
        writeLong(finishTime)
        writeSerializable(balance)
        writeString(busNameEn)
        writeString(busName)
        writeLong(id)
        writeString(whoOrder)
        writeInt(futurePay)
        writeInt(onlinePay)
        writeInt(onlinePayment)
        writeString(orderNo)
        writeInt(orderStatus)
        writeLong(overTime)
        writeInt(orderType)
        writeSerializable(payMoney)
        // A non-null payWay costs two ints (flag 1, then the value); a null costs one int, 0.
        payWay.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeInt(payStatus)
        writeString(payNo)
        writeString(paymentAccount)
        writeLong(userCouponsId)
        writeString(serialNo)
        writeInt(personCount)
        writeSerializable(totalAmount)
        writeSerializable(totalRealAmount)
        writeInt(subtotal)
        writeString(seatName)
        writeString(seatNo)
        writeString(areaName)
        orderSource.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeInt(tablewareCount)
        writeSerializable(refund)
        writeInt(refundWay)
        writeString(refundRemark)
        writeString(whoCashier)
        accountType.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        // A non-null seatList writes flag 1, then the size, then each item.
        seatList.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item: SeatListItem ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        writeInt(delFlag)
        writeSerializable(realAmount)
        writeInt(tempOrderStatus)
        writeString(updateBy)
        writeSerializable(totalServiceAmount)
        writeLong(updateTime)
        writeInt(seatId)
        writeSerializable(realMoney)
        writeSerializable(serviceAmount)
        writeSerializable(unMoney)
        writeString(businessName)
        canteenType.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeInt(canteenCharge)
        writeString(payProof)
        writeInt(payType)
        writeLong(cashierTime)
        // takeFoodTime is a Long, so its value follows the flag as writeLong, and CREATOR must
        // read it with readLong.
        takeFoodTime.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(it)
            }
        }
        writeSerializable(discountAmount)
        // Nullable BigDecimals carry no separate flag, because writeSerializable(null) is read
        // back as null by readSerializable.
        writeSerializable(addDiscountAmount)
        writeSerializable(nowAmount)
        writeSerializable(serviceAmountD)
        writeInt(chargeRatioSwitch)
        writeSerializable(chargeRatio)
        writeInt(teaPositionSwitch)
        writeSerializable(teaPositionAmount)
        writeSerializable(teaTotalAmount)
        writeSerializable(teaPositionUndone)
        // orderDynamicList is non-null, so only its size goes before the items, with no presence
        // flag.
        orderDynamicList.let { array ->
            writeInt(array.size)
            array.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        // Nested Parcelable objects are written inline after the flag, so their own field order is
        // part of this format.
        userAddressVO.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        writeString(mealDeliveryTime)
        writeString(merchantCreditMoney)
        writeSerializable(payRate)
        writeSerializable(payRateMoney)
        writeSerializable(platformServiceRate)
        writeSerializable(platformServiceMoney)
        writeSerializable(platformSubsidyMoney)
        writeSerializable(userServiceMoney)
        writeSerializable(deliveryMerchantMoney)
        writeSerializable(deliveryUserMoney)
        writeInt(unifiedCharge)
        writeInt(firstOrder)
        writeInt(isNegativeSign)
        writeString(receivedAmount)
        writeString(changeAmount)
        writeInt(isPrint)
        writeInt(deliveryTimeType)
        writeInt(takeOutStatus)
        writeString(payTradeNo)
        writeString(refundTradeNo)
        writeString(deductDesc)
        writeString(customerServiceUrl)
        invoiceSwitchShowFlag.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        invoicePrintButtonShowFlag.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeSerializable(freightDiscount)
        writeSerializable(estimatedDeliveryFee)
        writeSerializable(platformFreightMoney)
        deliveryInfo.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        writeInt(refundFreightIdent)
        writeSerializable(refundFreightMoney)
        writeInt(redressFreightIdent)
        writeSerializable(redressFreightMoney)
        writeString(storeName)
        writeString(invoiceUrl)
        writeSerializable(makeUpAmount)
        writeString(paySn)
        writeInt(invoiceFlag)
        writeString(refundOrderNo)
        writeInt(distanceUser)
        writeInt(deliveryDistanceBusiness)
        writeSerializable(actualFreightMoney)
        writeInt(platDelivery)
        writeInt(businessDelivery)
        writeLong(riderReceiveDeadline)
        writeLong(merchantReceiveDeadline)
        writeLong(timestamp)
        writeLong(sendDeliveryOrderTime)
        writeInt(refundFreightStatus)
        orderMemberBenefits.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        writeInt(isMemberOrder)
        // orderExtensionInfo is the last field written and must stay the last one read in CREATOR.
        orderExtensionInfo.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
