/*
 * Checkout screen for the product list passed in the intent: it shows the items, totals their
 * price, lets the user pick an address, adds shipping and runs payment through the view model.
 * initializeView draws the list and subtotal, initializeData sends the total weight and loads the
 * default address, and each rendered address asks the view model for shipping and rewrites the
 * total. initializeEvent links the pay button, dialogs that resume suspended view-model calls, and
 * LiveEventBus payment outcomes. Payment failures with code 250 become password or freeze dialogs.
 */
package com.belnevan.ihk.mall.ui.submit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.toFormat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.BalanceDialogFragment
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.LoadingDialog
import com.belnevan.ihk.core.weidget.dialog.TipInformationDialogFragment
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.bean.PayRequest
import com.belnevan.ihk.mall.databinding.MallActivitySubmitBuyOrderBinding
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.ihk.mall.ui.address.AddressManagerActivity
import com.belnevan.ihk.mall.weidget.payDialog.PayDialogFragment
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.PaymentCodeException
import com.belnevan.mercer.core.tool.format
import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SubmitBuyOrderActivity :
    CommonActivity<MallActivitySubmitBuyOrderBinding, SubmitBuyOrderViewModel>() {
    /**
     * Single source for subtotal, weight and the shipping-inclusive total, so all three always use
     * the same items.
     */
    private val products by objectExtraNotNull<List<ProductRecord>>("key_product_list")

    /**
     * Shared by the pay_result_post handler and the onResume query, which both show it while a
     * payment result is fetched.
     */
    val loading: LoadingDialog by lazy {
        LoadingDialog(this).apply {
            setLoadingText(getString(R.string.synchronizing_payment_results))
        }
    }

    private val adapter by lazy {
        SubmitBuyOrderAdapter()
    }

    /**
     * 获取地址
     */
    private val obtainAddressForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val record = it.data?.getParcelableExtra<AddressRecord>("KEY_ADDRESS")
            // A cancelled pick, or a result without a record, leaves the current address and
            // shipping untouched.
            if (it.resultCode == Activity.RESULT_OK && record != null) {
                // Stored in the view model before renderAddress asks it to calculate shipping.
                viewModel().addressRecord(record)
                renderAddress(record)
            }
        }

    override suspend fun MallActivitySubmitBuyOrderBinding.initializeView() {
        // Vertical scrolling is turned off, so the list does not scroll by itself.
        rv.layoutManager = object : LinearLayoutManager(this@SubmitBuyOrderActivity) {
            override fun canScrollVertically() = false
        }
        rv.adapter = adapter
        adapter.submitList(products)

        // Placeholder until an address is rendered.
        clAddress.tvName.text = StringUtils.getString(R.string.yunfeihuoqushibai)

        // 商品件数 共x件
        tvGoodsNum.text = getString(R.string.gong_s_jian_heji, products.sumOf { it.num }.toString())

        // Subtotal in BigDecimal, num × price summed, e.g. 2 × 9.90 + 1 × 5.00 = 24.80; shipping
        // is added later in renderAddress.
        tvAmount.text = products.fold(BigDecimal.ZERO) { acc, record ->
            acc + BigDecimal.valueOf(record.num.toLong()) * record.price
        }.toFormat()

        tvShippingAmount.text = getString(R.string.default_holder_text)
    }

    // 用浏览器打开收银台地址，空地址时不做处理
    private fun openBrowser(url: String?): Result<Unit> = runCatching {
        // A null or blank URL does nothing; runCatching turns a failed startActivity into a Result
        // that the caller does not read.
        if (!url.isNullOrBlank()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    override suspend fun MallActivitySubmitBuyOrderBinding.initializeEvent() {
        observeNullable(viewModel().collectMoneyPayment) {
            openBrowser(it.cashierUrl)
        }

        // Bridges the suspended pay flow to the dialog: confirming resumes with a PayRequest built
        // from the dialog value, triple.first and the list, closing resumes with CancelException.
        // Only one of these should run, because a continuation can be resumed only once.
        viewModel().interceptPayDialog { triple, list, continuation ->
            PayDialogFragment().onShow(supportFragmentManager, triple, {
                continuation.resume(PayRequest(it, triple.first, list))
            }) {
                continuation.resumeWithException(CancelException())
            }
        }

        clAddress.root.setOnClickListener {
            obtainAddressForActivityResult.launch(Intent(this@SubmitBuyOrderActivity, AddressManagerActivity::class.java))
        }
        // Pull-to-refresh is off; the refresh indicator is driven only through
        // handleSwipeRefreshEvent.
        srl.isEnabled = false
        tvComplete.setOnClickListener {
            viewModel().pay(requireContext(), products)
        }
        // Suspends until the balance dialog answers: the entered password, or an empty string on
        // cancel rather than an exception.
        viewModel().inputPassword { amount ->
            suspendCoroutine { continuation ->
                balanceDialog.onShow(
                    requireSupportFragmentManager(), amount,
                    { _, pwd ->
                        continuation.resume(pwd)
                    }) {
                    continuation.resume("")
                }
            }
        }

        LiveEventBus.get<String>("pay_result_post").observe(requireLifecycleOwner()) {
            // The posted string is handed to queryPayResult, with the loading dialog shown and
            // dismissed around it.
            viewModel().queryPayResult(it, {
                loading.show()
            }, {
                loading.dismiss()
            })
        }

        LiveEventBus.get<String>("pay_result_fail").observe(requireLifecycleOwner()) {
            // A null or empty message falls back to the default failure text; closing the tip
            // finishes the screen.
            val message = if (it.isNullOrEmpty()) getString(com.belnevan.ihk.resource.R.string.order_pay_fail_tips) else it
            TipInformationDialogFragment(getString(R.string.tips), message).onShow(supportFragmentManager) {
                finish()
            }
        }

        // Any event on this key closes the checkout.
        LiveEventBus.get<Any>("COMPLETE_PAY_HARD_WARE").observe(requireLifecycleOwner()) {
            finish()
        }
    }

    override fun MallActivitySubmitBuyOrderBinding.handleSwipeRefreshEvent(value: Boolean) {
        srl.isRefreshing = value
    }

    override suspend fun SubmitBuyOrderViewModel.initializeData() {

        // 总重量
        viewModel().weight(products.fold(0.0) { acc, product ->
            acc + (product.num * product.weight)
        })

        // 加载默认地址
        val address = viewModel().queryDefaultAddress()
        // Each emitted address is rendered, which also triggers a new shipping calculation.
        address.observe(this@SubmitBuyOrderActivity) { renderAddress(it) }
    }

    private fun renderAddress(it: AddressRecord) {
        viewBinding().apply {
            // A missing user name falls back to the same placeholder text used at start.
            clAddress.tvName.text = it.userName
                ?: StringUtils.getString(R.string.yunfeihuoqushibai)
            clAddress.tvAddress.text = it.addr
            val (areaCode, mobile) = it.areaCode to it.mobile
            // The phone line appears only when both parts are non-blank, e.g. "852" and "12345678"
            // give "+852 12345678".
            clAddress.tvPhone.text = if (areaCode.isNullOrBlank() || mobile.isNullOrBlank()) {
                null
            } else {
                "+$areaCode $mobile"
            }
        }
        observeNotNull(viewModel().calculateShipping().toLiveData()) { price: Double ->
            viewBinding().apply {
                tvShippingAmount.text = price.format()
                // The Double goes through toString into BigDecimal to keep its printed digits:
                // shipping 6.0 plus subtotal 24.80 shows "30.80".
                tvAmount.text = (BigDecimal(price.toString()) + products.fold(BigDecimal.ZERO) { acc, record ->
                    acc + BigDecimal.valueOf(record.num.toLong()) * record.price
                }).toString()
            }
        }
    }

    override fun handleThrowableEvent(throwable: Throwable) {
        if (throwable is PaymentCodeException) {

            // Five or more wrong attempts with code 250 show the freeze notice and stop; fewer
            // fall through to the wrong-password dialog below.
            if (throwable.code == 250 && throwable.times >= 5) {
                freezeDialog.onShow(requireSupportFragmentManager())
                return
            }


        }
        if (throwable is PaymentCodeException) {
            if (throwable.code == 250) {
                // The content is rebuilt with throwable.result; any other throwable goes to the
                // base handler.
                inputPwdError.onShow(requireSupportFragmentManager(), content = string(R.string.zhifumimacuowu_s, throwable.result))
                return
            }
        }
        super.handleThrowableEvent(throwable)
    }

    private val balanceDialog by lazy {
        BalanceDialogFragment()
    }

    private val inputPwdError by lazy {
        // Built once and reused; the left action routes to phone verification, the right one just
        // closes the dialog.
        ConfirmInformationDialogFragment(
            title = null,
            content = string(R.string.zhifumimacuowu_s),
            leftText = string(R.string.wangjimima),
            rightText = string(R.string.chongxinshuru),
            contentSize = dimension(R.dimen.dp_15),
            leftAction = {
                route("/finance/VerificationPhoneActivity").navigation()
                dismiss()
            },
            rightAction = {
                dismiss()
            }
        )
    }


    /**
     * 账号冻结提示
     */
    private val freezeDialog by lazy {
        TipInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.zhanghaoyidongjie_qing24xiaoshihouchongshi),
            string(R.string.guanbi),
            color(R.color.ff333333)
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, such as returning from the browser cashier, to query the payment
        // result with the loading dialog shown meanwhile.
        viewModel().payPayResultNew({
            loading.show()
        }) {
            loading.dismiss()
        }
    }

}
