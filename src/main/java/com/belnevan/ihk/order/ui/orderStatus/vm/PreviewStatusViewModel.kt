/*
 * Turns the order built on the preview screen into a submit request and handles what follows.
 * navigationEvent reads the OrderInfo from the attached OnStatusViewModelProvider and picks one of
 * three commit paths: takeaway (or fresh-store), prepayment dine-in, or eat-first dine-in. Each
 * path derives the goods count, two-place totals and packing fee, calls OrderApi, and runs the
 * response through loadingEvent, checkIdentifierCode and checkCode. On success it throws a
 * FinishException whose block posts "event_commit_order" and routes onward. The setter methods
 * store member, tag number and usage values beforehand, and onAttach must run before
 * navigationEvent.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.model.light.TagNumberListBean
import com.belvazo.merchant.common.model.member.Member
import com.belvazo.merchant.common.model.order.OrderId
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.calculate.CommodityConsumption
import com.belvazo.merchant.common.model.order.calculate.PackingFeeConsumption
import com.belvazo.merchant.common.model.order.calculate.TakeawayDiscountExemption
import com.belvazo.merchant.common.model.order.getCombosIds
import com.belvazo.merchant.common.model.order.orderGoodsDesc2OrderGoodsBean
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.support.convertToWorkInterval
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.execute
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.util.storeMessage
import com.belnevan.mercer.core.vm.VModel
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.runBlocking

class PreviewStatusViewModel : VModel(), OnOrderBottomNavigationProvider {

    /**
     * Lazy, so the title string is resolved on the first read of config rather than at
     * construction.
     */
    override val config: OnOrderBottomNavigationProvider.Config by lazy {
        OnOrderBottomNavigationProvider.Config(
            title = string(R.string.querenxiadan)
        )
    }

    /**
     * Set through onAttach; navigationEvent and the eat-first result handler read it, so calling
     * either before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var onStatusViewModelProvider: OnStatusViewModelProvider

    /**
     * Sent as orderType by both dine-in paths; stays 0 if useWay is never called.
     */
    private var useWay: Int = 0
    private var memberUserId: Long? = null
    /**
     * Both are public, so they can also be assigned directly. memberLevelNumber is read from this
     * field, not passed in, by the takeaway, prepayment and eat-first requests, but the
     * fresh-store request leaves it out.
     */
    var tagNumberId: Long? = null
    var memberLevelNumber: Int? = null

    fun useWay(useWay:Int){
        this.useWay = useWay
    }

    fun memberUserId(memberUserId:Long? = null){
        this.memberUserId = memberUserId
    }

    fun tagNumber(tagNum:Long? = null){
        this.tagNumberId = tagNum
    }

    fun memberLevelNo(memberLevelNumber:Int? = null){
        this.memberLevelNumber = memberLevelNumber
    }

    fun onAttach(value: OnStatusViewModelProvider) {
        this.onStatusViewModelProvider = value
    }

    /**
     * orderType 1 always takes the takeaway path, whatever store.futurePay() returns; every other
     * type is split by the store's future-pay setting.
     */
    override fun navigationEvent(event: Int, error: (Int, String) -> Unit): Flow<OrderId>{
        val info = this.onStatusViewModelProvider.obtain()
        return if (info.orderType == 1) {
            commitTakeAwayOrder(info,memberUserId,error)
        } else {
            if (store.futurePay()) {
                commitPrepaymentsOrder(info,useWay,memberUserId,tagNumberId,error)
            } else {
                commitEatFirstOrder(info,useWay,memberUserId,tagNumberId,error)
            }
        }
    }

    private val orderApi: OrderApi by lazy { ApiLocator.get(OrderApi::class.java) }
    /**
     * 提交外卖订单
     */
    fun commitTakeAwayOrder(bean: OrderInfo,memberUserId:Long? = null, error: (Int, String) -> Unit): Flow<OrderId> {
        // zip pairs one businessId with one work-interval emission, so the commit waits until both
        // flows have emitted; the interval value itself is discarded.
        return store.businessIdAsFlow().zip(
            store.queryWorkStatusAsFlow(true).convertToWorkInterval()
        ) { businessId, _ ->

            val data = bean.convertGoods()
            // Sum of item counts over all goods lines, e.g. counts 2, 1 and 3 give goodsCount 6.
            val count = data.map { it.count }.sum()

            // A missing pickup time aborts with a LocalException before any amount is computed or
            // request built.
            val takeFoodTime =
                bean.takeFoodTime ?: throw LocalException(string(R.string.qingxuanzequcanshijian))

            // 取餐时间已过去超过5分钟时需重新选择
            if (takeFoodTime + 60 * 5 * 1000L < Date().time) {
                // The comparison is a strict less-than on epoch milliseconds: a pickup time of
                // 12:00:00.000 passes through 12:05:00.000 and is rejected from 12:05:00.001.
                throw LocalException(string(R.string.qingchongxinxuanzequcanshijian))
            }

            var customerPhone = bean.users.customer
            // A null or blank customer falls back to the merchant string, and bean is updated too,
            // so the shared OrderInfo carries the same name afterwards.
            if (customerPhone.isNullOrBlank()) {
                bean.users.customer = string(R.string.merchant)
                customerPhone = string(R.string.merchant)
            }

            // Fresh stores require the remark to hold shipping details; this check runs before any
            // amount is computed.
            if (store.isFresh() && bean.remark.isNullOrBlank()) {
                throw LocalException(string(R.string.please_enter_shipping_information))
            }

            // The !! throws if the order has no CommodityConsumption, ending the flow with that
            // exception.
            val orderTotalAmount =
                bean.consumptions.values().filterIsInstance<CommodityConsumption>().firstOrNull()!!
                    .calculate().roundHalfUp()

            // Stays null when no takeaway discount applies and is sent as zero, like the packing
            // fee below.
            val discountExemptionAmount =
                bean.exemptions.values().filterIsInstance<TakeawayDiscountExemption>()
                    .firstOrNull()?.calculate()?.roundHalfUp()

            // A missing packing fee is sent as zero.
            val mealsFee = bean.consumptions.values().filterIsInstance<PackingFeeConsumption>()
                .firstOrNull()?.calculate()?.roundHalfUp() ?: BigDecimal.ZERO

            // Fresh stores post orderType 3 to commitFreshOrder without member fields; other
            // stores post orderType 1 with memberUserId and memberLevelNumber.
            if (store.isFresh()) {
                ApiLocator.get(OrderApi::class.java).commitFreshOrder(
                    businessId = businessId,
                    orderType = 3,
                    goods = data.orderGoodsDesc2OrderGoodsBean().toMutableList(),
                    goodsCount = count,
                    remark = bean.remark,
                    tablewareCount = bean.personNum,
                    serviceAmount = mealsFee,
                    totalAmount = orderTotalAmount,
                    takeFoodTime = takeFoodTime,
                    discountAmount = discountExemptionAmount ?: BigDecimal.ZERO,
                    customerName = customerPhone,
                    combosIdList = data.getCombosIds().toMutableList()
                )
            } else {
                ApiLocator.get(OrderApi::class.java).commitTakeAwayOrder(
                    businessId = businessId,
                    orderType = 1,
                    goods = data.orderGoodsDesc2OrderGoodsBean().toMutableList(),
                    goodsCount = count,
                    remark = bean.remark,
                    tablewareCount = bean.personNum,
                    serviceAmount = mealsFee,
                    totalAmount = orderTotalAmount,
                    takeFoodTime = takeFoodTime,
                    discountAmount = discountExemptionAmount ?: BigDecimal.ZERO,
                    customerName = customerPhone,
                    combosIdList = data.getCombosIds().toMutableList(),
                    memberUserId = memberUserId,
                    memberLevelNumber = memberLevelNumber
                )
            }

        }.loadingEvent().checkIdentifierCode(bean.orderType).checkCode(false,error).conversionResult().onEach {
            // Success is signalled by throwing, so the OrderId never passes beyond onEach. The
            // exception's block posts the commit event and opens OrderStatusActivity with
            // order_way 1, key_order_operate 1 and the returned order id.
            throw FinishException { _, _ ->
                postUnit("event_commit_order")
                route("/order/OrderStatusActivity")
                    .withInt("order_way", 1)
                    .withInt("key_order_operate", 1)
                    .withLong("order_id", it.orderId)
                    .navigation()
            }
        }.handleThrowable()
    }

    /**
     * 预付款下单
     */
    fun commitPrepaymentsOrder(bean: OrderInfo,useWay:Int,memberUserId:Long? = null,tagNumberId:Long? = null, error: (Int, String) -> Unit): Flow<OrderId> {
        // Uses map instead of zip, so there is no work-status wait, pickup-time check or
        // customer-name fallback on this path.
        return store.businessIdAsFlow().map { businessId ->

            val data = bean.convertGoods()
            val count = data.map { it.count }.sum()

            val orderTotalAmount = bean.consumptions.values()
                .filterIsInstance<CommodityConsumption>().firstOrNull()!!
                .calculate()
                .roundHalfUp()

            val mealsFee = bean.consumptions.values().filterIsInstance<PackingFeeConsumption>()
                .firstOrNull()?.calculate()?.roundHalfUp() ?: BigDecimal.ZERO

            // Unlike the takeaway request, this one carries cacheKey and the seat fields and sends
            // personNum as personCount.
            ApiLocator.get(OrderApi::class.java).commitPrepaymentsOrder(
                businessId = businessId,
                orderType = useWay,
                remark = bean.remark,
                serviceAmount = mealsFee,
                personCount = bean.personNum,
                totalAmount = orderTotalAmount,
                goodsCount = count,
                goods = data.orderGoodsDesc2OrderGoodsBean().toMutableList(),
                cacheKey = bean.cacheKey,
                seatId = bean.seatId.toString(),
                seatNo = bean.seatNo.toString(),
                combosIdList = data.getCombosIds().toMutableList(),
                memberUserId = memberUserId,
                tagNumId = tagNumberId,
                memberLevelNo = memberLevelNumber
            )

        }.loadingEvent().checkIdentifierCode(bean.orderType).checkCode(false,error).conversionResult().onEach {
            // Same success pattern as the takeaway path, but with order_way 0 and an extra
            // launcher_source of "place_order".
            throw FinishException { _, _ ->
                postUnit("event_commit_order")
                route("/order/OrderStatusActivity")
                    .withInt("order_way", 0)
                    .withInt("key_order_operate", 1)
                    .withLong("order_id", it.orderId)
                    .withString("launcher_source", "place_order")
                    .navigation()

            }
        }.handleThrowable()

    }

    /**
     * Computes the same amounts as the prepayment path, then adds a print flag and prints the
     * created order before finishing.
     */
    fun commitEatFirstOrder(bean: OrderInfo,useWay:Int, memberUserId: Long? = null,tagNumberId: Long? = null, error: (Int, String) -> Unit): Flow<OrderId> {
        return store.businessIdAsFlow().map { businessId ->

            val data = bean.convertGoods()
            val count = data.map { it.count }.sum()

            val orderTotalAmount =
                bean.consumptions.values().filterIsInstance<CommodityConsumption>().firstOrNull()!!
                    .calculate().roundHalfUp()

            val mealsFee = bean.consumptions.values().filterIsInstance<PackingFeeConsumption>()
                .firstOrNull()?.calculate()?.roundHalfUp() ?: BigDecimal.ZERO

            // isPrint is 0 when IhkPrint.checkDevice() returns true and 1 otherwise.
            val isFreesFood = if (IhkPrint.checkDevice()) {
                0
            } else {
                1
            }

            ApiLocator.get(OrderApi::class.java).commitEatFirstOrder(
                businessId = businessId,
                orderType = useWay,
                remark = bean.remark,
                serviceAmount = mealsFee,
                personCount = bean.personNum,
                totalAmount = orderTotalAmount,
                goodsCount = count,
                goods = data.orderGoodsDesc2OrderGoodsBean().toMutableList(),
                cacheKey = bean.cacheKey,
                seatId = bean.seatId.toString(),
                seatNo = bean.seatNo.toString(),
                isPrint = isFreesFood,
                combosIdList = data.getCombosIds().toMutableList(),
                memberUserId = memberUserId,
                tagNumId = tagNumberId,
                memberLevelNumber = memberLevelNumber
            )

        }.loadingEvent().checkIdentifierCode(bean.orderType).checkCode(false,error).conversionResult().onEach {
            // Written back to the shared OrderInfo before printing and navigation.
            bean.orderNo = it.orderNo
            val num = onStatusViewModelProvider.num()
            // refreshOrder blocks until the detail query and all printing finish, so the
            // FinishException is thrown only after that.
            refreshOrder(it.orderId,num)
            throw FinishException { _, _ ->
                postUnit("event_commit_order")
                // Outside lite mode this navigates nowhere; only the event is posted.
                mealFirstLauncherOrderDetail(it.orderId)
            }
        }.handleThrowable()
    }



    /**
     * 轻量模式下跳转订单详情
     */
    private fun mealFirstLauncherOrderDetail(orderId: Long) {
        // Uses key_order_operate 7, where the other commit paths use 1.
        if (store.isLiteMode()) {
            route("/order/OrderStatusActivity")
                .withInt("order_way", 0)
                .withInt("key_order_operate", 7)
                .withLong("order_id", orderId)
                .navigation()
        }
    }




    /**
     * Member extension, callable only inside this class; e.g. 10.005 becomes 10.01 and 10.004
     * becomes 10.00.
     */
    fun BigDecimal.roundHalfUp(): BigDecimal {
        return setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * 刷新订单
     */
    private fun refreshOrder(orderId: Long,num:Int) {
        // runBlocking waits for the child that launchIn(this) starts, so the calling thread is
        // held until the detail request completes and every print call returns.
        runBlocking(
            context = Dispatchers.IO
        ) {
            orderApi.newQueryOrderDetail(orderId).checkCode().onEach {
                // A null result prints nothing.
                it.result?.let { bean ->
                    val printCount = if (store.isLiteMode() && store.isCashierReceipt()){
                        2
                    }else{
                        1
                    }
                    repeat(printCount) {
                        IhkPrint.printGoodsPaper(
                            bean, storeMessage(), 0
                        )
                    }
                }
            }.handleThrowable().launchIn(this)
        }
    }



    /**
     * 清除桌码
     */
    fun cleanSeatNo(cacheKey: String)  {
        // Unlike the commit methods, this does not return a Flow; it collects the request itself
        // in requireLifecycleScope(), handing FinishException() to execute after the code check.
        ApiLocator.get(OrderApi::class.java).cleanSeatNo(cacheKey)
            .loadingEvent()
            .checkCode()
            .execute(FinishException())
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }


    /**
     * 会员查询
     */
    fun queryMember(memberNo:String,block: (List<Member>) -> Unit)  {
        // A null response skips block entirely, so the caller receives no callback rather than an
        // empty list.
        apiRequest(block = {
            orderApi.queryMember(memberNo = memberNo)
        },
            each = {
                it?.let(block)
            }
        )
    }

    /**
     * pageNum and pageSize go to the request unchanged; a null page result skips block.
     */
    fun queryTagNumber(pageNum:Int, pageSize:Int,block: (TagNumberListBean) -> Unit)  {
        apiRequest(block = {
            orderApi.getTagNumberList(pageNum = pageNum, pageSize = pageSize)
        },
            each = {
                it?.let(block)
            }
        )
    }



    /**
     * Adds nothing beyond super.initialize().
     */
    override fun initialize() {
        super.initialize()

    }

}
