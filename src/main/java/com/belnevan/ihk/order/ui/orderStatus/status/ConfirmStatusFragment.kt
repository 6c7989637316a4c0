/*
 * Shows an order in its confirm status inside a host that supplies the order and a status view
 * model. During setup the fragment gives its own view model to that host provider. It shows the
 * new or old content and header depending on the order status. It seeds the edit use case from the
 * first order detail it receives. It adds a top navigation action that asks for confirmation
 * before cancelling the order.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentConfirmStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.TopNavigationActionConfig
import com.belnevan.ihk.order.ui.orderStatus.providers.OnEditPersonNum
import com.belnevan.ihk.order.ui.orderStatus.providers.OnEditRemark
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.vm.ConfirmStatusViewModel
import com.belnevan.ihk.order.usecase.EditOrderUseCase
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.ui.CommonFragment

class ConfirmStatusFragment : CommonFragment<OrderFragmentConfirmStatusBinding, ConfirmStatusViewModel>(),
    OnOperateViewModelProvider, OnEditRemark, OnEditPersonNum {

    /**
     * The activity is checked first, then the parent fragment, and the first that implements the
     * interface wins. Because the value is lazy, first access must happen while the fragment is
     * attached.
     */
    private val onViewModelProvider by lazy {
        (requireActivity() as? OnStatusViewModelProvider)
            ?: (requireParentFragment() as? OnStatusViewModelProvider)
            ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    private val orderStatusViewModel by activityViewModels<OrderStatusViewModel>()

    private val viewModel by viewModels<ConfirmStatusViewModel>()

    /**
     * The dialog is built on the first tap and the same instance is reused for later taps. The
     * right action dismisses the dialog before it starts the cancel.
     */
    private val cancelOrderDialog by lazy {
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            getString(R.string.querenquxiaodangqiandingdan_quxiaohoujiangwufazhaohui),
            rightAction = {
                dismiss()
                viewModel().cancelOrder()
            },
            leftAction = {
                dismiss()
            }
        )
    }

    override fun provide(): ConfirmStatusViewModel = viewModel

    /**
     * The order always comes from the host provider, so this fragment keeps no copy of it.
     */
    override fun obtain(): OrderInfo = onViewModelProvider.obtain()


    override suspend fun OrderFragmentConfirmStatusBinding.initializeView() {
        // The host provider is handed over before any events or data are set up.
        viewModel().onAttach(onViewModelProvider)
        // Status 0 shows the new content and header, other statuses the old ones
        if (obtain().orderStatus == 0) {
            fcvContent.gone()
            fraOrderTypeHeader.gone()
        } else {
            newFcvContent.gone()
            fraOrderNewTypeHeader.gone()
        }
    }

    override suspend fun OrderFragmentConfirmStatusBinding.initializeEvent() {
        // The observer removes itself after the first non-null detail, so later detail emissions
        // do not reset the edit parameters.
        orderStatusViewModel.queryOrderDetailLiveData().observe(requireLifecycleOwner(), object : Observer<OrderInfo> {
            override fun onChanged(value: OrderInfo) {
                if (value == null) {
                    return
                }
                // Only the first loaded order detail seeds the edit use case
                (viewModel().exportUseCases().get(EditOrderUseCase::class.java) as EditOrderUseCase)
                    .params(value.personNum, value.remark)
                orderStatusViewModel.queryOrderDetailLiveData().removeObserver(this)
            }
        })
    }

    override suspend fun ConfirmStatusViewModel.initializeData() {
        // The cancel action is registered on the host's status view model, and tapping it only
        // opens the confirmation dialog.
        onViewModelProvider.provide().topNavigationAction(
            TopNavigationActionConfig(
                this.string(R.string.quxiaodingdan),
                runnable = {
                    cancelOrderDialog.onShow(requireSupportFragmentManager())
                }
            )
        )
    }

    override fun enabled(): Boolean = true
}
