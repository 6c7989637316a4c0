/*
 * Backs a change-seat-number status screen that borrows order data from whichever host, activity
 * or parent fragment, provides it. Event setup hands that provider and this fragment to the view
 * model, so the view model can read the order and seat ids through this fragment. A
 * change-seat-number bus event closes the host activity.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.util.Log
import com.belvazo.merchant.common.model.order.OrderInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.databinding.OrderFragmentChangeSeatNoStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.providers.OnChangSeatNoProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.vm.ChangeSeatNoStatusViewModel
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.ui.CommonFragment

class ChangeSeatNoFragment : CommonFragment<OrderFragmentChangeSeatNoStatusBinding, ChangeSeatNoStatusViewModel>(),
    OnOperateViewModelProvider,
    OnChangSeatNoProvider {

    // Taken from the host activity, otherwise from the parent fragment
    private val onViewModelProvider by lazy {
        (requireActivity() as? OnStatusViewModelProvider)
            ?: (requireParentFragment() as? OnStatusViewModelProvider)
            ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    /**
     * Read with -1 as the default given to longExtra.
     */
    private val seatId: Long by longExtra("KEY_SEAT_ID", -1L)

    override suspend fun OrderFragmentChangeSeatNoStatusBinding.initializeView() {
        Log.i("initializeView", "view初始化")
    }

    override suspend fun OrderFragmentChangeSeatNoStatusBinding.initializeEvent() {
        // Must run before anything that calls obtain(), since resolving the provider throws if
        // neither host implements it.
        viewModel().onAttach(onViewModelProvider, this@ChangeSeatNoFragment)
        // Any value posted, whatever its type, finishes the activity while this fragment's
        // lifecycle is active.
        LiveEventBus.get("event_change_seat_no", Any::class.java).observe(this@ChangeSeatNoFragment) {
            requireActivity().finish()
        }
    }

    override suspend fun ChangeSeatNoStatusViewModel.initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    override fun provide(): ChangeSeatNoStatusViewModel {
        return viewModel()
    }

    override fun obtain(): OrderInfo {
        return onViewModelProvider.obtain()
    }

    override fun providerOrderId(): Long {
        // Falls back to 0 when no order id comes back.
        return obtain()?.id ?: 0
    }

    override fun providerSeatId(): Long {
        return seatId
    }
}
