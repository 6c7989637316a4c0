/*
 * Lets the user pick an area code, request an SMS code for the typed phone and bind it. The area
 * codes load from initializeData. Picking one in the dialog writes it to the view model, whose
 * currentAreaCode LiveData then updates the prefix label and the phone input filter. The current
 * phone is shown from authenticator.
 */
package com.belnevan.ihk.user.ui.bind

import android.view.View
import com.belnevan.ihk.core.util.AreaCodeEditTextInputFilter
import com.belnevan.ihk.core.weidget.dialog.phonePrefix.PhonePrefixDialogFragment
import com.belnevan.ihk.user.databinding.UserActivityBindPhoneBinding
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.flow.launchIn

/** Binds a new phone to the account: area code, phone and the SMS code sent to it. */
class BindPhoneActivity : CommonActivity<UserActivityBindPhoneBinding, BindPhoneViewModel>() {

    private val dialog by lazy { PhonePrefixDialogFragment() }

    override suspend fun UserActivityBindPhoneBinding.initializeEvent() {
        // Each new area code replaces the whole filter array, so the phone field's rule always
        // matches the chosen code.
        observeNotNull(viewModel().currentAreaCode()) {
            tvAreaCode.text = "+${it.code}"
            etPhone.filters = arrayOf(AreaCodeEditTextInputFilter(it.code))
        }
        val chooseAreaCode = View.OnClickListener {
            // Codes are sorted by code before showing. The pick only goes to the view model, and
            // the observer above updates the views.
            dialog.onShow(this@BindPhoneActivity, viewModel().areaCodes().sortedBy { it.code }) {
                viewModel().currentAreaCode(it)
            }
        }
        tvAreaCode.setOnClickListener(chooseAreaCode)
        ivAreaCode.setOnClickListener(chooseAreaCode)
        // The SMS button's text follows the view model's export value through each change.
        observeForeverNotNull(viewModel().export()) {
            tvVerificationCode.text = it.label
        }
        tvVerificationCode.setOnClickListener {
            // The phone text is passed as typed; checking it is left to the view model.
            viewModel().requestVerificationCode(etPhone.text.toString())
        }
        tvBind.setOnClickListener {
            viewModel().bindPhone(etPhone.text.toString(), etVerificationCode.text.toString())
        }
    }

    override suspend fun BindPhoneViewModel.initializeData() {
        // The area code flow is collected in the lifecycle scope.
        queryAreaCodes().launchIn(requireLifecycleScope())
    }

    override suspend fun UserActivityBindPhoneBinding.initializeView() {
        tvPhoneContent.text = authenticator.phone()
    }
}
