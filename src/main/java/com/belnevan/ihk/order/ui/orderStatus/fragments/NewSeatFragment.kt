/*
 * Shows the seat or pickup header of an order status screen and lets staff split a table, change
 * table and edit an order's tag number. Its labels and buttons are driven by the order detail
 * LiveData on the shared OrderStatusViewModel, and initializeData starts a seat query when a seat
 * id came in through the extras. Launch values are read lazily from extras with fallbacks: -1 for
 * the seat id and start time, 0 for counts, and true for store status. Tag number changes arrive
 * either from the tag dialog callback or as a JSON "order_info_change" broadcast, and both write
 * the new value into the label and into the cached order in place. Lite mode hides most seat
 * controls, and initializeLightMode is applied again after an order update so the update does not
 * show them again.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.model.push.OrderResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentNewSeatBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.status.PaymentStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.widget.SeatNumDialogFragment
import com.belnevan.ihk.sdk.util.DateTimeUtils
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.boolExtra
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonFragment

class NewSeatFragment : CommonFragment<OrderFragmentNewSeatBinding, OrderStatusViewModel>(true) {
    /**
     * Created once and reused; picking an entry requeries all orders for the chosen table id and
     * order id through the view model.
     */
    private val seatNumDialogFragment by lazy {
        SeatNumDialogFragment { _, tableId, orderId ->
            viewModel().querySeatAllOrders(tableId, orderId)
        }
    }

    //开台总人数
    private val seatCount: Int by lazy { intExtras("KEY_SEAT_PERSON_COUNT", 0) }

    //还可拆台或并台人数
    private val seatCountUse: Int by lazy { intExtras("SEAT_COUNT_USE", 0) }

    //桌台id
    private val seatId: Long by lazy { longExtras("KEY_SEAT_ID",-1) }

    //座位名称
    private val seatName: String? by lazy { strExtra("KEY_SEAT_NAME") }

    //营业状态
    private val storeStatus: Boolean by lazy { boolExtra("KEY_STORE_STATUS", true) }

    //申请时间
    private val subStartTime: Long by lazy { longExtras("SUB_START_TIME", -1) }

    //取餐方式
    private val useWay: Int by intExtra("order_way", 0)


    override suspend fun OrderFragmentNewSeatBinding.initializeView() {
        initializeLightMode(this)
    }


    override suspend fun OrderFragmentNewSeatBinding.initializeEvent() {
        // Each non-null order rebinds the header, but updates are dropped while this view or its
        // parent container is hidden; the cast expects the root's parent to be a ViewGroup.
        observeNotNull(viewModel().queryOrderDetailLiveData()) { order ->
                if (root.isVisible && (root.parent as ViewGroup).isVisible) {
                    ivUpArrow.isVisible = !order.seatIds.isNullOrEmpty()
                    // 外卖，自取显示取餐号
                    if (order.orderType == 1 || order.orderType == 3) {
                        tvSeatNum.text =
                            string(R.string.qucanhao_s, order.takeMealNo)
                    } else {
                        tvSeatNum.text =
                            string(R.string.taihao_s, order.seatNo)
                        tvTagNum.text =
                            string(
                                R.string.order_tag_num_format,
                                order.tagNum()
                            )
                        // With future pay the point follows order status 1, otherwise status 0; it
                        // stays hidden inside PaymentStatusFragment or in lite mode.
                        val flag = if (store.futurePay())
                            order.orderStatus == 1
                        else
                            order.orderStatus == 0
                        ivCirclePoint.isVisible =
                            flag && parentFragment !is PaymentStatusFragment
                                    && !store.isLiteMode()

                        // Without seat ids the split, change-table and click bindings below are
                        // skipped and lite mode is not reapplied, so those views keep their
                        // previous state.
                        if (order.seatIds.isNullOrEmpty()){
                            return@observeNotNull
                        }
                        // Example: with seatCount 6 and seatCountUse 4, a group desk permission
                        // and an open store, the button shows; if seatCountUse is 6, it is hidden.
                        if (authenticator.groupDesk() && seatCountUse < seatCount && storeStatus) {
                            demolitionTv.visible()
                        } else {
                            demolitionTv.gone()
                        }

                        // A start time below DateTimeUtils.today() hides the split button even if
                        // the check above showed it; -1 means no start time was passed.
                        if (subStartTime != -1L && subStartTime < DateTimeUtils.today()) {
                            demolitionTv.gone()
                        }
                        if (storeStatus) {
                            changeStationTv.visible()
                        } else {
                            changeStationTv.gone()
                        }
                        // The listener is replaced on every emission so it captures the latest
                        // order's seat ids and id; the !! relies on the empty check above.
                        root.singleClick {
                            if (store.isLiteMode()) {
                                return@singleClick
                            }
                            seatNumDialogFragment.onShow(
                                parentFragmentManager,
                                it,
                                order.seatIds!!,
                                order.id
                            )
                        }
                        // Runs last so lite mode hides views the branch above may have just made
                        // visible.
                        initializeLightMode(this@initializeEvent)
                    }
                }
        }

        demolitionTv.setOnClickListener {
            // Both routes are the same except for KEY_ORDER_PAY_TYPE, which is 0 without future
            // pay and 1 with it.
            if (!store.futurePay()) {
                ARouter.getInstance()
                    .build("/order/ShoppingCartActivity")
                    .withInt("KEY_USE_WAY", 0)
                    .withLong("table_id", seatId)
                    .withString("KEY_SEAT_NAME", seatName)
                    .withInt("order_type", 0)
                    .withInt("KEY_ORDER_PAY_TYPE", 0)
                    .withString("KEY_PLACE_ORDER", "place_order")
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/order/ShoppingCartActivity")
                    .withInt("KEY_USE_WAY", 0)
                    .withLong("table_id", seatId)
                    .withString("KEY_SEAT_NAME", seatName)
                    .withInt("order_type", 0)
                    .withInt("KEY_ORDER_PAY_TYPE", 1)
                    .withString("KEY_PLACE_ORDER", "place_order")
                    .navigation()
            }
        }

        changeStationTv.setOnClickListener {
            // Does nothing until an order detail has loaded, since the order id comes from it.
            viewModel().queryOrderDetailLiveData().value?.let {
                route("/order/ChangeSeatNoActivity")
                    .withInt("order_way", 0)
                    .withLong("KEY_SEAT_ID", seatId)
                    .withLong("order_id", it.id)
                    .withString("launcher_source", CHANGE_TABLE)
                    .navigation()
            }
        }
        tvEditTagNum.singleClick { showTagNumberDialog() }
        observer<String>("order_info_change") {
            modifyTagNumber(it)
        }
    }

    /**
     * Runs with the view model as receiver, so querySeatAllOrder is called on it.
     */
    override suspend fun OrderStatusViewModel.initializeData() {
        // Without a seat (the page opened by order id) the seat is not requeried.
        if (seatId != -1L) {
            querySeatAllOrder(seatId)
        }
    }


    /**
     * Opens the tag picker with the current tag number and returns silently when no order is
     * loaded. On confirm it sends the chosen record id, which is null when nothing was chosen. In
     * the success callback it updates the cached tagNumId and the label, and a reset shows "--".
     */
    private fun showTagNumberDialog(){
        val value = viewModel().queryOrderDetailLiveData().value
        val tagNum = value?.orderExtensionInfo?.tagNum
        val orderId = viewModel().queryOrderDetailLiveData().value?.id ?: return
        TagNumberListFragment()
            .onShowDialog(requireSupportFragmentManager(),tagNum){ records,reset->
                viewModel().editTagNumber(
                    orderId,
                    records?.id
                ){
                    // The cached order is changed in place, not reloaded, so later reads of the
                    // LiveData value see the new id without a new emission.
                    viewModel().queryOrderDetailLiveData().value?.orderExtensionInfo?.tagNumId = records?.id
                    if (reset) viewBinding().tvTagNum.text = string(R.string.order_tag_num_format,"--")
                    else viewBinding().tvTagNum.text = string(R.string.order_tag_num_format, records?.tagNum)
                }
            }
    }

    companion object {
        /**
         * 1000 * 60 * 30 = 1,800,000 milliseconds.
         */
        const val THIRTY_MINUTE = 1000 * 60 * 30
        const val CHANGE_TABLE = "change_table"
        const val PLACE_ORDER = "place_order"
    }

    /**
     * Acts only in lite mode, where it hides the seat controls and shows the tag number layout;
     * outside lite mode it changes nothing, so it never restores hidden views.
     */
    private fun initializeLightMode(viewBinding: OrderFragmentNewSeatBinding){
        if (store.isLiteMode()){
            viewBinding.tvSeatNum.gone()
            viewBinding.ivUpArrow.gone()
            viewBinding.ivCirclePoint.gone()
            viewBinding.changeStationTv.gone()
            viewBinding.demolitionTv.gone()
            viewBinding.tagNumberLayout.visible()
        }
    }

    /**
     * Parses the pushed JSON as OrderResult and applies it only when the scope is
     * "order_tag_number_change" and takeOutOrderId equals the current order's id. Otherwise, or
     * when no order detail exists, it returns without changes.
     */
    private fun modifyTagNumber(result: String){
        val orderResult = Gson().fromJson<OrderResult>(result,object :TypeToken<OrderResult>(){}.type)
        val order = viewModel().queryOrderDetail()?:return
        if (orderResult.scope != "order_tag_number_change")return
        if (orderResult.takeOutOrderId != order.id)return
        viewBinding().tvTagNum.text = string(R.string.order_tag_num_format,orderResult.data)
        viewModel().queryOrderDetailLiveData().value?.orderExtensionInfo?.tagNum = orderResult.data
    }
}
