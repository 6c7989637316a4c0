/*
 * Drives a password-reset screen where the user enters a phone number, a verification code and a
 * new password twice. Event setup binds the views to PasswordViewModel: the current area code sets
 * the prefix label and the phone input filter, two indexed flags switch each password field
 * between plain and cipher text, and an exported value labels the verification-code button. Data
 * setup starts the area-code query in the lifecycle scope and seeds the current code from the
 * intent. View setup prefills the phone number.
 */
package com.belnevan.ihk.user.ui.password

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.core.util.AreaCodeEditTextInputFilter
import com.belnevan.ihk.core.weidget.dialog.phonePrefix.PhonePrefixDialogFragment
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserActivityForgetPwdBinding
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.togglePlainOrCipher
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.CommonActivity
import java.lang.reflect.Type
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.launchIn

class ForgetPwdActivity : CommonActivity<UserActivityForgetPwdBinding, PasswordViewModel>() {

    private val dialog by lazy { PhonePrefixDialogFragment() }

    private val phone: String? by stringExtraNullable("phone")

    // The area code arrives as a JSON string in the intent extras.
    private val areaCode: CountryCode? by object : ReadOnlyProperty<Activity, CountryCode?> {
        // The TypeToken is built once per delegate, so each read only parses the JSON.
        private val type: Type = object : TypeToken<CountryCode>() {}.type

        override fun getValue(
            thisRef: Activity,
            property: KProperty<*>
        ): CountryCode? {
            // The extra key is the property name, "areaCode". A missing extra gives Gson a null
            // string, so this returns null.
            return Gson().fromJson(thisRef.intent.getStringExtra(property.name), type)
        }
    }

    override suspend fun UserActivityForgetPwdBinding.initializeEvent() {
        observeNotNull(viewModel().currentAreaCode()) { cur ->
            tvAreaCode.text = "+${cur.code}"
            // A new filter array is set for each emitted code, which replaces any filter set
            // before.
            etPhone.filters = arrayOf(AreaCodeEditTextInputFilter(cur.code))
            // Clearing the number on an area-code change keeps digits typed for the previous
            // code from staying under the new filter. The number prefilled from the extra stays.
            if (etPhone.text.toString() != phone) etPhone.setText("")
        }
        // Flag 0 belongs to the first password field and flag 1 to the confirmation field,
        // matching toggle(0) and toggle(1) below.
        observeNotNull(viewModel().statusLiveData(0)) {
            ivInputPwd.setImageResource(if(it)R.mipmap.ic_ciphertext else R.mipmap.ic_plaintext)
            etInputPwd.togglePlainOrCipher(it)
        }
        observeNotNull(viewModel().statusLiveData(1)) {
            ivInputPwdAgain.setImageResource(if(it)R.mipmap.ic_ciphertext else R.mipmap.ic_plaintext)
            etInputPwdAgain.togglePlainOrCipher(it)
        }
        ivInputPwd.setOnClickListener {
            viewModel().toggle(0)
        }
        ivInputPwdAgain.setOnClickListener {
            viewModel().toggle(1)
        }
        observeForeverNotNull(viewModel().export()) {
            tvVerificationCode.text=it.label
        }
        tvVerificationCode.setOnClickListener {
            viewModel().requestVerificationCode(etPhone.text.toString())
        }
        widgetTopNavigation.setOnRightTextClickListener {
            // The raw text of all four fields is passed on, and this activity checks none of it.
            viewModel().resetPwd(
                etPhone.text.toString(),
                etVerificationCode.text.toString(),
                etInputPwd.text.toString(),
                etInputPwdAgain.text.toString()
            )
        }
    }

    override suspend fun PasswordViewModel.initializeData() {
        viewModel().queryAreaCodes().launchIn(requireLifecycleScope())
        // The code is seeded only when the extra parses; otherwise the view model keeps its own
        // current code.
        areaCode?.let { viewModel().currentAreaCode(it) }
    }

    override suspend fun UserActivityForgetPwdBinding.initializeView() {
        etPhone.setText(phone)
    }
}
