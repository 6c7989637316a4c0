/*
 * Shows one takeout order, loaded by the order_id extra, and drives the actions on it. The view
 * model's order stream feeds renderUI, which first picks a button layout in switchLauncher and
 * then hands the status, customer, shipping, food and info sections to the five support interfaces
 * this class delegates to. The mutable orderType (0, 1 or 2) selects the processing layout and the
 * complete-button action. It comes from the intent, from the order's takeOutStatus on push
 * launches, or from event-bus messages. Observers keyed by event names re-query this order or
 * close the screen, and action buttons call view-model operations whose success callbacks post a
 * list refresh, re-query or finish.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.Manifest
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.hasInvoice
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.model.orderTypeByTakeOutStatus
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.push.OrderResult
import com.belnevan.ihk.core.weidget.dialog.SingleChooseDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderCustomerSupport
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderFoodSupport
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderInfoSupport
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderShippingSupport
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderStatusSupport
import com.belnevan.ihk.order.ui.orderParticulars.support.impl.OrderCustomerSupportImpl
import com.belnevan.ihk.order.ui.orderParticulars.support.impl.OrderFoodSupportImpl
import com.belnevan.ihk.order.ui.orderParticulars.support.impl.OrderInfoSupportImpl
import com.belnevan.ihk.order.ui.orderParticulars.support.impl.OrderShippingSupportImpl
import com.belnevan.ihk.order.ui.orderParticulars.support.impl.OrderStatusSupportImpl
import com.belnevan.ihk.order.weidget.timer.TimerScheduler
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.jpush.model.JpushOrder
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import com.belnevan.mercer.core.util.info
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class OrderListParticulars2Activity :
    CommonActivity<OrderActivityParticularsCopyBinding, OrderListParticularsViewModel>(),
    OrderStatusSupport by OrderStatusSupportImpl(),
    OrderShippingSupport by OrderShippingSupportImpl(),
    OrderInfoSupport by OrderInfoSupportImpl(),
    OrderFoodSupport by OrderFoodSupportImpl(),
    OrderCustomerSupport by OrderCustomerSupportImpl() {

    /**
     * Values of the launcher_source extra; switchLauncher treats any other value as a history
     * order.
     */
    companion object {
        const val LAUNCHER_SOURCE_ORDER = 1
        const val LAUNCHER_SOURECE_PUSH = 2
    }


    /**
     * -1 marks a missing extra; initializeData closes the screen in that case, and every incoming
     * event is matched against this id.
     */
    val orderId by longExtra("order_id", -1L)

    private val launcherSource by lazy { intExtras("launcher_source") }

    /**
     * Number dialled once CALL_PHONE is granted; when it is empty, a grant does nothing.
     */
    val partnerPhone by lazy { strExtra("partner_phone", "") }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the AndroidX result API requires; the lambda receives whether the permission was granted.
     */
    private val callPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it && !partnerPhone.isNullOrEmpty()) {
            PhoneUtils.call(partnerPhone)
        }
    }


    /**
     * 0, 1 and 2 route rendering to newOrder, waitDelivery and inDelivery; any other value renders
     * no processing buttons. switchLauncher, refresh, the rider handlers and changeDeliverySuccess
     * rewrite it before the next render.
     */
    var orderType = 0

    override suspend fun OrderActivityParticularsCopyBinding.initializeView() {
        // Read from the intent once here; later events overwrite it, so the intent value holds
        // only until the first change.
        orderType = intExtras("order_type")
        info("initializeView")
    }


    override suspend fun OrderActivityParticularsCopyBinding.initializeEvent() {

        // Hands the view model a suspending picker that returns the id of the tapped print area as
        // a string.
        viewModel().billPrintInterceptor {
            billPrintInterceptorByBottomChoose(it)
        }

        // Each non-null order emission re-renders the whole screen, so every path below that ends
        // in queryDetail refreshes all sections.
        observeNotNull(viewModel().order()) {
            renderUI(this@initializeEvent, it)
        }

        // The handlers below ignore messages whose order id differs from orderId.
        observer<OrderResult>("take_out_order_cancel") {
            orderCancelOrRefund(it)
        }

        observer<OrderResult>("take_out_order_refresh") {
            refresh(it)
        }

        observer<OrderResult>("take_out_order_delivered") {
            orderDelivered(it)
        }


        // Rider cancellation and delivery failure share one handler.
        observer<JpushOrder>("take_out_cancel_or_unconfirmed_order") {
            riderCancelOrder(it)
        }

        observer<JpushOrder>("take_out_delivery_fail") {
            riderCancelOrder(it)
        }
        observer<JpushOrder>("take_out_unconfirmed_order") {
            riderUnconfirmedOrder(it)
        }

        // This is the same key the action callbacks below post to after a successful operation.
        observerUnit("refresh_take_out_order_list") {
            finish()
        }


        // Both the label and the switch image toggle the invoice flag.
        invoiceLayout.invoiceTv.singleClick {
            openInvoice()
        }
        invoiceLayout.ivInvoiceOff.singleClick {
            openInvoice()
        }

        // Evaluated once with the orderType held at this point; later changes to orderType do not
        // re-run it.
        iclShipping.root.showOrHide(orderType != 0)

        printStickersTv.singleClick {
            viewModel().printTakeOutSticker(fromUserClick = true)
        }

        refundTv.singleClick {
        }

    }

    /**
     * Toggles the switch image's tag, which holds the current flag as a Boolean. A tag that was
     * never set counts as off, so the first tap turns it on. The new state is sent as 1 or 0, e.g.
     * tag true becomes false and invoiceChange gets 0. Without invoice permission only the toast
     * appears and nothing changes.
     */
    fun openInvoice() {
        if (!hasInvoice()) {
            showToast(R.string.order_not_permission)
            return
        }
        val ivInvoiceOff = viewBinding().invoiceLayout.ivInvoiceOff
        if (ivInvoiceOff.tag == true) {
            ivInvoiceOff.tag = false
            ivInvoiceOff.setImageResource(R.mipmap.bg_btn_closed)
        } else {
            ivInvoiceOff.tag = true
            ivInvoiceOff.setImageResource(R.mipmap.bg_btn_opend)
        }
        viewModel().invoiceChange(orderId, if (ivInvoiceOff.tag == true) 1 else 0)
    }


    override suspend fun OrderListParticularsViewModel.initializeData() {
        // -1 is the longExtra default, so a launch without order_id closes at once and never
        // queries.
        if (orderId == -1L) {
            finish()
            return
        }
        viewModel().queryDetail(orderId, 0)
    }

    override fun OrderActivityParticularsCopyBinding.convertPage(): View {
        return content
    }

    /**
     * Order matters: switchLauncher may rewrite orderType on push launches before the section
     * renderers read it.
     */
    private fun renderUI(binding: OrderActivityParticularsCopyBinding, it: OrderDetail) {

        switchLauncher(binding, it)

        renderOrderStatus(it, orderType, binding)

        renderOrderCustomer(this, it, orderType, binding)

        renderOrderShipping(this, it, orderType, binding)

        renderOrderFood(it, orderType, launcherSource, binding)

        renderOrderInfo(it, orderType, binding)
    }

    private fun switchLauncher(binding: OrderActivityParticularsCopyBinding, it: OrderDetail) {

        when (launcherSource) {
            LAUNCHER_SOURCE_ORDER -> processingStatus(binding, it)
            LAUNCHER_SOURECE_PUSH -> {
                // Push launches derive orderType from the order itself on every render, which
                // overrides any value set by an event handler.
                orderType = orderTypeByTakeOutStatus(it.takeOutStatus)
                processingStatus(binding, it)
            }
            else -> historyOrderView(binding, it)
        }
    }

    /**
     * History layout: hides the top bar's right text and the cancel button, turns complete into a
     * bill print with invoice, and shows refund rows only when the order carries refund data.
     */
    private fun historyOrderView(binding: OrderActivityParticularsCopyBinding, orderDetail: OrderDetail) {

        binding.widgetTopNavigation.hideRightTv()

        binding.invoiceLayout.root.showOrHide(orderDetail.isInvoiceSwitchShow())

        // Seeds the tag that openInvoice toggles, so a tap flips the server's flag rather than a
        // stale local value.
        binding.invoiceLayout.ivInvoiceOff.tag = orderDetail.invoiceFlag == 1
        if (orderDetail.invoiceFlag == 1) {
            binding.invoiceLayout.ivInvoiceOff.setImageResource(R.mipmap.bg_btn_opend)
        } else {
            binding.invoiceLayout.ivInvoiceOff.setImageResource(R.mipmap.bg_btn_closed)
        }
        binding.invoiceLayout.invoiceTv.text = string(R.string.order_apply_for_invoicing)


        binding.tvCancel.gone()

        // In history, the complete button becomes a bill print with invoice. It is restyled with
        // two spans, and print may prompt for an area through the interceptor.
        binding.tvComplete.showOrHide(orderDetail.invoicePrintButtonShowFlag())
        binding.tvComplete.setBackgroundResource(R.drawable.shape_rectangle_ffffff_w1_ee1c22_c4)
        SpanUtils.with(binding.tvComplete)
            .append(string(R.string.daying))
            .setFontSize(dimension(R.dimen.sp_16).toInt())
            .setForegroundColor(color(R.color.ee1c22))
            .append("\n")
            .append(string(R.string.order_with_invoice))
            .setFontSize(dimension(R.dimen.sp_12).toInt())
            .setForegroundColor(color(R.color.ee1c22))
            .create()

        binding.tvComplete.singleClick {
            viewModel().print(isInvoice = true)
        }


        // The sticker button is relabelled and bound here again; its click calls the same
        // printTakeOutSticker as the binding in initializeEvent.
        binding.printStickersTv.text = string(R.string.daying)
        binding.printStickersTv.singleClick {
            viewModel().printTakeOutSticker(fromUserClick = true)
        }

        // Refund payment rows follow isRefund, refund trade rows show only when refundOrderNo has
        // text, and the print block and refund button follow isRefundFreight.
        binding.refundPaymentGroup.showOrHide(orderDetail.isRefund())
        binding.refundTradeGroup.showOrHide(!orderDetail.refundOrderNo.isNullOrBlank())
        binding.conPrint.showOrHide(orderDetail.isRefundFreight())

        binding.refundTv.showOrHide(orderDetail.isRefundFreight())

    }

    /**
     * Processing layout: the fee rows and the process block are hidden first, then the orderType
     * branch sets the buttons.
     */
    private fun processingStatus(binding: OrderActivityParticularsCopyBinding, orderDetail: OrderDetail) {
        feeHide(binding)
        binding.clOrderProcess.gone()

        when (orderType) {
            0 -> newOrder(binding, orderDetail)
            1 -> waitDelivery(binding, orderDetail)
            2 -> inDelivery(binding, orderDetail)
        }

        // The click reads orderType when tapped, not when rendered, but acts on the orderDetail
        // captured at this render.
        binding.tvComplete.singleClick {
            when (orderType) {
                0 -> newOrderConfirmClick(orderDetail)
                1 -> confirmDingOut(orderDetail)
                2 -> confirmDelivery(orderDetail)
            }
        }

        binding.tvCancel.singleClick {
            cancelBtnClick(orderDetail)
        }
    }


    fun newOrderConfirmClick(it: OrderDetail){
        // For rider-not-received, rider-cancelled and delivery-failed orders, the complete button
        // asks to change the order back instead of accepting it.
        if(it.isRiderNotReceivedOrder() || it.isRiderCancelOrder() || it.isRiderDeliveryFail()){
            newOrderChangeBack(it)
            return
        }
        confirmOrder(it)
    }

    /**
     * Asks before calling takeOutChangeBack and closes the screen once it succeeds; declining does
     * nothing.
     */
    private fun newOrderChangeBack(it: OrderDetail) {
        DialogUtils.confirmAndCancelDialog(this,
            content = string(R.string.order_take_out_change_back_hint),
            confirm = {
                viewModel().takeOutChangeBack(it.id) {
                    finish()
                }
            }
        )
    }

    /**
     * Runs inside switchLauncher, before renderOrderFood, so any change that renderer makes to
     * these groups comes after this hiding.
     */
    private fun feeHide(binding: OrderActivityParticularsCopyBinding) {
        binding.iclFood.groupDeliveryFeeExemption.gone()
        binding.iclFood.groupOffsetFeeExemption.gone()
        binding.iclFood.groupShippingServiceFee.gone()
        binding.iclFood.groupPayRate.gone()
        binding.iclFood.groupPlatformServiceFee.gone()
        binding.iclFood.groupUserPlatformServiceFee.gone()
        binding.iclFood.groupTvPlatformSubsidy.gone()
        binding.iclFood.groupEstimatedIncome.gone()
    }

    // 新单
    private fun newOrder(binding: OrderActivityParticularsCopyBinding, it: OrderDetail) {

        // Three cases by order state; if none matches, the buttons keep whatever visibility they
        // had before.
        binding.conPrint.visible()

        if (it.isWaitingMerchantAcceptOrder()) {
            binding.tvComplete.visible()
            binding.tvCancel.visible()
            binding.printStickersTv.gone()
        } else if (it.isWaitingRiderAcceptOrder()) {
            binding.tvComplete.gone()
            binding.tvCancel.gone()
            binding.printStickersTv.visible()
        } else if (it.isRiderNotReceivedOrder() || it.isRiderCancelOrder() || it.isRiderDeliveryFail()) {
            // Rider problem case: complete and cancel are relabelled, and newOrderConfirmClick and
            // cancelBtnClick act on these orders when they are tapped.
            binding.tvComplete.text = string(R.string.tuikuan)
            binding.tvCancel.text = string(R.string.order_change_to_merchant_delivery)
            binding.tvComplete.visible()
            binding.tvCancel.visible()
            //判断是否开通 商家自已配送
            if (!store.businessDelivery()) {
                binding.tvCancel.gone()
            }
            binding.printStickersTv.gone()
        }
    }


    // 待配送
    private fun waitDelivery(binding: OrderActivityParticularsCopyBinding, it: OrderDetail) {
        binding.deliveryLayout.userNameTv.gone()
        binding.deliveryLayout.mealNoTv.visible()
        // The meal number follows its label and a full-width colon.
        binding.deliveryLayout.mealNoTv.text = string(R.string.qucanhao) + "：" + it.takeMealNo
        // Elapsed time since orderTime is computed once per render, not ticking.
        binding.deliveryLayout.mealTimeTv.text = string(R.string.elapsed_time, TimerScheduler.calculateTimeDiff(it.orderTime))
        binding.tvComplete.text = string(R.string.chucan)


        // Status 8 or 3 with deliveryType 0 hides complete. This branch never makes complete
        // visible, so in other cases it keeps its prior visibility.
        if ((it.takeOutStatus == 8 || it.takeOutStatus == 3) && it.deliveryType() == 0) {
            binding.tvComplete.gone()
        }

        binding.printStickersTv.visible()

        binding.tvCancel.gone()
    }

    // 配送中
    private fun inDelivery(binding: OrderActivityParticularsCopyBinding, it: OrderDetail) {
        binding.deliveryLayout.mealNoTv.gone()
        binding.deliveryLayout.userNameTv.visible()
        binding.deliveryLayout.userNameTv.text = it.userAddressVO?.contactUserName

        binding.deliveryLayout.mealTimeTv.text = string(R.string.elapsed_time, TimerScheduler.calculateTimeDiff(it.orderTime))


        // Tapping the name requests CALL_PHONE; on a grant, callPermission dials partnerPhone from
        // the intent, not a number from this order.
        binding.deliveryLayout.userNameTv.singleClick {
            callPermission.launch(Manifest.permission.CALL_PHONE)
        }


        // deliveryType 0 leaves only sticker printing; any other value offers the order_delivery
        // action, which confirmDelivery handles while orderType is 2.
        if (it.deliveryType() == 0) {
            binding.tvComplete.gone()
            binding.tvCancel.gone()
            binding.printStickersTv.visible()
        } else {
            binding.tvComplete.text = string(R.string.order_delivery)
            binding.tvCancel.gone()

            binding.tvComplete.visible()
            binding.printStickersTv.visible()
        }
    }

    /**
     * Example: takeOutStatus -5 switches the delivery type to 0 without asking, -4 asks first, and
     * any other status opens the cancel dialog.
     */
    fun cancelBtnClick(it: OrderDetail) {
        when(it.takeOutStatus){
            -5 -> status5ChangeDelivery(it.id)
            -4 -> status4ChangeDelivery(it.id)
            else -> cancelOrder(it.id)
        }
    }

    /**
     * Both dialog buttons change the delivery type: confirm sends 0 and cancel sends 1, and either
     * success runs changeDeliverySuccess.
     */
    private fun status4ChangeDelivery(orderId: Long) {
        DialogUtils.confirmAndCancelDialog(this,
            content = string(R.string.order_change_delivery_hint),
            confirm = {
                viewModel().changeDeliveryType(orderId, 0) {
                    changeDeliverySuccess(orderId)
                }
            },
            cancel = {
                viewModel().changeDeliveryType(orderId, 1) {
                    changeDeliverySuccess(orderId)
                }
            })
    }

    private fun status5ChangeDelivery(orderId: Long) {
        viewModel().changeDeliveryType(orderId, 0) {
            changeDeliverySuccess(orderId)
        }
    }

    /**
     * Sets orderType to 1 before re-querying, so order-list launches render the waitDelivery
     * layout next. Push launches recompute it from takeOutStatus, and history launches do not use
     * it.
     */
    fun changeDeliverySuccess(orderId: Long) {
        orderType = 1
        // initializeEvent observes this same key and calls finish on it.
        postUnit("refresh_take_out_order_list")
        viewModel().queryDetail(orderId, 0)
    }

    private fun cancelOrder(orderId: Long) {
        DialogUtils.confirmAndCancelDialog(this,
            content = string(R.string.querenquxiaodangqiandingdan_quxiaohoujiangwufazhaohui),
            confirm = {
                viewModel().cancelTakeOutOrder(orderId) {
                    finish()
                }
            })
    }

    /**
     * Branches on how many delivery options queryDeliveries returns: one is used directly, two are
     * offered in a chooser, and zero or more than two send a LocalException to onHandle.
     */
    private fun confirmOrder(orderDetail: OrderDetail) {
        viewModel().queryDeliveries {
            when (it.size) {
                1 -> viewModel().confirmAcceptTakeOutOrder(
                    orderId = orderDetail.id,
                    takeoutType = it.firstOrNull(),
                    isPrint = if (IhkPrint.checkDevice()) 1 else 0
                ) {
                    postUnit("refresh_take_out_order_list")
                }
                2 -> SingleChooseDialogFragment(
                    title = string(R.string.xuanzepeisongfangshi),
                    array = arrayOf(
                        string(R.string.ihkpeisong),
                        string(R.string.shangjiapeisong)
                    )
                ) {
                    // Here it is the chooser's result, passed as takeoutType.
                    viewModel().confirmAcceptTakeOutOrder(
                        orderId = orderDetail.id,
                        takeoutType = it,
                        isPrint = if (IhkPrint.checkDevice()) 1 else 0
                    ) {
                        postUnit("refresh_take_out_order_list")
                    }
                }.show(
                    requireSupportFragmentManager(),
                    SingleChooseDialogFragment::class.java.name
                )
                else -> onHandle(
                    LocalException(
                        getString(R.string.weikaiqirenhepeisongfangshi)
                    )
                )
            }
        }
    }

    fun confirmDingOut(orderDetail: OrderDetail) {
        // The alarm stops before the request, so it is silenced even if diningOut fails.
        MediaPlayerHelper.stopAlarm()
        viewModel().diningOut(orderDetail.id) {
            postUnit("refresh_take_out_order_list")
        }
    }

    fun confirmDelivery(orderDetail: OrderDetail) {
        // Delivery completion is sent only after the dialog is confirmed.
        DialogUtils.confirmInformationDialog(
            requireSupportFragmentManager(),
            getString(R.string.tishi),
            getString(R.string.reached_your_destination),
            confirm = {
                viewModel().confirmTakeOutOrderDeliveryFinish(orderDetail.id) {
                    postUnit("refresh_take_out_order_list")
                }
            }
        )
    }

    /**
     * Suspends until a row is tapped, then resumes with that row's id. The row's
     * childAreaName is only the label.
     */
    suspend fun billPrintInterceptorByBottomChoose(areas: List<PrintAreaRecord>) = suspendCancellableCoroutine<String> { continuation ->
        BottomListChooseDialogFragment(
            title = string(R.string.qingxuanzeshouyinquyu),
            choices = areas.map { record ->
                BottomListChooseDialogFragment.ChooseItem(record.childAreaName) { _, _ ->
                    continuation.resume(record.id.toString())
                }
            }.toMutableList()
        ).onShow(requireSupportFragmentManager())
    }

    /**
     * Releases the permission launcher, then calls destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        callPermission.unregister()
        destroy()
    }

    /**
     * 退款或已取消
     */
    private fun orderCancelOrRefund(it: OrderResult) {
        // Every status of a matching order ends on the main screen; only 2 and 6 show a toast
        // first.
        if (it.takeOutOrderId != orderId) return
        when (it.takeOutOrderStatus) {
            2 -> {
                showToast(R.string.order_current_order_has_been_cancelled)
            }
            6 -> {
                showToast(R.string.order_current_order_refunded)
            }
        }
        route("/common/MainActivity").navigation()
        finish()
    }

    /**
     * 配送完成
     */
    private fun orderDelivered(it: OrderResult) {
        // Orders other than this one are ignored; a match shows the toast, opens the main screen
        // and closes this one.
        if (it.takeOutOrderId != orderId) return
        showToast(R.string.order_order_delivered)
        route("/common/MainActivity").navigation()
        finish()
    }

    /**
     * 订单同步刷新
     */
    private fun refresh(it: OrderResult) {
        if (it.takeOutOrderId != orderId) return
        // Statuses 6 and 2 are handled as cancel or refund and leave the screen.
        if (arrayListOf(6, 2).contains(it.takeOutOrderStatus)) {
            orderCancelOrRefund(it)
            return
        }
        // runCatching means malformed data skips the re-query silently; null data gives a null
        // dynamicStatus, which maps to 2 and still re-queries.
        kotlin.runCatching {
            val dynamicStatus = it.data?.run {
                Gson()
                    .fromJson<JsonObject>(
                        this,
                        object : TypeToken<JsonObject>() {}.type
                    )
            }?.get("dynamicStatus")?.asInt
            // Example: dynamicStatus 3 gives orderType 1 and the waitDelivery layout, -4 gives 0,
            // and 5 or a missing value gives 2.
            orderType = when (dynamicStatus) {
                -5, -4, 0, 1, 2 -> 0
                3, 8 -> 1
                else -> 2
            }
            viewModel().queryDetail(orderId, 0)
        }
    }

    private fun riderCancelOrder(bean: JpushOrder) {
        if (bean.takeOutOrderId != orderId) return
        // Reset to 0 so the next render goes through newOrder, where rider problem orders get the
        // refund and change-delivery buttons.
        orderType = 0
        viewModel().queryDetail(orderId, 0)
    }

    private fun riderUnconfirmedOrder(bean: JpushOrder) {
        if (bean.takeOutOrderId != orderId) return
        // Same reset and re-query as riderCancelOrder, so this order renders through newOrder
        // again.
        orderType = 0
        viewModel().queryDetail(orderId, 0)
    }

}
