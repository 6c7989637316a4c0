/*
 * Screen for changing the password: the view needs no setup, and a tap on the commit text hands
 * the three fields' text to the view model's editPassword.
 */
package com.belnevan.ihk.user.ui.password

import com.belnevan.ihk.user.databinding.UserActivityChangePwdBinding
import com.belnevan.mercer.core.ui.CommonActivity

/** Changes the signed-in user's password: the current one, then the new one twice. */
class ChangePwdActivity : CommonActivity<UserActivityChangePwdBinding, PasswordViewModel>() {

    override suspend fun UserActivityChangePwdBinding.initializeView() {
    }

    override suspend fun UserActivityChangePwdBinding.initializeEvent() {
        tvCommit.setOnClickListener {
            // The text is passed as typed, in the order current, new and repeat; nothing is
            // checked here, so empty fields reach editPassword as empty strings.
            viewModel().editPassword(
                etPassword.text.toString(),
                etNewPassword.text.toString(),
                etNewPasswordAgain.text.toString()
            )
        }
    }
}
