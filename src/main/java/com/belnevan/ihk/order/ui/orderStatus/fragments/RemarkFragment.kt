/*
 * Shows the remark of the order held in the shared OrderStatusViewModel and lets the user edit it.
 * Each order-detail emission goes through renderRemark, which picks the target view and visibility
 * from useWay and store.isFresh(). Tapping the root opens a dialog prefilled with the current
 * remark. On confirm, the dialog writes the new text into the view model and renders it at once.
 * The click listeners are only set when the parent fragment or the activity implements
 * OnEditRemark.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentRemarkBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.providers.OnEditRemark
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.AppOptionUtils

class RemarkFragment :
    CommonFragment<OrderFragmentRemarkBinding, OrderStatusViewModel>(share = true) {

    // Order way 3, or way 1 in a fresh store, uses the remark as receipt information
    private val hint get() = if (useWay == 3 || (useWay == 1 && store.isFresh())) {
        string(R.string.please_enter_user_receipt_information)
    } else {
        string(R.string.qingshurukouwei_pianhaodengyaoqiu)
    }

    /**
     * Built once, on first tap, so hint is read at that moment. On confirm the dialog is
     * dismissed, the remark is stored through edit, and the view is re-rendered immediately rather
     * than waiting for a new emission. The soft keyboard is then hidden.
     */
    private val editRemarkDialog by lazy {
        CommonEditDialogFragment.newInstance(
            StringUtils.getString(R.string.beizhu),
            hint
        ) { dialog, content ->
            dialog.dismiss()
            viewModel().edit { remark = content }
            renderRemark(content)
            KeyboardUtils.hideSoftInput(requireActivity())
        }
    }

    /**
     * The parent fragment is checked before the activity, and the result is null if neither
     * implements OnEditRemark. It is only used as the gate before the listeners are set.
     */
    private val editRemarkProvider: OnEditRemark? by lazy {
        parentFragment
            ?.takeIf { it is OnEditRemark }
            ?.let { it as OnEditRemark }
            ?: requireActivity()
                .takeIf { it is OnEditRemark }?.let { it as OnEditRemark }
    }

    /**
     * Read from the "order_way" extra, with 0 as the given default.
     */
    private val useWay by intExtra("order_way", 0)

    override suspend fun OrderFragmentRemarkBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
    }

    override suspend fun OrderFragmentRemarkBinding.initializeEvent() {
        observeNotNull(viewModel().queryOrderDetailLiveData()) {
            renderRemark(it.remark)
            // The meal-count row appears only for order status 3 in way 1; otherwise it is hidden
            // on every emission.
            if (it.orderStatus == 3 && useWay == 1) {
                groupMealsNum.isVisible = true
                tvMealsNumTitle.text = string(R.string.canjushuliang)
                tvMealsNum.text = it.personNum.toString()
            } else {
                groupMealsNum.isVisible = false
            }
        }

        // Without a provider, both the edit tap and the copy button are left without listeners.
        if (editRemarkProvider == null) return

        root.setOnClickListener {
            if (AppOptionUtils.isFastClick()) return@setOnClickListener
            // Falls back to an empty remark when no detail has arrived yet.
            val remark = viewModel().queryOrderDetailLiveData().value?.remark ?: ""
            editRemarkDialog.onShow(requireSupportFragmentManager(), remark)
        }
        ivCopy.setOnClickListener {
            // Copies the address view, which only receives text in receipt-information mode.
            ClipboardUtils.copyText(address.text)
            ToastUtils.showShort(string(R.string.fuzhichenggong))
        }
    }

    /**
     * In receipt mode the text goes to address and layoutRemark is shown only for non-blank text.
     * For example, useWay 3 with "  " hides it. Otherwise layoutRemark stays hidden and the text
     * goes to tvRemarks.
     */
    internal fun renderRemark(value: String) {
        if (useWay == 3 || (useWay == 1 && store.isFresh())) {
            if (value.isBlank()) viewBinding().layoutRemark.showOrHide(false) else
                viewBinding().layoutRemark.showOrHide(true)
            viewBinding().address.text = value
        } else {
            viewBinding().layoutRemark.showOrHide(false)
            viewBinding().tvRemarks.text = value
        }
    }

    override suspend fun OrderStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }
}
