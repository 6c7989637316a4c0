/*
 * Takes an 18-character payment number for an order passed in as JSON, submits it through
 * PaymentVM and reacts to the returned pay status. A debounced tap on the confirm view validates
 * the input, stores it on the parsed ScanPayBean and calls the view model. Status 1 goes straight
 * to paySuccess, while status 2 polls through paymentResult, which ends either in paySuccess or in
 * a manual settlement dialog. paySuccess refreshes the order, posts a list-update event chosen by
 * orderType, then routes to the order status screen or the main screen.
 */
package com.belnevan.ihk.order.ui.bill

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.ScanPayBean
import com.belvazo.merchant.common.model.order.ScanPayResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityEnterPaymentBinding
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import com.belnevan.mercer.core.util.info
import kotlinx.coroutines.launch

class EnterPaymentActivity : CommonActivity<OrderActivityEnterPaymentBinding, PaymentVM>() {

    /**
     * Parsed once, on first access, from the "order_info" extra; enterPay mutates this same
     * instance, so the dynamicId it sets travels with the bean to the view model and is kept for
     * later retries.
     */
    private val scanPayBean: ScanPayBean by lazy {
        val info = strExtra("order_info")
        Gson().fromJson<ScanPayBean>(info, object : TypeToken<ScanPayBean>() {}.type)
    }

    override suspend fun OrderActivityEnterPaymentBinding.initializeView() {
        info("initializeView")
    }

    override suspend fun OrderActivityEnterPaymentBinding.initializeEvent() {
        val binding = this
        binding.confirmTv.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A tap within 500 ms of the last accepted one is ignored, e.g. taps at 1000 ms and
            // 1300 ms trigger only one enterPay.
            if (currentTime - binding.confirmTv.lastClickTime > 500L) {
                binding.confirmTv.lastClickTime = currentTime
                enterPay(binding)
            }
        }

        // Loading events arrive by event name, so the progress UI is driven by whoever posts them,
        // and each is handled in a coroutine on the lifecycle scope.
        observer<String>("wait_loading") {
            requireLifecycleScope().launch { onLoading(it) }
        }
        observerUnit("dismiss_loading") {
            requireLifecycleScope().launch { onCancel() }
        }
    }

    private fun enterPay(binding: OrderActivityEnterPaymentBinding) {
        val dynamicId = binding.enterEdit.string()
        if (dynamicId.isNullOrBlank()) {
            showToast(R.string.order_please_enter_payment_number)
            return
        }
        // Only the length is checked here, so a blank entry and, for example, a 17-character entry
        // get different toasts.
        if (dynamicId.length != 18) {
            showToast(R.string.order_please_enter_correct_payment_number)
            return
        }

        if (scanPayBean == null) {
            return
        }
        scanPayBean.dynamicId = dynamicId
        // The first callback ignores both of its arguments, so only the result callback drives the
        // screen.
        viewModel().enterPay(scanPayBean, { _, _ ->

        }) { arg: ScanPayResult ->
            enterPayResult(arg)
        }
    }

    private fun enterPayResult(scanPayResult: ScanPayResult) {
        // Status values other than 0, 1 and 2 give no feedback at all.
        when (scanPayResult.payStatus) {
            0 -> {
                showToast(R.string.order_payment_failed_please_try_again)
            }
            1 -> {
                paySuccess()
            }
            2 -> {
                paymentPolling(scanPayResult.orderId)
            }
        }
    }

    private fun paySuccess() {
        showToast(R.string.dingdanyiwanchengzhifu)
        // The order id comes from the bean, not from the result, so the direct and the polled
        // success paths query the same order.
        viewModel().queryOrderInfo(scanPayBean.orderId) {
            viewModel().orderCommitSuccess(it)
            if (scanPayBean.orderType == 1) {
                postUnit("event_update_take_way_list")
            } else {
                postUnit("event_update_advance_list")
            }
            // orderType 1 routes with order_way 1 and operate 3; any other type routes with
            // order_way 0 and operate 4 only when futurePay is true, otherwise it returns to the
            // main screen.
            if (scanPayBean.orderType == 1) {
                navigationOrderStatus(
                    1,
                    3,
                    scanPayBean.orderId
                )
            } else if (store.futurePay()) {
                navigationOrderStatus(
                    0,
                    4,
                    scanPayBean.orderId
                )
            } else {
                route("/common/MainActivity").navigation()
            }

        }
    }

    private fun paymentPolling(orderId: Long) {
        // The first callback offers manual settlement, and the second reuses paySuccess.
        viewModel().paymentResult(orderId, { launcherManual(orderId) }) { paySuccess() }
    }

    private fun launcherManual(orderId: Long) {
        // The dialog's manual action opens ManualSettlementActivity with the order id, manual_type
        // 0 and the bean's orderType.
        DialogUtils.refundErrorDialog(
            requireContext(),
            manualBlock = {
                val intent = Intent(this, ManualSettlementActivity::class.java)
                intent.putExtra("order_id", orderId)
                intent.putExtra("manual_type", 0)
                intent.putExtra("order_type", scanPayBean.orderType)
                startActivity(intent)
            }
        )
    }

    private fun navigationOrderStatus(orderType: Int, orderOperate: Int, orderId: Long) {
        // If routing throws, runCatching swallows the error and finish is skipped, so this screen
        // stays open.
        runCatching {
            route("/order/OrderStatusActivity")
                .withInt("order_way", orderType)
                .withInt("key_order_operate", orderOperate)
                .withLong("order_id", orderId)
                .navigation()
            requireActivity().finish()
        }
    }

}
