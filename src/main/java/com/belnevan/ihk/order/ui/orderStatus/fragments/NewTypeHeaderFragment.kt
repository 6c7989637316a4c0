/*
 * Builds the order-status header (dining mode, serial number, table tag, time or person count,
 * pickup and payment rows) from the order detail the shared OrderStatusViewModel publishes.
 * Visibility is set once in initializeView from the "order_way" extra (1 versus anything else) and
 * the authenticator and store modes. The live-data observer then fills in the text each time the
 * order changes. Its later branches deliberately overwrite fields set by earlier ones. Each header
 * cell opens a fresh one-item BottomNavigationPopupWindow positioned relative to the tapped view.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentNewTypeHeaderBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.status.PaymentStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.RefundStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.support.paymentText
import com.belnevan.ihk.order.ui.orderStatus.widget.BottomNavigationPopupWindow
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.MM_DD_HH_SS
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment

class NewTypeHeaderFragment :
    CommonFragment<OrderFragmentNewTypeHeaderBinding, OrderStatusViewModel>(true) {

    /**
     * Read from the launch arguments; 0 when absent, so a missing extra is treated as the non-1
     * dine-in layout.
     */
    private val useWay by intExtra("order_way", 0)
    /**
     * Reassigned on every click before showBottomNavigationPopupwind reads it, so that method must
     * only be called after one of the create calls.
     */
    private lateinit var popupWindow: BottomNavigationPopupWindow

    private val action : () -> Unit = {

    }
    override suspend fun OrderFragmentNewTypeHeaderBinding.initializeView() {
        // Layout only; the text for the rows shown here is filled later by takeAway and takeMeales
        // when order data arrives.
        if (useWay == 1) {
            if (authenticator.isFresh()) {//新零售
                hideDeliveryTime(this)
                showMealTime(this)
                mealTimeGroup.visible()
            }
            //外卖自取
            tableNumberLayout.gone()
            lineView.gone()
        } else {
            dineMode(this)
        }
    }


    override suspend fun OrderFragmentNewTypeHeaderBinding.initializeEvent() {
        //订单信息
        observeNotNull(viewModel().queryOrderDetailLiveData()) {
            // Provisional label; takeMeales replaces it using useWay instead of orderType when
            // orderStatus is 3.
            diningTypeTv.text = mealText(it.orderType)
            mealNumberTv.text = if (it.serialNo.isNullOrEmpty()) "" else "#${it.serialNo}"
            // isLiteMode() is compared with true, so a null result falls through to seatName.
            tableNumberTv.text = if (store.isLiteMode() == true) {
                it.tagNum()
            } else {
                it.seatName
            }
            // True only for a dine-in order (type 0) that has status 1 or above while the store is
            // not in futurePay mode.
            val isShowOrderHeader = showOrderHeader(it)
            //不展示头部或位于支付、退款状态页面时展示下单时间
            if (!isShowOrderHeader || pageVisible()) {
                orderTimeTv.text = it.orderTime?.let { time -> HH_MM_1.format(time) }
            }
            // Runs after the time assignment above and replaces it, so a type 0 order with
            // personNum 2 always shows the s_ren text formatted with 2.
            if (it.orderType == 0) {//堂食
                orderTimeIv.setImageResource(R.drawable.ic_person_count)
                orderTimeTv.text = string(R.string.s_ren).format(it.personNum)
            }
            if (it.orderType == 1 || it.orderType == 3) {//外卖
                orderTimeIv.setImageResource(R.drawable.ic_order_time)
                orderTimeTv.text = it.orderTime?.let { time -> HH_MM_1.format(time) }
            }
            if (useWay == 1) {
                //外卖自取
                takeAway(this, it)
            }
            // Runs last, so for status 3 its meal-time and dining-type settings win over the ones
            // above.
            if (it.orderStatus == 3) {
                takeMeales(this, it)
            }
        }
        // Keeps the person count in step with edits made elsewhere without waiting for a new order
        // detail emission.
        lifecycleObserver<Int>("edit_person_count") { count ->
            orderTimeTv.text = string(R.string.s_ren, count)
        }
        diningTypeLayout.setOnClickListener {
            popupWindow = createPopupWindow(string(R.string.yongcanfangshi))
            showBottomNavigationPopupwind(it)
        }
        mealNumberLayout.setOnClickListener {
            popupWindow = createPopupWindow(string(R.string.liushuihao))
            showBottomNavigationPopupwind(it)
        }
        orderTimeLayout.setOnClickListener {
            orderTimeClick(it)
        }
    }

    /**
     * With useWay 0 the popup item is the number_of_people_dining string; any other value uses
     * luodanshijian.
     */
    private fun orderTimeClick(it: View) {
        popupWindow =
            if (useWay == 0) createPopupWindow(string(R.string.number_of_people_dining))
            else createPopupWindow(string(R.string.luodanshijian))
        showBottomNavigationPopupwind(it)
    }


    override suspend fun OrderStatusViewModel.initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    /**
     * In lite mode the table row is hidden, although the observer still writes tagNum into it.
     */
    private fun dineMode(binding: OrderFragmentNewTypeHeaderBinding) {//堂食模式
        hideDeliveryTime(binding)
        if (store.isLiteMode() == true) {
            binding.tableNumberLayout.gone()
        }
    }

    private fun hideDeliveryTime(binding: OrderFragmentNewTypeHeaderBinding) {
        binding.mealTimeGroup.gone()
        binding.mealNumberLineView.gone()
        binding.deliveryTimeGroup.gone()
    }

    private fun showDeliveryTime(binding: OrderFragmentNewTypeHeaderBinding) {
        binding.deliveryTimeGroup.visible()
        binding.mealNumberLineView.visible()
        binding.deliveryTimeUnitTv.visible()
        binding.deliveryTimeTv.visible()
    }

    private fun showMealTime(binding: OrderFragmentNewTypeHeaderBinding) {
        binding.mealTimeLineView.visible()
        binding.mealTimeUnitTv.visible()
        binding.mealTimeTv.visible()
    }

    //就餐方式文案
    internal fun mealText(orderType: Int): String {
        // Any type other than 1 or 3, including 0 and unknown values, gets the tangshi label.
        return when (orderType) {
            1, 3 -> {
                string(R.string.waimaiziqu)
            }
            else -> {
                string(R.string.tangshi)
            }
        }
    }

    fun futurePay(): Boolean {
        return store.futurePay()
    }

    //外卖自取
    internal fun takeAway(binding: OrderFragmentNewTypeHeaderBinding, it: OrderInfo) {
        // Not fresh mode: shows the delivery row; fresh mode: leaves it hidden and reuses the
        // meal-time row.
        if (!authenticator.isFresh()) {
            showDeliveryTime(binding)
        }
        if (authenticator.isFresh()) {//新零售
            binding.mealTimeUnitTv.text = string(R.string.order_delivery_time)
            // A takeFoodTime of 0 or below shows "--", while a null one leaves the text null.
            binding.mealTimeTv.text = it.takeFoodTime?.let { mealTime ->
                if (mealTime > 0) {
                    MM_DD_HH_SS.format(mealTime)
                } else {
                    "--"
                }
            }
        }
        // Written in both modes, even when the delivery row is hidden.
        binding.deliveryTimeTv.text = it.takeFoodTime?.let { mealTime ->
            MM_DD_HH_SS.format(mealTime)
        }
    }

    //已下单且非预支付的堂食订单
    internal fun showOrderHeader(orderInfo: OrderInfo): Boolean {
        return orderInfo.orderType == 0 && !futurePay() && orderInfo.orderStatus >= 1
    }

    //是否位于支付或退款状态页面
    internal fun pageVisible(): Boolean {
        return parentFragment is PaymentStatusFragment || parentFragment is RefundStatusFragment
    }

    //订单状态为3时更新头部信息
    internal fun takeMeales(binding: OrderFragmentNewTypeHeaderBinding, it: OrderInfo) {
        showMealTime(binding)
        // The payment row stays visible only for a non-1 useWay in futurePay mode; otherwise the
        // whole meal-time group is hidden again right after showMealTime.
        if (useWay != 1 && store.futurePay()) {//预支付堂食订单
            binding.mealTimeGroup.visible()
            binding.mealTimeUnitTv.text = string(R.string.zhifufangshi)
            binding.mealTimeTv.text = it.paymentText()
        } else {
            binding.mealTimeGroup.gone()
        }
        binding.diningTypeTv.text = if (useWay == 1) {
            string(R.string.waimaiziqu)
        } else {
            string(R.string.tangshi)
        }
    }

    private fun createPopupWindow(item: String) = BottomNavigationPopupWindow(
        requireContext(), arrayListOf(item to action)
    )

    private fun showBottomNavigationPopupwind(v: View) {
        // Each click creates a new window just before this call, so the window checked here is the
        // one just built.
        if (popupWindow.isShowing) popupWindow.dismiss()
        else {
            //获取v在窗口内的坐标
            val anchorLoc = intArrayOf(0, 0)
            v.getLocationInWindow(anchorLoc)
            //获取父布局在窗口内的坐标
            val windowLoc = intArrayOf(0, 0)
            (requireView().parent as ViewGroup).getLocationInWindow(windowLoc)
            //获取x轴的偏移量
            val offsetX = anchorLoc[0] - resources.getDimension(R.dimen.dp_24).toInt()
            val offsetY = windowLoc[1]
            // The y term simplifies to anchorLoc[1] minus the popup height, placing the popup's
            // bottom edge at the anchor's top; for an anchor at y 300 and a height of 120, y is
            // 180.
            popupWindow.showAtLocation(
                v,
                Gravity.TOP or Gravity.LEFT,
                offsetX,
                offsetY - popupWindow.height + (anchorLoc[1] - windowLoc[1])
            )
        }
    }
}
