/*
 * Keeps one order's detail and a page status code as LiveData for an order screen, loads them
 * through OrderApi, and reacts to cancel, pay, sync, finish and refund events from LiveEventBus.
 * Every query and every push is appended to timeNodes, and each push check looks only at pushes
 * recorded since the newest query node. After each query response, the four checks run again, so
 * pushes that arrived while the request was in flight still take effect. A push either schedules a
 * seat re-query after 750 ms, or shows a message and sends a FinishException 2000 ms later through
 * throwableEvent. Fee and discount edits change the exemptions and consumptions of the order from
 * query() and then call render(); onCleared() removes the bus observers that initialize() adds and
 * cancels the Main scope that holds every delayed task.
 */
package com.belnevan.ihk.order.ui.orderStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.order.AllUser
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.calculate.CommodityConsumption
import com.belvazo.merchant.common.model.order.calculate.NoMantissaExemption
import com.belvazo.merchant.common.model.order.calculate.OnOrderExport
import com.belvazo.merchant.common.model.order.calculate.PackingFeeConsumption
import com.belvazo.merchant.common.model.order.calculate.PackingFeeExemption
import com.belvazo.merchant.common.model.order.calculate.ProportionalConsumption
import com.belvazo.merchant.common.model.order.calculate.ProportionalFeeExemption
import com.belvazo.merchant.common.model.order.calculate.StoreDiscountsExemption
import com.belvazo.merchant.common.model.order.calculate.TakeawayDiscountExemption
import com.belvazo.merchant.common.model.order.calculate.TeaReceivingConsumption
import com.belvazo.merchant.common.model.order.calculate.TeaReceivingFeeExemption
import com.belvazo.merchant.common.model.order.convert
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.bean.PayMethod
import com.belnevan.ihk.order.model.EventOrderData
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderStatus.support.Node
import com.belnevan.ihk.order.ui.orderStatus.support.OnOrderInfoManage
import com.belnevan.ihk.order.ui.orderStatus.support.OnOrderInfoManageImpl
import com.belnevan.ihk.order.ui.orderStatus.support.OnPreviewOrder
import com.belnevan.ihk.order.ui.orderStatus.support.OnPreviewOrderImpl
import com.belnevan.ihk.order.ui.orderStatus.support.OnQueryOrder
import com.belnevan.ihk.order.ui.orderStatus.support.OnQueryOrderImpl
import com.belnevan.ihk.order.ui.orderStatus.support.convertToWorkInterval
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Date

/**
 * Implements OnOrderExport itself through calculate and onShouldPay, and takes order storage,
 * preview and query helpers by delegation to Impl instances created with each view model.
 */
