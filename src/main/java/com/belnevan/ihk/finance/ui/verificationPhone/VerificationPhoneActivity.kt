/*
 * Drives a screen where the user requests a verification code for the shown phone number and then
 * submits it. initializeView fills in the area code and phone from the view model. initializeEvent
 * wires the code button to the view model's request and shows the countdown's label on it. Typing
 * toggles Next, and Next hands the typed code to verCode.
 */
package com.belnevan.ihk.finance.ui.verificationPhone

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.belnevan.ihk.finance.databinding.FinanceActivityVerificationPhoneBinding
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.usecase.countdown.CountDownUseCase

class VerificationPhoneActivity :
    CommonActivity<FinanceActivityVerificationPhoneBinding, VerificationPhoneViewModel>() {
    override suspend fun FinanceActivityVerificationPhoneBinding.initializeEvent() {
        tvVerificationCode.setOnClickListener {
            viewModel().requestVerificationCode()
        }
        // Each value exported by the countdown use case overwrites the button text with its label.
        observeNotNull(viewModel().useCases<CountDownUseCase>().export()) { tvVerificationCode.text = it.label }
        etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Rechecks after every edit, so Next follows the field's current content.
                checkInputContent(this@initializeEvent)
            }
        })
        tvNext.setOnClickListener {
            // Passes the raw text; verCode trims it before sending.
            viewModel().verCode(etVerificationCode.text.toString())
        }
    }

    override suspend fun VerificationPhoneViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    override suspend fun FinanceActivityVerificationPhoneBinding.initializeView() {
        // For example, area code 86 is shown as "+86".
        tvAreaCode.text = "+${viewModel().areaCode()}"
        etUserName.setText(viewModel().phone())
        // Sets the starting state, since the watcher only reacts to later edits; an empty code
        // field leaves Next disabled.
        checkInputContent(this)
    }

    private fun checkInputContent(binding: FinanceActivityVerificationPhoneBinding) {
        // Whitespace-only input such as "  " keeps Next disabled.
        binding.tvNext.isEnabled = binding.etVerificationCode.text.toString().trim().isNotBlank()
    }
}
