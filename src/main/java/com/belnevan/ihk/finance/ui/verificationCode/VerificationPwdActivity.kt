/*
 * Lets the user enter a new password twice and submit it with a verification code taken from the
 * launching intent. The view model holds two visibility flags, and an observer for each sets both
 * the eye icon and the text mode of its field. Icon taps only flip a flag in the view model, and
 * the observers redraw. The right-hand navigation text sends both field values and the code to the
 * view model, which does all validation.
 */
package com.belnevan.ihk.finance.ui.verificationCode

import android.util.Log
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityVerificationPwdBinding
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.togglePlainOrCipher
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class VerificationPwdActivity : CommonActivity<FinanceActivityVerificationPwdBinding, VerificationPwdViewModel>() {
    /**
     * Passed untouched to resetPwd, where it is trimmed before the request.
     */
    private val verCode: String by stringExtraNotNull("KEY_VER_CODE")
    override suspend fun FinanceActivityVerificationPwdBinding.initializeEvent() {
        val binding = this
        // The icon and the field mode come from the same flag, so they cannot drift apart; true
        // shows the ciphertext icon.
        observeNotNull(viewModel().pwdStatus()) { toOpen ->
            binding.ivInputPwd.setImageResource(if (toOpen) R.mipmap.ic_ciphertext else R.mipmap.ic_plaintext)
            binding.etInputPwd.togglePlainOrCipher(toOpen)
        }
        observeNotNull(viewModel().againPwdStatus()) { toOpen ->
            binding.ivInputPwdAgain.setImageResource(if (toOpen) R.mipmap.ic_ciphertext else R.mipmap.ic_plaintext)
            binding.etInputPwdAgain.togglePlainOrCipher(toOpen)
        }

        // No view is changed here; the pwdStatus observer applies the new value.
        binding.ivInputPwd.setOnClickListener{
            viewModel().togglePwdStatus()
        }
        binding.ivInputPwdAgain.setOnClickListener {
            viewModel().toggleAgainPwdStatus()
        }

        binding.widgetTopNavigation.setOnRightTextClickListener {
            // Fields are read at tap time, untrimmed; blank, mismatch and length checks happen in
            // resetPwd.
            viewModel().resetPwd(verCode,binding.etInputPwd.text.toString(),binding.etInputPwdAgain.text.toString())
        }
    }

    override suspend fun FinanceActivityVerificationPwdBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
    }

    override suspend fun VerificationPwdViewModel.initializeData() {
        Log.i(this@VerificationPwdActivity.TAG, "initializeData: ")
    }
}
