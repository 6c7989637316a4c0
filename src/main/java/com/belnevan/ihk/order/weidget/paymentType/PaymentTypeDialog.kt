/*
 * Centred dialog that lists PAY_WAY through PaymentTypeAdapter and reports the chosen Pay to
 * select. initializeData loads the list and preselects the entry whose code equals code, which is
 * Cash.code unless onShow replaced it. onShow can also replace the title before showing. Tapping
 * complete dismisses the dialog and passes the selected Pay, or Cash when nothing is selected.
 * onStart sets the window to the dp_299 width with wrap-content height.
 */
package com.belnevan.ihk.order.weidget.paymentType

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvazo.merchant.common.ext.Cash
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.PAY_WAY
import com.belvazo.merchant.common.ext.Pay
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogFragmentPaymentTypeBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class PaymentTypeDialog(
    private var title: String? = null,
    private var code: Int = Cash.code,
    private val select: (Pay) -> Unit = {}
) : ViewBindingDialogFragment<OrderDialogFragmentPaymentTypeBinding>(
    Gravity.CENTER
) {

    private val adapter: PaymentTypeAdapter by lazy { PaymentTypeAdapter() }

    override suspend fun OrderDialogFragmentPaymentTypeBinding.initializeView() {
        // Scrolling is turned off, so the rows are laid out as a fixed block inside the dialog.
        rv.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        rv.adapter = adapter
    }

    override suspend fun OrderDialogFragmentPaymentTypeBinding.initializeEvent() {
        tvComplete.setOnClickListener {
            dismiss()
            // With no valid selection, Cash is passed as the result.
            select(adapter.offset() ?: Cash)
        }
        tvPaymentTypeTitle.text = title
    }

    override fun initializeData() {
        adapter.submitList(PAY_WAY)
        // If no entry matches code, the selection index is left unchanged. On a fresh adapter that
        // index is -1, so completing yields Cash.
        adapter.export().find { it.code == code }?.let {
            val indexOf = adapter.export().indexOf(it)
            adapter.offset(indexOf)
        }

    }

    fun onShow(manager: FragmentManager, code: Int? = null, title: String? = null) {
        // Null arguments keep the values already stored on this instance, so a later call without
        // arguments reuses the last code and title.
        code?.let { this.code = it }
        title?.let { this.title = it }
        show(manager, javaClass.canonicalName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { window ->
                val params = window.attributes
                params.width = dimension(R.dimen.dp_299).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
        }
    }

}
