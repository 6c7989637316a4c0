/*
 * Holds one order's identity, table, payment and pricing state, and derives its money figures from
 * the consumption and exemption centres it carries. calculate() is the core: it adds up the
 * consumption items, lets a store discount replace the goods subtotal, then takes off member
 * benefits and the remaining exemptions; realAmount() and negativeSign() both read its result. The
 * fee helpers choose the packing fee for orderType 1 and the service fee for other types, and
 * return zero, a negated waived amount or the raw charge. The object is passed around as a
 * Parcelable, so its write and read sequences must stay field-for-field in the same order. An
 * extension function at the end adds up per-item discount ranges over the goods list.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.OnAffiliationGoodsOrder
import com.belvazo.merchant.common.model.order.calculate.CommodityConsumption
import com.belvazo.merchant.common.model.order.calculate.ConsumptionCenter
import com.belvazo.merchant.common.model.order.calculate.Exemption
import com.belvazo.merchant.common.model.order.calculate.ExemptionCenter
import com.belvazo.merchant.common.model.order.calculate.OnCalculate
import com.belvazo.merchant.common.model.order.calculate.StoreDiscountsExemption
import com.belvazo.merchant.common.model.order.calculate.TakeawayDiscountExemption
import com.belvazo.merchant.common.support.Level
import java.math.BigDecimal
import com.belvazo.merchant.common.ext.take2fNumber
import com.belvazo.merchant.common.ext.toBigDecimalOrNull

/**
 * @describe:订单信息
 */
