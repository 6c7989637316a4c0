/*
 * Collects the amount actually received for an order, lets the user pick a payment way, and shows
 * the change due against the view model's calculated total. A choice in the payment-type dialog is
 * stored in selectPayWay and written into the view model; this enables typing only for Cash. Keys
 * from the custom keypad popup are checked and written into etActualIncome. Two text watchers then
 * push the parsed amount to onAmountInputProvider, recompute the change, and toggle the hint and
 * unit label. While the keypad is showing, back presses only dismiss it, and the soft-input
 * listener registered in initializeEvent is removed in onDestroyView.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.belvazo.merchant.common.ext.Cash
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.inMerchantPayWay
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentAmountInputBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.providers.OnAmountInputProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.support.paymentText
import com.belnevan.ihk.order.ui.orderStatus.widget.OrderPayInputPopupWindow
import com.belnevan.ihk.order.weidget.paymentType.PaymentTypeDialog
import com.belnevan.mercer.core.action.OnBackPressedInterceptor
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment
import java.math.BigDecimal

class AmountInputFragment : CommonFragment<OrderFragmentAmountInputBinding, OrderStatusViewModel>(share =  true),OnBackPressedInterceptor {

    /**
     * Holds the last formatted amount typed while the order's payWay is Cash.code; it is restored
     * when Cash is picked again, and empty means nothing has been typed yet.
     */
    var inputAmount = ""
    /**
     * Starts at Cash.code; the order-detail observer copies it over the loaded payWay on every
     * emission, so the dialog choice survives a reload.
     */
    var selectPayWay = Cash.code

    /**
     * 支付方式选择器
     */
    private val paymentTypeDialog by lazy {
        // The select callback enables editing only for Cash. For any other way the field is filled
        // with the calculated total. For Cash it restores inputAmount, or falls back to the total
        // when nothing was typed.
        PaymentTypeDialog(
            title = string(R.string.shoukuanfangshi),
            select = {
                viewBinding().etActualIncome.isEnabled = it.code == Cash.code
                selectPayWay = it.code
                viewModel().edit {
                    payWay = it.code
                }
                viewBinding().tvPaymentType.text = string(it.stringRes)
                if (!viewBinding().etActualIncome.isEnabled) {
                    renderInCome(viewBinding())
                } else {
                   // Example: typing 120 under Cash stores "120.00"; switching to another way
                   // shows the total, and switching back to Cash restores "120.00".
                   if (inputAmount.isEmpty()){
                       renderInCome(viewBinding())
                   }else{
                       viewBinding().etActualIncome.setText(inputAmount)
                   }
                }


            }
        )
    }

    private val hint by lazy { string(R.string.qingshurushoukuanjine) }

    /**
     * 实收金额回调提供者，依次从 Activity、其 ViewModel、父 Fragment、其 ViewModel 中查找
     */
    private val onAmountInputProvider by lazy {
        // The first match wins. requireParentFragment throws when this fragment has no parent
        // fragment, so the later checks only work when it is hosted as a child.
        if (requireActivity() is OnAmountInputProvider) {
            return@lazy requireActivity() as OnAmountInputProvider
        }
        if (requireActivity() is OnOperateViewModelProvider &&
            (requireActivity() as OnOperateViewModelProvider).provide()
                    is OnAmountInputProvider
        ) {
            return@lazy (requireActivity() as OnOperateViewModelProvider).provide() as OnAmountInputProvider
        }
        if (requireParentFragment() is OnAmountInputProvider) {
            return@lazy requireParentFragment() as OnAmountInputProvider
        }
        if (requireParentFragment() is OnOperateViewModelProvider &&
            (requireParentFragment() as OnOperateViewModelProvider).provide()
                    is OnAmountInputProvider
        ) {
            return@lazy (requireParentFragment() as OnOperateViewModelProvider).provide() as OnAmountInputProvider
        }
        // The lookup is lazy, so this is first evaluated on the first text change, not when the
        // fragment is created.
        throw NullPointerException("onAmountInputProvider can not be null.")
    }

    /**
     * 键盘输入框
     */
    private val payInputPopupWindow by lazy {
        OrderPayInputPopupWindow(
            ctx = requireContext(),
            anchorView = requireActivity().window.decorView,
            onShow = {
                viewBinding().vSquare.layoutParams =
                    viewBinding().vSquare.layoutParams.apply {
                        // Grows the vSquare spacer by the gap between the two dimensions so the
                        // content can scroll clear of the keypad; onDismiss shrinks it back to 0.
                        height =
                            (dimension(R.dimen.dp_293) - dimension(R.dimen.dp_65)).toInt()
                    }
                viewBinding().vSquare.postDelayed(
                    {
                        requireActivity().findViewById<NestedScrollView>(R.id.content)
                            .fullScroll(View.FOCUS_DOWN)
                    }, 250
                )
            },
            onDismiss = {
                viewBinding().vSquare.layoutParams =
                    viewBinding().vSquare.layoutParams.apply { height = 0 }
            },
            block = {
                viewBinding().vSquare.post {
                    // Scrolling is posted so that it runs after the layout change.
                    requireActivity().findViewById<NestedScrollView>(R.id.content)
                        .fullScroll(View.FOCUS_DOWN)
                }

                val old = viewBinding().etActualIncome.text

                val value = it.process(old)
                val values = try {
                    // Text that cannot be parsed, such as a lone ".", counts as zero and passes
                    // the range check.
                    BigDecimal(value.toString())
                } catch (e: Exception) {
                    BigDecimal.ZERO
                }

                if (values !in BigDecimal.ZERO..BigDecimal(99999.99)) {
                    return@OrderPayInputPopupWindow
                }

                val indexOf = value.indexOf('.')
                if (indexOf != -1) {
                    // Rejects a third decimal place. Example: "12.345" has its point at index 2,
                    // so 6 - 2 - 1 = 3 > 2 and the key is ignored.
                    if (value.length - indexOf - 1 > 2) {
                        return@OrderPayInputPopupWindow
                    }
                }
                setAmount(value.toString())
            }
        )
    }

    override suspend fun OrderFragmentAmountInputBinding.initializeView() {
        tvPaymentTypeTitle.text = string(R.string.shoukuanfangshi)
    }

    override suspend fun OrderFragmentAmountInputBinding.initializeEvent() {

        layerPaymentType.setOnClickListener {

            paymentTypeDialog.onShow(
                requireSupportFragmentManager(),
                viewModel().queryOrderDetailLiveData().value?.payWay() ?: Cash.code
            )
        }

        // Applies the same 0 to 99999.99 range and two-decimal limit to text that reaches the
        // field without the keypad.
        etActualIncome.filters += inputNumberLimit(0, 99999.99, 2)

        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity()
        ) {
            // A height of zero or less means the soft keyboard has closed; the field then loses
            // focus and the change and unit label are refreshed.
            if (it <= 0) {
                etActualIncome.clearFocus()
                renderChange(this)
                tvActualIncomeUnit.isVisible = !etActualIncome.text.isBlank()
            }

        }

        observeNotNull(viewModel().queryOrderDetailLiveData()) {
            it.payWay = selectPayWay
            // A payWay outside the merchant's ways is replaced with 3 before its text is shown.
            if (!inMerchantPayWay(it.payWay())) {
                it.payWay = 3
            }
            tvPaymentType.text = it.paymentText()
            // Each emission refills the field with the calculated total, replacing whatever was
            // typed.
            renderInCome(this@initializeEvent)
            renderChange(this@initializeEvent)
        }
        //按下回车键时收起软键盘
        etActualIncome.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            false
        }

        etActualIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

                val trim = etActualIncome.text?.toString()?.trim()?.toString() ?: ""

                // Clearing the field resets the provider's actual amount and blanks the change, so
                // no stale change stays on screen.
                if (trim.isBlank()) {
                    // 置空实收金额
                    onAmountInputProvider.actualReset()
                    tvChangeAmount.text = ""
                } else {
                    // Only under Cash is the typed value remembered, with the prefix from
                    // R.string.hkd stripped and the result formatted.
                    if (viewModel().queryOrderDetailLiveData().value != null && viewModel().queryOrderDetailLiveData().value!!.payWay == Cash.code) {
                        trim.removePrefix(string(R.string.hkd)).bigDecimal()?.let { inputAmount = it.toFormat() }
                    }

                    // 替换港币前缀
                    var replace = trim

                    val string = string(R.string.hkd)
                    if (replace.startsWith(string)) {
                        replace = replace.substring(string.length)
                    }

                    // 从打字的内容转换金额
                    val amount = replace.bigDecimal()

                    // When the text does not parse, the provider keeps its previous amount and the
                    // change is not recomputed.
                    if (amount != null) {
                        onAmountInputProvider.actualAmount(amount)
                        renderChange(this@initializeEvent)
                    }
                }
            }

        })
        etActualIncome.setOnFocusChangeListener { _, _ ->
        }

        etActualIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The second watcher shows the hint only while the field is blank, and shows the
                // unit label only when it is not.
                etActualIncome.hint = if (s.toString().isBlank()) {
                    hint
                } else {
                    ""
                }
                tvActualIncomeUnit.isVisible = !s.toString().isBlank()
            }
        })
        // Starts with an empty field and a hidden unit label until an amount is set.
        setAmount("")
        tvActualIncomeUnit.isVisible = false

        // TYPE_NULL stops the system keyboard from opening for this field; input comes only from
        // the popup keypad.
        etActualIncome.inputType = InputType.TYPE_NULL

        etActualIncome.setOnClickListener {
            payInputPopupWindow.onShow()
        }
        etActualIncome.setOnFocusChangeListener { _, hasFocus ->
            payInputPopupWindow.refreshKeyboardOutSideTouchable(!hasFocus)
            // If the system keyboard is already up when the field gains focus, it is hidden so
            // that only the popup keypad is used.
            if (hasFocus) {
                ((requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                        ) as InputMethodManager).hideSoftInputFromWindow(
                    etActualIncome.windowToken,
                    0
                )
            }
        }

        // Tapping outside the field closes the keypad if it is open.
        root.setOnClickListener {
            if(payInputPopupWindow.isShowing)payInputPopupWindow.onDismiss()
        }

    }

    override suspend fun OrderStatusViewModel.initializeData() {

        Log.i("initializeData", "数据初始化")
    }

    override fun onDestroyView() {
        // Pairs with the registration in initializeEvent, so the listener does not outlive the
        // view it touches.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }


    private fun renderInCome(binding: OrderFragmentAmountInputBinding) {
        // Puts the formatted calculated total into the field; the text watchers react to it, then
        // the change is rendered explicitly.
        setAmount(viewModel().calculate().toFormat())
        renderChange(binding)
    }

    /**
     * 计算找零
     */
    private fun renderChange(binding: OrderFragmentAmountInputBinding) {
        with(binding) {
            // The change is received minus total, rounded half-up to 2 places. Example: 100 -
            // 87.456 = 12.544, shown as 12.54. A blank field or a negative result shows nothing.
            val receiveAmount = this.receivedAmount() ?: BigDecimal.ZERO
            val change = receiveAmount.subtract(viewModel().calculate())


            tvChangeAmount.text = if (etActualIncome.text.isBlank() || change < BigDecimal.ZERO) {
                ""
            } else {
                change.setScale(2,BigDecimal.ROUND_HALF_UP).rmb()
            }
        }
    }


    private fun OrderFragmentAmountInputBinding.receivedAmount() =

        etActualIncome.text.toString().bigDecimal(BigDecimal.ZERO)

    /**
     * 键盘弹窗显示时拦截返回事件
     */
    override fun isEnabled(): Boolean {
        // While this returns true, the back press goes to handle instead of leaving the screen.
        return payInputPopupWindow.isShowing
    }


    /**
     * 返回键拦截时的处理
     */
    override fun handle() {

        payInputPopupWindow.onDismiss()
    }

    /**
     * 设置实收金额输入框内容
     */
    private fun setAmount(amount: String) {
        // setText fires both text watchers, so the provider, the change, the hint and the unit
        // label all follow each amount written here.
        viewBinding().etActualIncome.setText(amount)
    }

}
