/*
 * The activity hosts a navigation graph of order-status screens and chooses which one to show from
 * launch extras and the status the view model reports. In queryDetail, the extras (order id, seat
 * id, operate code, goods list, store order info) decide whether to load every order of a seat,
 * load one order, or build a new order locally. The view model's status LiveData then drives
 * navigate, which writes the status onto the loaded OrderInfo and moves to the matching
 * destination. Child fragments reach the view model, order detail, operate code and counts through
 * the provider interface, and named event observers re-query or finish the screen. Back presses go
 * first to enabled interceptors anywhere in the fragment tree.
 */
package com.belnevan.ihk.order.ui.orderStatus

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityOrderStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.status.PaymentStatusFragment
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.action.OnBackPressedInterceptor
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import com.belnevan.mercer.core.tool.extra.objectExtraNullable
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.CommonActivity
import java.math.BigDecimal

class OrderStatusActivity : CommonActivity<OrderActivityOrderStatusBinding, OrderStatusViewModel>(),
    OnStatusViewModelProvider {
    /**
     * Resolved on first use rather than at construction, so the nav host container in the layout
     * exists by then.
     */
    private val navigation by lazy {
        Navigation.findNavController(this, R.id.fcv_nav_status)
    }
    private val launcherSource by lazy { strExtra("launcher_source") }

    /**
     * -1 means no existing order, and queryDetail then builds one locally from goodsList.
     */
    private val orderId by longExtra("order_id", -1L)
    /**
     * The default -2 means no operate code was passed; together with a seat id, it makes
     * queryDetail load all orders of that seat.
     */
    private val operate: Int by intExtra("key_order_operate", -2)

    private val seatCount by lazy { intExtra("KEY_SEAT_PERSON_COUNT") }



    private val way by intExtra("order_way", 0)
    private val personNum by intExtra("KEY_PERSON_NUM", 0)
    /**
     * -1 means no seat, and both queryDetail and initializeData check for it.
     */
    private val seatId by longExtra("KEY_SEAT_ID", -1L)
    private val seatName by stringExtraNullable("KEY_SEAT_NAME", null)
    private val topNavigation by stringExtraNullable("top_navigation")
    /**
     * A blank or absent extra gives null instead of a parse error, and "0.85" becomes BigDecimal
     * 0.85; a non-numeric value still throws NumberFormatException on first access.
     */
    private val memberDiscount: BigDecimal? by lazy {
        strExtra("member_discount")?.takeIf {
            it.isNotBlank()
        }?.let(::BigDecimal)
    }
    /**
     * This is read only on the local-creation path of queryDetail, when there is no order id.
     */
    private val goodsList: List<GoodsOrderDesc> by objectExtraNotNull(
        "goods_order_list"
    )
    private val orderInfo: StoreOrderInfo? by objectExtraNullable(
        "KEY_STORE_ORDER_INFO"
    )
    /**
     * Child fragments read this through num().
     */
    private val num by intExtra("exist_sub_order")

    override fun onResume() {
        super.onResume()
    }

    override suspend fun OrderActivityOrderStatusBinding.initializeView() {
        topNavigation?.let { widgetTopNavigation.setCenterText(it) }
    }


    override suspend fun OrderActivityOrderStatusBinding.initializeEvent() {
        // Each reported status goes to navigate.
        observeNotNull(viewModel().queryOrderStatusLiveData()) {
            // Any failure is rethrown with the original exception kept as its cause.
            runCatching {
                navigate(it)
            }.exceptionOrNull()?.let {
                throw IllegalStateException(it.message, it)
            }
        }


        observer<Int>("event_refound_order") {
            finish()
        }

        // Switches the top bar to style 1 with a right text and click action; navigate later
        // resets it to style 0 with an empty listener, so a new destination does not keep an old
        // action.
        observeNotNull(viewModel().topNavigationAction()) {
            widgetTopNavigation.toggleContentStyle(1)
            widgetTopNavigation.setRightText(it.content)
            widgetTopNavigation.setOnRightTextClickListener { _ ->
                it.runnable.run()
            }
        }

        // Keeps the latest count for orderCount().
        observeNotNull(viewModel().getOrderCount()) {
            allCount = it
        }

        widgetTopNavigation.setOnLeftClickListener {
            onBack()
        }

        observerUnit("new_advance_order") {
            queryDetail()
        }
        // Reloads the detail for the id carried by the event, not this screen's orderId.
        observer<Long>("update_switch") {
            viewModel().queryOrderDetail(it)
        }
        observer<OrderInfo>("update_order") {
            queryDetail()
        }
        observerUnit("event_change_seat_no") {
            finish()
        }


        observerUnit("place_order") {
            finish()
        }
    }


    /**
     * Stays 0 until getOrderCount first emits.
     */
    private var allCount = 0;
    override suspend fun OrderStatusViewModel.initializeData() {
        queryDetail()
        // For way 0 with a seat, all orders of that seat are also queried, after the detail
        // request.
        if (way == 0 && seatId != -1L) {
            querySeatAllOrder(seatId)
        }
    }

    override fun operate(): Int {
        return operate
    }

    override fun orderCount(): Int {
        return allCount
    }

    private fun queryDetail() {

        // operate 9 is the change-seat flow, which loads all orders of the seat
        if (seatId != -1L && (operate == -2 || operate == 9)) {
            viewModel().querySeatAllOrders(
                seatId,
                orderId,
                if (operate == 9) {
                    1
                } else {
                    null
                }
            )
        } else {
            if (orderId != -1L) {
                viewModel().queryDetail(
                    operate = operate,
                    orderId = orderId
                )
            } else {
                viewModel().createOrderInfo(
                    useWay = way,
                    goodsList = goodsList,
                    orderInfo = orderInfo,
                    seatName = seatName,
                    personNum = personNum,
                    memberDiscount = memberDiscount
                )
            }
        }
    }

    override fun provide(): OrderStatusViewModel {
        return viewModel()
    }

    override fun obtain(): OrderInfo {
        // The non-null assertion throws if the view model holds no detail yet; navigate calls this
        // for every status unless operate is 9.
        return viewModel().queryOrderDetail()!!
    }

    override fun navigate(status: Int) {
        // The change-seat flow ignores the status and returns early, so currentPageStatus is not
        // written and the top bar is not reset.
        if (operate == 9) {
            navigation.navigate(R.id.change_seat_no)
            return
        } else {
            // Stored on the shared OrderInfo, so fragments that read obtain() see the current page
            // status.
            obtain().currentPageStatus = status
            when (status) {
                -2 -> {
                    navigation.navigate(R.id.preview)
                }

                -1 -> {
                    navigation.navigate(R.id.display)
                }

                0 -> {
                    navigation.navigate(R.id.confirm)
                }

                // Statuses 1 and 5 share the payment screen and retitle the bar; status 6 does the
                // same for refund, and 8 and any unlisted status go to the error screen.
                1, 5 -> {
                    viewBinding().widgetTopNavigation.setCenterText(string(R.string.dingdanjiesuan))
                    navigation.navigate(R.id.payment)
                }

                2 -> {
                    navigation.navigate(R.id.confirm)
                }

                3 -> {
                    navigation.navigate(R.id.take_meales)
                }

                4 -> {
                    navigation.navigate(R.id.complete)
                }

                6 -> {
                    viewBinding().widgetTopNavigation.setCenterText(string(R.string.dingdanjiesuan))
                    navigation.navigate(R.id.refund)
                }

                7 -> {
                    navigation.navigate(R.id.switch_foods)
                }

                8 -> {
                    navigation.navigate(R.id.error)
                }

                else -> {
                    navigation.navigate(R.id.error)
                }
            }
        }
        // Runs after every destination change except in the change-seat flow.
        resetTopNavigation(viewBinding())
    }

    private fun resetTopNavigation(binding: OrderActivityOrderStatusBinding) {
        binding.widgetTopNavigation.toggleContentStyle(0)
        binding.widgetTopNavigation.setOnRightTextClickListener(View.OnClickListener { })

    }

    override fun retry() {
        queryDetail()
    }

    override fun num(): Int {
        return num
    }

    /**
     * Treats the first top-level fragment as the nav host and returns its first child, the shown
     * destination; with no top-level fragments, the index access throws.
     */
    private fun getCurrentFragment(): Fragment? = requireSupportFragmentManager().fragments[0]
        .childFragmentManager.fragments
        .firstOrNull()

    private fun isPlaceOrderPaymentFragment(): Boolean {
        // True only when the payment screen is shown, the launcher source is "place_order", and
        // store.futurePay() holds.
        return getCurrentFragment() is PaymentStatusFragment &&
                launcherSource == "place_order" &&
                store.futurePay()

    }

    /**
     * Interceptors are gathered from the whole fragment tree; if any is enabled, handle() is
     * called on every collected interceptor, including disabled ones, and the activity does not go
     * back.
     */
    override fun onBackPressed() {
        val interceptors = childFragments(supportFragmentManager.fragments)
            .filterIsInstance<OnBackPressedInterceptor>()

        if (interceptors.none { it.isEnabled() }) {
            onBack()
        } else {
            interceptors.forEach {
                it.handle()
            }
        }
    }

    /**
     * Flattens the tree depth-first, each fragment before its descendants; a null list gives an
     * empty result.
     */
    private fun childFragments(values: List<Fragment>?): List<Fragment> {

        values ?: return emptyList()

        val result = mutableListOf<Fragment>()

        for (fragment in values) {
            result.add(fragment)
            result.addAll(
                childFragments(fragment.childFragmentManager.fragments)
            )
        }

        return result
    }

    /**
     * Calls the base back handling directly, skipping the interceptor check in onBackPressed; the
     * top bar's left button uses this too, so that click goes back without consulting
     * interceptors.
     */
    private fun onBack() {
        super.onBackPressed()
    }

}
