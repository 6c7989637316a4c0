/*
 * Fills the header of an order status screen with the order type, seat, serial number, pickup
 * time, order time and diner count. Each group is shown or hidden based on the hosting status
 * fragment, the store's lite mode and the "order_way" extra. Order detail LiveData drives
 * checkValue, which reveals a group only for a present, non-blank value. The diner count can
 * change through the edit dialog or through an "order_info_change" event, and both paths go
 * through changePersonCount.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.model.push.OrderResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentTypeHeaderBinding
import com.belnevan.ihk.order.ui.orderStatus.status.CompleteStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.ConfirmStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.GoodsDisplayStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.PaymentStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.PreviewStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.RefundStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.TakeMealsStatusFragment
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.DialogUtils
import com.belnevan.mercer.core.util.info
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel

class TypeHeaderFragment :
    CommonFragment<OrderFragmentTypeHeaderBinding, OrderStatusViewModel>(true) {

    /**
     * Defaults to 0 when the extra is absent. A value of 0 allows editing the diner count, and a
     * value of 1 shows the pickup-time group.
     */
    private val useWay by intExtra("order_way", 0)

    fun futurePay(): Boolean = store.futurePay()

    override suspend fun OrderFragmentTypeHeaderBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
        // The edit link appears only when useWay is 0 and the parent is PaymentStatusFragment.
        modifyPersonNumTv.showOrHide(useWay == 0 && parentFragment is PaymentStatusFragment)
    }

    override suspend fun OrderFragmentTypeHeaderBinding.initializeEvent() {
        observeNotNull(viewModel().queryOrderDetailLiveData()) { info ->
            val isSpecialParent =
                (parentFragment is PaymentStatusFragment) || (parentFragment is CompleteStatusFragment) || (parentFragment is GoodsDisplayStatusFragment) || (parentFragment is TakeMealsStatusFragment)
            tvUseType.text = when (info.orderType) {
                // Order types 1 and 3 share the R.string.waimaiziqu label, and every other value,
                // including 0, gets R.string.tangshi.
                1, 3 -> string(R.string.waimaiziqu)
                else -> string(R.string.tangshi)
            }
            checkValue(info.seatName, groupSeatName, tvSeatName)
            if (store.isLiteMode()) groupSeatName.gone()
            val serialNo = info.serialNo.orEmpty()
            // Adds '#' only to a non-empty serial, so "12" becomes "#12". An empty serial stays ""
            // and checkValue leaves the group untouched.
            val serial = if (serialNo.isEmpty()) "" else "#$serialNo"
            checkValue(serial, groupSerialNum, tvSerialNum)
            if (store.isLiteMode()&& useWay==0) {
                groupSerialNum.gone()
            }
            groupTakeMealTime.showOrHide(useWay == 1)
            tvTakeMealTime.text = info.takeFoodTime?.let { HH_MM_1.format(it) }
            // For example, orderType 0 without future pay at status 1 gives true. In that case the
            // order time is skipped unless the parent is RefundStatusFragment.
            val showPersonNum = info.orderType==0 && !futurePay() && info.orderStatus >= 1
            val isRefund = parentFragment is RefundStatusFragment

            if (!showPersonNum||isRefund) {
                checkValue(info.orderTime, groupOrderTime, tvOrderTime,
                    HH_MM_1::format)
            }
            // 已支付，或外卖且不在预览页时，才显示人数
            val paidOrTakeOut = info.orderStatus >= 1 || (info.orderType == 1 && parentFragment !is PreviewStatusFragment)
            // 退款也不显示
            val notRefund = parentFragment !is RefundStatusFragment
            // The count suffix R.string.s_ren applies only to orderType 0. Other types show the
            // bare number.
            if (paidOrTakeOut&& notRefund) {
                checkValue(
                    info.personNum,
                    groupPersonNum,
                    tvPersonNum
                ) { if (info.orderType == 0) string(R.string.s_ren, it) else it.toString() }
            }

            tvPersonNumTitle.text =
                string(if (info.orderType == 1 || info.orderType == 3) R.string.canjushuliang else R.string.yongcanrenshu)

            // This runs after the checkValue calls, so it overrides any VISIBLE they set. Moving
            // it earlier would let those groups reappear.
            if (isSpecialParent) {
                groupUseType.gone()
                groupSerialNum.gone()
                groupOrderTime.gone()
            }
            if (parentFragment is ConfirmStatusFragment) {
                groupSerialNum.gone()
                groupOrderTime.gone()
            }
        }
        // 修改人数
        modifyPersonNumTv.singleClick {
            modifyPersonNumber()
        }
        // 订单发生改变时
        lifecycleObserver("order_info_change") { result: String ->
            orderInfoChange(result)
        }
    }

    override suspend fun OrderStatusViewModel.initializeData() {
        info("initializeData")
    }

    /**
     * Only ever sets the group to VISIBLE and never hides it. A null or blank value leaves the
     * group's current visibility unchanged.
     */
    private fun <T> checkValue(
        any: T,
        parent: View,
        textView: TextView,
        block: (T & Any) -> String = { it.toString() }
    ) {
        if (any == null) return
        // A whitespace-only string counts as absent, the same as null.
        if (any is String && any.isBlank()) return
        parent.visibility = View.VISIBLE
        textView.text = block(any)
    }

    fun OrderFragmentTypeHeaderBinding.modifyPersonNumber() {
        val personNumber = viewModel().query().personNumber()
        val context = requireContext()
        DialogUtils.inputConfirmAndCancelDialog(
            context,
            string(R.string.yongcanrenshu),
            string(R.string.order_please_enter_the_number_of_diners),
            personNumber.toString(),
            2
        ) { dialog, s ->
            if (!s.isNullOrBlank()) {
                dialog.dismiss()
                // Updates the screen and cached counts before the server call. The
                // "edit_person_count" post waits for the editPersonCount callback.
                changePersonCount(s.toInt())
                viewModel().editPersonCount(
                    viewModel().query().id,
                    s.toInt()
                ) {
                    postMode("edit_person_count", s.toInt())
                }
            }
        }
    }

    private fun OrderFragmentTypeHeaderBinding.orderInfoChange(result: String) {
        // Parses the raw event payload as OrderResult. Only the scope "order_person_count_change"
        // is acted on.
        val orderResult = Gson().fromJson<OrderResult>(result, object : TypeToken<OrderResult>() {}.type)
        if (orderResult.scope == "order_person_count_change") {
            // Ignores events for other orders by comparing against the order id held in the query.
            if (orderResult.takeOutOrderId == viewModel().query().id) {
                val data = orderResult.data
                if (data != null) {
                    val parseInt = data.toInt()
                    changePersonCount(parseInt)
                    // Posts the same event as the dialog path, so both sources of a count change
                    // notify listeners the same way.
                    postMode("edit_person_count", parseInt)
                }
            }
        }
    }

    private fun OrderFragmentTypeHeaderBinding.changePersonCount(value: Int) {
        tvPersonNum.text = string(R.string.s_ren, value)
        // Changes the field on the current LiveData value in place without setting a new value, so
        // the detail observer above is not rerun. The text update on the previous line is what
        // refreshes the view.
        viewModel().queryOrderDetailLiveData().value?.personNum = value
        viewModel().query().personNum = value
    }
}
