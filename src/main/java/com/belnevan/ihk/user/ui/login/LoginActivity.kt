/*
 * Login screen driven by LoginViewModel. Each toggle (password visibility, login mode, agreement)
 * goes to the view model, and an observer redraws from the matching LiveData. The area code flow
 * mirrors BindPhoneActivity. Links in the agreement text and the protocol actions produce a URL
 * through navigation(), which opens in the web page route. A SharedPreferences flag decides
 * whether the first-run privacy panel covers the screen, and agreeing is stored there once.
 */
package com.belnevan.ihk.user.ui.login

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.belnevan.ihk.core.util.AreaCodeEditTextInputFilter
import com.belnevan.ihk.core.weidget.dialog.phonePrefix.PhonePrefixDialogFragment
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserActivityLoginBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.togglePlainOrCipher
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.flow.launchIn

/**
 * Login by area code + phone with a password or an SMS code; the agreement must be accepted, and on
 * the first run the privacy policy is asked for before anything else.
 */
class LoginActivity : CommonActivity<UserActivityLoginBinding, LoginViewModel>() {

    companion object {
        /**
         * Once stored as true, the first-run panel stays hidden on later launches.
         */
        const val KEY_AGREE_PRIVACY_POLICY = "key_is_agree_privacy_policy"
    }

    private val dialog by lazy { PhonePrefixDialogFragment() }

    override suspend fun UserActivityLoginBinding.initializeView() {
        // getBoolean defaults to false, so the panel shows when the key was never written.
        clFirstPrivacyPolicyDialog.showOrHide(!SPUtils.getInstance().getBoolean(KEY_AGREE_PRIVACY_POLICY))
        initPrivate()
        // Prefills the remembered phone and password. SMS-code logins store an empty password, so
        // the field then stays empty.
        etUserName.setText(viewModel().rememberUser().userName())
        etPwd.setText(viewModel().rememberUser().password())
    }

    override suspend fun UserActivityLoginBinding.initializeEvent() {
        observeNotNull(viewModel().currentAreaCode()) {
            tvAreaCode.text = "+${it.code}"
            etUserName.filters = arrayOf(AreaCodeEditTextInputFilter(it.code))
        }
        val chooseAreaCode = View.OnClickListener {
            dialog.onShow(this@LoginActivity, viewModel().areaCodes().sortedBy { it.code }) {
                viewModel().currentAreaCode(it)
            }
        }
        tvAreaCode.setOnClickListener(chooseAreaCode)
        ivAreaCode.setOnClickListener(chooseAreaCode)
        // true shows the cipher icon and hides the text.
        observeNotNull(viewModel().pwdStatus()) {
            ivPwd.setImageResource(if (it) R.mipmap.ic_ciphertext else R.mipmap.ic_plaintext)
            etPwd.togglePlainOrCipher(it)
        }
        ivPwd.setOnClickListener { viewModel().togglePwd() }
        // true shows the password group; the label names the other mode, the one a tap switches
        // to.
        observeNotNull(viewModel().loginType()) {
            groupPwd.showOrHide(it)
            groupVerificationCode.showOrHide(!it)
            tvLoginType.text = string(if (it) R.string.user_login_by_code else R.string.user_login_by_password)
        }
        tvLoginType.setOnClickListener { viewModel().toggleLoginType() }
        observeNotNull(viewModel().export()) { tvVerificationCode.text = it.label }
        tvVerificationCode.setOnClickListener { viewModel().requestVerificationCode(etUserName.string()) }
        // The check icon follows the view model's agreement status, which starts unchecked.
        observeNotNull(viewModel().protocol()) {
            ivCheck.setImageResource(if (it) R.drawable.v_check_circle else R.drawable.v_uncheck_circle)
        }
        ivCheck.setOnClickListener { viewModel().toggleProtocol() }
        // Each emitted URL opens in the web page route.
        observeNotNull(viewModel().navigation()) {
            route("/core/WebBrowseActivity").withString("url", it).navigation()
        }
        // Validation of the three fields happens in the view model, which reads the login mode
        // itself.
        tvLogin.singleClick {
            viewModel().login(etUserName.string(), etPwd.string(), etVerificationCode.string())
        }
        tvForgetPwd.setOnClickListener {
            // The area code travels as a JSON string here but as an object to the register screen.
            route("/user/ForgetPwdActivity")
                .withString("phone", etUserName.string())
                .withString("areaCode", Gson().toJson(viewModel().currentAreaCode().value))
                .navigation()
        }
        tvRegister.setOnClickListener {
            route("/user/RegisterActivity")
                .withString("phone", etUserName.string())
                .withObject("areaCode", viewModel().currentAreaCode().value)
                .navigation()
        }
        // Stores the flag first, so the panel stays hidden on the next launch as well.
        tvDialogAgree.setOnClickListener {
            SPUtils.getInstance().put(KEY_AGREE_PRIVACY_POLICY, true)
            clFirstPrivacyPolicyDialog.gone()
        }
        // Declining the policy closes the login screen.
        tvDialogDoNotAgree.setOnClickListener { finish() }
    }

    override suspend fun LoginViewModel.initializeData() {
        queryAreaCodes().launchIn(requireLifecycleScope())
    }

    /**
     * The first appended piece toggles the agreement, like ivCheck. The two red pieces ask the
     * view model for the policy and agreement URLs, which come back through navigation(). The
     * comma has no click.
     */
    private fun initPrivate() {
        SpanUtils.with(viewBinding().tvPrivate).append(string(R.string.yiyuebingtongyi))
            .setClickSpan(ColorUtils.getColor(R.color.ffaaaaaa), false) { viewModel().toggleProtocol() }
            .append(string(R.string.shuminghao_yinsizhengce))
            .setClickSpan(ColorUtils.getColor(R.color.ffee1c22), false) { viewModel().privateRule() }
            .append(string(R.string.comma))
            .append(string(R.string.yonghuxieyi))
            .setClickSpan(ColorUtils.getColor(R.color.ffee1c22), false) { viewModel().userRule() }
            .create()
    }
}
