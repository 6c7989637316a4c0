/*
 * Shows the take-meal status screen for one order, driven by a status provider found on the host
 * activity or parent fragment. The view model is attached to that provider first, then the view is
 * set from the fetched order detail and the `useWay` extra. Clicks on refund, statement and
 * sticker controls read the order through `obtain()`. Two suspend interceptors handed to the view
 * model pause on dialogs: one for the archive confirmation and one for picking a cashier area to
 * print at.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.belvazo.merchant.common.ext.hasRefund
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.convert
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentTakeMealesStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.fragments.SettleFragment
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.vm.TakeMealsViewModel
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.storeMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class TakeMealsStatusFragment : CommonFragment<OrderFragmentTakeMealesStatusBinding, TakeMealsViewModel>(),
    OnOperateViewModelProvider {
    /**
     * Read from the extra "order_way", defaulting to 0; only 1 turns on the seat container and the
     * sticker print button.
     */
    private val useWay by intExtra("order_way", 0)

    /**
     * Built once and reused by every `archive` call. Its trailing lambda re-enables `tv_complete`
     * inside whatever fragment sits in `fcv_bottom_navigation`.
     */
    private val confirmDialog by lazy {
        ConfirmInformationDialogFragment(
            title = string(R.string.tishi),
            content = string(R.string.querenwanchengqucanhou_gaidingdanjiangguidang)
        ) {
            val fragment = childFragmentManager.findFragmentById(R.id.fcv_bottom_navigation)
            fragment?.view?.findViewById<View>(R.id.tv_complete)?.isEnabled = true
        }
    }

    /**
     * Resolved on first use, trying the activity before the parent fragment. It throws if neither
     * implements `OnStatusViewModelProvider`, so it must not be touched before the fragment is
     * attached.
     */
    private val onViewModelProvider by lazy {
        (requireActivity() as? OnStatusViewModelProvider
            ?: requireParentFragment() as? OnStatusViewModelProvider)
            ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before `super.onViewCreated`, so the view model already holds the provider when
        // the base setup continues.
        viewModel().onAttach(onViewModelProvider)
        super.onViewCreated(view, savedInstanceState)
    }

    override suspend fun OrderFragmentTakeMealesStatusBinding.initializeView() {

        // A null detail makes `existNucleicAcidReagent` false and `acidCanComplete` true, so the
        // remark stays visible. For example, orderType 0 with status 2 hides it, and so does
        // orderType 1 with status 3.
        val orderInfo = onViewModelProvider.provide().queryOrderDetail()
        val existNucleicAcidReagent =
            orderInfo?.run { orderType == 0 && orderStatus >= 1 } ?: false
        val acidCanComplete = orderInfo?.orderStatus != 3
        fcvRemark.isVisible = !existNucleicAcidReagent && acidCanComplete

        // Reagent layout visibility is only changed when a detail was returned.
        orderInfo?.let {
            layoutNucleicAcidReagents.showOrHide(it.isFirstOrder())
        }

        if (useWay == 1) {
            fraOrderTypeHeader.visible()
            fraOrderTypeSeat.gone()
            fcvSeat.visible()
            printStickersTv.visible()
        } else {
            fcvSeat.gone()
            printStickersTv.gone()
        }

    }

    override suspend fun OrderFragmentTakeMealesStatusBinding.initializeEvent() {
        // Any post on "refound" closes the activity; the observer lives only as long as the view
        // lifecycle.
        LiveEventBus.get<Any>("refound").observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        // The view model calls these and awaits their answers: a Boolean for archiving and an area
        // id for bill printing.
        viewModel().intercept(this@TakeMealsStatusFragment::interceptByConfirm)
        viewModel().billPrintInterceptor(this@TakeMealsStatusFragment::billPrintInterceptorByBottomChoose)

        refundTv.singleClick {
            // With refund permission, reopens the status activity for this order with operate code
            // 6.
            if (hasRefund()) {
                val orderInfo = obtain()
                route("/order/OrderStatusActivity")
                    .withInt("order_way", orderInfo.orderType)
                    .withLong("order_id", orderInfo.id)
                    .withInt("key_order_operate", 6)
                    .navigation()
            } else {
                showToast(R.string.order_not_permission)
            }
        }
        printStatementTv.singleClick {
            val orderInfo = obtain()
            // Nothing prints when `primeval` is null.
            orderInfo.primeval?.let { mergeResponseModel ->
                val truePayAmount =
                    if (!mergeResponseModel.isCheckOut() && SettleFragment.isSwipeZero)
                        // The amount is overridden only before checkout while
                        // `SettleFragment.isSwipeZero` holds. For example, totalRealAmount 100 and
                        // balance 30 print 70; otherwise null is set.
                        mergeResponseModel.totalRealAmount - mergeResponseModel.balance
                    else null
                // `apply` writes `forceTotalRealAmount` onto the shared order object itself, not a
                // copy.
                IhkPrint.printOrderPaper(orderInfo.apply {
                    forceTotalRealAmount = truePayAmount
                }, storeMessage())
            }
        }
        printStickersTv.singleClick {
            obtain().primeval?.let { mergeResponseModel ->
                IhkPrint.printStickerPaper(mergeResponseModel.convert(), storeMessage())
            }

        }

    }

    override suspend fun TakeMealsViewModel.initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    /**
     * Suspends until the user answers. For orderType 1 on a first order, a reagent tip is shown
     * first, and its right button leads on to the archive confirmation.
     */
    private suspend fun interceptByConfirm(): Boolean {
        // Not cancellable; the continuation is resumed only from the dialog buttons.
        return suspendCoroutine {
            onViewModelProvider.obtain().let { orderInfo ->
                if (orderInfo.orderType == 1 && orderInfo.isFirstOrder()) {
                    ConfirmInformationDialogFragment(
                        string(R.string.tishi), string(R.string.placing_reagents_tips)

                    ).onShow(requireSupportFragmentManager(), leftAction = {
                        dismiss()
                        it.resume(false)
                    }, rightAction = {
                        dismiss()
                        archive(it)
                    })
                } else {
                    // Every other order goes straight to the archive confirmation.
                    archive(it)
                }
            }
        }
    }

    /**
     * The left button resumes with false and the right button resumes with true.
     */
    private fun archive(it: Continuation<Boolean>) {
        confirmDialog.onShow(
            requireSupportFragmentManager(), leftAction = {
                dismiss()
                it.resume(false)
            }, rightAction = {
                dismiss()
                it.resume(true)
            }
        )
    }

    override fun provide() = viewModel()

    /**
     * Delegates to the outer provider, so this fragment and its host report the same order.
     */
    override fun obtain(): OrderInfo {
        return onViewModelProvider.obtain()
    }

    /**
     * Each area becomes one choice, labelled by `childAreaName`. Picking it resumes with that
     * area's `id` as a string.
     */
    private suspend fun billPrintInterceptorByBottomChoose(area: List<PrintAreaRecord>): String {
        return suspendCancellableCoroutine {
            BottomListChooseDialogFragment(
                title = string(R.string.qingxuanzeshouyinquyu),
                choices = area.map { area ->
                    BottomListChooseDialogFragment.ChooseItem(area.childAreaName) { _, _ ->
                        it.resume(area.id.toString())
                        // Dismissed after the resume, so the suspended caller continues first.
                        dismiss()
                    }
                }.toMutableList()
            ).onShow(requireSupportFragmentManager())
        }
    }

}
