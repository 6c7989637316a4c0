/*
 * Drives a merchant sign-up screen: it prefills the phone number from the launch extras, shows the
 * area code and countdown label published by the view model, and keeps the register button enabled
 * only while the required fields have content and the protocol is accepted. Tapping register
 * starts a permission request for phone state; inside its callback, whatever the granted flag, the
 * inputs are validated in order and the first failure is thrown and shown as a toast. When every
 * check passes, a dialog opens, and its callback hands all fields to the view model's register
 * call. The merchant type chosen in the picker is kept in a field that the submit step reads.
 */
package com.belnevan.ihk.user.ui.register

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.checkNetwork
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.core.util.AreaCodeEditTextInputFilter
import com.belnevan.ihk.core.weidget.dialog.LightMealDialog
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserActivityRegisterBinding
import com.belnevan.mercer.authenticator.tool.PWD_REGEX
import com.belnevan.mercer.core.extension.enableStateBindToEditText
import com.belnevan.mercer.core.extension.filePermission
import com.belnevan.mercer.core.extension.initPermissionX
import com.belnevan.mercer.core.extension.isBlank
import com.belnevan.mercer.core.extension.isNotEmptyContent
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.ParameterError
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.objectExtraNullable
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.usecase.countdown.CountDownUseCase
import com.belnevan.mercer.core.util.showOptionsPicker
import com.baidu.mobads.action.BaiduAction
import kotlinx.coroutines.flow.launchIn

