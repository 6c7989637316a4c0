/*
 * Shows a withdrawal confirmation dialog with the requested amount, the service charge and the net
 * amount, and collects a 6-character PIN. A caller must use onShow, which stores the amounts and
 * both callbacks before showing. initializeView and initializeEvent then read those lateinit
 * fields, so showing the dialog any other way leaves them unset. Six typed characters, or the done
 * action, dismiss the dialog and go to block with the trimmed PIN, or to cancel when the trimmed
 * length is not six.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import com.belvazo.merchant.common.ext.format
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreFragmentWithDrawDialogBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import java.math.BigDecimal

class WithDrawDialogFragment : ViewBindingDialogFragment<CoreFragmentWithDrawDialogBinding>() {

    /**
     * Set only in onShow; called with the stored amount and the trimmed 6-character PIN.
     */
    private lateinit var block: (amount: BigDecimal, pin: String) -> Unit
    private lateinit var cancel: () -> Unit
    private lateinit var amount: BigDecimal
    private lateinit var serviceChargeAmount: BigDecimal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, onShow never set its amounts and callbacks:
        // close.
        if (savedInstanceState != null) dismiss()
    }

    override suspend fun CoreFragmentWithDrawDialogBinding.initializeView() {
        tvWithdrawAmount.text = amount.format()
        tvHandlingFeeAmount.text = string(R.string.hkd_d, serviceChargeAmount.format())
        // The net amount credited: 100.00 minus 2.5 gives 97.50, since subtract keeps the larger
        // of the two scales.
        val arrivedAccountAmount = amount.subtract(serviceChargeAmount)
        tvArrivedAccountAmount.text = string(R.string.hkd_d, arrivedAccountAmount.format())
        // Clears any PIN left from an earlier showing of the same instance.
        etPassword.setText("")
    }

    override suspend fun CoreFragmentWithDrawDialogBinding.initializeEvent() {
        ivCancel.setOnClickListener {
            dismiss()
            // cancel runs after dismiss, so the caller hears of it once the dialog is already
            // closing.
            cancel()
            etPassword.setText("")
        }
        // Returning true for every action consumes it, so the keyboard's own handling of done or
        // other actions does not run.
        etPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val trim = etPassword.getText().toString()
                    .trim()
                // Only an exact trimmed length of six counts; "12345" or "1234567" dismisses and
                // calls cancel instead of block.
                if (trim.length == 6) {
                    dismiss()
                    block(amount, trim)
                } else {
                    dismiss()
                    cancel()
                }
                // Clearing the field re-enters the watcher with length 0, so the done action does
                // not fire again.
                etPassword.setText("")
            }
            true
        }
        etPassword.setMovementMethod(null);
        // A complete 6-digit PIN submits without pressing done
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The untrimmed length is counted here, so six characters that include spaces
                // still fire done, and the trimmed check then sends them to cancel.
                if ((s?.toString()?.length ?: 0) == 6) {
                    etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initializeData() {
        // Amounts and callbacks come from onShow, so nothing is loaded here.
        Log.i("initializeData", "")
    }

    fun onShow(
        manager: FragmentManager,
        value: BigDecimal,
        serviceCharge: BigDecimal,
        block: (amount: BigDecimal, pin: String) -> Unit,
        cancel: () -> Unit,
    ) {
        this.block = block
        this.cancel = cancel
        this.amount = value
        this.serviceChargeAmount = serviceCharge
        // The tag is the class's canonical name, so every instance uses the same tag in the
        // manager.
        super.show(manager, this::class.java.canonicalName)
    }
}
