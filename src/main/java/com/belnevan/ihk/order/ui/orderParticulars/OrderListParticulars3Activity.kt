/*
 * Shows one order's details and lets the merchant act on it. initializeData asks the view model
 * for the order named by the "order_id" extra, and every non-null OrderDetail it emits is passed
 * to renderUI, which fills the customer, shipping, goods, fee and order-process sections. The
 * orderType and launcherSource extras choose the layout: from LAUNCHER_SOURCE_ORDER, orderStatus
 * hides the fee groups and sets a navigation action that runs confirmOrder, confirmDingOut or
 * confirmDelivery. Printing goes through the view model, which receives
 * billPrintInterceptorByBottomChoose to ask the user for a print area. The call-permission
 * launcher is registered when the activity is built and unregistered in onDestroy.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.Manifest.permission.CALL_PHONE
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.Cash
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.needPermission
import com.belvazo.merchant.common.ext.payWayText
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.updatePermissionState
import com.belvazo.merchant.common.model.order.DetailVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.transformDetailVOToLevels3
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.BottomTipsDialogFragment
import com.belnevan.ihk.core.weidget.dialog.CallPhoneDialogFragment
import com.belnevan.ihk.core.weidget.dialog.SingleChooseDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityParticularsThreeBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderGoodsPreviewAdapter
import com.belnevan.ihk.order.weidget.timer.TimerScheduler
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.mercer.core.extension.copyToClipboard
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.MM_DD
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OrderListParticulars3Activity : CommonActivity<OrderActivityParticularsThreeBinding, OrderListParticularsViewModel>() {

    /**
     * Falls back to -1 when the extra is absent, and initializeData treats -1 as having no order
     * to load.
     */
    private val orderId: Long by longExtra("order_id", -1L)
    /**
     * One lazily created adapter is shared by initializeView, the expand click and every renderUI
     * pass, so fold state and goods persist across renders.
     */
    private val adapter: OrderGoodsPreviewAdapter by lazy { OrderGoodsPreviewAdapter() }
    // 标识跳转界面的来源，用于动态渲染
    private val launcherSource: Int by lazy { intExtras("launcher_source") }
    /**
     * Read by renderUI, orderStatus and the complete button. Values 0, 1 and 2 each get their own
     * title, right-hand action and sticker printing; any other value falls through to the
     * defaults.
     */
    private val orderType: Int by lazy { intExtras("order_type") }
    /**
     * Defaults to an empty string. Both the call dialog in orderStatus and the permission callback
     * below use it.
     */
    private val partnerPhone: String by lazy { strExtra("partner_phone", "") }

    // 顺时针
    private val clockWiseRotate: ObjectAnimator by lazy {
        // ofFloat with one target value animates from the icon's current rotation to 270 degrees.
        // Each click therefore turns the icon to a fixed angle instead of adding to it.
        ObjectAnimator.ofFloat(viewBinding().iclFood.ivExpand, "rotation", 270f)
    }

    // 逆时针
    private val reverseRotate: ObjectAnimator by lazy {
        // Counterpart of clockWiseRotate, turning the icon back toward 90 degrees from wherever it
        // stands.
        ObjectAnimator.ofFloat(viewBinding().iclFood.ivExpand, "rotation", 90f)
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The call is placed only when permission is granted and
     * a phone number exists, but the permission state is recorded in both outcomes.
     */
    private val callPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted && !partnerPhone.isNullOrEmpty()) {
            PhoneUtils.call(partnerPhone)
        }
        updatePermissionState(CALL_PHONE, isGranted)
    }

    override fun OrderActivityParticularsThreeBinding.convertPage(): View = content

    override suspend fun OrderActivityParticularsThreeBinding.initializeView() {
        // With vertical scrolling disabled the list never scrolls on its own. How many rows show
        // depends on the adapter's fold state, not on scrolling.
        iclFood.rvGoods.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        iclFood.rvGoods.adapter = adapter
    }

    override suspend fun OrderActivityParticularsThreeBinding.initializeEvent() {
        // Passed in before the order is observed, so the view model already holds the area picker
        // when a print is triggered.
        viewModel().billPrintInterceptor(::billPrintInterceptorByBottomChoose)

        // Every emission re-runs the whole renderUI, which also replaces the click listeners it
        // sets with ones bound to the new OrderDetail.
        observeNotNull(viewModel().order()) { renderUI(this@initializeEvent, it) }

        // Any event on this key closes the page, whatever Boolean it carries.
        LiveEventBus.get<Boolean>("refresh_take_out_order_list").observe(requireLifecycleOwner()) { finish() }

        tvComplete.setOnClickListener {
            // Take-out orders of type 0 to 2 print a sticker; every other type uses the general
            // print call. Both pass true.
            if (orderType == 0 || orderType == 1 || orderType == 2) {
                viewModel().printTakeOutSticker(true)
            } else {
                viewModel().print(true)
            }
        }

        iclFood.ivExpand.setOnClickListener {
            // unfold() is read before updateGoods toggles the fold state. An unfolded list turns
            // the icon to 90 and a folded one to 270, and cancelling the opposite animator keeps
            // two animations from fighting over the rotation.
            if (adapter.unfold()) {
                clockWiseRotate.cancel()
                reverseRotate.start()
            } else {
                reverseRotate.cancel()
                clockWiseRotate.start()
            }
            updateGoods(adapter)
        }

        iclCustomer.run {
            // 复制收货地址
            layerLocationCopy.setOnClickListener {
                // Nothing is copied if the order info, its address or the locating address is
                // null.
                viewModel().orderInfo()?.userAddressVO?.locatingAddress?.copyToClipboard("copy_address")
            }
            // 联系用户
            layerCall.setOnClickListener {
                runCatching {
                    viewModel().orderInfo()?.userAddressVO?.run {
                        // The country code is reduced to exactly one leading plus, so "852" and
                        // "+852" both become "+852" and a null code gives no prefix. For example,
                        // code "852" and number "12345678" dial "+85212345678". runCatching
                        // swallows any failure from the dial call.
                        val realGlobalCode = globalCode?.let { "+${it.replace("+", "")}" } ?: ""
                        PhoneUtils.dial("$realGlobalCode$phoneNum")
                    }
                }
            }
        }

        iclFood.run {
            // 订单不足消费提示
            tvOffsetFeeTips.setOnClickListener {
                // Each fee tip opens the same kind of bottom dialog with a title and an
                // explanation resource. Only the resources differ between listeners.
                BottomTipsDialogFragment(
                    string(R.string.buzuidingxiaofei),
                    string(R.string.buzuidingxiaofei_shuoming)
                ).onShow(requireSupportFragmentManager())
            }
            // 平台服务费提示
            tvPlatformServiceFeeTips.setOnClickListener {
                BottomTipsDialogFragment(
                    string(R.string.pingtaifuwufei),
                    string(R.string.pingtaaifuwufei_shuoming)
                ).onShow(requireSupportFragmentManager())
            }
            // 配送服务费提示
            tvShippingServiceFeeTips.setOnClickListener {
                BottomTipsDialogFragment(
                    string(R.string.peisongfuwufei),
                    getString(R.string.peisongfuwufei_shuoming)
                ).onShow(requireSupportFragmentManager())
            }
            //配送费提示
            tvShippingPriceTips.setOnClickListener {
                BottomTipsDialogFragment(
                    string(R.string.peisongfei),
                    getString(R.string.peisongfei_shuoming)
                ).onShow(requireSupportFragmentManager())
            }
            // 支付费率提示
            tvPayRateHint.setOnClickListener {
                BottomTipsDialogFragment(
                    viewModel().orderInfo()?.payRate?.format()?.let {
                        string(R.string.zhifufeilv_s, "$it%")
                    } ?: string(R.string.zhifufeilv_s),
                    getString(R.string.zhifufeilv_shuoming)
                ).onShow(requireSupportFragmentManager())
            }
            //用户平台费提示
            val onUserPlatformFee: (View) -> Unit = {
                BottomTipsDialogFragment(
                    string(R.string.yonghupingtaifei),
                    getString(R.string.yonghupingtaifei_shuoming)
                ).onShow(requireSupportFragmentManager())
            }
            // A single handler serves both the fee label and its exemption label, so both open the
            // same explanation.
            tvUserPlatformFeeTips.setOnClickListener(onUserPlatformFee)
            tvUserPlatformFeeExemptionTips.setOnClickListener(onUserPlatformFee)

            //配送费减免提示
            tvDeliveryFeeExemption.setOnClickListener {
                BottomTipsDialogFragment(
                    string(R.string.peisongfei),
                    getString(R.string.peisongfeijianmian_shuoming)
                ).onShow(requireSupportFragmentManager())
            }
            //补最低消费减免提示
            tvOffsetFeeExemption.setOnClickListener {
                BottomTipsDialogFragment(
                    string(R.string.buzuidingxiaofei),
                    string(R.string.buzuidingxiaofeijianmian_shuoming)
                ).onShow(requireSupportFragmentManager())
            }
        }
    }

    override suspend fun OrderListParticularsViewModel.initializeData() {
        // -1 is the default from longExtra, so a launch without an id closes the page before any
        // query.
        if (orderId == -1L) {
            finish()
            return
        }
        viewModel().queryDetail(orderId, 0)
    }

    @SuppressLint("SetTextI18n")
    private fun renderUI(binding: OrderActivityParticularsThreeBinding, value: OrderDetail) {
        // Types 1 and 2 get their own titles and every other type, 0 included, gets the general
        // details title.
        binding.widgetTopNavigation.setCenterText(
            when (orderType) {
                1 -> string(R.string.daichucan)
                2 -> string(R.string.peisongzhong)
                else -> string(R.string.dingdanmingxi)
            }
        )

        // 配送悬浮窗
        binding.iclCustomer.run {
            // Joins locatingAddress and addr, with a missing part contributing nothing. If
            // userAddressVO is null the whole text becomes null.
            tvShippingLocation.text = value.userAddressVO?.run {
                "${locatingAddress ?: ""}${addr ?: ""}"
            }
            // Builds "name code-phone". For example, name "X", code "+852" and phone "1234" give
            // "X 852-1234". The plus is stripped, and with no code the dash is left out.
            tvShippingCustomerInfo.text = StringBuilder()
                .append(value.userAddressVO?.contactUserName)
                .append(" ")
                .append(value.userAddressVO?.globalCode?.run { "${replace("+", "")}-" } ?: "")
                .append(value.userAddressVO?.phoneNum)
        }


        // first() throws on an empty list, which is caught here as null. Every later use of
        // detailVOEntity is therefore null-safe, and only this first entry supplies amounts,
        // remark, cutlery count and takeoutType.
        val detailVOEntity: DetailVO? = try {
            value.detailVOList.first()
        } catch (e: Exception) {
            null
        }

        binding.iclShipping.run {
            // A deliveryTimeType of 2 shows the appointment label and a time range; every other
            // value shows a single time.
            if (value.deliveryTimeType == 2) {
                //显示预约
                appointmentTv.visible()
                // The value is a comma-separated list of numeric timestamps, and the first two are
                // used as start and end. "a,b" renders as MM_DD(a)「HH(a)-HH(b)」, and fewer than
                // two parts gives the placeholder.
                val mealDeliveryTime: List<String>? = value.mealDeliveryTime?.split(",")
                if (mealDeliveryTime?.isNotEmpty() == true && mealDeliveryTime.size >= 2) {
                    SpanUtils.with(tvShippingTime)
                        .append(MM_DD.format(mealDeliveryTime[0].toLong()))
                        .append("「" + HH_MM_1.format(mealDeliveryTime[0].toLong()) + "-" + HH_MM_1.format(mealDeliveryTime[1].toLong()) + "」")
                        .create()
                } else {
                    tvShippingTime.text = string(R.string.default_holder_text)
                }
            } else {
                //隐藏预约
                appointmentTv.gone()
                // The last timestamp of the detail's mealDeliveryTime is used, falling back to the
                // order's own. A missing value throws on purpose, and that or a parse error ends
                // in the placeholder.
                tvShippingTime.text = try {
                    string(
                        R.string.jinkuaisongda_s,
                        HH_MM_1.format((detailVOEntity?.mealDeliveryTime ?: value.mealDeliveryTime)?.split(",")?.last()?.toLong() ?: throw (NullPointerException()))
                    )
                } catch (e: Exception) {
                    string(R.string.default_holder_text)
                }
            }

            tvShippingCustomerInfo.text =
                try {    // -1：商家配送 0：不饱外卖配送 1：骑手配送
                    // A null takeoutType, or any value other than -1, 0 or 1, shows the
                    // placeholder.
                    when (detailVOEntity?.takeoutType) {
                        -1 -> string(R.string.shangjiapeisong)
                        0 -> string(R.string.bubing) + string(R.string.peisong)
                        1 -> string(R.string.qishou) + string(R.string.peisong)
                        else -> string(R.string.default_holder_text)
                    }
                } catch (e: Exception) {
                    string(R.string.default_holder_text)
                }
        }

        // Detail entries are flattened into levelled rows and level-1 rows are dropped. Any
        // failure yields an empty list, so the adapter always receives a list.
        val detailVOS = try {
            transformDetailVOToLevels3(value.detailVOList)
                .filter { it.level() != 1 }
        } catch (e: Exception) {
            emptyList()
        }
        adapter.submitGoods(detailVOS)
        // Flips the adapter's fold state on every render, the same as a click on the expand icon.
        updateGoods(adapter)
        adapter.orderType(value.orderType)

        // 如果有一个商品的备注信息，就显示备注
        detailVOEntity?.let { remarkDetailVO ->
            adapter.customerName(remarkDetailVO.remark)
            binding.iclFood.tvRemark.text = remarkDetailVO.remark
        }
        // The expand icon appears only when more than three rows remain after filtering, and the
        // remark divider follows the icon's visibility.
        binding.iclFood.ivExpand.visibility = if (detailVOS.size > 3) View.VISIBLE else View.GONE
        binding.iclFood.vLineRemark.visibility = if (binding.iclFood.ivExpand.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        binding.iclFood.run {
            layoutNucleicAcidReagents.showOrHide(value.isFirstOrder())    //采购核酸试剂布局是否显示
            // When no detail entry exists, the placeholder text is passed through rmb in place of
            // an amount.
            tvGoodsTotalPrice.text = rmb(detailVOEntity?.totalAmount?.format() ?: string(R.string.default_holder_text))//商品总额
            tvPackingFee.text = rmb(detailVOEntity?.serviceAmount?.format() ?: string(R.string.default_holder_text)) //打包费
            tvShippingFee.text = rmb(value.deliveryUserMoney.format()) //用户配送费
            tvOffsetFee.text = rmb(detailVOEntity?.makeUpAmount?.format() ?: string(R.string.default_holder_text)) //补最低消费
            tvShippingServiceFee.text =
                "-${rmb(value.deliveryMerchantMoney.format())}" //配送服务费
            tvPlatformServiceFee.text = "-${rmb(value.platformServiceMoney.format())}" //平台服务费

            // 应收实付 默认展示
            if (launcherSource == LAUNCHER_SOURCE_ORDER) {
                SpanUtils.with(tvGoodsPaymentAmount)
                    .append(string(R.string.order_receivables))
                    .append(" ￥" + (detailVOEntity?.realAmount?.format() ?: string(R.string.default_holder_text)))
                    .setForegroundColor(color(R.color.ee1c22))
                    .create()
            } else {
                tvGoodsPaymentAmount.text =
                    string(
                        R.string.order_goods_paid_hk_s,
                        detailVOEntity?.realAmount?.format() ?: string(R.string.default_holder_text)
                    )
            }

            // 预估收入
            tvEstimatedIncome.text =
                value.merchantCreditMoney ?: string(R.string.default_holder_text)

            // 预估收入数据明细
            tvEstimatedIncomeUnit.gone()
            tvEstimatedIncome.gone()

        }

        // 更新订单信息
        binding.tvOrderNo.text = value.orderNo
        binding.tvOrderTime.text = YYYY_MM_DD_HH_MM_SS_3.format(value.orderTime)
        // A payType of 1 uses the R.string.xianshangzhifu prefix and every other value uses
        // R.string.xianxia. A null payWay is described as Cash.code.
        binding.tvOrderPayType.text = if (value.payType == 1) {
            "${string(R.string.xianshangzhifu)}-${payWayText(value.payWay ?: Cash.code)}"
        } else {
            "${getString(R.string.xianxia)}-${payWayText(value.payWay ?: Cash.code)}"
        }
        // Left blank when there is no detail entry or cutlery count.
        binding.tvTakeOutCutleryCount.text = detailVOEntity?.tablewareCount?.toString() ?: ""

        // 订单进程
        binding.clOrderProcess.visible()
        val orderDynamicList = value.orderDynamicList
        // Stops at the first failure, and fields already set keep their text. With a single entry
        // only the create time is filled; completion needs a node after shipping.
        runCatching {
            binding.tvOrderCreateTime.text = HH_MM_1.format(orderDynamicList.first().createTime)
            binding.tvOrderShippingTime.text = HH_MM_1.format(orderDynamicList[1].createTime)
            if (orderDynamicList.size > 2) {
                // The completion time comes from the last entry, not from index 2, so with five
                // entries it shows the fifth one's time.
                binding.tvOrderCompletionTime.text = HH_MM_1.format(orderDynamicList.last().createTime)
            }
        }

        // 复制订单号
        binding.ivCopy.setOnClickListener {
            // Copies the orderNo captured by this render. The next render replaces the listener.
            ClipboardUtils.copyText(value.orderNo)
            ToastUtils.showShort(string(R.string.fuzhichenggong))
        }

        binding.iclFood.run {


            //支付费率
            tvPayRateHint.text = string(R.string.zhifufeilv_s, "${value.payRate}%")
            tvPayRate.text = "-${rmb(value.payRateMoney.format())}"

            //平台中券补贴
            tvPlatformSubsidy.text = rmb(value.platformSubsidyMoney.format())

            //优惠券优惠
            tvDiscount.text = "-" + string(R.string.hkd_d, value.couponAmount.format())

            // ****************** 折扣 ********************

            //用户平台费
            value.userServiceMoney?.run {
                // Both labels show the same amount, one as a fee and one as an offsetting
                // exemption. When userServiceMoney is null they keep their previous text.
                tvUserPlatformFee.text = rmb(format())
                tvUserPlatformFeeExemption.text = "-${rmb(format())}"
            }

            //配送费减免
            tvDeliveryFeeExemption.text = "-${rmb(value.deliveryUserMoney.format())}"
            //补最低消费减免
            tvOffsetFeeExemption.text =
                "-${rmb(detailVOEntity?.makeUpAmount?.format() ?: string(R.string.default_holder_text))}"
            //显示一体配送折扣隐藏
            if (value.unifiedCharge == 1) {
                binding.iclFood.groupOffsetFeeExemption.visibility = View.VISIBLE
                binding.iclFood.groupDeliveryFeeExemption.visibility =
                    if (detailVOEntity?.takeoutType in 0..1) View.VISIBLE else View.GONE
            } else {
                binding.iclFood.groupOffsetFeeExemption.visibility = View.GONE
            }

            // 判断是否显示了隐藏布局
            // 配送费减免未显示时，给其后的视图设置依赖视图 gone 时的顶部边距
            if (binding.iclFood.groupDeliveryFeeExemption.visibility != View.VISIBLE) {
                if (binding.iclFood.groupOffsetFeeExemption.visibility != View.VISIBLE) {
                    binding.iclFood.tvShippingServiceFee.run {
                        val layoutParamsTvDeliveryFeeExemption =
                            layoutParams as ConstraintLayout.LayoutParams
                        layoutParamsTvDeliveryFeeExemption.goneTopMargin =
                            dimension(R.dimen.dp_20).toInt()
                        // Assigning layoutParams back makes the view request a new layout, so the
                        // changed margin is applied.
                        layoutParams = layoutParamsTvDeliveryFeeExemption
                    }
                } else {
                    binding.iclFood.tvOffsetFeeExemption.run {
                        val layoutParamsTvOffsetFeeExemption =
                            layoutParams as ConstraintLayout.LayoutParams
                        layoutParamsTvOffsetFeeExemption.goneTopMargin =
                            dimension(R.dimen.dp_20).toInt()
                        layoutParams = layoutParamsTvOffsetFeeExemption
                    }
                }
            }
        }

        // Order types other than 0, 1 and 2 do nothing on tap.
        binding.widgetTopNavigation.setOnRightTextClickListener {
            when (orderType) {
                // 接单
                0 -> confirmOrder(value)
                // 出餐
                1 -> confirmDingOut(value)
                // 配送中
                2 -> confirmDelivery(value)
            }
        }

        // LAUNCHER_SOURCE_ORDER switches to the action layout through orderStatus. Any other
        // source hides the right-hand action and the print container and keeps the process
        // section.
        if (launcherSource == LAUNCHER_SOURCE_ORDER) {
            orderStatus(binding, value)
            binding.tvComplete
        } else {
            binding.widgetTopNavigation.hideRightTv()
            binding.clOrderProcess.visible()
            binding.conPrint.gone()
        }
    }

    // 根据订单状态显示不同的按钮样式
    @SuppressLint("SetTextI18n")
    private fun orderStatus(
        binding: OrderActivityParticularsThreeBinding,
        orderDetail: OrderDetail
    ) {
        // Type 1 picks between two titles by deliveryType. Type 2 gets an empty title when
        // deliveryType is 0. Every other type, 0 included, gets the R.string.querenjiedan title.
        val title =
            when (orderType) {
                1 -> { // 待出餐
                    if (orderDetail.deliveryType() == 0) string(R.string.chucan) else string(
                        R.string.shangjiachucan
                    )
                }
                2 -> { // 配送中
                    if (orderDetail.deliveryType() == 0) "" else string(R.string.querensongda)
                }
                else -> {
                    string(R.string.querenjiedan)
                }
            }
        // The lambda makes the right-hand view visible, even when the title is empty.
        binding.widgetTopNavigation.setRightText(title) {
            it.visible()
        }
        // 配送费 补最低消费 与折扣相关item全部隐藏
        binding.iclFood.run {
            // Runs after renderUI has set these groups, so in this mode it overrides the
            // unifiedCharge-based choices made there.
            groupDeliveryFeeExemption.gone()
            groupOffsetFeeExemption.gone()
            groupShippingServiceFee.gone()
            groupPayRate.gone()
            groupPlatformServiceFee.gone()
            groupUserPlatformServiceFee.gone()
            groupTvPlatformSubsidy.gone()
            groupEstimatedIncome.gone()

        }

        binding.widgetTopNavigation.setRightTextColor(color(R.color.ee1c22))
        binding.clOrderProcess.gone()
        binding.conPrint.visible()
        // Type 0 shows only the print container. Type 1 adds the delivery layout with meal number
        // and elapsed time. Type 2 shows the contact name instead, and hides order info, other
        // fees and the print container made visible just above.
        when (orderType) {
            0 -> {
                showPrintLayout(binding, orderDetail)
            }
            1 -> {
                showPrintLayout(binding, orderDetail)
                binding.deliveryLayout.root.visible()
                binding.deliveryLayout.userNameTv.gone()
                binding.deliveryLayout.mealNoTv.visible()
                binding.deliveryLayout.mealNoTv.text =
                    string(R.string.qucanhao) + "：" + orderDetail.takeMealNo
                binding.deliveryLayout.mealTimeTv.text = string(
                    R.string.elapsed_time,
                    TimerScheduler.calculateTimeDiff(orderDetail.orderTime)
                )
            }
            2 -> {
                binding.deliveryLayout.root.visible()
                binding.clOrderInfo.gone()
                binding.iclFood.otherLayout.gone()
                binding.conPrint.gone()
                binding.deliveryLayout.mealNoTv.gone()
                binding.deliveryLayout.userNameTv.visible()
                binding.deliveryLayout.userNameTv.text = orderDetail.userAddressVO?.contactUserName
                binding.deliveryLayout.mealTimeTv.text = string(
                    R.string.elapsed_time,
                    TimerScheduler.calculateTimeDiff(orderDetail.orderTime)
                )

                // Tapping the contact name opens a dialog for partnerPhone, and confirming it
                // leads to callPhone.
                binding.deliveryLayout.userNameTv.setOnClickListener {
                    CallPhoneDialogFragment(partnerPhone) {
                        callPhone(partnerPhone)
                    }.show(
                        requireSupportFragmentManager(),
                        CallPhoneDialogFragment::class.java.name
                    )
                }
            }
        }
    }

    private fun callPhone(number: String) {
        // needPermission is given the direct call and a way to request CALL_PHONE. When the
        // request is used, the launcher's callback places the call if permission is granted.
        needPermission(
            permission = CALL_PHONE,
            block = { PhoneUtils.call(number) },
            requestPermission = { callPermission.launch(it) }
        )
    }

    private fun showPrintLayout(
        binding: OrderActivityParticularsThreeBinding,
        orderDetail: OrderDetail
    ) {
        // orderDetail is not read, and the print container is simply shown.
        binding.conPrint.showOrHide(true)
    }

    private fun updateGoods(adapter: OrderGoodsPreviewAdapter) {
        // The adapter owns the fold state, and this only flips it.
        adapter.toggleUnfold()
    }

    // 确认接单
    private fun confirmOrder(orderDetail: OrderDetail) {
        // 接单，如果开通了多外卖配送，则弹出配送方式，默认最后一个是 商家配送
        viewModel().queryDeliveries { deliveries ->
            when (deliveries.size) {
                // 只有一种配送方式，直接接单
                1 -> viewModel().confirmAcceptTakeOutOrder(
                    orderId = orderDetail.id,
                    takeoutType = deliveries.firstOrNull(),
                    isPrint = if (IhkPrint.checkDevice()) 1 else 0
                ) {
                    // After a successful acceptance the alarm sound is stopped, whichever branch
                    // accepted the order.
                    ToastUtils.showShort(R.string.jiedanchenggong)
                    MediaPlayerHelper.stopAlarm()
                }
                // 用户开通二方配送，弹出选择框
                2 -> {
                    // With two delivery options the user's pick from the dialog is passed as
                    // takeoutType. In both branches isPrint is 1 only when IhkPrint.checkDevice()
                    // reports a device.
                    SingleChooseDialogFragment(
                        title = string(R.string.xuanzepeisongfangshi),
                        array = arrayOf(string(R.string.ihkpeisong), string(R.string.shangjiapeisong))
                    ) {
                        viewModel().confirmAcceptTakeOutOrder(
                            orderId = orderDetail.id,
                            takeoutType = it,
                            isPrint = if (IhkPrint.checkDevice()) 1 else 0
                        ) {
                            ToastUtils.showShort(R.string.jiedanchenggong)
                            MediaPlayerHelper.stopAlarm()
                        }
                    }.show(requireSupportFragmentManager(), SingleChooseDialogFragment::class.java.name)
                }
                else -> {
                    // No delivery option, or more than two, is reported through onHandle as a
                    // LocalException and nothing is accepted.
                    onHandle(LocalException(getString(R.string.weikaiqirenhepeisongfangshi)))
                }
            }
        }
    }

    // 出餐
    private fun confirmDingOut(orderDetail: OrderDetail) {
        // Uses the rendered order's id, not the orderId extra.
        viewModel().diningOut(orderId = orderDetail.id) {
            ToastUtils.showShort(R.string.chucanchenggong)
        }
    }

    // 送达
    private fun confirmDelivery(orderDetail: OrderDetail) {
        // Delivery is marked finished only after the user confirms the dialog.
        DialogUtils.confirmInformationDialog(
            requireSupportFragmentManager(),
            getString(R.string.tishi),
            getString(R.string.reached_your_destination),
            {
                viewModel().confirmTakeOutOrderDeliveryFinish(orderDetail.id) {
                    ToastUtils.showShort(R.string.order_delivered)
                }
            })
    }

    /**
     * Suspends the caller until an area is tapped, then resumes it with that area's id as a
     * string. Each choice resumes the continuation and dismisses the dialog.
     */
    private suspend fun billPrintInterceptorByBottomChoose(areas: List<PrintAreaRecord>): String {
        return suspendCancellableCoroutine { continuation ->
            val choices = areas.map {
                BottomListChooseDialogFragment.ChooseItem(it.childAreaName) { _, _ ->
                    continuation.resume(it.id.toString())
                    dismiss()
                }
            }.toMutableList()

            BottomListChooseDialogFragment(
                string(R.string.qingxuanzeshouyinquyu),
                choices
            ).onShow(requireSupportFragmentManager())
        }
    }

    /**
     * Compared with launcherSource in renderUI to pick the action layout.
     */
    companion object {
        // 从订单跳转进入
        const val LAUNCHER_SOURCE_ORDER = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered at construction once the activity is destroyed.
        callPermission.unregister()
    }
}