class RegisterActivity :
    CommonActivity<UserActivityRegisterBinding, MerchantSettledViewModel>() {
    /**
     * May be null. It is written into the number field on start and compared against in the
     * area-code observer.
     */
    private val phone by stringExtraNullable("phone")
    /**
     * When present, initializeData pushes it into the view model as the current area code, which
     * the area-code observer then picks up.
     */
    private val areaCode by objectExtraNullable<CountryCode>("areaCode")
    override suspend fun UserActivityRegisterBinding.initializeView() {
        etUserName.setText(phone)
        initPrivate()
        filePermission(this@RegisterActivity)
    }

    override suspend fun UserActivityRegisterBinding.initializeEvent() {
        // Each emitted code updates the prefix label and replaces the number field's whole filter
        // array, so any filter set earlier on that field is dropped.
        observeNotNull(viewModel().currentAreaCode()) {
            tvAreaCode.text = "+${it.code}"
            etUserName.filters = arrayOf(AreaCodeEditTextInputFilter(it.code))
            // Any number typed is cleared each time an area code is observed, so it is re-entered
            // under the new code's filter. The number prefilled from the "phone" extra stays.
            if (etUserName.text.toString() != phone) etUserName.setText("")
        }
        llMerchantType.singleClick {
            showMerchantType()
        }
        // Sends the raw, untrimmed text; the number's length is only checked later, in
        // trySubmitRegister.
        tvVerificationCode.setOnClickListener {
            checkNetwork {
                viewModel().requestVerificationCode(etUserName.text.toString())
            }
        }
        // The second line carries the clickable span, and tapping it only calls finish() to close
        // this screen.
        SpanUtils.with(tvLogin).append(string(R.string.yizhuceguo))
            .appendLine(string(R.string.lijidenglu)).setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color(R.color.ffee1c22)
                }

                override fun onClick(widget: View) {
                    finish()
                }

            }).create()
        // A transparent highlight stops Android tinting the tapped span.
        tvLogin.highlightColor = color(android.R.color.transparent)

        ivCheck.setOnClickListener {
            viewModel().toggleProtocol()
        }
        // The use case is looked up by class in the map the view model exports; the cast throws if
        // that entry is missing or of another type.
        val countDownUseCase =
            viewModel().exportUseCases()[CountDownUseCase::class.java] as CountDownUseCase
        observeNotNull(countDownUseCase.export()) {
            tvVerificationCode.text = it.label
        }

        // The lambda adds the protocol flag as an extra condition. etBindingSuperior is not in
        // this array, so it never affects whether the button is enabled.
        tvRegister.enableStateBindToEditText(
            arrayOf(etUserName,
            etVerificationCode,
            etNickName,
            etPassword,
            storeNameTv)
        ) {
            viewModel().protocol().value == true
        }
        // trySubmitRegister signals invalid input by throwing; runCatching turns each exception
        // into a toast of its message.
        tvRegister.singleClick {
            runCatching {
                trySubmitRegister()
            }.onFailure { showToast(it.message) }
        }
        // plus appends, so filters already on these fields stay in force, unlike the number field
        // whose filters are replaced.
        etNickName.filters = etNickName.filters.plus(inputLengthLimit(6000))
        etPassword.filters = etPassword.filters.plus(inputLengthLimit(16))

        // Re-evaluates the same five fields whenever the protocol flag changes, and swaps the
        // check icon and its tint between the accepted and unaccepted looks.
        observeNotNull(viewModel().protocol()) {
           val canRegister =  it && etUserName.isNotEmptyContent()
                    && etVerificationCode.isNotEmptyContent()
                    && etNickName.isNotEmptyContent()
                    && etPassword.isNotEmptyContent()
                    && storeNameTv.isNotEmptyContent()
            tvRegister.isEnabled = canRegister
            ivCheck.setImageResource(if (it) R.drawable.v_check_circle else R.drawable.v_uncheck_circle)
            ivCheck.imageTintList = ColorStateList.valueOf(color( if (it) R.color.ffee1c22 else R.color.ffaaaaaa))
        }
        observeNotNull(viewModel().navigation()) { navigationToWebView(it) }

        // Enlarge the touch area of the check icon
        ivCheck.post {
            val rect = Rect()
            ivCheck.getHitRect(rect)
            val dimen = dimension(R.dimen.dp_13).toInt()
            rect.left -= dimen
            rect.right += dimen
            rect.top -= dimen
            rect.bottom += dimen
            val touchDelegate = TouchDelegate(rect, ivCheck)
            (ivCheck.parent as ViewGroup).touchDelegate = touchDelegate
        }

    }

    override suspend fun MerchantSettledViewModel.initializeData() {


        // The area-code query is collected in the lifecycle scope, so collection ends with the
        // activity.
        viewModel().queryAreaCodes().launchIn(requireLifecycleScope())
        areaCode?.let {
            viewModel().currentAreaCode(it)
        }
    }


    private fun navigationToWebView(url: String) {
        route("/user/WebViewActivity")
            .withString("url", url)
            .navigation()
    }

    /**
     * Set only by the merchant-type picker. It is true just for the first option (index 0), which
     * is sent as merchant_type 2; every other choice, and no choice at all, sends 0.
     */
    private var merchantTypeIsStoreChain = false

    private fun trySubmitRegister() {
        checkAndRequestPermission {

            val merchant_type = if (merchantTypeIsStoreChain) 2 else 0

            // Number, code, nickname and password are trimmed here before checking and sending.
            val phone = viewBinding().etUserName.text.toString().trim()
            val verificationCode = viewBinding().etVerificationCode.text.toString().trim()
            val nickName = viewBinding().etNickName.text.toString().trim()
            val password = viewBinding().etPassword.text.toString().trim()
            val bindingSuperior = viewBinding().etBindingSuperior.string()

            val storeName = viewBinding().storeNameTv.string()

            // The length the selected area code's numbers have, as its input filter allows: 11 for 86
            // (and any unlisted code), 9 for 886, 8 for 852 and 853.
            val phoneLength = when (viewModel().currentAreaCode().value?.code) {
                886 -> 9
                852, 853 -> 8
                else -> 11
            }
            // The checks run in this order and stop at the first throw, so the toast names only
            // the earliest problem.
            if (phone.isBlank() || phone.length != phoneLength) throw LocalException(string(R.string.order_please_enter_the_correct_phone_number))

            if (verificationCode.isBlank()) throw ParameterException(
                string(R.string.yanzhengma), ParameterError.CAN_NOT_BE_NULL
            )
            if (nickName.isBlank()) throw LocalException(string(R.string.content_nickname))

            if (password.isBlank()) throw LocalException(string(R.string.qingshurumima))
            if (!PWD_REGEX.matches(password)) {

                throw LocalException(string(R.string.mimageshiyouwu))
            }

            // Reads the protocol flag through ProtocolStatusUseCase rather than protocol(); a null
            // value counts as not accepted.
            if ((viewModel().exportUseCases()[MerchantSettledViewModel.ProtocolStatusUseCase::class.java] as MerchantSettledViewModel.ProtocolStatusUseCase).status().value != true) throw LocalException(string(R.string.tongyixieyihoufangkedenglu))

            // register runs only from the dialog's callback, which also supplies its last argument
            // as it.
            LightMealDialog(true) {
                viewModel().register(
                    phone,
                    verificationCode,
                    nickName,
                    password,
                    merchant_type,
                    bindingSuperior,
                    storeName,
                    it,
                )
            }.show(supportFragmentManager, "light_meal_dialog")
        }

    }

    /**
     * Builds three clickable segments in the agreement line. The lead-in toggles the protocol just
     * like the check icon, and the next two call privateRule and userRule on the view model.
     */
    private fun initPrivate() {
        SpanUtils.with(viewBinding().tvPrivate).append(getString(R.string.yiyuebingtongyi))
            .setClickSpan(
                ColorUtils.getColor(R.color.ffaaaaaa),
                false,
            ) {
                viewModel().toggleProtocol()
                (it as TextView).highlightColor = resources.getColor(android.R.color.transparent)
            }
            .append(getString(R.string.shuminghao_yinsizhengce))
            .setClickSpan(
                ColorUtils.getColor(R.color.ffee1c22),
                false,
            ) {
                viewModel().privateRule()
                (it as TextView).highlightColor = resources.getColor(android.R.color.transparent)
            }
            .append(getString(R.string.comma))
            .append(getString(R.string.yonghuxieyi))
            .setClickSpan(
                ColorUtils.getColor(R.color.ffee1c22),
                false,
            ) {
                viewModel().userRule()
                (it as TextView).highlightColor = resources.getColor(android.R.color.transparent)
            }
            .create()
    }

    private fun showMerchantType() {
        val options = mutableListOf(
            string(R.string.user_general_store_chain),
            string(R.string.user_general_store_chain_branch),
            string(R.string.user_general_merchants),
        )
        // Preselects the option whose text matches the current label, or the first option when
        // none matches, as before any choice.
        val index = options.indexOfFirst { it == viewBinding().tvMerchantType.string() }
        showOptionsPicker(
            this,
            title = string(R.string.user_merchant_type),
            defaultSelectIndex = if (index == -1) 0 else index,
            data = options,
        ) { optionsIndex, _, _, _ ->
            val binding = viewBinding()
            binding.tvMerchantType.text = options[optionsIndex]
            // Only the branch option (index 1) shows the superior-phone section. Choosing any
            // other option clears that field, so a hidden value is never submitted.
            binding.clMerchantTypeInfo.visibility = if (optionsIndex == 1) View.VISIBLE else View.GONE
            //如果选择的是连锁门店的分公司，就需要填写上级的手机号
            if (optionsIndex != 1) {
                binding.etBindingSuperior.setText("")
            }
            merchantTypeIsStoreChain = optionsIndex == 0
        }
    }



    /**
     * block runs inside the permission callback, so exceptions thrown from it are caught here and
     * shown as a toast rather than by the click handler's runCatching.
     */
    private fun checkAndRequestPermission(block: () -> Unit) {
        initPermissionX(this, Manifest.permission.READ_PHONE_STATE) { granted, _, _ ->
            if (granted) BaiduAction.setPrivacyStatus(-1)
            runCatching { block() }.onFailure { showToast(it.message) }
        }
    }
}
