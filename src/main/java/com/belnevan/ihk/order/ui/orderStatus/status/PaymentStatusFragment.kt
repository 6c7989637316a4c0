/*
 * Shows what is still owed on an order, lets the cashier pick a payment method from a three-column
 * grid, and takes payment either by a direct view-model call or after a scanned code. The
 * OrderInfo comes from an OnStatusViewModelProvider found on the host activity or parent fragment,
 * and this fragment offers its own view model to others through provide. The selected item in
 * payMethodAdapter is the shared state: refreshPaymentMethod and selectPayMethod set it together
 * with obtain().payWay, while confirmBillClick, launcherScan and scanResult read it to pick a
 * path. Scan payments end in paySuccess, in polling, or in a retry dialog, and cash entry goes
 * through an on-screen keypad that rewrites the amount field and recomputes the change.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.asType
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.ext.hasInvoice
import com.belvazo.merchant.common.ext.hasPayTheBill
import com.belvazo.merchant.common.ext.inMerchantPayWay
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.order.MemberPayResult
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.ScanPayResult
import com.belvazo.merchant.common.model.push.OrderResult
import com.belvazo.merchant.common.ui.ScanDialog
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.PayMethod
import com.belnevan.ihk.order.callback.PayMethodCallback
import com.belnevan.ihk.order.databinding.OrderFragmentNewAmountInputBinding
import com.belnevan.ihk.order.databinding.OrderFragmentPaymentStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.PayMethodAdapter
import com.belnevan.ihk.order.ui.orderStatus.fragments.SettleFragment
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.support.memberPay
import com.belnevan.ihk.order.ui.orderStatus.support.scanPayBean
import com.belnevan.ihk.order.ui.orderStatus.vm.OnPaymentStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.widget.PayKeyEvent
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.authenticator.tool.mmkv
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initPermissionX
import com.belnevan.mercer.core.extension.itemClick
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.setHintAndSize
import com.belnevan.mercer.core.tool.setTextViewTopDrawable
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.ui.ScanActivity
import com.belnevan.mercer.core.util.DialogUtils
import com.belnevan.mercer.core.util.info
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.math.BigDecimal
import kotlin.coroutines.resume

/**
 * Implements OnOperateViewModelProvider: provide returns this fragment's view model, while obtain
 * is forwarded to the status provider.
 */