open class OrderStatusViewModel : VModel(), OnOrderExport,
    OnOrderInfoManage by OnOrderInfoManageImpl(), OnPreviewOrder by OnPreviewOrderImpl(),
    OnQueryOrder by OnQueryOrderImpl() {

    /**
     * Named companion; TAKE_MEAL_TIME_OFFSET is 840000 ms, that is 14 minutes, and sets the
     * earliest pick-up time that checkTakeMealTimeEfficient accepts.
     */
    companion object TakeMeal {

        /**
         * 最早取餐时间相对当前时间的偏移(毫秒)
         */
        const val TAKE_MEAL_TIME_OFFSET = 840000L
    }

    /**
     * 接口
     */
    private val orderApi by lazy {
        // Resolved on first use and reused by the edit requests, while the query methods fetch
        // OrderApi from ApiLocator again on each call.
        ApiLocator.get(OrderApi::class.java)
    }

    /**
     * 订单详情
     */
    private val queryOrderDetailLiveData = MutableLiveData<OrderInfo>()
    /**
     * As a MediatorLiveData it listens to its sources only while it has an active observer, so its
     * value can lag behind queryOrderDetailLiveData.
     */
    private val orderInfoCombined by lazy { MediatorLiveData<OrderInfo>() }

    /**
     * 订单数量
     */
    private val orderCount = MutableLiveData<Int>()

    /**
     * 初始化
     */
    init {
        // Must stay below the queryOrderDetailLiveData declaration, because initializers and init
        // blocks run in source order and that field would still be null here.
        orderInfoCombined.addSource(queryOrderDetailLiveData) {
            // postValue delivers later on the main thread, and several quick posts can collapse
            // into the last one.
            orderInfoCombined.postValue(it)
        }
    }

    /**
     * 订单状态
     */
    private val queryOrderStatusLiveData = MutableLiveData<Int>()

    /**
     * 协程管理
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * 提示设置
     */
    private val topNavigationAction = SingleLiveEvent<TopNavigationActionConfig>()

    /**
     * 订单取消推送
     */
    private val cancelObserver = object : Observer<String?> {
        // Serves both cancel keys; the node is added before checkCancelStatus so that
        // queryCurrentOrderNode can find it.
        override fun onChanged(json: String?) {
            json ?: return
            val data = Gson().fromJson<EventOrderData>(json, object : TypeToken<EventOrderData>() {}.type)
            addNode(Node.PushNode(2, data))
            checkCancelStatus()
            // The seat is re-queried only when a detail is loaded and the push names the shown
            // order.
            val value = queryOrderDetailLiveData.value ?: return
            if (data.takeOutOrderId == value.id) {
                scope.launch {
                    delay(750L)
                    querySeatAllOrders(value.seatId, value.id)
                }
            }
        }
    }

    /**
     * 订单支付推送
     */
    private val payObserver = object : Observer<String?> {
        override fun onChanged(json: String?) {
            json ?: return
            val data = Gson().fromJson<EventOrderData>(json, object : TypeToken<EventOrderData>() {}.type)
            // Recorded as mark 4 before checkPayStatus reads it.
            addNode(Node.PushNode(4, data))
            checkPayStatus()
            val value = queryOrderDetailLiveData.value ?: return
            // For a takeaway push (orderType 1), only the shown order is reloaded, with the last
            // posted status as operate, and the seat query is never reached; if no status has been
            // posted yet, nothing is reloaded.
            if (data.orderType == 1) {
                val status = queryOrderStatusLiveData.value
                if (data.takeOutOrderId == value.id && status != null) {
                    queryDetail(status, value.id)
                }
                return
            }
            // For a dine-in push on the shown seat, the seat is reloaded unless isRefresh is true.
            if (data.seatId == value.seatId && !isRefresh(value)) {
                scope.launch {
                    delay(750L)
                    querySeatAllOrders(value.seatId, value.id)
                }
            }
        }
    }

    /**
     * 订单同步推送
     */
    private val synchronousObserver = object : Observer<String?> {
        override fun onChanged(json: String?) {
            json ?: return
            val data = Gson().fromJson<EventOrderData>(json, object : TypeToken<EventOrderData>() {}.type)
            // No check looks up mark 16 through queryCurrentOrderNode, but the node still counts
            // toward the timeNodes.size guards.
            addNode(Node.PushNode(16, data))
            val value = queryOrderDetailLiveData.value ?: return
            if (data.orderType == 1) {
                val status = queryOrderStatusLiveData.value
                if (data.takeOutOrderId == value.id && status != null) {
                    queryDetail(status, value.id)
                }
                return
            }
            // On the same seat the pushed order id is passed, not the shown one: a push for order
            // 42 on the shown seat queries that seat with 42. A push for the shown order from
            // another seat still reloads the shown seat with the shown id.
            if (data.seatId == value.seatId) {
                if (!isRefresh(value)) {
                    scope.launch {
                        delay(750L)
                        querySeatAllOrders(value.seatId, data.takeOutOrderId)
                    }
                }
            } else if (data.takeOutOrderId == value.id) {
                scope.launch {
                    delay(750L)
                    querySeatAllOrders(value.seatId, value.id)
                }
            }
        }
    }

    /**
     * 订单结单推送
     */
    private val prePayFinishObserver = object : Observer<String?> {
        override fun onChanged(json: String?) {
            json ?: return
            val data = Gson().fromJson<EventOrderData>(json, object : TypeToken<EventOrderData>() {}.type)
            // Mark 8 is shared with refund pushes, so queryCurrentOrderNode(8) returns whichever
            // of the two arrived first after the newest query.
            addNode(Node.PushNode(8, data))
            checkPrePayFinishStatus()
        }
    }

    /**
     * 订单退款推送
     */
    private val refundObserver = object : Observer<String?> {
        override fun onChanged(json: String?) {
            json ?: return
            val data = Gson().fromJson<EventOrderData>(json, object : TypeToken<EventOrderData>() {}.type)
            // Because it is also mark 8, this push can be picked up by checkPrePayFinishStatus
            // when a query response reruns the checks.
            addNode(Node.PushNode(8, data))
            checkOrderRefundStatus()
        }
    }

    /**
     * 查询与推送的时间节点
     * 标记: 1 查询, 2 取消, 4 支付, 8 结单/退款, 16 同步
     */
    private val timeNodes = ArrayList<Node>()

    private val _personNum = MutableLiveData<Int>()

    /**
     * vm 销毁
     */
    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope drops every pending 750 ms re-query and 2000 ms finish task.
        scope.cancel()
        // 监听清理
        LiveEventBus.get<String>("cancel_take_away_order")
            .removeObserver(cancelObserver)
        // cancelObserver and payObserver are each attached to two keys, so each needs two
        // removals, and the key strings must match initialize() exactly.
        LiveEventBus.get<String>("cancel_advance_order")
            .removeObserver(cancelObserver)
        LiveEventBus.get<String>("pay_take_away_order")
            .removeObserver(payObserver)
        LiveEventBus.get<String>("pay_advance_order")
            .removeObserver(payObserver)
        LiveEventBus.get<String>("order_synchronous")
            .removeObserver(synchronousObserver)
        LiveEventBus.get<String>("order_pre_pay_finisn")
            .removeObserver(prePayFinishObserver)
        LiveEventBus.get<String>("ord_bus_rollback_refund")
            .removeObserver(refundObserver)
    }

    /**
     * 初始化
     */
    override fun initialize() {
        // Sticky observers also receive the last event already posted on a key; with no detail
        // loaded yet, each handler then only records its node, which still raises timeNodes.size.
        super.initialize()
        // 监听操作
        LiveEventBus.get<String>("cancel_take_away_order")
            .observeStickyForever(cancelObserver)
        LiveEventBus.get<String>("cancel_advance_order")
            .observeStickyForever(cancelObserver)
        LiveEventBus.get<String>("pay_take_away_order")
            .observeStickyForever(payObserver)
        LiveEventBus.get<String>("pay_advance_order")
            .observeStickyForever(payObserver)
        LiveEventBus.get<String>("order_synchronous")
            .observeStickyForever(synchronousObserver)
        LiveEventBus.get<String>("order_pre_pay_finisn")
            .observeStickyForever(prePayFinishObserver)
        LiveEventBus.get<String>("ord_bus_rollback_refund")
            .observeStickyForever(refundObserver)
    }

    /**
     * 订单详情(合并后的数据源)
     */
    fun queryOrderDetailLiveData(): LiveData<OrderInfo> = orderInfoCombined

    /**
     * 当前订单详情
     */
    fun queryOrderDetail(): OrderInfo? {
        // Prefers the mediator value and falls back to the raw query live data when the mediator
        // has none, for example before anything observes it.
        return orderInfoCombined.value ?: queryOrderDetailLiveData.value
    }

    /**
     * 查询订单
     */
    fun queryNewOrderDetail(): LiveData<OrderInfo> {
        return queryOrderDetailLiveData
    }

    /**
     * 订单数量
     */
    fun getOrderCount(): MutableLiveData<Int> {
        // Returned as MutableLiveData, so callers can also write to it.
        return orderCount
    }

    /**
     * 合并下
     */
    fun mediator(liveData: MutableLiveData<OrderInfo>) {
        // Each call adds a new lambda, and MediatorLiveData.addSource throws
        // IllegalArgumentException when the same source is added again with a different observer,
        // so pass each LiveData only once.
        orderInfoCombined.addSource(liveData) {
            orderInfoCombined.postValue(it)
        }
    }

    /**
     * 查询状态
     */
    fun queryOrderStatusLiveData(): LiveData<Int> {
        return queryOrderStatusLiveData
    }

    /**
     * 更新订单状态
     */
    fun updateStatus(status: Int) {
        // Posted asynchronously, so a read of queryOrderStatusLiveData.value right after this may
        // still return the old status.
        queryOrderStatusLiveData.postValue(status)
    }

    /**
     * 门店是否开启先付后吃
     * @return 是否开启
     */
    fun futurePay(): Boolean {
        return store.futurePay()
    }

    /**
     * 查询单个订单详情
     */
    fun queryDetail(operate: Int, orderId: Long, timeStamp: Long = System.currentTimeMillis()) {
        // operate is the page status posted on success, whatever the server returns; the query
        // node is added in onStart, so it marks when collection starts, and timeStamp defaults to
        // the call time.
        loadingEvent(ApiLocator.get(OrderApi::class.java).newQueryOrderDetail(orderId))
            .checkCode()
            .conversionResult()
            .onStart {
                addNode(Node.QueryNode(timeStamp))
            }
            .onEach { order ->
                checkSynchronousStatus(order)
            }
            .onEach { order ->
                checkQueryNodeAfterStatus()
                // The four checks run before the new detail is posted, so they compare pushes with
                // the detail shown before this response; an id of 0 has already thrown in the
                // previous step.
                val value = order.convert()
                // 订单状态为 4 时, 检查出餐
                if (value.orderStatus == 4) {
                    // Status 4 schedules a seat re-query after 750 ms, unless timeNodes holds one
                    // node or fewer.
                    checkOrderDiningOut()
                }
                // 更新订单详情
                queryOrderDetailLiveData.postValue(value)
                // 更新
                update(value, operate)
                // 更新状态
                queryOrderStatusLiveData.postValue(operate)
            }
            .catch { throwable ->
                if (throwable !is FinishException) {
                    // A FinishException, such as one from an id of 0, skips status 8; every error
                    // is rethrown so that handleThrowable still receives it.
                    queryOrderStatusLiveData.postValue(8)
                }
                throw throwable
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * 查询单个订单详情
     */
    fun queryOrderDetail(orderId: Long) {
        // Unlike the other queries, this one uses no loading event, no checkCode, no query node
        // and no status post; each emission goes to queryOrderDetailResult.
        ApiLocator.get(OrderApi::class.java).queryOrderDetail(orderId)
            .onEach { queryOrderDetailResult(it) }
            .launchIn(requireLifecycleScope())
    }

    /**
     * 查询订单
     */
    fun querySeatAllOrders(
        seatId: Long,
        orderId: Long,
        change: Int? = null,
        timeStamp: Long = System.currentTimeMillis()
    ): Job {
        // The request is created only when the flow is collected, not when this method is called.
        // -1 stands for "no order id": the seat's orders are asked for.
        val flow = QuerySeatAllOrdersFlow(flowOf(orderId.takeIf { it != -1L }), seatId, change)
        // Same pipeline as queryDetail, except that the status posted comes from the returned
        // order instead of an argument.
        return loadingEvent(flow)
            .checkCode()
            .conversionResult()
            .onStart {
                addNode(Node.QueryNode(timeStamp))
            }
            .onEach { order ->
                checkSynchronousStatus(order)
            }
            .onEach { order ->
                checkQueryNodeAfterStatus()
                val value = order.convert()
                // 更新订单详情
                queryOrderDetailLiveData.postValue(value)
                // 更新
                update(value)
                // 外卖 更新的状态改为实时状态
                if (order.orderType == 1) {
                    // Takeaway orders post their raw server status.
                    queryOrderStatusLiveData.postValue(order.orderStatus)
                } else if (order.futurePay == 1) {
                    // Dine-in with futurePay 1: server status 1 posts -1 and 3 posts 4, so an
                    // order returned with orderStatus 3 shows page status 4; other values pass
                    // through unchanged.
                    when (order.orderStatus) {
                        1 -> {
                            queryOrderStatusLiveData.postValue(-1)
                        }
                        3 -> {
                            queryOrderStatusLiveData.postValue(4)
                        }
                        else -> {
                            queryOrderStatusLiveData.postValue(order.orderStatus)
                        }
                    }
                } else {
                    // Other dine-in orders: 1 posts 7 and 5 posts -1, so orderStatus 5 shows page
                    // status -1; other values pass through unchanged.
                    when (order.orderStatus) {
                        1 -> {
                            queryOrderStatusLiveData.postValue(7)
                        }
                        5 -> {
                            queryOrderStatusLiveData.postValue(-1)
                        }
                        else -> {
                            queryOrderStatusLiveData.postValue(order.orderStatus)
                        }
                    }
                }
            }
            .catch { throwable ->
                if (throwable !is FinishException) {
                    // Same failure rule as queryDetail: every error except FinishException posts 8
                    // before it is rethrown.
                    queryOrderStatusLiveData.postValue(8)
                }
                throw throwable
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * Called once per query response. The newest query node was added when that request started,
     * so pushes received in flight are found here, and a push already handled on arrival can act a
     * second time.
     */
    private fun checkQueryNodeAfterStatus() {
        checkCancelStatus()
        checkPayStatus()
        checkPrePayFinishStatus()
        checkOrderRefundStatus()
    }

    /**
     *  渲染
     */
    fun render() {
        // Re-posting the same object makes observers of this live data, and through the mediator
        // the combined one, run again after in-place edits to the order.
        queryOrderDetailLiveData.postValue(queryOrderDetailLiveData.value)
        // The value sent to the fee_exemption key may be null when no detail is loaded.
        LiveEventBus.get<OrderInfo>("fee_exemption").post(queryOrderDetailLiveData.value)
        // update() runs in a launched coroutine, so it finishes after render returns.
        requireLifecycleScope().launch { update() }
    }

    /**
     * 编辑
     */
    fun edit(block: OrderInfo.() -> Unit) {
        // block runs later in the lifecycle scope on query()'s result, so it is not done when edit
        // returns, and nothing is rendered afterwards.
        requireLifecycleScope().launch { block(query()) }
    }

    /**
     * 编辑
     */
    fun editUser(block: AllUser.() -> Unit) {
        edit { block(users) }
    }

    /**
     * 编辑
     */
    fun editPersonNum(value: Int) {
        // With no order, or with the same number, nothing happens; otherwise only the order object
        // and its primeval change, with no request sent and no render.
        val order = queryNullable() ?: return
        if (order.personNum == value) return
        order.personNum = value
        order.primeval?.also {
            it.personCount = value
        }
    }

    /**
     * 顶部导航 - 订单页面提示
     */
    fun topNavigationAction(): LiveData<TopNavigationActionConfig> {
        return topNavigationAction
    }

    /**
     * 顶部导航 - 订单页面提示
     */
    fun topNavigationAction(value: TopNavigationActionConfig) {
        topNavigationAction.postValue(value)
    }

    /**
     * Needs a loaded detail, at least two nodes, and a mark 2 push since the newest query that
     * names the shown order; event.isSystem picks which message comes before the FinishException.
     */
    private fun checkCancelStatus() {
        val value = queryOrderDetailLiveData.value ?: return
        // A sticky cancel delivered before any query leaves size 1, so nothing happens; after a
        // query node and then a cancel for the shown id, size is 2 and both events are sent.
        if (timeNodes.size <= 1) return
        val node = queryCurrentOrderNode(2) ?: return
        val event = node.event
        if (event.takeOutOrderId != value.id) return
        if (event.isSystem) {
            scope.launch {
                throwableEvent(LocalException(string(R.string.dingdanchaoshiquxiao)))
                delay(2000L)
                throwableEvent(FinishException())
            }
        } else {
            scope.launch {
                throwableEvent(LocalException(string(R.string.dingdanyiquxiao)))
                delay(2000L)
                throwableEvent(FinishException())
            }
        }
    }

    /**
     * Reads currentPageStatus on the order object, not queryOrderStatusLiveData; it is true for 1
     * and -2, and true suppresses seat reloads from pay and sync pushes.
     */
    private fun isRefresh(orderInfo: OrderInfo): Boolean {
        return orderInfo.currentPageStatus == 1 || orderInfo.currentPageStatus == -2
    }

    /**
     * Same guards as checkCancelStatus, using mark 4.
     */
    private fun checkPayStatus() {
        val value = queryOrderDetailLiveData.value ?: return
        if (timeNodes.size <= 1) return
        val node = queryCurrentOrderNode(4) ?: return
        val event = node.event
        if (event.takeOutOrderId != value.id) return
        // A dine-in order (orderType 0) in a pay-later store always re-queries the seat, whoever
        // paid.
        if (value.orderType == 0 && store.futurePay()) {
            scope.launch {
                delay(750L)
                querySeatAllOrders(value.seatId, value.id)
            }
            return
        }
        // Otherwise a payment marked isUser re-queries after 750 ms, and any other payment gets
        // the message followed by a FinishException 2000 ms later.
        if (event.isUser) {
            scope.launch {
                delay(750L)
                querySeatAllOrders(value.seatId, value.id)
            }
        } else {
            scope.launch {
                throwableEvent(LocalException(string(R.string.dingdanyiwanchengzhifu)))
                delay(2000L)
                throwableEvent(FinishException())
            }
        }
    }

    /**
     * On a first query with no pushes, timeNodes holds only that query's node, so no reload is
     * scheduled; querySeatAllOrders never calls this again, so the reload does not repeat itself.
     */
    private fun checkOrderDiningOut() {
        val value = queryOrderDetailLiveData.value ?: return
        if (timeNodes.size <= 1) return
        scope.launch {
            delay(750L)
            querySeatAllOrders(value.seatId, value.id)
        }
    }

    /**
     * Treats an id of 0 as no order and ends the flow with FinishException, which the catch steps
     * pass on without posting status 8.
     */
    private fun checkSynchronousStatus(result: OrderDetail) {
        if (result.id == 0L) {
            throw FinishException()
        }
    }

    private fun checkPrePayFinishStatus() {
        val value = queryOrderDetailLiveData.value ?: return
        // Takes the first mark 8 push after the newest query, which may be a refund push.
        val node = queryCurrentOrderNode(8) ?: return
        val event = node.event
        // A finish push for another order on another seat is ignored.
        if (event.seatId != value.seatId && event.takeOutOrderId != value.id) return
        // Unlike the other checks, one or no recorded node with a finish push does not mean ignore
        // here. It shows the finished message and closes the page.
        if (timeNodes.size <= 1) {
            scope.launch {
                throwableEvent(LocalException(string(R.string.dingdanwanjie)))
                delay(2000L)
                throwableEvent(FinishException())
            }
            return
        }
        // A finish push for another order on the same seat reloads the seat, unless the shown
        // order's status is -2 or 1. A finish push for the shown order closes the page.
        if (event.seatId == value.seatId && event.takeOutOrderId != value.id) {
            // For example, a finish push for order 7 on the shown seat while order 9 is shown with
            // status 2 reloads the seat after 750 ms.
            if (!(value.orderStatus == -2 || value.orderStatus == 1)) {
                scope.launch {
                    delay(750L)
                    querySeatAllOrders(value.seatId, value.id)
                }
            }
        } else {
            scope.launch {
                throwableEvent(LocalException(string(R.string.dingdanwanjie)))
                delay(2000L)
                throwableEvent(FinishException())
            }
        }
    }

    /**
     * Also mark 8, so a finish push for the shown order can also produce this message during a
     * query re-check; a matching push always ends in a FinishException after 2000 ms.
     */
    private fun checkOrderRefundStatus() {
        val value = queryOrderDetailLiveData.value ?: return
        if (timeNodes.size <= 1) return
        val node = queryCurrentOrderNode(8) ?: return
        if (node.event.takeOutOrderId != value.id) return
        scope.launch {
            throwableEvent(LocalException(string(R.string.dingdanyituikuan)))
            delay(2000L)
            throwableEvent(FinishException())
        }
    }

    /**
     * Nodes are only appended, in arrival order, and queryCurrentOrderNode relies on that order.
     */
    private fun addNode(node: Node) {
        timeNodes.add(node)
    }

    /**
     * 从最近一次查询节点开始, 找到第一个指定标记的推送节点
     */
    private fun queryCurrentOrderNode(mark: Int): Node.PushNode? {
        // With the nodes [query A, pay, query B, cancel], mark 2 starts at query B and finds the
        // cancel, while mark 4 finds nothing because the pay came before B; if there is no query
        // node, the search starts at index 0.
        val lastQueryNode = timeNodes.lastOrNull { it.mark == 1 }
        val index = if (lastQueryNode != null) timeNodes.indexOf(lastQueryNode) else 0
        return timeNodes.subList(index, timeNodes.size).firstOrNull { it.mark == mark } as? Node.PushNode
    }

    /** ******************************************************************************************
     * set 支付方式
     ******************************************************************************************/

    private val _payMethodList = MutableLiveData<List<PayMethod>>()

    fun payMethod(): LiveData<List<PayMethod>> = _payMethodList

    /**
     * A success result with a null list posts nothing; a failed code or a thrown error posts the
     * single fallback from methodList().
     */
    fun queryPayMethod(): Job = flow {
        emit(ApiLocator.get(OrderApi::class.java).queryPayMethod())
    }.checkCode().onEach { result ->
        if (result.success()) {
            result.result?.also {
                _payMethodList.postValue(it)
            }
        } else {
            _payMethodList.postValue(methodList())
        }
    }.handleThrowable {
        _payMethodList.postValue(methodList())
    }.launchIn(requireLifecycleScope())

    /**
     * Codes that are not listed, such as 5, get the same label as code 3.
     */
    private fun payName(payMethod: PayMethod) {
        payMethod.also {
            it.payWayName = when (it.payWayCode) {
                0 -> string(R.string.badatong)
                1 -> string(R.string.zhifubao)
                2 -> string(R.string.weixin)
                3 -> string(R.string.xianjin)
                4 -> string(R.string.yinhangka)
                6 -> string(R.string.yonghuzhifu)
                32 -> string(R.string.order_member_pay)
                18 -> string(R.string.qita)
                19 -> string(R.string.core_collect_money)
                else -> string(R.string.xianjin)
            }
        }
    }

    /**
     * 请求失败兜底 支付方法
     */
    private fun methodList(): List<PayMethod> {
        // Builds a new one-entry list on each call, using the same label as payWayCode 2 in
        // payName.
        val methodList = mutableListOf<PayMethod>()
        methodList.add(PayMethod(string(R.string.weixin), 2, 2))
        return methodList
    }

    /** ******************************************************************************************
     * set 操作
     ******************************************************************************************/

    /**
     * 编辑
     */
    fun editTagNumber(orderId: Long, tagNumberId: Long?, block: () -> Unit) {
        // Leaves the held order and status untouched; any follow-up is left to block.
        apiRequest(block = {
            orderApi.editOrderTagNumber(orderId, tagNumberId)
        }) {
            block()
        }
    }

    /**
     * 编辑
     */
    fun editPersonCount(orderId: Long, personNum: Int, block: () -> Unit) {
        // Same shape as editTagNumber; editPersonNum is the separate in-memory update.
        apiRequest(block = {
            orderApi.editPersonCount(orderId, personNum)
        }) {
            block()
        }
    }

    /**
     * 编辑取餐时间
     */
    fun editTakeMealTime(
        selectTimeIntercept: suspend (Long) -> Long?,
        confirmTimeIntercept: suspend () -> Boolean,
        block: (taTime: Long) -> Unit
    ) {
        // Loading is shown only around the store call, before the user is asked anything.
        flow {
            loadingEvent(true)
            val workStatus = store.queryStoreStatusAndTimes(true)
            loadingEvent(false)
            emit(workStatus)
        }.convertToWorkInterval().onEach { valueSTime ->
            if (!confirmTimeIntercept()) return@onEach
            val smallestTime = selectTimeIntercept(valueSTime.second) ?: return@onEach
            block(smallestTime)
        }.handleThrowable().launchIn(requireLifecycleScope())
    }

    /**
     * 查询取餐时间是否符合标准
     * @return 符合时返回取餐时间, 否则提示并返回 null
     */
    fun checkTakeMealTimeEfficient(
        value: Triple<Int, Int, Long>,
        stop: Long
    ): Long? {
        // The Long third element is not used.
        val (hour, minute) = value
        val time = Date().time
        val specified = time.at(Point(hour, minute, 0))
        // 已过的时间点顺延到次日
        val dynamic = specified + if (specified < time) 86400000L else 0L
        // The range includes both ends, so exactly now plus 840000 ms is accepted.
        val smallestTimeOffset = time + TAKE_MEAL_TIME_OFFSET
        val range = smallestTimeOffset..stop
        return if (dynamic in range) {
            dynamic
        } else {
            // At 10:00 with stop at 22:00: 10:05 lies in 10:00..10:14 and gets the first message,
            // 10:30 is returned, and 23:00 gets the second message.
            if (dynamic in time..smallestTimeOffset) {
                throwableEvent(LocalException(string(R.string.qingxuanzebanxiaoshiyihou)))
            } else {
                throwableEvent(LocalException(string(R.string.buzaiyingyeshijianlei)))
            }
            null
        }
    }

    /**
     * 预览创建订单信息
     */
    fun createOrderInfo(
        useWay: Int,
        goodsList: List<GoodsOrderDesc>,
        orderInfo: StoreOrderInfo?,
        seatName: String?,
        personNum: Int,
        memberDiscount: BigDecimal?
    ) {
        // Unlike the queries, the catch here posts 8 for every error, FinishException included; on
        // success, -2 is posted after the detail and update.
        loadingEvent(
            onPreviewOrder(
                useWay,
                goodsList,
                orderInfo,
                seatName,
                personNum,
                memberDiscount
            )
        ).onEach { order ->
            // 更新订单详情
            queryOrderDetailLiveData.postValue(order)
            // 更新
            update(order)
            // 更新状态
            queryOrderStatusLiveData.postValue(-2)
        }.catch { throwable ->
            queryOrderStatusLiveData.postValue(8)
            throw throwable
        }.handleThrowable().launchIn(requireLifecycleScope())
    }

    /**
     * # set 计算数额相关
     */

    /* 使用打包费的赠送 */
    fun usePackingFeeExemption() {
        // Does nothing if a packing fee exemption is already present or there is no packing fee
        // consumption; the amount is the consumption's calculate() at this moment and is not
        // recomputed later.
        val exemptions = query().exemptions
        if (exemptions.values().any { it is PackingFeeExemption }) return
        val packingFeeConsumption = query().consumptions.values().firstNotNullOfOrNull {
            it as? PackingFeeConsumption
        } ?: return
        exemptions.add(
            PackingFeeExemption(packingFeeConsumption.calculate())
        )
        render()
    }

    /* 使用比例费的赠送 */
    fun useProportionalFeeExemption() {
        // Same rule as usePackingFeeExemption, for the proportional fee.
        val exemptions = query().exemptions
        if (exemptions.values().any { it is ProportionalFeeExemption }) return
        val proportionalConsumption = query().consumptions.values().firstNotNullOfOrNull {
            it as? ProportionalConsumption
        } ?: return
        exemptions.add(
            ProportionalFeeExemption(proportionalConsumption.calculate())
        )
        render()
    }

    /* 使用接茶费的赠送 */
    fun useTeaReceivingFeeExemption() {
        // Same rule again, for the tea fee; teaFeeExemption is what rebuilds it after a count
        // change.
        val exemptions = query().exemptions
        if (exemptions.values().any { it is TeaReceivingFeeExemption }) return
        val teaReceivingConsumption = query().consumptions.values().firstNotNullOfOrNull {
            it as? TeaReceivingConsumption
        } ?: return
        exemptions.add(
            TeaReceivingFeeExemption(teaReceivingConsumption.calculate())
        )
        render()
    }

    /* 使用接茶费赠送处理 */
    fun teaFeeExemption(personNum: Int) {
        // primeval's tea amount takes precedence over the order's own; if both are null, nothing
        // changes and render is not called.
        val teaAmount = query().primeval?.teaPositionAmount ?: query().teaPositionAmount ?: return
        val consumptions = query().consumptions
        val exemptions = query().exemptions
        // 进行消耗的覆盖
        val currentTeaUnit = consumptions
            .values()
            .firstNotNullOfOrNull {
                it as? TeaReceivingConsumption
            }
        currentTeaUnit?.also {
            consumptions.remove(it)
        }
        // The lambda captures the argument, so this consumption keeps that count even if the
        // order's personNum changes later.
        val consumption = TeaReceivingConsumption(
            apiece = teaAmount,
            personNum = { personNum }
        )
        consumptions.add(consumption)
        // 同样赠送的更新
        val currentTeaFeeExemption = exemptions
            .values()
            .firstNotNullOfOrNull {
                it as? TeaReceivingFeeExemption
            }
        // An existing tea exemption is rebuilt from the new consumption so that the gift matches
        // the new count; if there was none, none is added.
        currentTeaFeeExemption?.also {
            exemptions.remove(it)
            exemptions.add(
                TeaReceivingFeeExemption(consumption.calculate())
            )
        }
        render()
    }

    /* 抹零 */
    fun useNoMantissaExemption() {
        val exemptions = query().exemptions
        val noMantissaExemption = exemptions.values().firstNotNullOfOrNull {
            it as? NoMantissaExemption
        }
        // The old wipe is removed first, or calculate() would already include it.
        noMantissaExemption?.also {
            exemptions.remove(it)
        }
        val realPay = calculate()
        // toBigInteger truncates toward zero: 123.45 gives 123 and a fraction of 0.45 to exempt,
        // while -2.5 gives -2 and -0.5, which is clamped to 0.
        val integerPart = realPay.toBigInteger()
        val fraction = (realPay - integerPart.toBigDecimal()).let {
            if (it < BigDecimal.ZERO) {
                BigDecimal.ZERO
            } else {
                it
            }
        }
        exemptions.add(NoMantissaExemption(fraction))
        render()
    }

    /* 不抹零 */
    fun notWipeZero() {
        // Removes any wipe and re-renders, even when there was none.
        val exemptions = query().exemptions
        val noMantissaExemption = exemptions.values().firstNotNullOfOrNull {
            it as? NoMantissaExemption
        }
        noMantissaExemption?.also {
            exemptions.remove(it)
        }
        render()
    }

    /* 门店折扣 */
    fun useStoreDiscountsExemption(value: BigDecimal?) {
        val exemptions = query().exemptions
        val currentStoreDiscountsExemption = exemptions.values().firstNotNullOfOrNull {
            it as? StoreDiscountsExemption
        }
        currentStoreDiscountsExemption?.also {
            exemptions.remove(it)
        }
        // 当 value == null 时， 只删除门店折扣， 所以退出
        value ?: run {
            render()
            return
        }
        // 当 value != null 时， 计算门店折扣
        val queryOrderDetail = query()
        val consumptions = queryOrderDetail.consumptions
        // The !! below throws NullPointerException when the order has no CommodityConsumption, so
        // a non-null value needs one.
        val commodityConsumption = consumptions.values().firstNotNullOfOrNull {
            it as? CommodityConsumption
        }
        val storeDiscountsExemption = StoreDiscountsExemption.dynamic(
            value,
            commodityConsumption!!
        )
        val takeawayDiscountExemption = exemptions.values().firstNotNullOfOrNull {
            it as? TakeawayDiscountExemption
        }
        // 与外卖折扣相同时不添加
        if (takeawayDiscountExemption?.calculate() == storeDiscountsExemption.calculate()) {
            render()
            return
        }
        exemptions.add(storeDiscountsExemption)
        render()
    }

    /* 实时计算 */
    override fun calculate(): BigDecimal {
        // Uses query(), so the total reflects whatever the order holds at call time.
        return query().calculate()
    }

    /**
     *  应支付
     */
    override fun onShouldPay(): Flow<BigDecimal> {
        // Each emission triggers a new calculate() on query(), not on the emitted value.
        return queryAsFlow().map { calculate() }
    }

    /**
     * 查询座位的全部订单
     */
    fun querySeatAllOrder(seatId: Long): Job = viewModelScope.launch {
        // The seat's orders feed orderCount.
        countSeatOrders(seatId)
    }
}
