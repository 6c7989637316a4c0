/*
 * Shows refund status and asks the user to confirm a refund before it goes ahead. During event
 * setup it attaches its view model to a status provider taken from the host and registers
 * interceptByRefund as the view model's interceptor. It also turns the loading events into loading
 * display calls. It hands out its own view model and passes obtain calls through to the provider.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.util.Log
import android.view.View
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentRefundStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.vm.RefundStatusViewModel
import com.belnevan.mercer.core.ui.CommonFragment
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class RefundStatusFragment : CommonFragment<OrderFragmentRefundStatusBinding, RefundStatusViewModel>(), OnOperateViewModelProvider {

    /**
     * Resolved on first use. The activity is checked before the parent fragment, and if neither
     * implements the interface, an exception is thrown.
     */
    private val onViewModelProvider: OnStatusViewModelProvider by lazy { requireActivity() as? OnStatusViewModelProvider ?: requireParentFragment() as? OnStatusViewModelProvider ?: throw NullPointerException("onViewModelProvider can not be null.") }

    override suspend fun OrderFragmentRefundStatusBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
    }

    /**
     * One dialog instance is reused for every refund prompt. Dismissing it re-enables the complete
     * button inside the bottom navigation child fragment, if that view exists.
     */
    private val refundDialog by lazy {
        ConfirmInformationDialogFragment(
            string(R.string.tishi), onDismiss = {
                (childFragmentManager.findFragmentById(R.id.fcv_bottom_navigation)?.view?.findViewById<View>(R.id.tv_complete))?.isEnabled = true
            })
    }

    override suspend fun OrderFragmentRefundStatusBinding.initializeEvent() {
        viewModel().onAttach(onViewModelProvider)
        viewModel().intercept(::interceptByRefund)
        // Each observed event starts a coroutine on the lifecycle scope to show or hide loading.
        // wait_loading carries a string payload.
        observer<String>("wait_loading") { requireLifecycleScope().launch { onLoading(it) } }
        observerUnit("dismiss_loading") { requireLifecycleScope().launch { onCancel() } }
    }

    // Suspends until the user confirms (true) or cancels (false) the refund.
    suspend fun interceptByRefund(value: BigDecimal): Boolean {
        // The amount is filled into the prompt string. The coroutine stays suspended until one of
        // the two dialog actions resumes it.
        return suspendCoroutine { continuation ->
            refundDialog.onShow(
                requireSupportFragmentManager(),
                content = getString(R.string.querentuikuan_hkd_s, value),
                leftAction = {
                    dismiss()
                    continuation.resume(false)
                },
                rightAction = {
                    dismiss()
                    continuation.resume(true)
                })
        }
    }

    override suspend fun RefundStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    override fun provide() = viewModel()

    /**
     * Reading the provider here also triggers its lazy lookup if it has not run yet.
     */
    override fun obtain() = onViewModelProvider.obtain()
}
