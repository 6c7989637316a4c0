/*
 * Shows a payment amount and a password field, and reports the outcome through two callbacks.
 * onShow must run before the view is set up, because it stores the amount and callbacks that setup
 * reads, and then shows the dialog. Typing a sixth character fires the done action. That action
 * passes the amount and the trimmed entry to block when the entry is six characters long, and
 * calls cancel otherwise. The close icon also calls cancel.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.FragmentManager

import com.belvazo.merchant.common.ext.format
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogFragmentPayBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

import java.math.BigDecimal

/**
 * 余额弹出框
 */
class BalanceDialogFragment : ViewBindingDialogFragment<CoreDialogFragmentPayBinding>() {

    private lateinit var amount: BigDecimal

    /**
     * Receives the amount and the six-character entry; each exit path dismisses the dialog before
     * calling a callback.
     */
    private lateinit var block: (BigDecimal, String) -> Unit
    private lateinit var cancel: () -> Unit

    override suspend fun CoreDialogFragmentPayBinding.initializeView() {
        tvPayAmount.text = string(R.string.hkd_d, amount.format())
        etPassword.setText("")
    }

    override suspend fun CoreDialogFragmentPayBinding.initializeEvent() {
        ivCancel.setOnClickListener {
            dismiss()
            cancel.invoke()
            etPassword.setText("")
        }

        etPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val result = etPassword.text.toString().trim()
                if (result.length == 6) {
                    dismiss()
                    block.invoke(amount, result)
                } else {
                    dismiss()
                    cancel.invoke()
                }
                // Clearing fires the watcher with length 0, which does not trigger the done action
                // again.
                etPassword.setText("")
            }
            // Consumes every editor action, including ones other than done.
            true
        }
        etPassword.movementMethod = null
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, a fifth digit does nothing, while a sixth runs the done branch
                // above.
                if ((s?.length ?: 0) == 6) {
                    etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
                }
            }
        })
        tvPayAmount.text = string(R.string.hkd_d, amount.format())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With back presses and outside touches blocked, the close icon and the done action are
        // the ways this class closes the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    fun onShow(
        manager: FragmentManager,
        value: BigDecimal,
        block: (BigDecimal, String) -> Unit,
        cancel: () -> Unit,
    ) {
        this.block = block
        this.cancel = cancel
        this.amount = value
        show(manager, this@BalanceDialogFragment.javaClass.canonicalName)
    }
}
