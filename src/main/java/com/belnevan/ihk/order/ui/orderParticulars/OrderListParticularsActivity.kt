/*
 * Shows the full details of one order and lets staff reprint it, print an invoice, switch
 * invoicing on or off and copy its numbers. The order id comes from the intent. initializeData
 * closes the screen when the id is missing and otherwise asks the view model to load the detail.
 * initializeView first fills every field with placeholder text, and each non-null order the view
 * model publishes then goes through renderUI, which rewrites the page section by section. The
 * goods adapter's fold state and the invoice switch's view tag are shared between these render
 * steps and the click handlers.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.animation.ObjectAnimator
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.formatToString
import com.belvazo.merchant.common.ext.getIntString
import com.belvazo.merchant.common.ext.hasInvoice
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.rmb2f
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.convert
import com.belvazo.merchant.common.model.order.transformDetailVOToLevels3
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.util.QRCodeUtils
import com.belnevan.ihk.core.weidget.dialog.BottomTipsDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityParticularsBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderGoodsPreviewAdapter
import com.belnevan.ihk.order.ui.orderStatus.support.paymentText
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.storeMessage
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.blankj.utilcode.util.SpanUtils

class OrderListParticularsActivity :
    CommonActivity<OrderActivityParticularsBinding, OrderListParticularsViewModel>() {

    /**
     * Rotates ivExpand to an absolute 270 degrees, not by a relative amount. Because it is lazy,
     * the animator is only built on first use, after the binding exists.
     */
    private val clockWiseRotate: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(viewBinding().ivExpand, "rotation", 270f)
    }

    /**
     * The counterpart animator, which rotates ivExpand back to an absolute 90 degrees.
     */
    private val reverseRotate: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(viewBinding().ivExpand, "rotation", 90f)
    }

    /**
     * This one adapter instance is used by the list setup, the expand click and orderGoodsUi, so
     * all three share its fold state.
     */
    private val adapter: OrderGoodsPreviewAdapter by lazy {
        OrderGoodsPreviewAdapter(false, "order_detail")
    }

    /**
     * Defaults to -1 when the extra is absent, and initializeData treats -1 as "no order to show".
     */
    private val orderId by lazy { intent.getLongExtra("order_id", -1L) }

    /**
     * Every field starts as placeholder text and keeps it until renderUI overwrites it, so a field
     * the order does not fill still shows the placeholder.
     */
    override suspend fun OrderActivityParticularsBinding.initializeView() {
        tvSeat.text = string(R.string.default_holder_text)
        tvSerialNum.text = string(R.string.default_holder_text)
        tvDinersNum.text = string(R.string.default_holder_text)
        tvMealType.text = string(R.string.default_holder_text)
        tvOrderer.text = string(R.string.default_holder_text)
        tvCashRegister.text = string(R.string.default_holder_text)
        tvOrderTime.text = string(R.string.default_holder_text)

        tvCheckoutTime.text = string(R.string.default_holder_text)

        // The list reports that it can never scroll vertically, so it does not scroll on its own
        // inside the page.
        rvGoods.layoutManager =
            object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        rvGoods.adapter = adapter
        // The short 50 ms add and remove animations keep folding and unfolding goods rows quick.
        rvGoods.itemAnimator = DefaultItemAnimator().also {
            it.addDuration = 50
            it.removeDuration = 50
        }

        ivExpand.setOnClickListener {
            // unfold() is read before updateGoods flips the state. When the list is currently
            // unfolded, the arrow turns back to 90 degrees, and otherwise it turns to 270. The
            // opposite animator is cancelled first so two animations never drive the same rotation
            // property at once.
            if (adapter.unfold()) {
                clockWiseRotate.cancel()
                reverseRotate.start()
            } else {
                reverseRotate.cancel()
                clockWiseRotate.start()
            }
            updateGoods(adapter)
        }

        tvDiscount.text = string(R.string.default_holder_text)
        tvDiscountHint.text = string(R.string.order_coupon)

        tvTotal.text = string(R.string.default_holder_text)
        tvWipeOffAmount.text = string(R.string.default_holder_text)
        tvPaid.text = string(R.string.default_holder_text)

        tvOrderType.text = string(R.string.default_holder_text)
        tvOrderNum.text = string(R.string.default_holder_text)


        tvPaymentType.text = string(R.string.default_holder_text)
        tvAccountNum.text = string(R.string.default_holder_text)
    }

    /**
     * Each call flips the adapter's fold state. Both the expand click and every render in
     * orderGoodsUi go through this method.
     */
    private fun updateGoods(adapter: OrderGoodsPreviewAdapter) {
        adapter.toggleUnfold()
    }

    override suspend fun OrderActivityParticularsBinding.initializeEvent() {

        // Gives the view model a suspending callback it can use to ask the user for a print area.
        // The callback returns the chosen area's id as a string.
        viewModel().billPrintInterceptor(::billPrintInterceptorByBottomChoose)

        // Every non-null order the view model emits re-renders the whole page.
        observeNotNull(viewModel().order()) {
            renderUI(this@initializeEvent, it)
        }


        // Reprints from the cached order. If no detail has loaded yet, the click does nothing.
        tvComplete.singleClick {
            val detail = viewModel().orderInfo() ?: return@singleClick
            IhkPrint.printOrderPaper(detail.convert(), storeMessage())
        }

        // The fee tip and the fee-exemption tip below open the same explanatory dialog.
        tvUserPlatformFeeTips.setOnClickListener {
            BottomTipsDialogFragment(
                string(R.string.yonghupingtaifei),
                getString(R.string.yonghupingtaifei_shuoming)
            ).onShow(requireSupportFragmentManager())
        }

        tvUserPlatformFeeExemptionTips.setOnClickListener {
            BottomTipsDialogFragment(
                string(R.string.yonghupingtaifei),
                getString(R.string.yonghupingtaifei_shuoming)
            ).onShow(requireSupportFragmentManager())
        }

        ivCopy.setOnClickListener {
            // Copies whatever the address view currently shows. For non-takeaway orders, that is
            // its layout default.
            ClipboardUtils.copyText(address.text)
            ToastUtils.showShort(string(R.string.fuzhichenggong))
        }

        invoiceInclude.invoiceTv.singleClick {
            BottomTipsDialogFragment(
                string(R.string.order_invoice),
                string(R.string.order_invoice_hint)
            ).onShow(requireSupportFragmentManager())
        }
        /**
         * 打印发票
         */
        printInvoiceTv.singleClick { printInvoice() }

        /**
         * 发票开关
         */
        invoiceInclude.ivInvoiceOff.singleClick { openInvoice() }


        // Copies the displayed order number, which is still the placeholder text until an order
        // has rendered.
        copyOrderIdTv.singleClick {
            ClipboardUtils.copyText(tvOrderNum.text)
            showToast(string(R.string.fuzhichenggong))
        }

    }

    /**
     * The receiver here is the view model. A missing id closes the screen before any query is
     * made.
     */
    override suspend fun OrderListParticularsViewModel.initializeData() {
        if (orderId == -1L) {
            finish()
            return
        }
        viewModel().queryDetail(orderId, 0)
    }

    /**
     * 打印发票
     */
    private fun printInvoice() {
        // Uses the same print path as the reprint button, but passes true as the third argument.
        // Nothing happens while no detail is cached.
        val detail = viewModel().orderInfo()
        if (detail != null) {
            IhkPrint.printOrderPaper(detail.convert(), storeMessage(), true)
        }
    }

    /**
     * 发票开关
     */
    private fun openInvoice() {
        // Without invoice permission, the method shows a toast and returns before the switch or
        // its tag changes.
        if (!hasInvoice()) {
            showToast(R.string.order_not_permission)
            return
        }
        // The view's tag holds the switch state. otherUi sets it from invoiceFlag, and a tag that
        // is not exactly true counts as off.
        val invoiceSwitch = viewBinding().invoiceInclude.ivInvoiceOff
        // Flips the state and its icon first, then reports the new value. For example, a tag of
        // true becomes false, the closed icon is shown, and invoiceChange(orderId, 0) is sent. The
        // result of the call is not awaited here.
        if (invoiceSwitch.tag == true) {
            invoiceSwitch.tag = false
            invoiceSwitch.setImageResource(R.mipmap.bg_btn_closed)
        } else {
            invoiceSwitch.tag = true
            invoiceSwitch.setImageResource(R.mipmap.bg_btn_opend)
        }
        viewModel().invoiceChange(
            orderId,
            if (invoiceSwitch.tag == true) 1 else 0
        )
    }


    /**
     * Order matters here. orderFeeUi reads a visibility it set itself earlier in the same pass,
     * and otherUi's later showOrHide calls decide the final visibility of the invoice section.
     */
    private fun renderUI(binding: OrderActivityParticularsBinding, detail: OrderDetail) {
        binding.layoutNucleicAcidReagents.gone()
        orderDetailUi(binding, detail)
        orderGoodsUi(binding, detail)
        orderFeeUi(binding, detail)
        otherUi(binding, detail)
    }


    private fun orderDetailUi(binding: OrderActivityParticularsBinding, detail: OrderDetail) {
        // 订单详情
        // 座位
        var sequence = detail.seatName?.trim()
        // A blank or missing seat leaves the placeholder text in place. For example, "  " trims to
        // "" and is skipped.
        if (!sequence.isNullOrBlank())
            binding.tvSeat.text = sequence
        val isLiteMode = detail.orderExtensionInfo?.isLiteMode == 1
        // The seat row is hidden in lite mode (isLiteMode == 1) or when there is no seat name.
        val groupSeatVisible = !isLiteMode && !sequence.isNullOrBlank()
        binding.groupSeat.visibility = if (groupSeatVisible) View.VISIBLE else View.GONE

        // 流水号
        binding.tvSerialNum.text = string(R.string.jinhao_s, detail.serialNo)

        // 用餐人数
        val count = when (detail.orderType == 0) {
            // Dine-in (orderType 0) uses the number of diners. Every other type reads the first
            // detail item's tablewareCount, so the detail list must not be empty.
            true -> detail.personCount
            else -> detail.detailVOList.first().tablewareCount
        }

        // Dine-in shows the count with the diners format string. Other types show the bare number
        // under a tableware label.
        when (detail.orderType == 0) {
            true -> {
                binding.tvMealType.text = string(R.string.tangshi)
                binding.tvDinersNumHint.text = string(R.string.jiucanrenshu)
                binding.tvDinersNum.text = string(R.string.s_ren, count.toString())
            }

            else -> {
                binding.tvMealType.text = string(R.string.waimaiziqu)
                binding.tvDinersNumHint.text = string(R.string.canjushuliang)
                binding.tvDinersNum.text = count.toString()
            }
        }


        // 订购人
        binding.tvOrderer.text = detail.whoOrder

        // 收银员
        binding.tvCashRegister.text = detail.whoCashier.formatToString(string(R.string.yonghu))

        // 下单时间
        binding.tvOrderTime.text = YYYY_MM_DD_HH_MM_SS_3.format(detail.orderTime)

        // 结账时间
        binding.tvCheckoutTime.text = YYYY_MM_DD_HH_MM_SS_3.format(detail.cashierTime)
    }

    /**
     * Goods are grouped into levels, and entries at level 1 are dropped from the list. After
     * submitting them, updateGoods flips the fold state once more on every render.
     */
    private fun orderGoodsUi(binding: OrderActivityParticularsBinding, orderDetail: OrderDetail) {
        val detailVOList = orderDetail.detailVOList

        val aggregatesChina = transformDetailVOToLevels3(detailVOList)

        val goods = aggregatesChina.filter { it.level() != 1 }
        adapter.submitGoods(goods)
        updateGoods(adapter = adapter)

        // For orderType 1, the address shown is the first detail item's remark.
        if (orderDetail.orderType == 1) {
            // 地址
            val remark = orderDetail.detailVOList[0].remark
            binding.address.text = remark
        }

        // The expand arrow appears only for more than three rows. For example, four goods show it
        // and three hide it.
        binding.ivExpand.visibility =
            if (goods.size > 3) View.VISIBLE else View.GONE

    }

    /**
     * 处理订单的各种细分计算费用的 UI，比如外卖，堂食，自取，他们的金额显示和展示情况是不一样的；这里进行统一处理
     */
    private fun orderFeeUi(binding: OrderActivityParticularsBinding, orderDetail: OrderDetail) {

        // 配送费，原配送费金额
        val totalServiceAmount = orderDetail.totalServiceAmount
        // 配送费，属于配送员的费用金额
        val serviceAmountD = orderDetail.serviceAmountD
        // This takes the larger of the two amounts, with a missing serviceAmountD treated as 0.
        // For example, 10 and 12 give 12. The proportional fee row shows proportional's own
        // amount instead.
        val servicePrice =
            totalServiceAmount.coerceAtLeast(serviceAmountD ?: BigDecimal.ZERO)

        // Fees are looked up on the converted order. A null result means that fee or exemption is
        // absent from the order.
        val order = orderDetail.convert()
        when (orderDetail.orderType) {

            // For orderType 1, the packing fee row is always shown. A missing consumption shows 0,
            // and an exemption strikes the amount through.
            1 -> {
                // Assigning paint.flags replaces every flag at once, so ANTI_ALIAS_FLAG is
                // included in both cases to keep anti-aliasing.
                val packingFeeExemption = order.exemptions.packingFeeExemption()
                val packingFeeConsumption = order.consumptions.packingFeeConsumption()
                binding.groupPackingFee.visibility = View.VISIBLE
                binding.tvPackingFee.text =
                    string(
                        R.string.hkd_d,
                        (packingFeeConsumption?.calculate() ?: BigDecimal.ZERO).format()
                    )

                // 包装费免除，调整金额展示样式
                binding.tvPackingFee.paint.flags =
                    if (packingFeeExemption == null) Paint.ANTI_ALIAS_FLAG else Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }

            else -> {

                // 品牌抽成费用免除
                val shopProportionalExemption = order.exemptions.proportionalFeeExemption()
                // The proportional fee row is shown only when that consumption exists. An
                // exemption strikes its amount through.
                val proportional = order.consumptions.proportionalConsumption()
                binding.groupProportionalFee.visibility =
                    if (proportional != null) View.VISIBLE else View.GONE
                if (binding.groupProportionalFee.visibility == View.VISIBLE && proportional != null) {
                    binding.tvProportionalFee.text =
                        string(R.string.hkd_d, proportional.calculate().format())
                    // 品牌抽成金额免除，调整金额展示样式
                    binding.tvProportionalFee.paint.flags =
                        if (shopProportionalExemption != null) Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG else Paint.ANTI_ALIAS_FLAG
                }

                // 茶位费
                val exemption = order.exemptions.teaReceivingFeeExemption()
                // The tea fee row follows the same rule: it is hidden without a consumption, and
                // struck through when an exemption exists.
                val consumption = order.consumptions.teaReceivingConsumption()
                binding.groupTeaReceivingFee.visibility =
                    if (consumption != null) View.VISIBLE else View.GONE
                if (binding.groupTeaReceivingFee.visibility == View.VISIBLE && consumption != null) {
                    binding.tvTeaReceivingFee.text =
                        string(R.string.hkd_d, consumption.calculate().format())

                    // 茶位费金额免除，调整金额展示样式
                    binding.tvTeaReceivingFee.paint.flags =
                        if (exemption != null) Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG else Paint.ANTI_ALIAS_FLAG
                }


            }
        }

        // 原总价：订单的实际金额
        binding.tvOriginalTotalPrice.text = string(R.string.hkd_d, orderDetail.totalAmount.format())

        // 如果 订单当前的应付金额 不等于 订单的实际金额；则显示当前应付金额
        if (orderDetail.nowAmount != null && orderDetail.nowAmount?.compareTo(orderDetail.totalAmount) != 0) {
            // This branch runs only when nowAmount differs from totalAmount by value, so 10.0
            // against 10.00 does not show the row. Otherwise the group is set back to GONE.
            binding.groupCurrentTotalPrice.visibility = View.VISIBLE
            // Only when the amounts differ is the current amount shown. The discount row below
            // depends on this visibility.
            binding.tvCurrentTotalPrice.text =
                string(R.string.hkd_d, orderDetail.nowAmount.format())
        } else {
            binding.groupCurrentTotalPrice.visibility = View.GONE
        }

        // compareTo ignores scale, so a discount of 0.00 counts as equal to ZERO. The row is
        // also dropped whenever the current-total row is showing,
        // and dine-in hides it again below.
        binding.groupShopExemption.visibility =
            if (binding.groupCurrentTotalPrice.visibility != View.VISIBLE && orderDetail.discountAmount?.compareTo(BigDecimal.ZERO) != 0
            )
                View.VISIBLE
            else View.GONE

        when (orderDetail.orderType == 0) {
            true -> {
                // For dine-in, the shop exemption row is hidden no matter what the check above
                // decided. The hint text is still set.
                binding.tvShopExemptionHint.text = getString(R.string.dianpujianmian)
                binding.groupShopExemption.gone()
            }

            else -> {
                // For non-dine-in orders, the hint is changed to the discount label, and the
                // visibility chosen above stays as it is.
                binding.tvShopExemptionHint.text = string(R.string.dianpuzhekou)
            }
        }

        // 折扣减免
        binding.tvShopExemption.text = "-" + string(
            R.string.hkd_d,
            orderDetail.discountAmount.format()
        )

        // 支付费率
        binding.tvPayRateHint.text =
            string(R.string.zhifufeilv_s, orderDetail.payRate.format() + "%")

        // Pay-rate and platform amounts use rmb, while most other amounts use the hkd_d format
        // string.
        binding.tvPayRate.text = "-" + rmb(orderDetail.payRateMoney.format())

        // 平台服务费
        binding.tvPlatformServiceFeeHint.text =
            string(R.string.pingtaifuwufei)
        binding.tvPlatformServiceFee.text =
            "-" + rmb(orderDetail.platformServiceMoney.format())

        // 平台补贴
        binding.tvPlatformSubsidy.text = rmb(orderDetail.platformSubsidyMoney.format())

        // 用户平台服务费
        orderDetail.userServiceMoney?.let {
            // When userServiceMoney is null, both user platform fee texts keep whatever they held
            // before.
            binding.tvUserPlatformFee.text =
                rmb(it.format())
            binding.tvUserPlatformFeeExemption.text =
                "-" + rmb(it.format())
        }

        // 实收款项，已支付的款项。具体款项
        binding.tvPaid.text = string(R.string.hkd_d, orderDetail.merchantCreditMoney)

        // 减免
        binding.tvDiscount.text = "-" + string(
            R.string.hkd_d,
            orderDetail.couponAmount.format()
        )

        // 合计金额
        binding.tvTotal.text = string(R.string.hkd_d, orderDetail.totalRealAmount.format())

        //如果是负数订单，把金额前面加个负号
        binding.negationTv.showOrHide(orderDetail.isNegativeSign == 1)

        // 抹零
        binding.tvWipeOffAmount.text = "-" + string(R.string.hkd_d, orderDetail.balance.format())


        // 会员： 仅展示 优惠券
        val memberBenefits = orderDetail.orderMemberBenefits
        // The member coupon row appears only when a coupon amount exists. Its text is built with
        // negative = true.
        val memberCouponAmount = memberBenefits?.memberCouponAmount
        binding.groupMemberExclusive.visibility =
            if (memberCouponAmount != null) View.VISIBLE else View.GONE
        binding.tvMemberExclusive.text =
            memberCouponAmount.rmb2f(negative = true)

        // 会员折扣（%）
        val memberDiscount = memberBenefits?.memberDiscount
        // The member discount row needs both a rate and an amount to be shown.
        val memberDiscountAmount = memberBenefits?.memberDiscountAmount
        binding.flMemberDiscount.visibility =
            if (memberDiscount != null && memberDiscountAmount != null) View.VISIBLE else View.GONE
        binding.tvMemberDiscountAmount.text = memberDiscountAmount.rmb2f(negative = true)
        // The rate is scaled by ten before getIntString formats it. For example, 0.8 becomes 8.0.
        // A null rate passes null to the format string.
        binding.tvMemberDiscountHint.text =
            StringUtils.getString(
                R.string.format_member_discount,
                memberDiscount?.multiply(BigDecimal.TEN)?.getIntString()
            )

        // 会员名称
        binding.tvMemberNumber.text = orderDetail.memberName()
        //会员卡卡号

        binding.flMemberNumber.visibility =
            if (orderDetail.isMemberOrder == 1 && (orderDetail.orderType == 0 || orderDetail.orderType == 1)) View.VISIBLE else View.GONE
    }

    /**
     * Fills payment, refund, invoice, reprint and barcode views. Several of these steps hide or
     * show the same groups that other steps set.
     */
    private fun otherUi(binding: OrderActivityParticularsBinding, orderDetail: OrderDetail) {
        // 订单编号
        binding.tvOrderNum.text = orderDetail.orderNo

        // 支付方式
        binding.tvPaymentTypeHint.text = string(R.string.zhifufangshi)
        // Every order is labelled as a settlement at first, and the refund branch below replaces
        // the label.
        binding.tvOrderType.text = string(R.string.jiesuandan)


        // 支付类型
        binding.tvPaymentType.text = orderDetail.paymentText()

        // 支付凭证显示

        orderDetail.paySn
            ?.takeIf { it.isNotBlank() }
            ?: binding.groupPayProof.gone()

        // 支付流水号
        binding.tvAccountNum.text = orderDetail.payNo
        binding.billingDetailsNumberTv.text = orderDetail.deductDesc
        // Refunds show the refund label, the refund number and the refund method. The number row
        // is hidden when the refund number is blank.
        if (orderDetail.isRefund()) {
            binding.tvOrderType.text = string(R.string.tuikuandan)
            binding.refundNumberTv.text = orderDetail.refundOrderNo
            binding.refundMethodTv.text = orderDetail.paymentText()
            binding.refundMethodGroup.visible()
            binding.refundNumberGroup.showOrHide(!orderDetail.refundOrderNo.isNullOrBlank())
            // The invoice section is hidden here for refunds, but the showOrHide call further down
            // sets its visibility again.
            binding.invoiceInclude.root.gone()
        }
        // 打印发票
        SpanUtils.with(binding.printInvoiceTv)
            .append(string(R.string.daying))
            .setFontSize(dimension(R.dimen.sp_16).toInt())
            .append("\n")
            .append(string(R.string.order_with_invoice))
            .setFontSize(dimension(R.dimen.sp_12).toInt())
            .create()
        // The invoice print button and the invoice switch section are each controlled by their own
        // flag on the order.
        binding.printInvoiceTv.showOrHide(orderDetail.invoicePrintButtonShowFlag())
        //是否显示 发票开关状态
        binding.invoiceInclude.root.showOrHide(orderDetail.isInvoiceSwitchShow())
        // 发票开关是否开启
        binding.invoiceInclude.ivInvoiceOff.setImageResource(if (orderDetail.invoiceFlag == 1) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
        // 用于判断开关状态
        binding.invoiceInclude.ivInvoiceOff.tag = orderDetail.invoiceFlag == 1
        // 申请开票
        binding.invoiceInclude.invoiceTv.text = string(R.string.order_apply_for_invoicing)

        // 是否可以进行补打
        binding.conPrint.showOrHide(orderDetail.orderIsFinish())

        // 支付凭证条形码
        kotlin.run {
            // Only a null paySn hides the barcode group. Any other value, blank included, is
            // encoded and shown with its text.
            val codeResult = orderDetail.paySn
            when (codeResult) {
                null -> binding.barCodeGroup.gone()
                else -> {
                    binding.barCodeIv.setImageBitmap(QRCodeUtils.createBarCode(codeResult))
                    binding.barCodeTv.text = codeResult
                }
            }
        }
        // Billing details show only for non-refund orders that have a non-blank deductDesc.
        binding.billingDetailsGroup.visibility =
            if (orderDetail.isRefund() || orderDetail.deductDesc.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * The page content view is returned for this binding.
     */
    override fun OrderActivityParticularsBinding.convertPage(): View = content


    /**
     * Suspends the caller until the user taps an area, then resumes it with that area's id as a
     * string. An empty list opens a dialog with no choices.
     */
    private suspend fun billPrintInterceptorByBottomChoose(areas: List<PrintAreaRecord>): String {

        return suspendCancellableCoroutine { cont ->

            val items = areas.map { area ->
                BottomListChooseDialogFragment.ChooseItem(area.childAreaName) { _, _ ->
                    cont.resume(area.id.toString())
                    dismiss()
                }
            }.toMutableList()
            BottomListChooseDialogFragment(
                string(R.string.qingxuanzeshouyinquyu),
                items
            ).onShow(requireSupportFragmentManager())
        }
    }
}
