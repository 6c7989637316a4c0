/*
 * Runs a six-character payment password screen whose behaviour is chosen by the integer extra
 * "KEY_PAYMENT_PWD_TYPE", with 1, 2, 4 and 8 handled. initializeView picks the title, its size and
 * typeface, and the top bar text for the mode. initializeEvent sends the keyboard's done action to
 * one view-model flow per mode, launched in the lifecycle scope: 1 sets, 2 checks and finishes, 4
 * checks and moves on, 8 resets using the old password extra. Errors from those flows come back
 * through handleThrowableEvent, which shows a freeze tip or a retry dialog.
 */
package com.belnevan.ihk.finance.ui.paymentPwd

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.KeyboardUtils
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.TipInformationDialogFragment
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityPaymentPwdBinding
import com.belnevan.mercer.core.throwable.exception.PaymentCodeException
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.flow.launchIn

class PaymentPwdActivity :
    CommonActivity<FinanceActivityPaymentPwdBinding, PaymentPwdViewModel>() {
    /**
     * Defaults to 1 when the extra is absent; a value outside 1, 2, 4 and 8 matches no branch in
     * the done handler, so nothing is submitted.
     */
    private val model: Int by intExtra("KEY_PAYMENT_PWD_TYPE", 1)
    /**
     * Passed on only in mode 8, as the old password for the reset call.
     */
    private val oldPwd: String by stringExtraNotNull("KEY_PAYMENT_PWD")

    /**
     * Built on first use; its content is replaced at show time with the formatted error text, so
     * the text given here is only a starting value.
     */
    private val inputPwdError by lazy {
        ConfirmInformationDialogFragment(
            null,
            content = string(R.string.zhifumimacuowu_s),
            leftText = string(R.string.wangjimima),
            leftAction = {
                "/finance/VerificationPhoneActivity".route().navigation()
                dismiss()
            },
            rightText = string(R.string.chongxinshuru),
            rightAction = {
                viewBinding().etPassword.setText("")
                dismiss()
                showSoftInputFromWindow()
            },
            contentSize = dimension(R.dimen.dp_15),
        )
    }
    
    /**
     * Shown instead of the retry dialog once the failure count reaches 5.
     */
    private val freezeDialog by lazy {
        TipInformationDialogFragment(
            title = string(R.string.tishi),
            content = string(R.string.zhanghaoyidongjie_qing24xiaoshihouchongshi),
            actionText = string(R.string.guanbi),
            actionColor = color(R.color.ff333333)
        )
    }

    /**
     * The field is made focusable before focus is requested, so the keyboard has a focused view to
     * attach to.
     */
    fun showSoftInputFromWindow() {
        viewBinding().etPassword.isFocusable = true
        viewBinding().etPassword.isFocusableInTouchMode = true
        viewBinding().etPassword.requestFocus()
        KeyboardUtils.showSoftInput(viewBinding().etPassword)
    }

    override suspend fun FinanceActivityPaymentPwdBinding.initializeEvent() {
        // Returning false leaves every key event to the field's default handling.
        etPassword.setOnKeyListener { v, keyCode, event -> false }

        // Every submit path ends here: the auto-submit watcher and the confirm button both fire
        // the done action on this field.
        etPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(v)
                val input = etPassword.text.toString()
                when (model) {
                    1 -> viewModel().setPaymentPwd(input)
                        .launchIn(requireLifecycleScope())
                    2 -> viewModel().checkPaymentPassWordAndFinish(
                        input
                    ).launchIn(requireLifecycleScope())
                    4 -> viewModel().checkPaymentPassWordToNext(
                        input
                    ).launchIn(requireLifecycleScope())
                    8 -> viewModel().reSetPaymentPwd(
                        oldPwd,
                        input
                    ).launchIn(requireLifecycleScope())
                }
            }
            // Returns true for every action, so the IME action is consumed even when it is not
            // done.
            true
        }
        // In every mode except 1, typing the sixth character calls onEditorAction(DONE), which
        // submits without a button press.
        if (model!= 1){
            tvConfirm.visibility = View.GONE
            // submit automatically once six digits are entered
            etPassword.addTextChangedListener(afterTextChanged = {
                if (it.toString().length==6){
                    etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
                }
            })
        }else{
            // Mode 1 keeps the confirm button, and only a tap on it, or the keyboard's done key,
            // submits.
            tvConfirm.visibility = View.VISIBLE
            tvConfirm.setOnClickListener {
                (etPassword).onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
        }

        tvFindPassword.setOnClickListener {
            "/finance/VerificationPhoneActivity".route().navigation()
        }
    }

    override suspend fun PaymentPwdViewModel.initializeData() {
        Log.i("initializeData: ", "")
    }

    override suspend fun FinanceActivityPaymentPwdBinding.initializeView() {
        tvFindPassword.visibility =
            if (model == 2) View.VISIBLE else View.GONE
        tvInputPasswordTitle.text = when (model) {
            1 -> string(R.string.qingweizhanghaosheding6weishuzizhifumima)
            2 -> string(R.string.qingshuruzhifumima)
            4 -> string(R.string.yanzhengzhifumima)
            8 -> string(R.string.qingweizhanghaosheding6weishuzizhifumima)
            else -> string(R.string.qingshuruzhifumima)
        }

        // Mode 4 gets the larger dp_23 title; every other mode uses dp_15.
        tvInputPasswordTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (model == 4) dimension(R.dimen.dp_23) else dimension(
                R.dimen.dp_15
            ).toFloat()
        )

        tvInputPasswordTitle.setTypeface(
            Typeface.SANS_SERIF, if (model == 4) Typeface.NORMAL else Typeface.BOLD
        )

        when (model) {
            1 -> widgetTopNavigation.setCenterText(
                string(
                    R.string.shezhizhifumima
                )
            )
            8,
            4 -> widgetTopNavigation.setCenterText(
                string(R.string.xiugaizhifumima)
            )
            // Mode 2 leaves the top bar's centre text as it is.
            2 -> Unit
        }

    }


    override fun handleThrowableEvent(throwable: Throwable) {
        // The count check must come first: code 250 with times 5 shows the freeze tip, while code
        // 250 with times 3 falls to the next branch and shows the retry dialog with the result
        // formatted into its text.
        if (throwable is PaymentCodeException && throwable.code == 250 && throwable.times >= 5) {
            freezeDialog.onShow(requireSupportFragmentManager())
        } else if (throwable is PaymentCodeException && throwable.code == 250) {
            inputPwdError.onShow(
                requireSupportFragmentManager(),
                content =  string(R.string.zhifumimacuowu_s, throwable.result)
            )
        } else {
            super.handleThrowableEvent(throwable)
        }
    }

    companion object {
        /**
         * Returns an intent for mode 2, check and finish, without starting it; the caller launches
         * it.
         */
        fun launchToPaymentPwdForConfirm(ctx: Context): Intent {
            return Intent(ctx, PaymentPwdActivity::class.java).apply {
                putExtra("KEY_PAYMENT_PWD_TYPE", 2)
            }
        }
    }
}
