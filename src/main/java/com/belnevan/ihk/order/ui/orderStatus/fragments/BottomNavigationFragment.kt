/*
 * Drives the bottom bar of the order status screens: it shows the payable amount and any discount,
 * wires the complete, more, cash box, print and add buttons, and reacts to error codes from the
 * submit flow. Which buttons show, and what they do, come from the config of an
 * OnOrderBottomNavigationProvider found through the parent fragment. Amounts come from the
 * OrderStatusViewModel summary and are rewritten by the "update_order", "edit_person_count" and
 * "refresh_bottom_navigation_price" events. Each source writes tvAmount and tvAmount2 directly, so
 * the last one to fire decides what is shown, and the formula used depends on which status
 * fragment is the parent.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.removeObserver
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.calculate.StoreDiscountsExemption
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentBottomNavigationBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusActivity
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationEnableProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.status.ConfirmStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.PaymentStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.PreviewStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.widget.BottomNavigationPopupWindow
import com.belnevan.ihk.printer.sp.format
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Uses the parent fragment as the source of its bottom bar config and the activity or parent
 * fragment as the source of its status view model, so it only works when hosted inside one of the
 * order status fragments.
 */
class BottomNavigationFragment : CommonFragment<OrderFragmentBottomNavigationBinding, OrderStatusViewModel>(true) {
    /**
     * Built on the first tap of tvMore. The refund entry, when it is enabled and has an action,
     * comes first, followed by each entry in mores in order. The throw on a null mores list does
     * not fire from the UI, because initializeView hides tvMore unless mores is non-empty.
     */
    private val popupWindow: BottomNavigationPopupWindow by lazy {
        val config = onBottomNavigationProvider.config
        val mores =
            config.mores ?: throw NullPointerException("onBottomNavigationProvider.config.mores can not be null.")
        val actions = mutableListOf<Pair<String, () -> Unit>>()
        if (config.refundEnabled && config.refundAction != null) {
            actions.add(string(R.string.zhengdantuikuan) to config.refundAction!!)
        }
        mores.forEach { action ->
            actions.add(action.title to action.action)
        }
        BottomNavigationPopupWindow(requireContext(), actions)
    }

