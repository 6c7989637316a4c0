/*
 * Backs the order-status screen's bottom bar and per-item actions for a single order, which it
 * reads on demand from the OnStatusViewModelProvider passed to onAttach, so onAttach must run
 * before any button action, operate, deleteOrder or dismiss. operate opens the bottom choice
 * dialog or a confirm dialog, and confirming leads to updateMenu. updateMenu either deletes the
 * whole order through the DeleteOrderUseCase registered in initialize, or calls the update API in
 * chargeBackMenu and then posts "update_menu" and "update_switch" events on LiveEventBus. The
 * first choice instead fetches goods detail and publishes it, with its tag, through LiveData.
 * Network calls run as flows wrapped by loadingEvent and handleThrowable.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.hasPayTheBill
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.Tag
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.EventOrderData
import com.belnevan.ihk.order.model.UpdateGreens
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderStatus.providers.OnGoodsListProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.usecase.DeleteOrderUseCase
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.VModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SwitchFoodsStatusViewModel : VModel(), OnOrderBottomNavigationProvider,
    OnGoodsListProvider {
    /**
     * Set only by onAttach; every read of it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onStatusViewModelProvider: OnStatusViewModelProvider

    /**
     * Built lazily on first access, so hasPayTheBill() is evaluated once, while the print and
     * add-dish lambdas fetch the order again on each click and so see its current state.
     */
    override val config: OnOrderBottomNavigationProvider.Config by lazy {
        OnOrderBottomNavigationProvider.Config(
            string(R.string.maidan),
            false,
            null,
            false,
            null,
            null,
            hasPayTheBill(),
            false,
            null,
            false,
            printBtnAction = {
                val order = onStatusViewModelProvider.obtain()
                printOrder(order)
            },
            false,
            addVegetablesAction = {
                val order = onStatusViewModelProvider.obtain()
                val subOrdersCount =
                    order.primeval?.detailVOList?.size ?: 0
                route("/order/ShoppingCartActivity")
                    .withInt("KEY_USE_WAY", 2)
                    .withString("key_cache_key", order.cacheKey)
                    .withLong("table_id", order.seatId)
                    .withString("KEY_SEAT_NAME", order.seatName)
                    .withInt("KEY_PERSON_NUM", order.personNum)
                    .withInt("exist_sub_order", subOrdersCount)
                    .withInt("order_type", order.orderType)
                    .apply {
                        // Member extras are added only when the order has member benefits and
                        // isMember() is true; each id is added only if non-null, but
                        // exclusiveBusinessId is always added inside that branch.
                        order.orderMemberBenefits?.run {
                            if (order.isMember()) {
                                memberUserId?.let {
                                    withLong("id", it)
                                }
                                memberNo?.let {
                                    withString("member_no", it)
                                }
                                memberLevelNumber?.let {
                                    withInt("member_level_no", it)
                                }
                                withInt("exclusiveBusinessId", exclusiveBusinessId)
                            }
                        }
                    }
                    .apply {
                        // Tag-number extras are independent of membership; each one is added only
                        // when its value is non-null.
                        order.orderExtensionInfo?.let { orderExtensionInfo ->
                            orderExtensionInfo.tagNumId?.let {
                                withLong("tag_number_id", it)
                            }
                            orderExtensionInfo.tagNum?.let {
                                withString("tag_number", it)
                            }
                        }
                    }
                    .navigation()
            })
    }

    override fun initialize() {
        super.initialize()
        // deleteOrder looks this use case up by class from exportUseCases, so it must be
        // registered here before any delete.
        useCase(DeleteOrderUseCase())
    }

    /**
     * Assigned by subOrderChoice; the print button throws if it is pressed before that call.
     */
    private lateinit var printOrder: (OrderInfo) -> Unit

    override fun enabled(): Boolean = true

    fun onAttach(provider: OnStatusViewModelProvider) {
        this.onStatusViewModelProvider = provider
    }

    /**
     * event and error are not read here. Both branches return a one-item flow of Unit, so a caller
     * cannot tell the offline case, where only a toast is shown, from a real navigation.
     */
    override fun navigationEvent(
        event: Int,
        error: (Int, String) -> Unit
    ): Flow<Unit> {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            ToastUtils.showShort(R.string.wangluoyichang)
            return flowOf(Unit)
        }
        val order = onStatusViewModelProvider.obtain()
        route("/order/OrderStatusActivity")
            .withInt("order_way", 0)
            .withInt("key_order_operate", 1)
            .withLong("order_id", order.id)
            .navigation()

        return flowOf(Unit)
    }

    /**
     * Both dialogs are created once and reused for every item, which lets dismiss(EventOrderData)
     * close whichever one is open.
     */
    private val confirmInformationDialog: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment()
    }

    private val chooseDialogFragment: BottomListChooseDialogFragment by lazy {
        BottomListChooseDialogFragment()
    }

    /**
     * Holds exactly two entries: operate binds the first to the goods-detail query and the last to
     * the return confirmation.
     */
    private val chooseItems: ArrayList<BottomListChooseDialogFragment.ChooseItem> by lazy {
        arrayListOf<BottomListChooseDialogFragment.ChooseItem>().apply {
            add(
                BottomListChooseDialogFragment.ChooseItem(
                    StringUtils.getString(R.string.xiugai)
                )
            )
            add(
                BottomListChooseDialogFragment.ChooseItem(
                    StringUtils.getString(R.string.tuicai)
                )
            )
        }
    }

    //餐位的锁定与否状态
    var seatStatus = true
    //退菜点击监听
    override fun operate(
        tag: Tag,
        size: Int,
        goodsCount: Int,
        fragmentActivity: AppCompatActivity
    ) {
        // An item with neither goods nor rules skips the choice list and goes straight to a
        // removal confirmation with updateType 0.
        if (tag.goodsList.isNullOrEmpty() && tag.ruleList.isNullOrEmpty()) {
            confirmInformationDialog.onShow(fragmentActivity.supportFragmentManager,
                StringUtils.getString(R.string.tishi),
                StringUtils.getString(R.string.querenshanchugaishangpin),
                null,
                null,
                null,
                null,
                {
                    // The no-argument dismiss resolves to the dialog receiver, not to this view
                    // model's dismiss(EventOrderData).
                    dismiss()
                },
                {
                    dismiss()
                    updateMenu(
                        UpdateGreens(
                            tag.goodsId,
                            tag.goodsType,
                            tag.orderDetailId,
                            tag.orderGoodsId,
                            tag.orderId,
                            null,
                            updateType = 0
                        ), size, goodsCount
                    )
                }
            )
            return
        }
        // Actions are reassigned on every call so that the shared items act on the tag that was
        // tapped most recently.
        chooseItems.first().action = { _, _ ->
            this.dismiss()
            queryGoodsDetail(tag)
        }
        // The confirmation text depends on goodsType: 0 gets one message, and any other value gets
        // the package message.
        chooseItems.last().action = { _, _ ->
            this.dismiss()
            confirmInformationDialog.onShow(fragmentActivity.supportFragmentManager,
                string(R.string.tips),
                StringUtils.getString(if (tag.goodsType == 0) R.string.confirm_return_food_hint else R.string.order_confirm_return_package_hint),
                null,
                null,
                null,
                null,
                {
                    dismiss()
                },
                {
                    dismiss()
                    updateMenu(
                        UpdateGreens(
                            tag.goodsId,
                            tag.goodsType,
                            tag.orderDetailId,
                            tag.orderGoodsId,
                            tag.orderId,
                            null,
                            updateType = 0
                        ), size, goodsCount
                    )
                }
            )
        }
        chooseDialogFragment.onShow(fragmentActivity.supportFragmentManager, chooseItems)
    }

    //菜品修改或退菜逻辑
    fun updateMenu(
        updateGreens: UpdateGreens,
        size: Int? = null,
        goodsCount: Int? = null
    ) {
        // Example: size 1, goodsCount 1 and updateType 0 delete the whole order with isPrint 1
        // instead of calling the update API; size 2, or a null size or count, falls through to
        // chargeBackMenu.
        if (size != null) {
            if (size == 1) {
                if (goodsCount != null) {
                    if (goodsCount == 1) {
                        //代表删除
                        if (updateGreens.updateType == 0) {
                            deleteOrder(1)
                            return
                        }
                    }
                }
            }
        }
        chargeBackMenu(updateGreens)
    }

    private fun chargeBackMenu(updateGreens: UpdateGreens) {
        val orderUpdateFlow = flow {
            // A null updateIds is sent as an empty list, and await() suspends until the call
            // completes.
            val result = ApiLocator.get(OrderApi::class.java).updateMenu(
                updateGreens.goodsId,
                updateGreens.goodsType,
                updateGreens.orderDetailId,
                updateGreens.orderGoodsId,
                updateGreens.orderId,
                updateGreens.updateIds.orEmpty().toMutableList(),
                updateGreens.updateType
            ).await()
            emit(result)
        }.checkCode { code, string ->
            when (code) {
                // Code 551 asks listeners to refresh this order, and 552 sends the user back to
                // MainActivity.
                551 -> {
                    LiveEventBus.get<Long>("update_switch").post(updateGreens.orderId)
                }
                552 -> {
                    route("/common/MainActivity").navigation()
                }
            }
        }
        // Loading wraps the request first, and throwable handling wraps the loading flow, so
        // errors raised while loading is shown are also handled.
        val needLoadingOrderUpdateFlow = loadingEvent(orderUpdateFlow)
        val needThrowableOrderUpdateFlow = handleThrowable(needLoadingOrderUpdateFlow)
        val needUpdateMenuFlow =
            needThrowableOrderUpdateFlow.onEach {
                // For each emitted result, "update_menu" is posted first and then, in collect,
                // "update_switch" with the order id.
                LiveEventBus.get<Unit>("update_menu").post(Unit)
            }
        // This flow runs in viewModelScope, while the other requests here launch in
        // requireLifecycleScope.
        viewModelScope.launch {
            needUpdateMenuFlow.collect {
                LiveEventBus.get<Long>("update_switch").post(updateGreens.orderId)
            }
        }
    }

    private var interceptor: (suspend (OrderInfo) -> Int)? = null

    fun subOrderChoiceInterceptor(value: suspend (OrderInfo) -> Int) {
        this.interceptor = value
    }

    /**
     * The callback stored here is what the bottom bar's print button invokes with the current
     * order.
     */
    fun subOrderChoice(value: (OrderInfo) -> Unit) {
        this.printOrder = value
    }

    //查询菜品详情
    private val goodsDetail: MutableLiveData<Pair<GoodsDetail, Tag>> = MutableLiveData()

    /**
     * Exposes the detail posted by queryGoodsDetail(tag), paired with the tag it was requested
     * for.
     */
    fun queryGoodsDetail(): LiveData<Pair<GoodsDetail, Tag>> {
        return goodsDetail
    }

    //推送订单与当前订单一致时关闭弹窗
    fun dismiss(orderData: EventOrderData) {
        try {
            val currentOrder = onStatusViewModelProvider.obtain()
            // Dialogs close only when both the pushed order id and the seat match the current
            // order. Any exception, including one thrown because onAttach has not run, is caught
            // and printed.
            if ((orderData.takeOutOrderId == currentOrder.id) && (orderData.seatId == currentOrder.seatId)) {
                if (chooseDialogFragment.isShowing()) {
                    // dismissAllowingStateLoss avoids the exception a normal dismiss raises after
                    // the host has saved its state.
                    chooseDialogFragment.dismissAllowingStateLoss()
                }
                if (confirmInformationDialog.isShowing()) {
                    confirmInformationDialog.dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun queryGoodsDetail(tag: Tag): Job {
        val queryDetailFlow = ApiLocator.get(OrderApi::class.java).queryGoodsDetail(tag.goodsId)
        // The response code is checked after loading is applied, and conversionResult then unwraps
        // the payload that is posted.
        val needLoadingQueryDetailFlow = loadingEvent(queryDetailFlow).checkCode()
        val queryDetailResultFlow = needLoadingQueryDetailFlow.conversionResult()
        val needUiQueryDetailFlow = queryDetailResultFlow.onEach { goodsDetail ->
            this.goodsDetail.postValue(goodsDetail to tag)
        }
        // The returned Job lets callers cancel the query, which otherwise follows the lifecycle
        // scope.
        return handleThrowable(needUiQueryDetailFlow).launchIn(requireLifecycleScope())
    }

    //删除订单
    fun deleteOrder(isPrint: Int) {
        // isPrint is passed through unchanged; updateMenu always passes 1.
        val order = onStatusViewModelProvider.obtain()
        val useCases = exportUseCases()
        // The cast relies on the instance registered in initialize.
        val deleteOrderUseCase = useCases.get(DeleteOrderUseCase::class.java) as DeleteOrderUseCase
        deleteOrderUseCase.actionAsFlow(
            order.id,
            order.orderType,
            isPrint
        ).launchIn(requireLifecycleScope())
    }

    //子订单远程打印
    fun remotePrint(orderDetailId: Long): Job {
        val printFlow = flow {
            // Loading is shown before the call, and the finally block hides it again even if
            // printSubOrder throws, before the error reaches handleThrowable.
            loadingEvent(true)
            val print = try {
                ApiLocator.get(OrderApi::class.java).printSubOrder(orderDetailId)
            } finally {
                loadingEvent(false)
            }
            emit(print)
        }.checkCode()
        return handleThrowable(printFlow).launchIn(requireLifecycleScope())
    }
}
