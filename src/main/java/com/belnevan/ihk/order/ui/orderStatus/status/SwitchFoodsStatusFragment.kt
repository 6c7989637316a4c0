/*
 * Drives an order-status screen where a placed order can be printed, cancelled, extended with more
 * dishes or have dishes switched. It finds an OnStatusViewModelProvider on its host activity or
 * parent fragment and hands it to its own view model in initializeEvent. It then reacts to
 * view-model results: a goods-detail lookup opens either a package-change activity or a spec
 * dialog, whose picks go back through updateMenu. Bus events close the host activity after payment
 * or after an order commit, and initializeView copies the seatStatus extra into the view model.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.model.order.OrderInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.EventOrderData
import com.belnevan.ihk.order.databinding.OrderFragmentSwitchFoodsStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.TopNavigationActionConfig
import com.belnevan.ihk.order.ui.orderStatus.providers.OnEditPersonNum
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.vm.SwitchFoodsStatusViewModel
import com.belnevan.ihk.order.weidget.goodsSpec.GoodsSpecDialogFragment
import com.belnevan.ihk.order.weidget.listChoice.ListChoiceDialogFragment
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.boolExtra
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.storeMessage
import com.belnevan.mercer.core.extension.singleClick

class SwitchFoodsStatusFragment :
    CommonFragment<OrderFragmentSwitchFoodsStatusBinding, SwitchFoodsStatusViewModel>(),
    OnOperateViewModelProvider, OnEditPersonNum {

    /**
     * Defaults to true when the "KEY_STORE_STATUS" extra is absent.
     */
    private val seatStatus: Boolean by lazy {
        boolExtra("KEY_STORE_STATUS", true)
    }

    private val listChoiceDialog: ListChoiceDialogFragment by lazy {
        ListChoiceDialogFragment(
            title = getString(R.string.xuanzedayinnabidingdan),
            selected = 0
        )
    }

    /**
     * Built lazily and reused for every cancel tap; confirming dismisses the dialog and then calls
     * deleteOrder with argument 0.
     */
    private val cancelOrderDialog: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment(
            content = getString(R.string.querenquxiaodangqiandingdan_quxiaohoujiangwufazhaohui),
            leftAction = { dismiss() },
            rightAction = {
                dismiss()
                viewModel().deleteOrder(0)
            },
            title = string(R.string.tishi)
        )
    }

    /**
     * Tries the host activity first, then the parent fragment; if neither implements
     * OnStatusViewModelProvider, the first access throws NullPointerException.
     */
    private val onViewModelProvider: OnStatusViewModelProvider by lazy {
        (requireActivity() as? OnStatusViewModelProvider)
            ?: (requireParentFragment() as? OnStatusViewModelProvider)
            ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    override suspend fun OrderFragmentSwitchFoodsStatusBinding.initializeView() {
        viewModel().seatStatus = seatStatus
    }

    override suspend fun OrderFragmentSwitchFoodsStatusBinding.initializeEvent() {
        viewModel().onAttach(onViewModelProvider)
        // The observer is tied to this fragment's lifecycle;
        // runCatching swallows any exception requireActivity throws.
        LiveEventBus.get<Any>("ORDER_PAYMENT").observe(this@SwitchFoodsStatusFragment) {
            runCatching {
                requireActivity().finish()
            }
        }
        // Passes printOrder to the view model as a callback that takes an OrderInfo.
        viewModel().subOrderChoice(::printOrder)

        // After a commit event, the seat's orders are re-queried with the seat id and order id
        // before the activity finishes; runCatching means any exception silently skips the
        // remaining steps, including finish().
        observerUnit("event_commit_order") {
            runCatching {
                val info = onViewModelProvider.obtain()
                onViewModelProvider.provide().querySeatAllOrders(
                    info.seatId,
                    info.id
                )
                requireActivity().finish()
            }
        }

        observeNotNull(viewModel().queryGoodsDetail()) { (detail, tag) ->
            if (detail.sellStatus == 1) {
                onPrompt(string(R.string.yishouqing))
                return@observeNotNull
            }
            // goodsType 1 goes to ChangePackageDetailActivity with detail and tag as JSON and
            // launcher_source "change"; any other type opens the spec dialog.
            if (detail.goodsType == 1) {
                route("/order/ChangePackageDetailActivity")
                    .apply {
                        // isMemberGoods is copied from the tag before asJson runs, so the
                        // serialised detail carries it.
                        detail.isMemberGoods = tag.isMemberGoods
                        withString("goods_detail", detail.asJson())
                        withString("goods_tag", tag.asJson())
                        withString("launcher_source", "change")
                    }
                    .navigation()
            } else {
                GoodsSpecDialogFragment().onShow(
                    requireSupportFragmentManager(),
                    detail,
                    tag
                ) { greens ->
                    viewModel().updateMenu(greens)
                }
            }
        }

        // Each "hide" event forwards its data to this fragment's view model through dismiss.
        LiveEventBus.get<EventOrderData>("hide").observe(this@SwitchFoodsStatusFragment) { data ->
            provide().dismiss(data)
        }

        // singleClick uses a 500 ms window; printing uses the order obtained from the provider.
        printTv.singleClick(500L) { printOrder(obtain()) }
        addVegetablesTv.singleClick(500L) {
            addVegetables()
        }
    }

    private fun printOrder(orderInfo: OrderInfo) {
        // Labels count down: with 3 sub-orders, indexes 0, 1 and 2 are formatted as 3, 2 and 1.
        // The non-null assertion throws if primeval is null.
        val items =
            orderInfo.primeval!!.detailVOList.mapIndexed { index, _ -> string(R.string.dan_s, 0 + orderInfo.primeval!!.detailVOList.size - index) }
        listChoiceDialog.onShow(
            requireSupportFragmentManager(),
            contents = items,
            leftAction = { it.dismiss() },
            rightAction = { dialog, index ->
                dialog.dismiss()
                orderInfo.primeval?.let {
                    // The chosen list index is passed unchanged, so index 0 prints the entry
                    // labelled with the highest number.
                    IhkPrint.printGoodsPaper(it, storeMessage(), index, false)
                }
            }
        )
    }

    override fun enabled() = true

    override suspend fun SwitchFoodsStatusViewModel.initializeData() {
        // Registers a top navigation action whose tap shows the cancel confirmation dialog.
        onViewModelProvider.provide().topNavigationAction(
            TopNavigationActionConfig(string(R.string.quxiaodingdan)) {
                cancelOrderDialog.onShow(requireSupportFragmentManager())
            }
        )
    }

    override fun provide() = viewModel()

    override fun obtain() = onViewModelProvider.obtain()


    private fun addVegetables() {
        val info = obtain()
        // Number of existing sub-orders, or 0 when primeval or its list is null; it is sent as
        // exist_sub_order.
        val size = info.primeval?.detailVOList?.size ?: 0
        route("/order/ShoppingCartActivity").apply {
            withInt("KEY_USE_WAY", 2)
            withString("key_cache_key", info.cacheKey)
            withLong("table_id", info.seatId) // 座位ID
            withString("KEY_SEAT_NAME", info.seatName)
            withInt("KEY_PERSON_NUM", info.personNum)
            withInt("exist_sub_order", size)
            withInt("order_type",info.orderType)
            // Member extras are added only when benefits exist and isMember() is true. Each
            // nullable field is skipped when null, while exclusiveBusinessId is always sent in
            // that case.
            info.orderMemberBenefits?.let { benefits ->
                if (info.isMember()) {
                    benefits.memberUserId?.let { id -> withLong("id", id) }
                    benefits.memberNo?.let { memberNo -> withString("member_no", memberNo) }
                    benefits.memberLevelNumber?.let { levelNo -> withInt("member_level_no", levelNo) }
                    withInt("exclusiveBusinessId",benefits.exclusiveBusinessId)
                }
            }
            // Tag number extras are optional; each one is added only when its value is non-null.
            info.orderExtensionInfo?.let { extensionInfo ->
                    extensionInfo.tagNumId?.let { id -> withLong("tag_number_id", id) }
                    extensionInfo.tagNum?.let { tagNum -> withString("tag_number", tagNum) }
            }
        }.navigation()
    }
}
