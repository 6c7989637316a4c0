/*
 * Shows an order's service-charge and discount breakdown: member benefits, store discount,
 * packing, proportional and tea fees, coupon and rounding exemptions and the user platform fee,
 * plus take-meal time and customer editing. initializeView fills fixed values once from the view
 * model's order detail. initializeEvent binds click handlers by the "order_way" extra and
 * subscribes to view-model streams, so each row group shows or hides as its exemption changes.
 * Choosing a take-meal time hands two suspending interceptors, wrapping a time picker and a
 * confirm dialog, to editTakeMealTime. Keyed observers redo member, store and proportional figures
 * and the tea-fee calculation.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.rmb2f
import com.belvazo.merchant.common.model.member.Member
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.calculate.Exemption
import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.hourAndMinute.CommonHourAndMinuteDialog
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentServiceChargeBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.status.PreviewStatusFragment
import com.belnevan.mercer.authenticator.bean.DiscountModel
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.AppOptionUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ServiceChargeFragment : CommonFragment<OrderFragmentServiceChargeBinding, OrderStatusViewModel>(true) {

    /**
     * Read from the "order_way" extra with default 0; only values 1 and 3 enable the take-time and
     * customer click handlers.
     */
    private val way by intExtra("order_way", 0)

    /**
     * Suspends until the picker yields a time the view model accepts; stop is passed straight to
     * checkTakeMealTimeEfficient, and its non-null result is what this returns.
     */
    private suspend fun interceptBySelectTime(stop: Long): Long = suspendCancellableCoroutine { result ->
        val date = Date()
        // earliest selectable time: 15 minutes from now
        date.time += 900000L
        // The picker opens at the current time plus 15 minutes, e.g. 12:50 when it is 12:35.
        timePickerDialog.onShow(date.hours to date.minutes) { dialog, hour, minute, third ->
           try {
               val checked = viewModel().checkTakeMealTimeEfficient(
                   Triple(hour, minute, third),
                   stop
               )
               // A null check result leaves the dialog open and the coroutine suspended, so the
               // user can pick again.
               if (checked != null) {
                   dialog.dismiss()
                   result.resume(checked)
               }
           }catch (e:Exception)
           {
               e.printStackTrace()
               dialog.dismiss()
               result.cancel()
           }
        }
    }

    /**
     * Resumes false when the user goes on (right button) and true when they cancel (left button).
     */
    private suspend fun interceptByConfirmTime(): Boolean = suspendCancellableCoroutine { result ->
        confirmTimeDialog.onShow(requireSupportFragmentManager(),
            rightAction = {
                dismiss()
                try {
                    // Resuming an already resumed continuation throws, so a repeated tap is caught
                    // here instead of crashing.
                    result.resume(false)
                }catch (e:Exception)
                {
                    e.printStackTrace()
                }
            }, leftAction = {
                dismiss()
                try {
                    // Guarded for the same reason as the right button's branch.
                    result.resume(true)
                }catch (e:Exception)
                {
                    e.printStackTrace()
                }
            })
    }


    /**
     * Lazy, so requireContext is only called once the fragment is attached; the same picker is
     * reused for every selection.
     */
    private val timePickerDialog by lazy {
        CommonHourAndMinuteDialog(requireContext())
    }

    /**
     * Shown by interceptByConfirmTime; one instance is reused across selections.
     */
    private val confirmTimeDialog by lazy {
        ConfirmInformationDialogFragment(
            content = getString(R.string.linjinshangjiaguandianshijian),
            title = string(R.string.tishi)
        )
    }

    /**
     * 客户
     */
    private val editCustomerDialog by lazy{
        // Input is limited to 20 characters on one line; on confirm the text is written to the
        // view model's user customer field, shown in tvCustomer and the keyboard is hidden.
        CommonEditDialogFragment.newInstance(
            StringUtils.getString(R.string.gukexinxi),
            StringUtils.getString(R.string.qingtianjiagukexinxi),
            config = { with(it) {
                filters =
                    arrayOf(inputLengthLimit(20))
                maxLines = 1
                setSingleLine()
            } },
            block = { dialog, content ->
                dialog.dismiss()
                viewModel().editUser {
                    customer = content
                }
                renderCustomer(content)
                KeyboardUtils.hideSoftInput(requireActivity())
            })
    }



    /**
     * Reads the order detail once without observing it, so later changes reach the screen only
     * through the streams in initializeEvent.
     */
    override suspend fun OrderFragmentServiceChargeBinding.initializeView() {
        val orderDetail = viewModel().queryOrderDetail()
        // Order types 1 and 3 get a default take-food time.
        if(orderDetail?.orderType ==1 || orderDetail?.orderType == 3)
        {
            initTakeFoodTime(this,orderDetail)
        }
        if(orderDetail?.isMember()== true) {
            memberGroup.visible()
            val orderMemberBenefits = orderDetail.orderMemberBenefits
            memberDiscountGroup.showOrHide(orderMemberBenefits?.memberDiscountAmount != null)
            memberCouponGroup.showOrHide(orderMemberBenefits?.memberCouponAmount != null)
            // The discount ratio is multiplied by ten and rounded half-up to one decimal, e.g.
            // 0.85 becomes 8.5 for the mark string.
            memberDiscountTitleTv.text =string(R.string.order_member_discount_mark,orderMemberBenefits?.memberDiscount?.let{
                    it.multiply(BigDecimal.TEN).halfUp(1)})
            memberDiscountTv.text = rmb2f(orderMemberBenefits?.memberDiscountAmount, true)
            memberCouponTv.text = rmb2f(orderMemberBenefits?.memberCouponAmount, true)
            memberTv.text = orderDetail.memberName()
        }
        // In preview this overrides the member rows: visibility and title come from the
        // member_discount extra, while the amount comes from the order's memberDiscount.
        if(showMemberDiscountCondition(orderDetail))
        {
            memberDiscountGroup.showOrHide(memberDiscount > BigDecimal.ZERO)
            memberDiscountTitleTv.text =string(R.string.order_member_discount_mark,memberDiscount.multiply(BigDecimal.TEN).halfUp(1))
            memberDiscountTv.text = rmb2f(orderDetail?.memberDiscount, true)
        }
        // Statuses 1, 3 and 5 show the original goods total.
        if(orderDetail?.orderStatus in listOf(1, 3, 5))
        {
            goodsOriginPriceGroup.visible()
            goodsOriginPriceTv.text = orderDetail?.primeval?.totalAmount.rmb()
        }
        // The current price row needs status 3 and a positive added discount; a null added
        // discount counts as zero.
        if(orderDetail?.orderStatus == 3
            && (orderDetail.addDiscountAmount ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
            goodsCurrentPriceGroup.visible()
            goodsCurrentPriceTv.text = orderDetail?.primeval?.nowAmount.rmb()
        }
    }

    /**
     * True only when hosted in a PreviewStatusFragment and either the store uses future pay or the
     * order type is 1.
     */
    private fun showMemberDiscountCondition(orderInfo: OrderInfo?): Boolean {
        return parentFragment is PreviewStatusFragment &&
                (futurePay() || orderInfo?.orderType == 1)
    }

    fun futurePay() = store.futurePay()

    /**
     * A missing or blank member_discount extra gives zero; any other text is parsed by the
     * BigDecimal constructor, which throws on non-numeric input.
     */
    private val memberDiscount by lazy {
        BigDecimal(if (strExtra("member_discount").isNullOrBlank()){
            "0"
        }else strExtra("member_discount"))
    }

    /**
     * 折扣
     */
    fun discount(): DiscountModel? = store.discount()

    override suspend fun OrderFragmentServiceChargeBinding.initializeEvent() {

        if(way == 1 || way == 3)
        {
            tvSetTakeTime.setOnClickListener {onSelectTakeMealsTime(it)    }
            ivSetTakeTimeNext.setOnClickListener {onSelectTakeMealsTime(it) }
            tvCustomer.setOnClickListener {editCustomer(it)}
            ivCustomerNext.setOnClickListener {editCustomer(it)}
        }

        // The stream emits a pair; the second exemption is preferred and the first is the
        // fallback.
        observeNullable(viewModel().onStoreExemptions()) {
            val exemption = it?.second ?: it?.first
            if (exemption != null && exemption.calculate() != BigDecimal("0.00")) {
                groupStoreDiscount.visibility = View.VISIBLE
                tvStoreDiscount.text = "-${exemption.calculate().rmb()}"
                // Order types 1 and 3 use the discount title; all other types use the reduction
                // title.
                when (viewModel().query().orderType) {
                    1, 3 -> {
                        // When the second exemption exists the title carries no ratio; otherwise
                        // the first's ratio, if any, is appended through the _s_zhe format.
                        if (it?.second != null) {
                            tvStoreDiscountTitle.text = string(R.string.dianpuzhekou)
                        } else {
                            if (it?.first?.ratio() != null) {
                                tvStoreDiscountTitle.text =
                                    "${string(R.string.dianpuzhekou)}${it.first?.ratio()?.let {
                                        string(
                                            R.string._s_zhe,
                                            it
                                        )
                                    } ?: ""}"
                            } else {
                                tvStoreDiscountTitle.text = string(R.string.dianpuzhekou)
                            }
                        }
                    }
                    else -> tvStoreDiscountTitle.text = string(R.string.dianpujianmian)
                }
            } else {
                groupStoreDiscount.visibility = View.GONE
            }
        }

        // The row shows if either side is non-null; the amount comes from the second, and a
        // non-null first strikes the amount through.
        observeNullable(viewModel().onPackingFeeExemption()) {
            groupPackingFee.visibility =
                    if (it.first == null && it.second == null) View.GONE else View.VISIBLE
            if (groupPackingFee.visibility == View.VISIBLE) {
                tvPackingFee.text = it.second?.calculate().rmb()
                underline(tvPackingFee, it.first)
            }
        }

        // With a second exemption the title carries its proportion followed by a percent sign;
        // otherwise the plain fee title is used.
        observeNullable(viewModel().onProportionalFeeExemption()) {
            groupProportionalFee.visibility =
                    if (it.first == null && it.second == null) View.GONE else View.VISIBLE
            if (groupProportionalFee.visibility == View.VISIBLE) {
                tvProportionalFee.text = it.second?.calculate().rmb()
                if (it.second != null) {
                    tvProportionalFeeTitle.text =
                        "${string(R.string.fuwufei_percent, it.second?.proportion())}%"
                } else {
                    tvProportionalFeeTitle.text = string(R.string.fuwufei)
                }
                underline(tvProportionalFee, it.first)
            }
        }

        // Also hidden whenever the store's tea option is off, even if an exemption exists.
        observeNullable(viewModel().onTeaReceivingFeeExemption()) {
            groupTeaReceivingFee.visibility =
                if ((it.first == null && it.second == null) || !store.teaOpen() ) View.GONE else View.VISIBLE
            if (groupTeaReceivingFee.visibility == View.VISIBLE) {
                tvTeaReceivingFee.text = it.second?.calculate().rmb()
                if (it.second != null) {
                    // The title appends the per-person amount from the second exemption's apiece
                    // value.
                    tvTeaReceivingFeeTitle.text =
                        "${string(R.string.chaweifei)} ${string(
                            R.string.hkd_s_ren,
                            it.second?.apiece()
                        )}"
                } else {
                    tvTeaReceivingFeeTitle.text = string(R.string.chaweifei)
                }
                underline(tvTeaReceivingFee, it.first)
            }
        }


        // A null coupon exemption hides the row; otherwise the amount is shown with a leading
        // minus.
        observeNullable(viewModel().onCouponExemption()) {
            groupDiscount.visibility = if (it == null) View.GONE else View.VISIBLE
            if (groupDiscount.visibility == View.VISIBLE) {
                tvDiscount.text = "-${it?.calculate().rmb()}"
            }
        }

        // Same rule as the coupon row, for the rounding exemption.
        observeNullable(viewModel().onNoMantissaExemption()) {
            groupBalance.visibility = if (it == null) View.GONE else View.VISIBLE
            if (groupBalance.visibility == View.VISIBLE) {
                tvBalance.text = "-${it?.calculate().rmb()}"
            }
        }

        // Both the take-time and customer rows show only for order type 1 in status -2.
        observeNullable(viewModel().queryAsFlow()) {
            groupSetTakeTime.visibility =
                if (it.orderType == 1 && it.orderStatus == -2) View.VISIBLE else View.GONE
            groupCustomer.visibility =
                if (it.orderType == 1 && it.orderStatus == -2) View.VISIBLE else View.GONE
        }

        // Null emissions leave the previous fee text unchanged.
        observeNullable(viewModel().onUserPlatformFeeConsumption()){
            it?.let {
                tvUserPlatformFee.text = it.calculate().rmb()
            }
        }


        // Only when the store uses future pay or way is 1: store discount is recomputed from the
        // goods total, member discount and proportional fee are refreshed from the current order,
        // and the title uses the received member's discount times ten.
        lifecycleObserver<Member>("refresh_bottom_navigation_price"){
            if (futurePay() || way == 1) {
                val orderInfo = viewModel().queryOrderDetail()
                if (orderInfo != null) {
                    val goodsTotalPrice = orderInfo.calOrderInfoGoodsTotalPrice()
                    tvStoreDiscount.text = rmb2f(orderInfo.calTakeAwayStoreDiscount(goodsTotalPrice),true)
                    memberDiscountGroup.showOrHide(orderInfo.memberDiscount > BigDecimal.ZERO)
                    memberDiscountTv.text = rmb2f(orderInfo.memberDiscount, true)
                    memberDiscountTitleTv.text = string(R.string.order_member_discount_mark,it.memberDiscount()?.let {
                            it.multiply(BigDecimal.TEN).halfUp(1)})
                    tvProportionalFee.text =
                        (orderInfo.consumptions.proportionalConsumption()?.calculate()).rmb()
                }
            }
        }
        // The new person count is passed to the view model's tea-fee calculation.
        lifecycleObserver<Int>("edit_person_count"){
            viewModel().teaFeeExemption(it)
        }
    }

    /**
     * The label always shows the default time; the order is only written in the case below.
     */
    private fun initTakeFoodTime(binding: OrderFragmentServiceChargeBinding,
                                 orderInfo: OrderInfo?) {
        val now: Calendar = Calendar.getInstance()
        now.time = Date()
        // default take-food time: 14 minutes from now
        now.add(Calendar.MILLISECOND, 840000)
        binding.tvSetTakeTime.text = HH_MM_1.format(now.time)
        // Only an unsubmitted order (status -2) without a take-food time gets the default; it is
        // written to the object returned by a fresh queryOrderDetail call.
        if(orderInfo?.orderStatus == -2 && orderInfo.takeFoodTime == null)
        {
            val info = viewModel().queryOrderDetail()
            if (info != null) {
                info.takeFoodTime = now.time.time
            }
        }
    }

    /**
     * Rapid repeated taps are dropped; the dialog is prefilled with the current customer or an
     * empty string.
     */
    private fun editCustomer(v: View) {
        if (AppOptionUtils.isFastClick()){
            return
        }
        val customer = viewModel().queryOrderDetailLiveData().value?.users?.customer?:""
        editCustomerDialog.onShow(requireSupportFragmentManager(), customer)
    }

    private fun renderCustomer(customer:String)
    {
        viewBinding().tvCustomer.text = customer
    }


    /**
     * Runs in the lifecycle scope, so leaving the screen cancels a pending selection; the callback
     * formats the chosen time into the label.
     */
    private  fun onSelectTakeMealsTime(v: View) {
          requireLifecycleScope().launch {
              viewModel()
                  .editTakeMealTime(::interceptBySelectTime,::interceptByConfirmTime,) {
                      viewBinding().tvSetTakeTime.text = HH_MM_1.format(it)
                  }
          }
    }

    override suspend fun OrderStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    /**
     * Despite the name, true sets strike-through plus anti-alias; false sets the flags to 0, which
     * also clears anti-aliasing.
     */
    private fun underline(textView: TextView, v: Boolean) {
        textView.paint.flags = if (v) Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG else 0
    }

    /**
     * A non-null exemption means the amount is struck through.
     */
    private fun underline(textView: TextView, v: Exemption?) {
        underline(textView, v != null)
    }


}
