/*
 * Handles entry of the amount actually received for an order and shows the change owed. The order
 * detail LiveData supplies the pay way, and viewModel().calculate() gives the amount due;
 * renderInCome writes that amount into etActualIncome and renderChange derives change from the
 * field. Every write to the field, whether typed or set in code, passes through a text watcher
 * that reports the parsed amount to the resolved OnAmountInputProvider, or resets it when the
 * field is blank. Pay methods are queried in initializeData, filtered to the codes in
 * payMethodValue and shown in a three-column grid, where tapping code 3 posts on the "pay_cash"
 * LiveEventBus channel.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.belvazo.merchant.common.ext.Cash
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.inMerchantPayWay
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.toFormat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.PayMethod
import com.belnevan.ihk.order.callback.PayMethodCallback
import com.belnevan.ihk.order.databinding.OrderFragmentNewAmountInputBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.PayMethodAdapter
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

class NewAmountInputFragment : CommonFragment<OrderFragmentNewAmountInputBinding, OrderStatusViewModel>(true),
        OnBackPressedInterceptor{

    /**
     * Last amount formatted with toFormat while the order's pay way was Cash.code;
     * paymentTypeDialog restores it when cash is picked again, and an empty value means the amount
     * due is filled instead.
     */
    private var inputAmount = ""

    /**
     * Pay way written onto each order detail the LiveData emits; it starts as cash and only
     * paymentTypeDialog changes it.
     */
    private var selectPayWay = Cash.code

    // 当前支持的支付方式
    private val payMethodValue = arrayListOf(19, 1, 2, 3, 4, 32)

    private val payMethodAdapter: PayMethodAdapter by lazy { PayMethodAdapter(mutableListOf()) }


    private val paymentTypeDialog: PaymentTypeDialog by lazy {
        // On a pick, the field is enabled only for cash and the code goes to both selectPayWay and
        // the view model; for non-cash the field is forced to the amount due, while for cash a
        // remembered inputAmount wins over the amount due.
        PaymentTypeDialog(
                title = string(R.string.shoukuanfangshi),
                select = {
                    viewBinding().etActualIncome.isEnabled = it.code == Cash.code
                    selectPayWay = it.code
                    viewModel().edit { payWay = it.code }
                    viewBinding().tvPaymentType.text = string(it.stringRes)
                    if (!viewBinding().etActualIncome.isEnabled) {
                        renderInCome(viewBinding())
                    } else {
                        if (inputAmount.isEmpty()) {
                            renderInCome(viewBinding())
                        } else {
                            viewBinding().etActualIncome.setText(inputAmount)
                        }
                    }
                }
        )
    }

    private val hint: String by lazy { string(R.string.qingshurushoukuanjine) }

    /**
     * Resolved lazily in order: activity, the activity's provided object, parent fragment, then
     * the parent's provided object; if none implements OnAmountInputProvider the
     * NullPointerException is thrown on first use, which already happens when initializeEvent
     * clears the field.
     */
    private val onAmountInputProvider: OnAmountInputProvider by lazy {
        (requireActivity() as? OnAmountInputProvider)
                ?: (requireActivity() as? OnOperateViewModelProvider)?.provide() as? OnAmountInputProvider
                ?: (requireParentFragment() as? OnAmountInputProvider)
                ?: (requireParentFragment() as? OnOperateViewModelProvider)?.provide() as? OnAmountInputProvider
                ?: throw NullPointerException("onAmountInputProvider can not be null.")
    }

    private val payInputPopupWindow: OrderPayInputPopupWindow by lazy {
        val decorView = requireActivity().window.decorView
        OrderPayInputPopupWindow(
            requireContext(),
            decorView,
            onShow = {
                viewBinding().vSquare.updateLayoutParams {
                    // Gives vSquare a height of dp_293 minus dp_65, then scrolls the activity's
                    // R.id.content NestedScrollView to the bottom after 250 ms.
                    height = (dimension(R.dimen.dp_293) - dimension(R.dimen.dp_65)).toInt()
                }
                viewBinding().vSquare.postDelayed({
                    requireActivity().findViewById<NestedScrollView>(R.id.content)
                        .fullScroll(View.FOCUS_DOWN)
                }, 250)
            },
            onDismiss = {
                viewBinding().vSquare.updateLayoutParams {
                    height = 0
                }
            },
            block = {
                viewBinding().vSquare.post {
                    requireActivity().findViewById<NestedScrollView>(R.id.content)
                        .fullScroll(View.FOCUS_DOWN)
                }
                val text = viewBinding().etActualIncome.text
                it.process(text).let { cash ->
                    val value = try {
                        BigDecimal(cash.toString())
                    } catch (e: Exception) {
                        BigDecimal.ZERO
                    }
                    // 金额范围
                    if (value in BigDecimal.ZERO..BigDecimal(99999.99)) {
                        // For "12.345" the dot is at index 2 and 6 - 2 - 1 = 3 digits follow, so
                        // it is rejected; "12.3" leaves 1 and no dot gives -1, so both are
                        // accepted.
                        val decimalIndex = cash.indexOf('.')
                        if (decimalIndex == -1 || (cash.length - decimalIndex - 1) <= 2) {
                            setAmount(cash.toString())
                        }
                    }
                }
            }
        )
    }

    private fun setAmount(amount: String) {
        viewBinding().etActualIncome.setText(amount)
    }

    private fun renderInCome(binding: OrderFragmentNewAmountInputBinding) {
        // Because setAmount triggers the text watchers, the provider also receives this amount.
        setAmount(viewModel().calculate().toFormat())
        renderChange(binding)
    }

    private fun renderChange(binding: OrderFragmentNewAmountInputBinding) {
        // Change is field value minus amount due, rounded half-up to two places: 100 received
        // against 87.455 due gives 12.545, shown as 12.55. Blank input or a negative result clears
        // the label.
        val actualReceived = binding.etActualIncome.text.toString().bigDecimal(BigDecimal.ZERO) ?: BigDecimal.ZERO
        val calculate = actualReceived.subtract(viewModel().calculate())
        if (!binding.etActualIncome.text.isNullOrBlank() && calculate >= BigDecimal.ZERO) {
            binding.tvChangeAmount.text = (calculate.setScale(2, BigDecimal.ROUND_HALF_UP)).rmb()
        } else {
            binding.tvChangeAmount.text = ""
        }
    }

    override suspend fun OrderFragmentNewAmountInputBinding.initializeView() {
        tvPaymentTypeTitle.text = string(R.string.order_handle)
        // 支付方式初始化
        val rv = paymentMethodRv
        // The diff callback is set here, before the payMethod observer calls setDiffNewData.
        payMethodAdapter.setDiffCallback(PayMethodCallback())
        rv.adapter = payMethodAdapter

        // 创建布局管理器
        rv.layoutManager = GridLayoutManager(requireContext(), 3)
        // 添加间距装饰
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Every cell, including the last one in a row, gets dp_14 on the right and dp_12
            // below.
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = dimension(R.dimen.dp_14).toInt() // 水平方向的间距
                outRect.bottom = dimension(R.dimen.dp_12).toInt() // 垂直方向的间距
            }
        })
    }

    override suspend fun OrderFragmentNewAmountInputBinding.initializeEvent() {
        etActualIncome.apply {
            // Appends to the existing filters, limiting typed text to 0..99999.99 with two
            // decimals, the same limits the popup checks.
            filters += arrayOf<InputFilter>(
                    inputNumberLimit(0, 99999.99, 2)
            )
        }

        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            // A keyboard height of zero or less means it has closed, so the field loses focus,
            // change is recomputed and the unit label follows whether text remains.
            if (it <= 0) {
                etActualIncome.clearFocus()
                renderChange(this)
                tvActualIncomeUnit.visibility = if (etActualIncome.text.isNotBlank()) VISIBLE
                else GONE
            }
        }

        observeNotNull(viewModel().queryOrderDetailLiveData()) {

            // The emitted object is changed in place, so later reads of the LiveData value, as in
            // the text watcher, see this pay way.
            it.payWay = selectPayWay

            // 非商户支持的支付方式自动改为现金
            if (!inMerchantPayWay(it.payWay())) {
                it.payWay = 3
            }

            // 支付方式
            tvPaymentType.text = it.paymentText()

            // 应收金额
            renderInCome(this)

            // 找零金额
            renderChange(this)

        }

        // 回车时隐藏软键盘
        etActualIncome.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            // Returning false leaves the key unconsumed, so default handling still runs.
            false
        }

        etActualIncome.addTextChangedListener (object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // This also runs on writes from code, so amounts due, popup input and a restored
            // inputAmount reach the provider just as typed text does.
            override fun afterTextChanged(p0: Editable?) {
                // 获取实收金额并去除首尾空白
                var actualAmount = etActualIncome.text?.toString()?.trim()
                // 实收金额为空
                if (actualAmount.isNullOrBlank()) {
                    onAmountInputProvider.actualReset()
                    tvChangeAmount.text = ""
                } else {
                    // 现金支付时记录输入金额
                    if (viewModel().queryOrderDetailLiveData().value?.payWay == Cash.code) {
                        // The string(R.string.hkd) prefix is stripped before parsing, and
                        // unparsable text leaves inputAmount unchanged.
                        actualAmount.removePrefix(string(R.string.hkd)).bigDecimal()?.let { inputAmount = it.toFormat() }
                    }
                    actualAmount = actualAmount.removePrefix(string(R.string.hkd))
                    actualAmount.bigDecimal()?.let {
                        // The provider is updated only when the stripped text parses; otherwise it
                        // keeps the previous amount and change is not recomputed.
                        onAmountInputProvider.actualAmount(it)

                        // 找零金额
                        renderChange(this@initializeEvent)
                    }
                }
            }
        })

        etActualIncome.setOnFocusChangeListener { v, hasFocus -> }

        etActualIncome.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The hint shows only while the field is empty, and the unit label only while it
                // has text.
                etActualIncome.hint = if (p0.toString().isNotBlank()) "" else hint
                tvActualIncomeUnit.visibility = if (p0.toString().isNotBlank()) VISIBLE else GONE
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // 默认实收价格
        setAmount("")

        tvActualIncomeUnit.visibility = GONE

        // TYPE_NULL keeps the system soft keyboard from opening for this field; a click is handled
        // by the listener below instead.
        etActualIncome.inputType = InputType.TYPE_NULL

        etActualIncome.setOnClickListener {
            // Posts the first listed pay method, whatever its code; nothing is posted before the
            // list has loaded.
            payMethodAdapter.data.getOrNull(0)?.let { method ->
                LiveEventBus.get<PayMethod>("pay_cash").post(method)
            }
        }

        observeNotNull(viewModel().payMethod()) {
            // Keeps only codes in payMethodValue, in the order the view model delivered them.
            payMethodAdapter.setDiffNewData(it.filter { method -> payMethodValue.contains(method.payWayCode) }.toMutableList())
        }

        payMethodAdapter.setOnItemClickListener { _, _, position ->
            payMethodAdapter.data.getOrNull(position)?.let {
                selectPayMethod(it)
            }
        }
    }

    override suspend fun OrderStatusViewModel.initializeData() {
        // The result reaches the payMethod() observer set up in initializeEvent.
        viewModel().queryPayMethod()
    }

    override fun isEnabled(): Boolean {
        // Back presses are intercepted only while the input popup is showing, and handle then
        // closes it instead of leaving the screen.
        return payInputPopupWindow.isShowing
    }

    override fun handle() {
        payInputPopupWindow.onDismiss()
    }

    override fun onDestroyView() {
        // Removes the listener registered in initializeEvent so it does not outlive this view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    private fun selectPayMethod(it: PayMethod) {
        // 选择收款方式，仅现金需要处理
        if (it.payWayCode == 3) {
            // Only code 3 is posted; taps on other methods do nothing here.
            LiveEventBus.get<PayMethod>("pay_cash").post(it)
        }
    }


}