class PaymentStatusFragment :
    CommonFragment<OrderFragmentPaymentStatusBinding, OnPaymentStatusViewModel>(),
    OnOperateViewModelProvider {

    /**
     * Read from the "order_way" int extra with 0 as the default; showInvoice only offers the
     * invoice switch when it is 0.
     */
    private val way by intExtra("order_way", 0)

    /**
     * Each call asks the provider again and no OrderInfo field is kept here, so writes such as
     * payWay, isInvoice and receivedAmount go to whatever object the provider returns.
     */
    override fun obtain(): OrderInfo = onViewModelProvider.obtain()

    override fun provide(): OnPaymentStatusViewModel = viewModel()

    /**
     * The soft-input listener registered in initializeEvent is attached to the activity window,
     * which outlives this view, so it is removed before the view is torn down.
     */
    override fun onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    /**
     * 输入的现金支付的金额
     */
    private var inputCashAmount = ""

    /**
     * 输入的金额
     */
    internal var inputAmount = ""

    /**
     * Binds digit, delete and clear key ids to their events; customerInputListener turns each
     * entry into a click handler that rewrites the amount field.
     */
    private val keyEventCommons: Map<Int, PayKeyEvent> by lazy {
        mapOf(
            R.id.btnNumberZero to PayKeyEvent.KEY_EVENT_0,
            R.id.btnNumberOne to PayKeyEvent.KEY_EVENT_1,
            R.id.btnNumberTwo to PayKeyEvent.KEY_EVENT_2,
            R.id.btnNumberThree to PayKeyEvent.KEY_EVENT_3,
            R.id.btnNumberFour to PayKeyEvent.KEY_EVENT_4,
            R.id.btnNumberFive to PayKeyEvent.KEY_EVENT_5,
            R.id.btnNumberSix to PayKeyEvent.KEY_EVENT_6,
            R.id.btnNumberSeven to PayKeyEvent.KEY_EVENT_7,
            R.id.btnNumberEight to PayKeyEvent.KEY_EVENT_8,
            R.id.btnNumberNine to PayKeyEvent.KEY_EVENT_9,
            R.id.btnPayInputDelete to PayKeyEvent.KEY_EVENT_DELETE,
            R.id.btnPayInputClear to PayKeyEvent.KEY_EVENT_CLEAR,
        )
    }

    /**
     * Quick-amount keys go through the same range and two-decimal checks in customerInputListener
     * as the digit keys.
     */
    private val keyEventUnits: Map<Int, PayKeyEvent.Companion.ValueKeyEvent> by lazy {
        mapOf(
            R.id.btn100 to PayKeyEvent.KEY_EVENT_100,
            R.id.btn20 to PayKeyEvent.KEY_EVENT_20,
            R.id.btn50 to PayKeyEvent.KEY_EVENT_50,
            R.id.btn500 to PayKeyEvent.KEY_EVENT_500,
        )
    }

    /**
     * Checks the host activity first and then the parent fragment; if neither implements
     * OnStatusViewModelProvider, the first access throws, which is the onAttach call at the start
     * of initializeView.
     */
    private val onViewModelProvider by lazy {
        requireActivity() as? OnStatusViewModelProvider
            ?: requireParentFragment() as? OnStatusViewModelProvider
            ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    override suspend fun OrderFragmentPaymentStatusBinding.initializeView() {
        // Runs first so that the view model has its provider before the totals below are read.
        viewModel().onAttach(onViewModelProvider)
        // Paints the Bluetooth scan toggle from the stored bluetoothStatus so its look matches the
        // saved choice on entry.
        fcvAmountInput.selectBluetoothScan()
        fcvAmountInput.tvPaymentTypeTitle.text =
            string(com.belnevan.ihk.order.R.string.order_handle)
        // Set before the adapter is attached so that the first setDiffNewData in
        // refreshPaymentMethod can diff against the empty list.
        payMethodAdapter.setDiffCallback(PayMethodCallback())
        fcvAmountInput.paymentMethodRv.apply {
            adapter = payMethodAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every cell, including those in the last column, gets the same right and
                    // bottom spacing.
                    outRect.right = dimension(R.dimen.dp_14).toInt()
                    outRect.bottom = dimension(R.dimen.dp_12).toInt()
                }
            })
        }
        // A negative total is shown as zero with negationTv visible; for example calculate() of -5
        // shows 0 in both the hint and the payment type, while 12.5 shows the formatted 12.5 and
        // hides negationTv.
        val decimal = obtain().calculate()
        if (decimal < BigDecimal.ZERO) {
            fcvAmountInput.etActualIncome.hint = BigDecimal.ZERO.toFormat()
            fcvAmountInput.tvPaymentType.text = BigDecimal.ZERO.toFormat()
            fcvAmountInput.negationTv.visible()
        } else {
            fcvAmountInput.etActualIncome.hint = decimal.toFormat()
            fcvAmountInput.tvPaymentType.text = decimal.toFormat()
            fcvAmountInput.negationTv.gone()
        }
        // Change stays at 0 until renderChange runs on a text change.
        fcvAmountInput.tvChangeAmount.text = "0"
        // Seeds the view model's actual amount with the full order total before any input has been
        // made.
        viewModel().actualAmount(obtain().calculate())
        //开启电子发票
        invoiceLayout.root.setBackgroundColor(Color.WHITE)
        // The invoice row appears only when showInvoice holds.
        invoiceLayout.root.showOrHide(showInvoice())
    }

    override suspend fun OrderFragmentPaymentStatusBinding.initializeEvent() {
        // Keeps a named reference because several lambdas below have their own receiver, which
        // hides this binding.
        val binding = this
        initObserver()
        binding.invoiceLayout.ivInvoiceOff.singleClick(500) { toggleInvoice(binding) }
        // The view model receives a suspend function and awaits the area that the cashier picks in
        // the bottom sheet.
        viewModel().billPrintInterceptor(::billPrintInterceptorByBottomChoose)
        binding.content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY >= oldScrollY) {
                return@OnScrollChangeListener
            }
            val rect = Rect()
            binding.content.getHitRect(rect)
            if (binding.includePayInputLayout.payInputLayout.getLocalVisibleRect(rect)) {
                return@OnScrollChangeListener
            }
            binding.fraOrderBottomNavigation.visible()
            binding.includePayInputLayout.payInputLayout.gone()
        })
        binding.fcvAmountInput.etActualIncome.apply {
            // Appends to the filters already present instead of replacing them, with a range of 0
            // to 999999.99 and two decimal places.
            this.filters = this.filters + inputNumberLimit(0, 999999.99, 2)
        }
        //监听系统键盘的打开关闭，键盘收起时清除输入框焦点
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height <= 0)
                // A height of zero or less means the system keyboard has closed.
                binding.fcvAmountInput.etActualIncome.clearFocus()
        }
        binding.fcvAmountInput.etActualIncome.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Returning false lets the EditText still handle the key after the keyboard is
                // hidden.
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            false
        }
        // The typed amount becomes the view model's actual amount, which the cash check compares.
        binding.fcvAmountInput.etActualIncome.addTextChangedListener(AmountInputWatcher(binding, this@PaymentStatusFragment))
        // Watchers run in the order they are added, so inputAmount is updated after
        // AmountInputWatcher and before renderChange reads the field.
        binding.fcvAmountInput.etActualIncome.addTextChangedListener(afterTextChanged = {
            inputAmount = it?.toString().orEmpty()
        })
        binding.fcvAmountInput.apply {
            // With TYPE_NULL the system keyboard does not type into this field; its text comes
            // from the keypad and from setText calls.
            this.etActualIncome.inputType = InputType.TYPE_NULL
        }
        binding.fcvAmountInput.etActualIncome.addTextChangedListener(
            afterTextChanged = {
                renderChange(binding)
            }
        )

        // Tapping the amount field opens the on-screen keypad.
        binding.fcvAmountInput.etActualIncome.singleClick(500) {
            popupPayLayout()
        }
        // After the selection changes, renderInCome resets the amount field to the order total and
        // recomputes the change.
        payMethodAdapter.itemClick<PayMethod>(500) { payMethod, _, position ->
            selectPayMethod(payMethod, position)
            renderInCome(viewBinding())
        }
        // Collapses the keypad; the 200 ms delay lets the layout change settle before scrolling to
        // the bottom.
        binding.includePayInputLayout.upAwayIv.setOnClickListener {
            binding.fraOrderBottomNavigation.visible()
            binding.includePayInputLayout.payInputLayout.gone()
            binding.content.postDelayed({ binding.content.fullScroll(View.FOCUS_DOWN) }, 200)
        }
        // The keypad's confirm key runs the same flow as the pre-print button further down.
        binding.includePayInputLayout.tvCodeGo.singleClick(500) { confirmBillClick() }
        // The cash box row, its icon and its label each open the box, each with its own 500 ms
        // click guard.
        binding.includePayInputLayout.cashBoxLayout.singleClick(500) {
            BluetoothBox.openBox()
        }

        binding.includePayInputLayout.cashBoxIv.singleClick(500) {
            BluetoothBox.openBox()
        }
        binding.includePayInputLayout.cashBoxTv.singleClick(500) {
            BluetoothBox.openBox()
        }
        // map is used only for its side effect of binding a click listener to each key id.
        // The keyboard that Cash opens (includePayInputLayout) holds the keys of KeyEventCommons and KeyEventUnits.
        (keyEventCommons + KeyEventCommons()).map { customerInputListener(it.key, it.value) }
        (keyEventUnits + KeyEventUnits()).map { customerInputListener(it.key, it.value) }
        binding.fcvAmountInput.apply {
            //蓝牙扫码
            tvBluetoothScan.singleClick(500) {
                // The flag lives in the companion object, so it is shared by every instance in the
                // process; launcherScan reads it to choose between the scan dialog and the camera.
                bluetoothStatus = !bluetoothStatus
                selectBluetoothScan()
            }
            tvPrePrint.singleClick(500) { confirmBillClick() }
            tvCashBox.singleClick(500) { BluetoothBox.openBox() }
        }
    }

    /**
     * 蓝牙扫码选择
     */
    internal fun OrderFragmentNewAmountInputBinding.selectBluetoothScan() {
        // Only the look changes here: background, top icon and text color follow bluetoothStatus.
        if (bluetoothStatus) {
            tvBluetoothScan.setBackgroundResource(R.drawable.shape_rectangle_fffff1f1_c8)
            tvBluetoothScan.setTextViewTopDrawable(R.drawable.ic_selected_bluetooth_gun, resources)
            tvBluetoothScan.setTextColor(color(R.color.ee1c22))
        } else {
            tvBluetoothScan.setBackgroundResource(R.drawable.shape_rctangle_white_ffeeeee_w1_c8)
            tvBluetoothScan.setTextViewTopDrawable(R.drawable.ic_bluetooth_gun, resources)
            tvBluetoothScan.setTextColor(color(R.color.ff333333))
        }
    }

    /**
     * 确认账单 并 付款
     */
    internal fun confirmBillClick() {
        // Without bill permission only a toast is shown and no payment starts.
        if (!hasPayTheBill()) {
            showToast(R.string.order_not_permission)
            return
        }
        // The selected item picks the path: codes 19 and 32 need a scanned code first, while any
        // other code, or no selection at all, goes straight to pay.
        val paymentMethod = payMethodAdapter.data.firstOrNull { it.selected }
        val payWayCode =
            paymentMethod?.payWayCode
        //收款码和会员码支付唤醒扫码
        if (payWayCode == 19 || payWayCode == 32) {
            launcherScan()
        } else {
            pay()
        }
    }

    private fun pay() {
        // For callback codes 499 and 552 the screen either finishes, when store.futurePay() holds,
        // or routes to the main activity; 551 goes through back; any other code is ignored.
        viewModel().navigationEvent(obtain().orderStatus) { code, _ ->
            when (code) {
                499, 552 -> if (store.futurePay()) {
                    requireActivity().finish()
                } else {
                    route("/common/MainActivity").navigation()
                }

                551 -> back()
                else -> Unit
            }
        }
            .onStart {
                // The confirm key is disabled while the flow runs, so repeated taps cannot start a
                // second payment.
                viewBinding().includePayInputLayout.tvCodeGo.isEnabled = false
            }
            .onCompletion {
                // onCompletion also runs on failure or cancellation, so the key is re-enabled 250
                // ms after any end of the flow.
                delay(250)
                viewBinding().includePayInputLayout.tvCodeGo.isEnabled = true
            }
            .launchIn(requireLifecycleScope())
    }

    private fun showInvoice(): Boolean {
        // All three conditions must hold for the invoice switch to be offered.
        return !store.futurePay()
                && way == 0
                && store.invoiceServiceStatus()
    }

    /**
     * 切换电子发票状态
     */
    internal fun toggleInvoice(binding: OrderFragmentPaymentStatusBinding) {
        // Without invoice permission only a toast is shown and the switch stays as it is.
        if (!hasInvoice()) {
            showToast(R.string.zanwuquanxian)
            return
        }
        binding.invoiceLayout.apply {
            // The icon's tag holds the switch state; an unset tag counts as off, so the first tap
            // turns the invoice on and sets isInvoice to true.
            if (ivInvoiceOff.tag == true) {
                ivInvoiceOff.tag = false
                obtain().isInvoice = false
                ivInvoiceOff.setImageResource(R.mipmap.bg_btn_closed)
            } else {
                ivInvoiceOff.tag = true
                obtain().isInvoice = true
                ivInvoiceOff.setImageResource(R.mipmap.bg_btn_opend)
            }
        }
    }

    private fun initObserver() {
        observer("fee_exemption") { info: OrderInfo ->
            if (!inMerchantPayWay(info.payWay())) {
                info.payWay = 2
            }
            renderInCome(viewBinding())
            renderChange(viewBinding())
        }
        // Each non-null method list replaces the grid and reselects its first entry.
        observeNotNull(viewModel().payMethod(), ::refreshPaymentMethod)
        // A sync push for this order closes the screen through refreshPush.
        observer("order_synchronous", ::refreshPush)
        observer("wait_loading", ::waitDialog)
        observerUnit("dismiss_loading") { dismissWaiDialog() }
        // A "scan_pay" event opens the scanner the same way confirmBillClick does for codes 19 and
        // 32.
        lifecycleObserverUnit("scan_pay") { launcherScan() }
    }

    override suspend fun OnPaymentStatusViewModel.initializeData() {
        // Fills the payMethod live data that refreshPaymentMethod observes.
        queryPayMethod()
        viewModel().queryOrderDetail()?.apply {
            // When order details come back, their received amount starts as the view model's
            // computed total.
            receivedAmount = viewModel().calculate().toString()
        }
    }

    /**
     * 小票打印拦截
     *
     * @return 选择的区域
     */
    internal suspend fun billPrintInterceptorByBottomChoose(areas: List<PrintAreaRecord>): String {
        // Suspends the caller until an item is tapped; each item's callback resumes with that
        // area's childAreaName, which becomes the return value.
        return suspendCancellableCoroutine { emitter ->
            val items =
                areas.map { area ->
                    BottomListChooseDialogFragment.ChooseItem(
                        area.childAreaName,
                        { _, _ -> emitter.resume(area.childAreaName) }
                    )
                }.toMutableList()
            BottomListChooseDialogFragment(
                string(R.string.qingxuanzeshouyinquyu),
                items
            ).onShow(requireSupportFragmentManager())
        }
    }

    private val payMethodAdapter: PayMethodAdapter by lazy {
        // Starts empty and is filled by refreshPaymentMethod.
        PayMethodAdapter(mutableListOf())
    }

    private fun refreshPaymentMethod(methodList: List<PayMethod>) {
        // Keeps only codes listed in payMethodValue, in the order they arrive; for example codes
        // 5, 3, 19 become 3, 19, and 3 is selected and written to payWay.
        val methods = methodList.filter { it.payWayCode in payMethodValue }

        methods.firstOrNull()?.apply {
            // The Bluetooth scan button is shown only when the first kept method is 19 or 32; an
            // empty list selects nothing and leaves payWay as it was.
            if (payWayCode in arrayListOf(19, 32))
                viewBinding().fcvAmountInput.tvBluetoothScan.visible()
            selected = true
            obtain().payWay = payWayCode
        }
        payMethodAdapter.setDiffNewData(methods.toMutableList())
    }

    internal fun selectPayMethod(payMethod: PayMethod, position: Int) {
        //在这里做判断，如果金额不大于0，禁止选择扫码支付
        when (payMethod.payWayCode) {
            19, 32 -> {
                // Scan methods need a positive total; at zero or below a toast is shown and the
                // method returns before the selection or payWay changes.
                if (obtain().calculate() <= BigDecimal.ZERO) {
                    showToast(R.string.order_amount_zero_hint)
                    return
                }
                viewBinding().fcvAmountInput.tvBluetoothScan.visible()
                notCashPay(viewBinding())
            }
            3 -> {
                //现金支付
                viewBinding().fcvAmountInput.tvBluetoothScan.gone()
                popupPayLayout()
                // Restores the cash amount that notCashPay saved when the cashier last left cash;
                // with none saved, the field is cleared.
                if (inputCashAmount.isNotBlank()) {
                    viewBinding().fcvAmountInput.etActualIncome.setText(inputCashAmount)
                }
                viewBinding().fcvAmountInput.etActualIncome.isEnabled = true
                if (inputCashAmount.isBlank()) viewBinding().fcvAmountInput.etActualIncome.setText("")
                viewBinding().fcvAmountInput.actualIncomeGroup.visible()
                viewBinding().fcvAmountInput.changeAmountGroup.visible()
            }
            else -> {
                viewBinding().fcvAmountInput.tvBluetoothScan.gone()
                notCashPay(viewBinding())
            }
        }
        payMethodAdapter.apply {
            // Clears every selected flag and then marks the tapped row, refreshing each changed
            // row; an out-of-range position changes no row, but payWay is still set below.
            data.getOrNull(position)?.let { checked ->
                data.forEachIndexed { index, item ->
                    if (item.selected) {
                        item.selected = !item.selected
                        notifyItemChanged(index)
                    }
                }
                checked.selected = true
                notifyItemChanged(position)
            }
        }
        obtain().payWay = payMethod.payWayCode
    }

    private fun notCashPay(binding: OrderFragmentPaymentStatusBinding) {
        binding.fraOrderBottomNavigation.visible()
        binding.includePayInputLayout.payInputLayout.gone()
        binding.fcvAmountInput.apply {
            actualIncomeGroup.gone()
            changeAmountGroup.gone()
            etActualIncome.isEnabled = false
            // Saves the current field text without the currency label, so that choosing cash again
            // can restore it.
            inputCashAmount = viewBinding().fcvAmountInput.etActualIncome.string().replace(
                string(
                    com.belnevan.ihk.order.R.string.hkd
                ), ""
            )
            // Non-cash methods always charge the full total, so the field is reset to it.
            etActualIncome.setText(obtain().calculate().toFormat())
        }
    }

    /**
     * Registered in the property initializer because registerForActivityResult has to be called
     * before the fragment is created; the input string is the order's scan bean as JSON.
     */
    private val scanLauncher =
        registerForActivityResult(object : ActivityResultContract<String, String>() {
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(context, ScanActivity::class.java).apply {
                    putExtra(
                        "launcher_source",
                        launcherSource()
                    )
                    putExtra("order_info", input)
                }
            }

            // A missing result becomes an empty string, which scanResult ignores.
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return intent?.getStringExtra("scan_result")
                    ?: ""
            }
        }, ::scanResult)

    internal val hint by lazy {
        string(com.belnevan.ihk.order.R.string.qingshurushoukuanjine)
    }

    private fun launcherScan() {

        //如果是蓝牙设备
        if (bluetoothStatus) {
            val paymentMethod = payMethodAdapter.data.firstOrNull { it.selected }
            val payWayCode =
                paymentMethod?.payWayCode
            ScanDialog(requireActivity(), payWayCode == 19).onShow({
                route("/order/EnterPaymentActivity")
                    .withString(
                        "order_info",
                        obtain().scanPayBean().asJson()
                    )
                    .navigation()
            }) {
                info("scan:$it")
                scanResult(it)
            }
        } else {
            // Any exception thrown while asking for the camera permission is swallowed, and
            // nothing happens when the permission is denied.
            runCatching {
                requireActivity().initPermissionX(android.Manifest.permission.CAMERA) { granted, _, _ ->
                    if (granted) {
                        // On grant the camera scanner starts, and the cash groups and keypad are
                        // hidden with the amount field disabled.
                        scanLauncher.launch(obtain().scanPayBean().asJson())
                        viewBinding().fcvAmountInput.actualIncomeGroup.gone()
                        viewBinding().fcvAmountInput.changeAmountGroup.gone()
                        viewBinding().includePayInputLayout.payInputLayout.gone()
                        viewBinding().fcvAmountInput.etActualIncome.isEnabled = false
                    }
                }
            }
        }

    }

    internal fun popupPayLayout() {
        viewBinding().fraOrderBottomNavigation.gone()
        viewBinding().includePayInputLayout.payInputLayout.visible()
        // Posting the scroll lets the keypad become visible and laid out before scrolling to the
        // bottom.
        viewBinding().content.post {
            viewBinding().content.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun customerInputListener(id: Int, event: PayKeyEvent) {
        // Each key computes a candidate text from the current one; text that fails to parse counts
        // as 0, so it is not rejected by the range check below.
        viewBinding().root.findViewById<View>(id).setOnClickListener {
            viewBinding().fcvAmountInput.etActualIncome.text.let { actualIncomeText ->
                event.process(actualIncomeText).let { charSequence ->
                    try {
                        BigDecimal(charSequence.toString())
                    } catch (e: Exception) {
                        BigDecimal.ZERO
                    }.let { amount ->
                        if (amount !in BigDecimal.ZERO..BigDecimal(99999.99))
                            return@setOnClickListener

                        //charSequence.indexOf('.') 返回-1就是没有小数点，否则返回索引位置
                        //charSequence.length - decimalPointIndex - 1 返回小数位数0，1，2,总数-小数位置-1等于小数点后面的位数
                        charSequence.indexOf('.').let { decimalPointIndex ->
                            if (decimalPointIndex != -1) {
                                // For example, a candidate of "12.345" has its point at index 2,
                                // and 6 - 2 - 1 = 3 decimals is more than 2, so the key is
                                // ignored.
                                if (charSequence.length - decimalPointIndex - 1 > 2) {
                                    return@setOnClickListener
                                }
                            }
                        }
                        // An empty candidate restores the prompt hint and hides the currency
                        // label; the size is the sp_14 dimension in pixels divided by the screen
                        // density.
                        if (charSequence.isEmpty()) {
                            viewBinding().fcvAmountInput.etActualIncome.setText("")
                            viewBinding().fcvAmountInput.etActualIncome.setHintAndSize(string(com.belnevan.ihk.order.R.string.qingshurushoukuanjine), (resources.getDimension(com.belnevan.ihk.order.R.dimen.sp_14) / resources.displayMetrics.density).toInt())
                            viewBinding().fcvAmountInput.actualIncomeUnitTv.gone()
                        } else {
                            viewBinding().fcvAmountInput.etActualIncome.setText(charSequence.toString())
                            viewBinding().fcvAmountInput.actualIncomeUnitTv.visible()
                        }
                    }
                }
            }
        }
    }

    private fun renderInCome(binding: OrderFragmentPaymentStatusBinding) {
        var incomeAmount = obtain().calculate()
        // With swipe-zero on, the fraction is cut by toBigInteger, which truncates toward zero, so
        // 25.80 becomes 25.
        if (SettleFragment.isSwipeZero) {
            incomeAmount = BigDecimal(incomeAmount.toBigInteger())
        }
        // A negative total is shown as zero with negationTv visible, and the change is then
        // recomputed from the new field text.
        if (incomeAmount < BigDecimal.ZERO) {
            viewBinding().fcvAmountInput.tvPaymentType.text = BigDecimal.ZERO.toFormat()
            viewBinding().fcvAmountInput.etActualIncome.setText(BigDecimal.ZERO.toFormat())
            viewBinding().fcvAmountInput.negationTv.visible()
        } else {
            viewBinding().fcvAmountInput.tvPaymentType.text = incomeAmount.toFormat()
            viewBinding().fcvAmountInput.etActualIncome.setText(incomeAmount.toFormat())
            viewBinding().fcvAmountInput.negationTv.gone()
        }
        renderChange(binding)
    }

    /**
     * 用收银输入的钱减去待支付的钱
     */
    internal fun renderChange(binding: OrderFragmentPaymentStatusBinding) {
        // Change is the typed amount minus the total, or zero when the total is negative; for
        // example 100 typed against 87.5 gives 12.5, shown after halfUp.
        val amount = obtain().calculate()
        val changeAmount = (receivedAmount(binding) ?: BigDecimal.ZERO).let {
            if (amount < BigDecimal.ZERO) {
                BigDecimal.ZERO
            } else it.subtract(
                amount
            )
        }
        // The typed amount is written back onto the order on every render, so it follows each
        // keypad change.
        obtain().receivedAmount = receivedAmount(binding).toString() ?: viewModel().calculate().toString()
        // A blank field or a short payment shows "0" instead of a negative change.
        if (binding.fcvAmountInput.etActualIncome.text.isNullOrBlank() || changeAmount < BigDecimal.ZERO) {
            binding.fcvAmountInput.tvChangeAmount.text = "0"
        } else {
            binding.fcvAmountInput.tvChangeAmount.text = changeAmount.halfUp().toFormat()
        }
    }

    private fun receivedAmount(binding: OrderFragmentPaymentStatusBinding) =
        binding.fcvAmountInput.etActualIncome.string()
            .bigDecimal(BigDecimal.ZERO)

    private fun refreshPush(pushMessage: String) {
        // Blank pushes are ignored, and pushes for other orders return before any toast.
        if (pushMessage.isBlank()) return
        pushMessage.asType<OrderResult>().apply {
            if (obtain().id != takeOutOrderId) return
            showToast(R.string.order_updated_please_recheckout)
            back()
        }
    }

    private fun back() {
        // Posts "update_switch" with this order's id before closing the screen.
        postMode("update_switch", obtain().id)
        requireActivity().finish()
    }

    private fun scanResult(result: String) {
        // An empty result, such as a cancelled scan, does nothing; otherwise code 19 goes to
        // moneyCollectionPay and code 32 to memberCodePay, and any other selection drops the
        // result.
        if (result.isEmpty()) return
        val checkedPayMethod = payMethodAdapter.data.firstOrNull { it.selected }
        when (checkedPayMethod?.payWayCode) {
            19 -> {
                moneyCollectionPay(result)
            }
            32 -> {
                memberCodePay(result)
            }
            else -> Unit
        }
    }

    private fun moneyCollectionPay(result: String) {
        obtain().scanPayBean().apply {
            // The scanned text is sent as dynamicId on a fresh scan bean built from the order.
            dynamicId = result
            viewModel().scanPay(this,
                commitFail@{ code, msg ->
                    when (code) {
                        // For 554 the method list is queried again before the message is thrown;
                        // every other code throws the generic failure text.
                        554 -> {
                            viewModel().queryPayMethod()
                            throw Exception(msg)
                        }
                    }
                    throw Exception(string(R.string.order_payment_failed_please_try_again))
                },
                paymentError@{ they ->
                    if (they.message != "error:timeout") return@paymentError
                    paymentPolling(orderId)
                },
                result@{
                    scanPayResultHandle(it)
                })
        }
    }

    private fun memberCodePay(memberCode: String) {
        obtain().memberPay(memberCode).apply {
            viewModel().memberCodePay(this, commitError@{ _, _ ->
                payMethodAdapter.apply {
                    data.getOrNull(0)?.let { checked ->
                        data.forEachIndexed { index, item ->
                            if (item.selected) {
                                item.selected = !item.selected
                                notifyItemChanged(index)
                            }
                        }
                        checked.selected = true
                        notifyItemChanged(0)
                    }
                }
                obtain().payWay = payMethodAdapter.data.firstOrNull { it.selected }?.payWayCode ?: 19
            }, ::memberPayResultHandle)
        }
    }

    private fun memberPayResultHandle(memberPayResult: MemberPayResult) {
        // Status 1 is success and 0 or 6 show a failure toast; any other status does nothing.
        when (memberPayResult.payStatus) {
            1 -> paySuccess()
            0, 6 ->
                showToast(R.string.order_payment_failed_please_try_again)
        }
    }

    /**
     * @see ScanPayResult.payStatus
     */
    private fun scanPayResultHandle(scanPayResult: ScanPayResult) {
        // Same as the member result, except that status 2 starts polling on the returned orderId.
        when (scanPayResult.payStatus) {
            1 -> paySuccess()
            2 -> paymentPolling(scanPayResult.orderId)
            0, 6 -> {
                showToast(R.string.order_payment_failed_please_try_again)
            }
        }
    }

    /**
     * 扫码支付成功
     */
    internal fun paySuccess() {
        requireLifecycleScope().launch {
            // Any exception from committing or navigating is shown as the screen shows its other
            // failures, and the user stays on this screen.
            runCatching {
                // The commit comes before any navigation, so a failed commit leaves the screen in
                // place.
                viewModel().orderCommitSuccess(obtain())
                // Order type 1 opens the status screen with way 1 and operate 3; otherwise future
                // pay opens it with way 0 and operate 4, and the remaining case routes to the main
                // activity without finishing this one.
                if (obtain().orderType == 1) {
                    navigationOrderStatus(
                        1,
                        3,
                        obtain().id
                    )
                } else {
                    if (store.futurePay()) {
                        navigationOrderStatus(
                            0,
                            4,
                            obtain().id
                        )
                    } else {
                        route("/common/MainActivity").navigation()
                    }
                }
            }.onFailure(::handleThrowableEvent)
        }
    }

    private fun navigationOrderStatus(
        orderType: Int,
        orderOperate: Int,
        orderId: Long,
    ) {
        // Failures in navigation or finish are swallowed; finish runs only after navigation
        // returns without throwing.
        runCatching {
            route("/order/OrderStatusActivity")
                .withInt("order_way", orderType)
                .withInt("key_order_operate", orderOperate)
                .withLong("order_id", orderId)
                .navigation()
            requireActivity().finish()
        }
    }

    private fun paymentPolling(orderId: Long) {
        // The view model polls the order; on failure the retry dialog opens, and on success
        // paySuccess runs.
        viewModel().paymentResult(
            orderId,
            { manualFail(orderId) }
        ) {
            paySuccess()
        }
    }

    internal fun manualFail(orderId: Long) {
        DialogUtils.refundErrorDialog(
            requireContext(),
            0x1,
            {
                // Each retry makes one query: status 1 completes the payment, and anything else,
                // including null data, shows the same dialog again.
                viewModel().queryPaymentResult(orderId) { data ->
                    if (data?.payStatus == 1) {
                        paySuccess()
                    } else {
                        manualFail(orderId)
                    }
                }
            }
        )
    }

    private fun waitDialog(loadingMsg: String) {
        // Loading and cancel are started in the lifecycle scope, so they stop with it.
        requireLifecycleScope().launch { onLoading(loadingMsg) }
    }

    private fun dismissWaiDialog() {
        requireLifecycleScope().launch { onCancel() }
    }

    private fun launcherSource(): Int {
        // The result is passed as the "launcher_source" extra: payWay 19 gives 1, 32 gives 2, and
        // any other value gives 0.
        return when (obtain().payWay) {
            19 -> 1
            32 -> 2
            else -> 0
        }
    }

    companion object {
        const val PAY_CASH = "pay_cash"

        /**
         * Read once from the "app" store when the companion is first loaded, defaulting to false;
         * the toggle in initializeEvent changes only this field.
         */
        var bluetoothStatus = mmkv("app").decodeBool("bluetooth_status", false)

        /**
         * Only membership counts here; the grid order follows the received list.
         */
        private val payMethodValue = arrayListOf(19, 1, 2, 3, 4, 18, 32, 33)
    }
}