    /**
     * Looks first at the parent fragment itself, then at the object returned by the parent's
     * OnOperateViewModelProvider. It throws on first access if neither one implements
     * OnOrderBottomNavigationProvider.
     */
    private val onBottomNavigationProvider: OnOrderBottomNavigationProvider by lazy {
        (requireParentFragment() as? OnOrderBottomNavigationProvider)
            ?: ((requireParentFragment() as? OnOperateViewModelProvider)?.provide() as? OnOrderBottomNavigationProvider)
            ?: throw NullPointerException("onBottomNavigationProvider can not be null.")
    }
    /**
     * Checks the activity before the parent fragment, so an activity that implements the interface
     * takes precedence.
     */
    private val onViewModelProvider: OnStatusViewModelProvider by lazy {
        (requireActivity() as? OnStatusViewModelProvider)
            ?: (requireParentFragment() as? OnStatusViewModelProvider)
            ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    override suspend fun OrderFragmentBottomNavigationBinding.initializeView() {
        val config = onBottomNavigationProvider.config

        tvComplete.text = config.title
        groupCashBox.isVisible = config.cashBox
        groupPrint.isVisible = config.print
        tvMore.isVisible = !config.mores.isNullOrEmpty()
        tvComplete.isEnabled = config.payEnabled

        printTv.showOrHide(config.printBtn)
        addVegetablesTv.showOrHide(config.addVegetables)
        // Sets a fixed width on tvComplete only when both side buttons are hidden. Otherwise the
        // layout's own width is kept.
        if (printTv.isVisible.not() && addVegetablesTv.isVisible.not()) {
            tvComplete.width = dimension(R.dimen.dp_102).toInt()
        }
    }

    override suspend fun OrderStatusViewModel.initializeData() {
        Log.i("initializeData","数据初始化")
    }

    override suspend fun OrderFragmentBottomNavigationBinding.initializeEvent() {

        // The summary pair is the pre-discount amount and the store discount. Both feed the
        // displayed amount and the style1/style2 discount row below.
        observeNullable(viewModel().onSummary()) { (pre, discount) ->
            val convertRealPrice = when (swipeZero()) {
                // toBigInteger truncates toward zero, so with swipeZero on, 12.70 becomes 12 and
                // zeroDiscount becomes 0.70. A value of -3.50 becomes -3.
                true -> pre.toBigInteger().toBigDecimal()
                else -> pre
            }
            val zeroDiscount = when (swipeZero()) {
                true -> pre.subtract(convertRealPrice)
                else -> BigDecimal.ZERO
            }

            when(parentFragment){
                is PreviewStatusFragment,is PaymentStatusFragment -> {
                    when {
                        // A negative amount is shown as zero rather than as a negative total.
                        convertRealPrice < BigDecimal.ZERO -> {
                            tvAmount.text = BigDecimal.ZERO.format()
                            tvAmount2.text = BigDecimal.ZERO.format()
                        }
                        // 预点单产生的优惠不能重复减
                        isPreviewAndFuturePay()  -> {
                            // Subtracts the member discount here only. In this case the discount
                            // row below does not add it to the summary discount a second time.
                            val discountAmount = viewModel().queryOrderDetail()?.memberDiscount ?: BigDecimal.ZERO
                            val orderAmount = convertRealPrice.subtract(discountAmount)

                            tvAmount.text = orderAmount.format()
                            tvAmount2.text = orderAmount.format()
                        }
                        else -> {
                            tvAmount.text = convertRealPrice.format()
                            tvAmount2.text = convertRealPrice.format()
                        }
                    }
                }
                is ConfirmStatusFragment -> {
                    // For a confirm parent, the amount is the first detail line's realAmount. If
                    // there is no order detail or no detail line, it is an empty string. The same
                    // text is copied into tvAmount2.
                    tvAmount.text = detailRealAmount().apply {
                        tvAmount2.text = this
                    }
                }
                else -> {
                    // Any other parent shows the order's totalRealAmount, or an empty string if it
                    // is missing.
                    tvAmount.text = totalRealAmount().apply {
                        tvAmount2.text = this
                    }
                }
            }
            // For a confirm parent, the discount shown is totalAmount minus realAmount of the
            // first detail line. For every other parent, it is the summary discount plus a member
            // part plus the zero-truncation part. For example, 5 + 3 + 0.70 gives 8.70.
            val storeDiscount = when (parentFragment is ConfirmStatusFragment) {
                true -> firstDetailMemberDiscount()
                else -> {
                    // isPreviewFuture is tested before isTakeAway. Both need a preview parent, and
                    // they differ in orderType (0 or 1). Other cases fall back to
                    // memberTotalDiscount.
                    val mbrDiscount = when {
                        isPreviewFuture()   -> (viewModel().queryOrderDetail()?.memberDiscount ?: BigDecimal.ZERO)
                        isTakeAway() -> {
                            // 外带，会员优惠
                            val memberDiscount = viewModel().queryOrderDetail()?.memberDiscount ?: BigDecimal.ZERO
                            // 外带，台点优惠
                            val stiDiscount = viewModel().queryOrderDetail()?.exemptions
                                ?.values()
                                ?.asSequence()
                                ?.filterIsInstance<StoreDiscountsExemption>()
                                ?.firstOrNull()?.calculate() ?: BigDecimal.ZERO

                            memberDiscount.add(stiDiscount)
                        }
                        else -> (viewModel().queryOrderDetail()?.memberTotalDiscount() ?: BigDecimal.ZERO)
                    }
                    discount.add(mbrDiscount).add(zeroDiscount)
                }
            }
            // The two groups are mutually exclusive: style1 when there is no positive discount,
            // style2 otherwise. The discount text is only rewritten when style2 shows.
            groupStyle1.isVisible = storeDiscount <= BigDecimal.ZERO
            groupStyle2.isVisible = groupStyle1.isVisible.not()
            if (groupStyle2.isVisible) {
                tvAllDiscount.text = string(R.string.yiyouhui_hkd_s, storeDiscount.format())
            }
        }

        // Observed with this fragment as lifecycle owner. The incoming order's own calculate()
        // result replaces whatever the summary branch wrote.
        LiveEventBus.get<OrderInfo>("update_order").observe(this@BottomNavigationFragment) { info: OrderInfo ->
            tvAmount.text = info.calculate().format()
            tvAmount2.text = info.calculate().format()
        }

        // When the provider also controls enablement, the button starts disabled. It stays
        // disabled until completeEnabled emits a non-null value, overriding config.payEnabled from
        // initializeView.
        if (onBottomNavigationProvider is OnOrderBottomNavigationEnableProvider) {
            tvComplete.isEnabled = false
            observeNotNull((onBottomNavigationProvider as OnOrderBottomNavigationEnableProvider).completeEnabled()) { enable ->
                tvComplete.isEnabled = enable
            }
        }
        tvComplete.setOnClickListener { navigation() }
        tvMore.setOnClickListener { showBottomNavigationPopupwind(it) }
        onBottomNavigationProvider.config.run {
            if (cashBox) {
                // The config is read again inside each click lambda. The current provider config's
                // action is therefore used at click time, and a null action makes the click do
                // nothing.
                val cashBoxAction: (View) -> Unit = {
                    onBottomNavigationProvider.config.cashBoxAction?.invoke()
                }
                tvCashBox.setOnClickListener(cashBoxAction)
                ivCashBox.setOnClickListener(cashBoxAction)
            }
            if (print) {
                val printAction: (View) -> Unit = {
                    onBottomNavigationProvider.config.printAction?.invoke(0)
                }
                tvPrint.setOnClickListener(printAction)
                ivPrint.setOnClickListener(printAction)
            }

            if (printBtn) {
                val printAction: (View) -> Unit = {
                    onBottomNavigationProvider.config.printBtnAction?.invoke()
                }
                printTv.setOnClickListener(printAction)
            }
            if (addVegetables) {
                val action: (View) -> Unit = {
                    onBottomNavigationProvider.config.addVegetablesAction?.invoke()
                }
                addVegetablesTv.setOnClickListener(action)
            }
        }

        // Recomputes the amount from the status view model provider when the
        // "refresh_bottom_navigation_price" event arrives.
        lifecycleObserver<Any>("refresh_bottom_navigation_price") {
            refreshMemberPrice()
        }
    }
    /**
     * 判断是否是预点单或未来点单又在那里支付的页面点击支付按钮
     */
    private fun isPreviewAndFuturePay(): Boolean {
        // True on a preview parent when orderType is 1, or when orderType is 0 and the store has
        // futurePay enabled.
        val orderType = viewModel().queryOrderDetail()?.orderType
        return parentFragment is PreviewStatusFragment && (
                (store.futurePay() && viewModel().queryOrderDetail()?.orderType == 0) ||
                        orderType == 1
                )
    }

    /**
     *  true - 是入座点单 会员的折扣优惠需要展示
     */
    private fun isPreviewFuture(): Boolean {
        return parentFragment is PreviewStatusFragment &&
                store.futurePay() &&
                viewModel().queryOrderDetail()?.orderType == 0
    }

    /**
     *  true - 是外带点单 会员的折扣优惠需要展示
     */
    private fun isTakeAway(): Boolean {
        return parentFragment is PreviewStatusFragment && viewModel().queryOrderDetail()?.orderType == 1
    }

    private fun OrderFragmentBottomNavigationBinding.refreshMemberPrice() {
        // Any exception from the provider or its calculations is captured by runCatching. Labels
        // already written before the failure keep their new text.
        runCatching {
            val provider = onViewModelProvider.obtain()
            val total = provider.calOrderInfoTotalPrice()
            when (provider.orderType) {
                0 -> {
                    if (store.futurePay()) {
                        // Payable = total minus member discount, for example 100 - 8 = 92. The
                        // discount row is only switched to style2 when the member discount is
                        // positive.
                        val pay = total.subtract(provider.memberDiscount)
                        tvAmount.text = pay.format()
                        tvAmount2.text = total.subtract(provider.memberDiscount).format()

                        if (provider.memberDiscount > BigDecimal.ZERO) {
                            groupStyle2.visible()
                            groupStyle1.gone()
                            tvAllDiscount.text = string(R.string.yiyouhui_hkd_s, provider.memberDiscount.format())
                        }
                    } else {
                        tvAmount.text = total.format()
                        tvAmount2.text = total.format()
                    }
                }
                1 -> {
                    // The store discount is derived from the goods total, and then both discounts
                    // come off the order total. For example, total 100, store discount 10 and
                    // member discount 5 give 85.
                    val goodsPriceTotal = provider.calOrderInfoGoodsTotalPrice()
                    val stiDiscount = provider.calTakeAwayStoreDiscount(goodsPriceTotal)
                    val mbrDiscount = provider.memberDiscount
                    val allDiscount = stiDiscount.add(mbrDiscount)
                    val orderAmount = total.subtract(allDiscount)

                    tvAmount.text = orderAmount.format()
                    tvAmount2.text = orderAmount.format()

                    if (allDiscount > BigDecimal.ZERO) {
                        groupStyle2.visible()
                        groupStyle1.gone()
                        tvAllDiscount.text = string(R.string.yiyouhui_hkd_s, allDiscount.format())
                    }
                }
                else -> {}
            }
            provider
        }
    }


    private fun navigation() {
        // Nothing happens while the status LiveData has no value. Error codes reported by the flow
        // are routed to error() along with the current status.
        viewModel().queryOrderStatusLiveData().value?.let { status ->
            // 提交订单
            onBottomNavigationProvider
                .navigationEvent(status) { code, msg -> error(code, msg, status) }
                .onStart {
                    // Disabling on start and re-enabling after 250 ms on completion blocks
                    // repeated taps. onCompletion runs on normal end, on failure and on
                    // cancellation.
                    viewBinding().tvComplete.isEnabled = false
                }
                .onCompletion {
                    delay(250)
                    viewBinding().tvComplete.isEnabled = true
                    // Only a preview parent posts the event that clears the table search
                    // conditions after submission.
                    if (parentFragment is PreviewStatusFragment) {
                        // 清空搜索条件
                        LiveEventBus.get<Unit>("clear_search_table_conditional").post(Unit)
                    }
                }
                .launchIn(requireLifecycleScope())
        }
    }

    /**
     * Codes other than the four listed are ignored here.
     */
    private fun error(code: Int, msg: String, status: Int) {
        when (code) {
            551 -> {
                runCatching {
                    // Posts the current order id on "update_switch". The activity is finished only
                    // when the status is one of -2, 1, 5 or 7. Exceptions in this block are
                    // swallowed by runCatching.
                    LiveEventBus.get<Any>("update_switch").post(viewModel().query().id)
                    if (status == -2 || status == 1 || status == 5 || status == 7) {
                        requireActivity().finish()
                    }
                }
            }
            552, 499 -> {
                route("/common/MainActivity").navigation()
                // Finishes every OrderStatusActivity in the activity list, not just the host,
                // after routing to the main activity.
                ActivityUtils.getActivityList().forEach {
                    if (it is OrderStatusActivity) {
                        it.finish()
                    }
                }
            }
            558 -> {
                postUnit("member_update")

                // Posts "member_update" first, then throws FinishException from inside the
                // navigation flow's error callback.
                throw FinishException()
            }
            else -> {

            }
        }
    }

    private fun showBottomNavigationPopupwind(v: View) {
        // A second tap on tvMore dismisses the open popup instead of reopening it.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
            return
        }
        val rect = IntArray(2)
        v.getLocationInWindow(rect)
        val parentRect = IntArray(2)
        (requireView().parent as ViewGroup).getLocationInWindow(parentRect)
        // The y value reduces to rect[1] minus the popup height, so the popup's bottom sits at the
        // anchor's top. For example, anchor top 900 and height 300 give y 600. x is moved left by
        // dp_24 from the anchor's left edge.
        popupWindow.showAtLocation(
            v,
            Gravity.TOP or Gravity.LEFT,
            rect[0] - resources.getDimension(R.dimen.dp_24).toInt(),
            parentRect[1] - popupWindow.height + (rect[1] - parentRect[1])
        )
    }

