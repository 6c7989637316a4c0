/*
 * Shows a finished order and lets the user print its statement or request a refund. The order-data
 * provider is looked up lazily from the host activity or parent fragment and passed to the view
 * model in initializeView. initializeEvent then registers two suspending callbacks with the view
 * model: a yes/no confirmation dialog, and a bottom list that returns the chosen print area's id
 * as a String. The fragment also passes its view model and the provider's order data to callers
 * through provide and obtain.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.belvazo.merchant.common.ext.hasRefund
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentCompleteStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.fragments.SettleFragment
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.vm.CompleteStatusViewModel
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.storeMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 已完成（已完结状态）
 */
class CompleteStatusFragment : CommonFragment<OrderFragmentCompleteStatusBinding, CompleteStatusViewModel>(),
    OnOperateViewModelProvider {

    /**
     * The activity is checked before the parent fragment. If the activity is not a provider and
     * the fragment has no parent, requireParentFragment throws before the else branch is reached.
     */
    private val onViewModelProvider: OnStatusViewModelProvider by lazy {
        when {
            requireActivity() is OnStatusViewModelProvider -> requireActivity() as OnStatusViewModelProvider
            requireParentFragment() is OnStatusViewModelProvider -> requireParentFragment() as OnStatusViewModelProvider
            else -> throw NullPointerException("onViewModelProvider can not be null.")
        }
    }

    /**
     * One dialog instance is created lazily and reused for every confirmation.
     */
    private val confirmInformationDialog by lazy {
        ConfirmInformationDialogFragment()
    }

    override suspend fun OrderFragmentCompleteStatusBinding.initializeView() {
        // This is the first access to onViewModelProvider, so the lazy lookup runs here, once the
        // fragment is attached.
        viewModel().onAttach(onViewModelProvider)
    }

    override suspend fun OrderFragmentCompleteStatusBinding.initializeEvent() {
        // These are function references, so the view model can suspend on the dialogs without
        // holding UI code itself.
        viewModel().interceptor(this@CompleteStatusFragment::interceptByConfirm)
        viewModel().billPrintInterceptor(this@CompleteStatusFragment::billPrintInterceptorByBottomChoose)
        printStatementTv.singleClick {
            // Printing runs on the IO dispatcher; the click handler returns without waiting for it.
            lifecycleScope.launch(Dispatchers.IO) {
                onViewModelProvider.obtain().apply {
                    // If primeval is null, the click does nothing and no paper is printed.
                    primeval?.let { primeval ->
                        // Only an unchecked-out order with swipe-zero enabled prints the outstanding amount
                        forceTotalRealAmount =
                            if (!primeval.isCheckOut() && SettleFragment.isSwipeZero) {
                                // For example, a totalRealAmount of 100 and a balance of 30 make
                                // the paper show 70.
                                primeval.totalRealAmount.subtract(primeval.balance)
                            } else {
                                // Assigning null clears any forced amount on the obtained order
                                // before printing, including one set by an earlier click.
                                null
                            }
                        IhkPrint.printOrderPaper(this, storeMessage(), isInvoice)
                    }
                }
            }
        }

        refundTv.singleClick {
            refundClick()
        }
    }

    private fun refundClick() {
        // Without refund permission, the user only sees a toast and no navigation happens.
        if (hasRefund()) {
            val info = onViewModelProvider.obtain()
            route("/order/OrderStatusActivity")
                .withInt("order_way", info.orderType)
                .withLong("order_id", info.id)
                .withInt("key_order_operate", 6)
                .navigation()
        } else
            showToast(R.string.order_not_permission)
    }

    /**
     * The coroutine resumes only when a dialog button is pressed: the left button gives false and
     * the right button gives true. Each button dismisses the dialog first.
     */
    private suspend fun interceptByConfirm() = suspendCoroutine<Boolean> {
        val title = string(R.string.tishi)
        val message = string(R.string.querenwanjiedingdanhou)
        confirmInformationDialog.onShow(
            manager = parentFragmentManager,
            title = title,
            content = message,
            leftAction = {
                dismiss()
                it.resume(false)
            },
            rightAction = {
                dismiss()
                it.resume(true)
            }
        )
    }

    override suspend fun CompleteStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    /**
     * This exposes the fragment's view model to callers through OnOperateViewModelProvider.
     */
    override fun provide(): ViewModel = viewModel()

    override fun obtain() = onViewModelProvider.obtain()

    /**
     * Each list item resumes the coroutine with its area id converted to a String and then
     * dismisses the dialog. Because the coroutine is cancellable, a cancelled caller stops waiting
     * for a choice.
     */
    private suspend fun billPrintInterceptorByBottomChoose(areas: List<PrintAreaRecord>) = suspendCancellableCoroutine<String> {
        val list = areas.map { area ->
            BottomListChooseDialogFragment.ChooseItem(area.childAreaName) { _, _ ->
                it.resume(area.id.toString())
                dismiss()
            }
        }.toMutableList()
        BottomListChooseDialogFragment(
            string(R.string.qingxuanzeshouyinquyu),
            list
        ).onShow(requireSupportFragmentManager())
    }

}