data class OrderInfo(
    /**
     * 父订单ID，修改订单时，主订单必须携带，
     */
    val id: Long,
    /**
     * 子订单ID，修改订单时，必须携带
     */
    val subId: Long,
    /**
     * 订单的所有详情订单ID
     */
    val detailIds: List<Long>,
    /**
     * 订单类型 0-店内 1-外卖 2-店内自提 3-外卖自提 4-外卖外送
     */
    val orderType: Int,
    /**
     * 订单状态 0-待下单 1-待付款 2-待配送 3-待就餐 4-已完成
     */
    var orderStatus: Int,
    /**
     * 五位自增长数字，
     */
    val serialNo: String?,
    /**
     * 当前用餐人数
     */
    var personNum: Int,
    /**
     * 座位ID
     */
    var seatId: Long,
    /**
     * 选中的桌位号
     */
    var seatNo: String?,
    /**
     * 选中的座位名称
     */
    var seatName: String?,
    /**
     * 取餐号
     */
    var takeMealNo: String?,
    /**
     * 订单时间
     */
    val orderTime: Long?,
    /**
     * 抹零的总金额
     */
    var discount: BigDecimal = BigDecimal.ZERO,
    /**
     * 订单备注
     */
    var remark: String,
    /**
     * 0-pc 1-外卖小程序
     */
    var orderSource: Int? = null,
    /**
     * 订单金额是否为负数 1-是 0-否
     */
    val isNegativeSign: Int? = null,
    /**
     * 实收多少
     */
    var balance: BigDecimal?,
    /**
     * 支付方式 0-现金 1-银联并扫 2-在线支付
     */
    var payWay: Int,
    /**
     * 0-云闪付 1-POS刷卡 2-工行并码 3-微信 4-支付宝 5-会员充值 6-先享后付销账
     */
    var payType: Int = 0,
    /**
     * 合并桌位列表
     */
    var seatIds: List<SeatListItem>?,
    /**
     * 原始订单的商品列表,菜品 & 套餐 & 换菜记录
     */
    var goodsList: List<Level>,
    /**
     * 缓存key,私用属性，服务端不可见
     */
    var cacheKey: String,
    /**
     * 原始订单详情
     */
    var primeval: OrderDetail?,
    /**
     * 订单流水号
     */
    var orderNo: String,
    /**
     * 1、微信支付退款 2、支付宝退款 3、现金
     */
    val refundWay: Int = -1,
    /**
     * 服务端返回订单状态
     */
    var order: String,//1-创建 2-就餐 3-预结单 4-取消 5-结账
    var cashier: String,//0-未结账，1-已结账
    /**
     * 取餐时间（外卖时）
     */
    var takeFoodTime: Long?,
    /**
     * 当前金额
     */
    var currentAmount: BigDecimal?,
    /**
     * 最终金额,实付金额/预付金额
     */
    var finalPrice: BigDecimal? = null,
    /**
     * 页面状态 目前确定三种状态 初始化 保存 和预结单
     */
    var pageStatus: Int = orderStatus,
    /**
     * 业务端定义的减免金额
     */
    val addDiscountAmount: BigDecimal? = null,

    /**
     * 优惠项
     * 9:店铺优惠
     * 17:优惠券
     */
    val exemptions: ExemptionCenter,
    /**
     * 消费项
     * 01:商品总价
     * 08:桌位服务费
     * 14:座位费
     * 18:包装费
     */
    val consumptions: ConsumptionCenter,
    /**
     * 各种时间
     */
    val times: AllTime = AllTime(),
    /**
     * 各种用户
     */
    val users: AllUser = AllUser(),
    /**
     * 1-是，0-否
     */
    val firstOrder: Int,
    /**
     * 打印次数
     */
    val printNum: Int = 0,
    /**
     * 平台服务费
     */
    val platformServiceMoney: BigDecimal? = null,
    /**
     * 用户服务费
     */
    val userServiceMoney: BigDecimal? = null,
    /**
     * 优惠券金额
     */
    val couponAmount: BigDecimal? = null,
    /**
     * 地址
     */
    val userAddressVO: UserAddressVO? = null,
    /**
     * 客户名称
     */
    val customerName: String? = "",
    /**
     * 当前页面状态 1-开单页 2-结账页 3-挂单页 4-历史订单
     */
    var currentPageStatus: Int? = null,
    /**
     * 用户补缴金额
     */
    val makeUpAmount: BigDecimal? = null,
    /**
     * 实际运费
     */
    val deliveryUserMoney: BigDecimal? = null,
    /**
     * 预结算运费
     */
    val estimatedDeliveryFee: BigDecimal? = null,
    /**
     * 运费优惠
     */
    val freightDiscount: BigDecimal? = null,
    /**
     * 用餐时间
     */
    val mealDeliveryTime: String? = null,
    /**
     * 配送信息
     */
    val deliveryInfo: DelivererInfoVo? = null,
    /**
     * 0-立即送达 1-指定时间
     */
    val deliveryTimeType: Int = 1,
    /**
     * 餐具数量
     */
    val tablewareCount: Int? = null,
    /**
     * 总价（商品总价+最小消费差值+服务费）- (会员折扣+优惠券折扣+店铺折扣) (优惠券与店铺折扣互斥)
     */
    val totalRealAmount: BigDecimal? = null,
    /**
     * 顾客实付
     */
    var receivedAmount: String? = null,
    /**
     * 找零
     */
    var changeAmount: String? = null,
    /**
     * 位费，茶位数量*茶位单价
     */
    val teaPositionAmount: BigDecimal? = null,
    /**
     * 条形码解析内容
     */
    var barcodeContent: String?,
    /**
     * 二维码解析内容
     */
    var qrcodeContent: String?,
    /**
     * 是否有打印发票
     */
    var isInvoice: Boolean = false,

    /**
     * 点餐的用户名称
     */
    val whoOrder: String?,
    /**
     * 会员与学生证优惠信息
     */
    val orderMemberBenefits: OrderMemberBenefits? = null,
    /**
     * 是否有会员优惠 1-有会员优惠 0-没有会员优惠
     */
    val isMemberOrder: Int,
    /**
     * 会员折扣率
     */
    var memberDiscount: BigDecimal = BigDecimal.ZERO,
    /**
     * 强制还原支付的金额
     */
    var forceTotalRealAmount: BigDecimal? = null,
    /**
     * 订单扩展信息
     */
    val orderExtensionInfo: OrderExtensionInfo? = null,
) : OnCalculate, Parcelable {

    // Assigns only when the value differs. pageStatus starts out equal to orderStatus through the
    // constructor default.
    fun pageStatus(value: Int) {
        if (pageStatus == value) return
        pageStatus = value
    }

    /**
     * 是否是店内订单并当前门店开启了极速模式
     */
    fun isDineInAndLiteMode(): Boolean {
        // Only orderType 0 can be lite mode. The flag is read from primeval's extension info, not
        // from this order's own orderExtensionInfo, so the result is false whenever primeval or
        // its extension info is null.
        return if (orderType == 0)
            primeval?.orderExtensionInfo?.isLiteMode == 1
        else false
    }

    fun isFirstOrder(): Boolean = firstOrder == 1

    // 是否是外卖首单
    fun isTakeAwayFirstOrder(): Boolean {
        // Only orderType 1 and 3 count as takeaway here. A first order of type 4 therefore returns
        // false.
        return (orderType == 1 || orderType == 3) && (firstOrder == 1)
    }

    /**
     * 店铺折扣或外卖折扣金额
     */
    fun storeDiscount() :BigDecimal {
        // The store discount takes precedence. The takeaway discount is consulted only when there
        // is no store discount exemption, and zero is returned when neither exists.
        return exemptions.storeDiscountsExemption()?.calculate()
            ?: exemptions.takeawayDiscountExemption()?.calculate() ?: BigDecimal.ZERO
    }

    fun payWay(): Int {
        return payWay
    }

    /**
     * 将(套餐\商品)转变成商品描述对象
     */
    fun convertGoods(): List<GoodsOrderDesc> {
        // Keeps only goods entries that implement OnAffiliationGoodsOrder and drops those whose go
        // is null. The result can be shorter than goodsList, and it is empty when no entry
        // qualifies.
        return goodsList.filterIsInstance<OnAffiliationGoodsOrder>().mapNotNull { it.go }
    }

    /**
     * 优惠券金额
     */
    fun couponAmountFee(): BigDecimal {
        // Zero when no coupon exemption is attached. calMemberDiscount subtracts this same amount
        // before it applies the member rate.
        return exemptions.couponExemption()?.calculate() ?: BigDecimal.ZERO
    }

    /**
     * 当前金额的抹零
     */
    fun wipeZero(): BigDecimal {
        return exemptions.noMantissaExemption()?.calculate() ?: BigDecimal.ZERO
    }

    /**
     * 外卖：包装费（已减免时为0）
     * 店内：服务费（已减免时为0）
     */
    fun serviceOrPackageFee(): BigDecimal {
        // Only orderType 1 uses the packing fee; every other type, including 3 and 4, takes the
        // service fee branch. The presence of the matching exemption zeroes the fee, whatever
        // amount that exemption would waive.
        return if (orderType == 1) {
            if (exemptions.packingFeeExemption() != null) {
                BigDecimal.ZERO
            } else consumptions.packingFeeConsumption()?.calculate() ?: BigDecimal.ZERO
        } else {
            if (exemptions.proportionalFeeExemption() != null) {
                BigDecimal.ZERO
            } else consumptions.proportionalConsumption()?.calculate() ?: BigDecimal.ZERO
        }
    }

    /**
     * 外卖：包装费减免金额
     * 店内：服务费减免金额
     */
    fun deductionServiceOrPackageFee(): BigDecimal {
        // Uses the same type split as serviceOrPackageFee and returns the waived amount itself, or
        // zero when no exemption is attached.
        return if (orderType == 1) {
            exemptions.packingFeeExemption()?.calculate() ?: BigDecimal.ZERO
        } else {
            exemptions.proportionalFeeExemption()?.calculate() ?: BigDecimal.ZERO
        }
    }

    /**
     * 当前金额
     */
    fun nowAmount(): BigDecimal {
        // 全部商品总价
        val commodityTotal = consumptions.commodityConsumption().calculate()
        //店铺自动折扣
        val storeDiscountInput = exemptions.storeDiscountsExemption()?.input()
        // A store discount's input() takes precedence over currentAmount. The commodity total is
        // used only when both are absent. Example: input 90 with currentAmount 120 returns 90.
        if (storeDiscountInput != null) return storeDiscountInput
        return currentAmount ?: commodityTotal
    }

    /**
     * 减免状态（外卖：包装费，店内：服务费）
     * 1：已减免
     * 0：未减免
     */
    fun reliefState(): Int {
        // Chooses the exemption with the same orderType 1 / other split as serviceOrPackageFee.
        // The result is therefore 1 exactly when that method returns zero because an exemption is
        // present.
        val exemption = if (orderType == 1) {
            exemptions.packingFeeExemption()
        } else exemptions.proportionalFeeExemption()
        return if (exemption != null) {
            1
        } else 0
    }

    /**
     * 用于计算用户需支付的金额
     */
    fun teaFee(): BigDecimal? {
        val receivingFeeExemption = exemptions.teaReceivingFeeExemption()
        val waivedAmount = receivingFeeExemption?.calculate() ?: BigDecimal.ZERO
        // Type 1 has no tea fee and yields null. For other types, a waiver above zero cancels the
        // whole fee. Unlike serviceOrPackageFee, an exemption whose amount is zero leaves the fee
        // charged.
        return if (orderType == 1) null else (when {
            waivedAmount > BigDecimal.ZERO -> BigDecimal.ZERO
            else -> consumptions.teaReceivingConsumption()?.calculate() ?: BigDecimal.ZERO
        })
    }

    /**
     * 是否开启茶位费
     */
    fun isTeaOpen(): Boolean {
        // False when primeval is null, and also when the switch holds any value other than 1.
        return primeval?.teaPositionSwitch == 1
    }

    /**
     * 服务费用金额
     */
    fun pendingPrintServiceFee(): BigDecimal {
        // Produces a printable amount. A positive waiver is returned negated so it prints as a
        // deduction; otherwise the undiscounted service charge is returned. Example: a 3.00 waiver
        // gives -3.00, and no waiver with a 6.00 charge gives 6.00. This method applies no
        // orderType check.
        val exemption = exemptions.proportionalFeeExemption()
        val waivedAmount = exemption?.calculate() ?: BigDecimal.ZERO
        return if (waivedAmount > BigDecimal.ZERO) waivedAmount.negate() else {
            consumptions.proportionalConsumption()?.calculate() ?: BigDecimal.ZERO
        }
    }

    /**
     * 打包费金额
     */
    fun pendingPrintPackingFee(): BigDecimal {
        // Applies the same negate-or-charge rule as pendingPrintServiceFee, here to the packing
        // fee and its exemption.
        val exemption = exemptions.packingFeeExemption()
        val waivedAmount = exemption?.calculate() ?: BigDecimal.ZERO
        return if (waivedAmount > BigDecimal.ZERO) waivedAmount.negate() else {
            consumptions.packingFeeConsumption()?.calculate() ?: BigDecimal.ZERO
        }
    }

    /**
     * 茶位费金额
     */
    fun pendingPrintTeaFee(): BigDecimal? {
        val exemption = exemptions.teaReceivingFeeExemption()
        val waivedAmount = exemption?.calculate() ?: BigDecimal.ZERO
        // Adds the type 1 null case to the same negate-or-charge rule, applied to the tea fee.
        return if (orderType == 1) null else {
            if (waivedAmount > BigDecimal.ZERO) waivedAmount.negate() else {
                consumptions.teaReceivingConsumption()?.calculate() ?: BigDecimal.ZERO
            }
        }
    }

    fun teaPositionUndone(): BigDecimal? {
        // The elvis operator belongs to the else branch. Type 1 gives null, and other types give
        // the waived tea amount or zero.
        return if (orderType == 1) null else exemptions.teaReceivingFeeExemption()?.calculate()
            ?: BigDecimal.ZERO
    }

    /**
     * 就餐人数
     */
    fun personNumber(): Int {
        // Type 1 reports no diners, whatever personNum holds.
        return if (orderType == 1) 0 else personNum
    }

    /**
     * 餐具数量
     */
    fun quantityCutlery(): Int? {
        // Works the opposite way to personNumber. The cutlery count applies only to type 1 and may
        // be null there; other types report 0.
        return if (orderType == 1) tablewareCount else 0
    }

    /**
     * 实际付款的金额
     */
    fun realAmount(): BigDecimal {
        // Clamps a negative calculate() result to zero, and negativeSign() reports that same case
        // as 1. calculate() is evaluated twice here, so both calls must see the same state.
        return if (calculate() < BigDecimal.ZERO) {
            BigDecimal.ZERO
        } else calculate()
    }

    /**
     * 是否结过帐
     */
    fun isCheckOut(): Boolean = (orderStatus == 3 || orderStatus == 4)

    /**
     * 取餐号
     */
    fun tagNum(): String {
        // Falls back to "--" when there is no extension info or no tag number.
        return orderExtensionInfo?.tagNum ?: "--"
    }

    /**
     * 取餐号Id
     */
    fun tagNumberId(): Long? {
        return orderExtensionInfo?.tagNumId
    }

    /**
     * 负数 calculate() < BigDecimal.ZERO
     */
    fun negativeSign(): Int {
        // Uses the same sign test as realAmount(). The stored isNegativeSign field is not
        // consulted here.
        return if (calculate() < BigDecimal.ZERO) 1 else 0
    }

    /**
     * 显示会员信息
     */
    fun memberName(): String {
        // A missing member number or level name is formatted as an empty string, so the text is
        // still built when there are no benefits.
        val number: String = string(
            R.string.format_member_number_type,
            orderMemberBenefits?.memberNo ?: "",
            orderMemberBenefits?.memberLevelName ?: ""
        )
        // The exclusive prefix is added whenever exclusiveBusinessId is not -1. With no
        // orderMemberBenefits, the ?. chain gives null, which also differs from -1, so the prefix
        // appears in that case too.
        return if (orderMemberBenefits?.exclusiveBusinessId != -1) string(R.string.order_exclusive) + "-" + number else number
    }

    // Works on the pair of centres: first is consumptions and second is exemptions. Example with a
    // store discount: goods 100, service fee 10, store discount input 90, member benefits 8 and a
    // coupon exemption of 5 give 90 + 10 = 100, then 92, then 87. The result can be negative;
    // realAmount() clamps it.
    override fun calculate(): BigDecimal = with(consumptions to exemptions) {
        val consumption = first.values()
        // Declared var because it is narrowed below when a store discount is present.
        var exemption: List<Exemption> = this.second.values()

        // If several store discount exemptions exist, only the first one is used.
        val storeDiscountsExemption =
            second.values().filterIsInstance<StoreDiscountsExemption>().firstOrNull()

        // 代表店铺折扣要生效 只针对商品总价
        val sum: BigDecimal = if (storeDiscountsExemption != null) {
            // The goods subtotal is replaced, not reduced. Every CommodityConsumption is dropped
            // and the discount's input() is used in its place, while fees and other consumptions
            // keep their full amounts.
            val otherConsumptions =
                consumption.filterNot { it is CommodityConsumption }
            //计算加上其他非商品总价消费的固定金额 ，最后跟商品总价相加
            val otherFixedAmount = otherConsumptions.fold(BigDecimal.ZERO) { sum, element ->
                sum + element.calculate()
            }
            storeDiscountsExemption.input() + otherFixedAmount
        } else {
            // With no store discount, every consumption, goods included, is added as it is.
            consumption.fold(BigDecimal.ZERO) { sum, element ->
                sum + element.calculate()
            }
        }

        // 判断有没有会员折扣，可能有会员折扣 但是跟店铺互斥 会话已经判断 这里应该不需要判断店铺
        // 处理方案 第一步 计算其他金额，第二部计算会员金额，第三部 计算店铺金额，然后在计算其他减免的金额，最后计算相减得到结果。
        val calculateSum = if (isMember()) {
            // Member benefits come off before the other exemptions. When isMemberOrder is not 1
            // they are ignored, even if orderMemberBenefits is set.
            sum - memberTotalDiscount()
        } else sum

        // 外卖折扣/店铺折扣，互斥，都减免的是商品总价，去除与商品总价无关的折扣项
        if (storeDiscountsExemption != null) {
            // Both discount kinds are removed because the store discount is already inside sum
            // through input(); subtracting it again would count it twice. Without a store discount
            // nothing is filtered, so a takeaway discount is subtracted like any other exemption.
            exemption = exemption.filter {
                it !is StoreDiscountsExemption && it !is TakeawayDiscountExemption
            }
        }

        val exemptionTotal = exemption.fold(BigDecimal.ZERO) { sum, element ->
            sum + element.calculate()
        }

        calculateSum - exemptionTotal
    }

    /**
     * 是否有会员优惠
     */
    fun isMember() = isMemberOrder == 1

    /**
     * 会员折扣和优惠券
     */
    fun memberTotalDiscount(): BigDecimal {
        // Absent benefits, or absent parts of them, count as zero. A member order without benefit
        // data therefore subtracts nothing.
        val benefitMemberDiscount = orderMemberBenefits?.memberDiscountAmount ?: BigDecimal.ZERO
        val benefitMemberCoupon = orderMemberBenefits?.memberCouponAmount ?: BigDecimal.ZERO
        return benefitMemberDiscount + benefitMemberCoupon
    }

    // Adds the raw service, tea and packing charges without looking at any exemption, so waived
    // fees are still included here.
    fun allFee(): BigDecimal {
        // 服务费
        val serviceFee = consumptions.proportionalConsumption()?.calculate() ?: BigDecimal.ZERO
        // 餐位费
        val teaFee = consumptions.teaReceivingConsumption()?.calculate() ?: BigDecimal.ZERO
        // 包装费
        var packageFee = consumptions.packingFeeConsumption()?.calculate() ?: BigDecimal.ZERO

        return serviceFee + teaFee + packageFee
    }

    /**
     * 商品总价
     */
    fun calOrderInfoGoodsTotalPrice(): BigDecimal {
        var sum = BigDecimal.ZERO
        // Prices each entry from its type and count. Example: a plain item with amount 12.50 and
        // count 2 adds 25.00; a negative amount adds 0; a member item with no memberPrice adds 0.
        goodsList.forEach {
            sum += when (it) {
                is GoodsLevel -> {
                    // Order matters here. bindCombos is checked before member pricing, and the
                    // bound branch is not clamped at zero the way the plain branch is.
                    when {
                        //捆绑商品主体
                        it.bindCombos -> it.count.toBigDecimal() * it.amount
                        //会员价商品
                        it.isMemberGoods -> it.count.toBigDecimal() * (it.memberPrice ?: BigDecimal.ZERO)
                        else -> {
                            if (it.amount >= BigDecimal.ZERO) it.amount * it.count.toBigDecimal() else BigDecimal.ZERO
                        }
                    }
                }
                is ComboLevel -> {
                    // Combos have no bound branch. Member price is checked first, then the
                    // non-negative amount.
                    when {
                        //会员价套餐
                        it.isMemberGoods -> it.count.toBigDecimal() * (it.memberPrice ?: BigDecimal.ZERO)
                        else -> {
                            if (it.amount >= BigDecimal.ZERO) it.amount * it.count.toBigDecimal() else BigDecimal.ZERO
                        }
                    }
                }
                else -> BigDecimal.ZERO
            }
        }
        return sum
    }

    fun calOrderInfoTotalPrice(): BigDecimal {
        val goodsTotal = calOrderInfoGoodsTotalPrice()
        // Adds the goods total to the raw fees from allFee() and passes the sum through halfUp(2)
        // once, at the end rather than per item.
        return (goodsTotal + allFee()).halfUp(2)
    }

    /**
     * 计算打折费
     */
    fun calTakeAwayStoreDiscount(totalPrice: BigDecimal): BigDecimal {
        val exemption = exemptions.values().filterIsInstance<TakeawayDiscountExemption>().firstOrNull()
        // The discount is the share (10 - ratio)/10 of the total. Example: a total of 50 with
        // ratio 8 gives 50 × 0.2 = 10.00. Dividing by ten always terminates, so divide without a
        // MathContext does not throw here. With no takeaway exemption, or a null ratio, the result
        // is zero.
        return if (exemption == null || exemption.ratio() == null) BigDecimal.ZERO else {
            val rate = exemption.ratio()!!.toBigDecimal()
            totalPrice.times((BigDecimal("10") - rate).divide(BigDecimal("10")))
                .halfUp(2)
        }
    }

    /**
     * 会员折扣
     */
    fun calMemberDiscount(totalPrice: BigDecimal, memberDiscount: BigDecimal?): BigDecimal {
        // The memberDiscount parameter shadows the field of the same name and is used as a
        // fraction. The result is (total - takeaway discount - coupon) × (1 - memberDiscount).
        // Example: a total of 100 with ratio 9 gives a 10 discount; a coupon of 5 leaves 85;
        // memberDiscount 0.9 then gives 85 × 0.1 = 8.50.
        return if (memberDiscount == null) BigDecimal.ZERO
        else {
            val discount = calTakeAwayStoreDiscount(totalPrice)
            val couponExemption = exemptions.couponExemption()?.calculate() ?: BigDecimal.ZERO
            val allDiscount = totalPrice - discount - couponExemption
            val sub = BigDecimal.ONE - memberDiscount
            (allDiscount * sub).halfUp(2)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in constructor order, and createFromParcel reads them back in exactly this
    // sequence. Adding, removing or reordering a write without the matching read shifts every
    // later value. Nullable primitives and nested objects are preceded by an int flag, 0 for
    // absent and 1 for present. Nullable BigDecimal and String values are written directly,
    // because writeSerializable and writeString accept null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(subId)
        // The size is written first so the reader knows how many longs follow.
        parcel.writeInt(detailIds.size)
        for (item in detailIds) parcel.writeLong(item)
        parcel.writeInt(orderType)
        parcel.writeInt(orderStatus)
        parcel.writeString(serialNo)
        parcel.writeInt(personNum)
        parcel.writeLong(seatId)
        parcel.writeString(seatNo)
        parcel.writeString(seatName)
        parcel.writeString(takeMealNo)
        if (orderTime == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(orderTime)
        }
        parcel.writeSerializable(discount)
        parcel.writeString(remark)
        if (orderSource == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderSource!!)
        }
        if (isNegativeSign == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isNegativeSign)
        }
        parcel.writeSerializable(balance)
        parcel.writeInt(payWay)
        parcel.writeInt(payType)
        // A present list gets the flag, then its size, then each item through the item's own
        // writeToParcel, with no per-item flag.
        if (seatIds == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(seatIds!!.size)
            seatIds!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(goodsList.size)
        // writeParcelable records each item's class, which lets the reader rebuild the right Level
        // subtype.
        for (item in goodsList) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(cacheKey)
        if (primeval != null) {
            parcel.writeInt(1)
            primeval?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orderNo)
        parcel.writeInt(refundWay)
        parcel.writeString(order)
        parcel.writeString(cashier)
        if (takeFoodTime == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(takeFoodTime!!)
        }
        parcel.writeSerializable(currentAmount)
        parcel.writeSerializable(finalPrice)
        // Written explicitly, so the restored copy keeps its page status instead of taking the
        // constructor default of orderStatus.
        parcel.writeInt(pageStatus)
        parcel.writeSerializable(addDiscountAmount)
        // The four centre objects are non-null and are written without a presence flag. The reader
        // calls their CREATORs unconditionally at the same position.
        exemptions.writeToParcel(parcel, flags)
        consumptions.writeToParcel(parcel, flags)
        times.writeToParcel(parcel, flags)
        users.writeToParcel(parcel, flags)
        parcel.writeInt(firstOrder)
        parcel.writeInt(printNum)
        parcel.writeSerializable(platformServiceMoney)
        parcel.writeSerializable(userServiceMoney)
        parcel.writeSerializable(couponAmount)
        if (userAddressVO == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            userAddressVO.writeToParcel(parcel, flags)
        }
        parcel.writeString(customerName)
        if (currentPageStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(currentPageStatus!!)
        }
        parcel.writeSerializable(makeUpAmount)
        parcel.writeSerializable(deliveryUserMoney)
        parcel.writeSerializable(estimatedDeliveryFee)
        parcel.writeSerializable(freightDiscount)
        parcel.writeString(mealDeliveryTime)
        if (deliveryInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            deliveryInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(deliveryTimeType)
        if (tablewareCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tablewareCount)
        }
        parcel.writeSerializable(totalRealAmount)
        parcel.writeString(receivedAmount)
        parcel.writeString(changeAmount)
        parcel.writeSerializable(teaPositionAmount)
        parcel.writeString(barcodeContent)
        parcel.writeString(qrcodeContent)
        // The Boolean is stored as an int and read back as true when non-zero.
        parcel.writeInt(if (isInvoice) 1 else 0)
        parcel.writeString(whoOrder)
        if (orderMemberBenefits == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            orderMemberBenefits.writeToParcel(parcel, flags)
        }
        parcel.writeInt(isMemberOrder)
        parcel.writeSerializable(memberDiscount)
        parcel.writeSerializable(forceTotalRealAmount)
        if (orderExtensionInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            orderExtensionInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        /**
         * Each read mirrors a write in writeToParcel. Flagged fields are read only when the flag
         * is non-zero. The !! operators and the non-null casts depend on those fields having been
         * written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            var id = parcel.readLong()
            var subId = parcel.readLong()
            var detailSize = parcel.readInt()
            var detailIds = mutableListOf<Long>()
            for (index in 0 until detailSize) {
                detailIds.add(parcel.readLong())
            }
            var orderType = parcel.readInt()
            var orderStatus = parcel.readInt()
            var serialNo = parcel.readString()
            var personNum = parcel.readInt()
            var seatId = parcel.readLong()
            var seatNo = parcel.readString()
            var seatName = parcel.readString()
            var takeMealNo = parcel.readString()
            var orderTime: Long? = null
            if (parcel.readInt() != 0) {
                orderTime = parcel.readLong()
            }
            // discount is non-null in the model, so the cast is to BigDecimal rather than
            // BigDecimal?. memberDiscount below follows the same rule.
            var discount = parcel.readSerializable() as BigDecimal
            var remark = parcel.readString()!!
            var orderSource: Int? = null
            if (parcel.readInt() != 0) {
                orderSource = parcel.readInt()
            }
            var isNegativeSign: Int? = null
            if (parcel.readInt() != 0) {
                isNegativeSign = parcel.readInt()
            }
            var balance = parcel.readSerializable() as BigDecimal?
            var payWay = parcel.readInt()
            var payType = parcel.readInt()
            var seatIds: MutableList<SeatListItem>? = null
            if (parcel.readInt() != 0) {
                seatIds = mutableListOf<SeatListItem>()
                var seatSize = parcel.readInt()
                for (index in 0 until seatSize) {
                    seatIds.add(SeatListItem.CREATOR.createFromParcel(parcel))
                }
            }
            var goodsList = mutableListOf<Level>()
            var goodSize = parcel.readInt()
            for (index in 0 until goodSize) {
                // Uses this class's loader to resolve the Level subclasses that writeParcelable
                // recorded.
                goodsList.add(parcel.readParcelable(OrderInfo::class.java.classLoader)!!)
            }
            var cacheKey = parcel.readString()!!
            var primeval: OrderDetail? = null
            if (parcel.readInt() != 0) {
                primeval = OrderDetail.CREATOR.createFromParcel(parcel)
            }
            var orderNo = parcel.readString()!!
            var refundWay = parcel.readInt()
            var order = parcel.readString()!!
            var cashier = parcel.readString()!!
            var takeFoodTime: Long? = null
            if (parcel.readInt() != 0) {
                takeFoodTime = parcel.readLong()
            }
            var currentAmount = parcel.readSerializable() as BigDecimal?
            var finalPrice = parcel.readSerializable() as BigDecimal?
            var pageStatus = parcel.readInt()
            var addDiscountAmount = parcel.readSerializable() as BigDecimal?
            var exemptions = ExemptionCenter.CREATOR.createFromParcel(parcel)
            var consumptions = ConsumptionCenter.CREATOR.createFromParcel(parcel)
            var times = AllTime.CREATOR.createFromParcel(parcel)
            var users = AllUser.CREATOR.createFromParcel(parcel)
            var firstOrder = parcel.readInt()
            var printNum = parcel.readInt()
            var platformServiceMoney = parcel.readSerializable() as BigDecimal?
            var userServiceMoney = parcel.readSerializable() as BigDecimal?
            var couponAmount = parcel.readSerializable() as BigDecimal?
            var userAddressVO: UserAddressVO? = null
            if (parcel.readInt() != 0) {
                userAddressVO = UserAddressVO.CREATOR.createFromParcel(parcel)
            }
            var customerName = parcel.readString()
            var currentPageStatus: Int? = null
            if (parcel.readInt() != 0) {
                currentPageStatus = parcel.readInt()
            }
            var makeUpAmount = parcel.readSerializable() as BigDecimal?
            var deliveryUserMoney = parcel.readSerializable() as BigDecimal?
            var estimatedDeliveryFee = parcel.readSerializable() as BigDecimal?
            var freightDiscount = parcel.readSerializable() as BigDecimal?
            var mealDeliveryTime = parcel.readString()
            var deliveryInfo: DelivererInfoVo? = null
            if (parcel.readInt() != 0) {
                deliveryInfo = DelivererInfoVo.CREATOR.createFromParcel(parcel)
            }
            var deliveryTimeType = parcel.readInt()
            var tablewareCount: Int? = null
            if (parcel.readInt() != 0) {
                tablewareCount = parcel.readInt()
            }
            var totalRealAmount = parcel.readSerializable() as BigDecimal?
            var receivedAmount = parcel.readString()
            var changeAmount = parcel.readString()
            var teaPositionAmount = parcel.readSerializable() as BigDecimal?
            var barcodeContent = parcel.readString()
            var qrcodeContent = parcel.readString()
            var isInvoice = parcel.readInt() != 0
            var whoOrder = parcel.readString()
            var orderMemberBenefits: OrderMemberBenefits? = null
            if (parcel.readInt() != 0) {
                orderMemberBenefits = OrderMemberBenefits.CREATOR.createFromParcel(parcel)
            }
            var isMemberOrder = parcel.readInt()
            var memberDiscount = parcel.readSerializable() as BigDecimal
            var forceTotalRealAmount = parcel.readSerializable() as BigDecimal?
            var orderExtensionInfo: OrderExtensionInfo? = null
            if (parcel.readInt() != 0) {
                orderExtensionInfo = OrderExtensionInfo.CREATOR.createFromParcel(parcel)
            }
            // The arguments are positional, so their order must follow the constructor's parameter
            // list. pageStatus receives the parceled value.
            return OrderInfo(
                id,
                subId,
                detailIds,
                orderType,
                orderStatus,
                serialNo,
                personNum,
                seatId,
                seatNo,
                seatName,
                takeMealNo,
                orderTime,
                discount,
                remark,
                orderSource,
                isNegativeSign,
                balance,
                payWay,
                payType,
                seatIds,
                goodsList,
                cacheKey,
                primeval,
                orderNo,
                refundWay,
                order,
                cashier,
                takeFoodTime,
                currentAmount,
                finalPrice,
                pageStatus,
                addDiscountAmount,
                exemptions,
                consumptions,
                times,
                users,
                firstOrder,
                printNum,
                platformServiceMoney,
                userServiceMoney,
                couponAmount,
                userAddressVO,
                customerName,
                currentPageStatus,
                makeUpAmount,
                deliveryUserMoney,
                estimatedDeliveryFee,
                freightDiscount,
                mealDeliveryTime,
                deliveryInfo,
                deliveryTimeType,
                tablewareCount,
                totalRealAmount,
                receivedAmount,
                changeAmount,
                teaPositionAmount,
                barcodeContent,
                qrcodeContent,
                isInvoice,
                whoOrder,
                orderMemberBenefits,
                isMemberOrder,
                memberDiscount,
                forceTotalRealAmount,
                orderExtensionInfo,
            )
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Adds discountRange × count over goodsList for entries that are member goods or whose
 * combosGoodsType equals 1. Other entries, and entries of other Level types, add nothing. Combos
 * take the range from primitive, plain goods take it from the entry itself, and a missing range
 * counts as zero. Example: qualifying items with range 1.50 and counts 2 and 1 give 3.00 + 1.50 =
 * 4.50.
 */
fun OrderInfo.obtainTotalDiscountAmount(): BigDecimal {

    return this.goodsList.fold(BigDecimal.ZERO) { accumulator, level ->
        when (level) {
            is ComboLevel -> {
                val discountPrice = if (level.isMemberGoods || (level.combosGoodsType?.equals(1) == true)) {
                    level.primitive?.discountRange ?: BigDecimal.ZERO
                } else {
                    BigDecimal.ZERO
                }

                // count is converted with toBigDecimalOrNull before multiplying, and the running
                // total is added last.
                discountPrice.multiply(level.count.toBigDecimalOrNull()).plus(accumulator)
            }
            is GoodsLevel -> {
                val discountPrice = if (level.isMemberGoods || level.combosGoodsType?.equals(1) == true) {
                    level.discountRange ?: BigDecimal.ZERO
                } else {
                    BigDecimal.ZERO
                }

                "".take2fNumber
                discountPrice.multiply(level.count.toBigDecimalOrNull()).plus(accumulator)
            }
            else -> accumulator
        }
    }
}