    private fun swipeZero(): Boolean {
        // Combines the shared flag on SettleFragment with the parent check, so truncation only
        // applies under a PaymentStatusFragment.
        return SettleFragment.isSwipeZero
                && parentFragment is PaymentStatusFragment
    }

    private fun detailRealAmount(): String {
        return viewModel().queryOrderDetail()?.primeval?.detailVOList?.firstOrNull()?.let {
            return it.realAmount?.format() ?: ""
        } ?: ""
    }

    private fun totalRealAmount(): String {
        return viewModel().queryOrderDetail()?.totalRealAmount?.let {
            it.format() ?: ""
        } ?: ""
    }

    private fun firstDetailMemberDiscount(): BigDecimal {
        return viewModel().queryOrderDetail()?.primeval?.detailVOList?.firstOrNull()?.let {
            return it.totalAmount.subtract(it.realAmount)
        } ?: BigDecimal.ZERO
    }

    /**
     * Replaces both amount labels with the current order detail's calculate() result. Nothing
     * changes if the detail LiveData is empty.
     */
    private val refreshPersonNumObserve: Observer<Int> = Observer {
        viewModel().queryOrderDetailLiveData().value?.run {
            viewBinding().tvAmount.text = calculate().format()
            viewBinding().tvAmount2.text = calculate().format()
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is registered on resume and removed on pause, so "edit_person_count" events
        // only update the labels while the fragment is resumed.
        observer("edit_person_count", refreshPersonNumObserve)
    }

    override fun onPause() {
        super.onPause()
        removeObserver("edit_person_count", refreshPersonNumObserve)
    }
}
