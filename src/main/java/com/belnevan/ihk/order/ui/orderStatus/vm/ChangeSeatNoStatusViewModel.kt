/*
 * Supplies the change-seat action for an order's bottom navigation, labelled with a string
 * resource, and pressing it opens the seat-change screen. onAttach must run before
 * navigationEvent. Both providers are lateinit, so an earlier read throws
 * UninitializedPropertyAccessException.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.ui.orderStatus.providers.OnChangSeatNoProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ChangeSeatNoStatusViewModel : VModel(), OnOrderBottomNavigationProvider {

    private lateinit var onStatusViewModelProvider: OnStatusViewModelProvider
    private lateinit var onChangSeatNoProvider: OnChangSeatNoProvider

    /**
     * Lazy, so the string resource is resolved on the first read of config, not at construction.
     */
    override val config: OnOrderBottomNavigationProvider.Config by lazy {
        OnOrderBottomNavigationProvider.Config(StringUtils.getString(R.string.huanzhuo))
    }

    fun onAttach(
        statusViewModelProvider: OnStatusViewModelProvider,
        changeSeatNoProvider: OnChangSeatNoProvider,
    ) {
        this.onStatusViewModelProvider = statusViewModelProvider
        this.onChangSeatNoProvider = changeSeatNoProvider
    }

    /**
     * The event code and error callback are ignored. Navigation starts as soon as this is called,
     * before the returned one-item flow is collected.
     */
    override fun navigationEvent(event: Int, error: (Int, String) -> Unit): Flow<Unit> {
        val orderId = onChangSeatNoProvider.providerOrderId()
        val seatId = onChangSeatNoProvider.providerSeatId()
        // order_way is always 0 here. The ids from the provider go as Long extras.
        route("/order/ChangeSeatNoActivity").withInt("order_way", 0)
            .withLong("KEY_SEAT_ID", seatId)
            .withLong("order_id", orderId)
            .navigation()
        return flowOf(Unit)
    }

}
