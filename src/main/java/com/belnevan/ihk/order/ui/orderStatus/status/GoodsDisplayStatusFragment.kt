/*
 * Shows an order's goods inside the order status screen and acts as an OnOperateViewModelProvider
 * for nested fragments. The host's OnStatusViewModelProvider is found lazily. initializeEvent
 * registers a confirm-dialog interceptor on the view model and finishes the activity on an
 * "ORDER_PAYMENT" bus event. It also reads the shared order detail once, seeding EditOrderUseCase
 * and possibly adding a cancel action to the top navigation. initializeView attaches the view
 * model to the host provider and hides header, content or seat containers according to the
 * "order_way" extra.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.belvazo.merchant.common.model.order.OrderInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentGoodsDisplayStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.TopNavigationActionConfig
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.vm.GoodsDisplayStatusViewModel
import com.belnevan.ihk.order.usecase.EditOrderUseCase
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.DialogUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GoodsDisplayStatusFragment :
    CommonFragment<OrderFragmentGoodsDisplayStatusBinding, GoodsDisplayStatusViewModel>(),
    OnOperateViewModelProvider {

    /**
     * Only the value 1 is treated specially in initializeView. Every other value, including the
     * default 0, takes the else branch.
     */
    private val useWay: Int by intExtra("order_way", 0)

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get
     * through activityViewModels.
     */
    private val orderStatusViewModel: OrderStatusViewModel by activityViewModels()

    /**
     * Tries the host activity first, then the parent fragment. It throws a NullPointerException if
     * neither implements OnStatusViewModelProvider.
     */
    private val onViewModelProvider: OnStatusViewModelProvider by lazy {
        (requireActivity().let {
            (it as? OnStatusViewModelProvider)
                ?: (this@GoodsDisplayStatusFragment.requireParentFragment() as? OnStatusViewModelProvider)
        }) ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    /**
     * Built once and reused for every tap on the cancel action. The left button only dismisses.
     * The right button dismisses and then calls cancelOrder on the view model.
     */
    private val cancelOrderDialog by lazy {
        ConfirmInformationDialogFragment(
            this@GoodsDisplayStatusFragment.string(R.string.tishi),
            getString(R.string.querenquxiaodangqiandingdan_quxiaohoujiangwufazhaohui),
            leftAction = {
                dismiss()
            },
            rightAction = {
                dismiss()
                viewModel().cancelOrder()
            })
    }

    /**
     * Stays true until the first order detail arrives. It then becomes false only when orderStatus
     * is 5.
     */
    private var editPersonNumEnabled = true

    override suspend fun GoodsDisplayStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    override suspend fun OrderFragmentGoodsDisplayStatusBinding.initializeEvent() {
        // The view model gets a suspending check that waits on a confirm dialog.
        viewModel().intercept(::interceptByConfirm)
        // Any post on this channel finishes the host activity while the observer's lifecycle owner
        // is active.
        LiveEventBus.get<Unit>("ORDER_PAYMENT").observe(requireLifecycleOwner(), Observer {
            requireActivity().finish()
        })
        orderStatusViewModel.queryOrderDetailLiveData().observe(requireLifecycleOwner(), object :
            Observer<OrderInfo> {
            override fun onChanged(t: OrderInfo) {
                if (t == null) return
                // The observer removes itself on the first non-null detail. Later detail updates
                // therefore neither re-seed the use case nor add a second cancel action.
                orderStatusViewModel.queryOrderDetailLiveData().removeObserver(this)
                (viewModel().exportUseCases()[EditOrderUseCase::class.java] as EditOrderUseCase)
                    .params(t.personNum, t.remark)
                // For example, orderStatus 5 disables editing and adds no cancel action. A status
                // of 3 keeps editing enabled and adds the cancel action.
                editPersonNumEnabled = t.orderStatus != 5
                if (t.orderStatus != 5) {
                    onViewModelProvider.provide().topNavigationAction(TopNavigationActionConfig(
                        string(R.string.quxiaodingdan), runnable = {
                            cancelOrderDialog.onShow(requireSupportFragmentManager())
                        }
                    ))
                }
            }
        })
    }

    override suspend fun OrderFragmentGoodsDisplayStatusBinding.initializeView() {
        // Hands the host provider to the view model before the order is read from that same
        // provider.
        viewModel().onAttach(onViewModelProvider)
        val orderInfo = onViewModelProvider.obtain()
        // The reagents section is visible only when isTakeAwayFirstOrder returns true.
        layoutNucleicAcidReagents.showOrHide(orderInfo.isTakeAwayFirstOrder())
        // The type header is hidden in both branches. Only the choice between hiding content and
        // hiding the seat depends on useWay.
        if (useWay == 1) {//桌号
            fcvContent.gone()//隐藏就餐方式
            fcvTypeHeader.gone()//隐藏就餐方式标题
        } else {
            fcvTypeHeader.gone()
            fcvSeat.gone()//隐藏桌号
        }
    }

    /**
     * Nested fragments resolving this fragment as their provider get this fragment's own view
     * model.
     */
    override fun provide(): GoodsDisplayStatusViewModel =
        viewModel()

    /**
     * Forwards to the host provider, so nested fragments see the same order the host holds.
     */
    override fun obtain(): OrderInfo = onViewModelProvider.obtain()

    /**
     * Suspends the caller until the dialog's confirm callback resumes it with true. This call
     * passes no other callback.
     */
    private suspend fun interceptByConfirm(): Boolean =
        suspendCoroutine { continuation ->
            DialogUtils.confirmDialog(
                requireContext(),
                string(R.string.tishi),
                string(R.string.not_pay_order_reagents),
                confirm = {
                    continuation.resume(true)
                })
        }

}
