/*
 * Shows an order's fee and discount breakdown on the order status screen and lets the user waive
 * store fees. initializeView reads the order detail once to fill the member coupon and member
 * discount rows. initializeEvent subscribes to several view-model streams, each of which sets one
 * row group's visibility and amount text, and wires taps on the tip views to view-model calls that
 * apply an exemption. A waived fee is drawn struck through in grey with its tip view dimmed and
 * disabled, and underline and cancelUnderline switch between the two looks.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.rmb2f
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentDiscountsBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.weidget.EditPayDiscountDialog
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonFragment
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

class DiscountsFragment :
    CommonFragment<OrderFragmentDiscountsBinding, OrderStatusViewModel>(true) {


    /**
     * Built on the first tap of the original total price, then kept for the life of this fragment
     * instance.
     */
    private val editPayDiscountDialog: EditPayDiscountDialog by lazy {
        EditPayDiscountDialog()
    }

    override suspend fun OrderFragmentDiscountsBinding.initializeView() {
        val binding = this

        Log.i("initializeView", "View初始化")

        // With no order detail, the member rows keep whatever state the layout gives them.
        val orderDetail = viewModel().queryOrderDetail() ?: return

        // Both amount texts are set even when their group is hidden; a null orderMemberBenefits
        // leaves the rows untouched.
        orderDetail.orderMemberBenefits?.let { orderMemberBenefit ->

            binding.memberCouponGroup.showOrHide(orderMemberBenefit.hasCoupon())
            binding.tvMemberCoupon.text =
                rmb2f(orderMemberBenefit.memberCouponAmount, true)

            binding.memberDiscountGroup.showOrHide(orderMemberBenefit.hasDiscount())
            binding.tvMemberDiscount.text =
                rmb2f(orderMemberBenefit.memberDiscountAmount, true)

        }
    }

    override suspend fun OrderFragmentDiscountsBinding.initializeEvent() {
        val binding = this


        Log.i("initializeEvent", "事件初始化")

        binding.layerOriginalTotalPrice.setOnClickListener {
            // The commodity total is recomputed at tap time rather than read from the label; a
            // null or zero total opens no dialog.
            val free = viewModel().query().consumptions.commodityConsumption().calculate()
            if (free != null && free > ZERO) {
                // The amount chosen in the dialog is passed to useStoreDiscountsExemption.
                editPayDiscountDialog.onShow(
                    requireSupportFragmentManager(),
                    free,
                ) { full ->
                    viewModel().useStoreDiscountsExemption(full)
                }
            }
        }


        observeNullable(viewModel().onCommodityConsumption()) {
            binding.tvOriginalTotalPrice.text = string(R.string.hkd_d, it.calculate().format())
        }

        observeNullable(viewModel().onStoreExemptions()) { stringDiscountsExemptionPair ->

            val coupon = stringDiscountsExemptionPair?.first
            val discounts = stringDiscountsExemptionPair?.second

            // Three cases: discounts present shows the current total from discounts.input() and
            // hides the shop exemption even if a coupon exists; only a coupon shows it as a
            // negative amount; neither hides both rows.
            if (null == discounts) {
                binding.groupCurrentTotalPrice.isVisible = false
                if (null == coupon) {
                    binding.groupShopExemption.isVisible = false
                } else {
                    binding.groupShopExemption.isVisible = true
                    binding.tvShopExemption.text = "-${string(R.string.hkd_d, coupon.calculate().format())}"
                }
            } else {
                binding.groupCurrentTotalPrice.isVisible = true
                binding.groupShopExemption.isVisible = false

                binding.tvCurrentTotalPrice.text =
                    string(R.string.hkd_d, discounts.input().format())

            }

        }

        observeNullable(viewModel().onPackingFeeExemption()) {
            val exemption = it.first
            val consumption = it.second

            // The row shows when either the exemption or the consumption is present, so a fee with
            // no exemption is still listed.
            binding.groupPackingFeeExemption.isVisible = !(null == exemption && null == consumption)

            if (binding.groupPackingFeeExemption.isVisible) {
                // A missing consumption is shown as zero.
                val free = consumption?.calculate() ?: ZERO
                binding.tvPackingFeeExemption.text = free.rmb()
            }
            // No exemption leaves the fee in normal style with its tip enabled; an exemption
            // strikes the fee out and disables the tip.
            if (null == exemption) {
                cancelUnderline(binding.tvPackingFeeExemption, binding.tvPackingFeeExemptionTips)
            } else {
                underline(binding.tvPackingFeeExemption, binding.tvPackingFeeExemptionTips)
            }
        }


        observeNullable(viewModel().onProportionalFeeExemption()) {

            val exemption = it.first
            val consumption = it.second

            // Same visibility and styling rules as the packing fee row.
            binding.groupProportionalFeeExemption.isVisible = !(null == exemption && null == consumption)

            if (binding.groupProportionalFeeExemption.isVisible) {
                val free = consumption?.calculate() ?: ZERO
                binding.tvProportionalFeeExemption.text = free.rmb()
            }
            if (null == exemption) {
                cancelUnderline(binding.tvProportionalFeeExemption, binding.tvProportionalFeeExemptionTips)
            } else {
                underline(binding.tvProportionalFeeExemption, binding.tvProportionalFeeExemptionTips)
            }
        }

        observeNullable(viewModel().onTeaReceivingFeeExemption()) {

            val exemption = it.first
            val consumption = it.second

            // Beyond the packing-fee rule, the tea row also needs an order detail whose
            // isTeaOpen() is true; a null detail hides the row.
            val tea = !(null == exemption && null == consumption) && viewModel().queryOrderDetail()?.isTeaOpen() == true

            binding.groupTeaReceivingFeeExemption.isVisible = tea

            if (binding.groupTeaReceivingFeeExemption.isVisible) {
                val free = consumption?.calculate() ?: ZERO
                binding.tvTeaReceivingFeeExemption.text = free.rmb()
            }
            // Styling is applied even when the row is hidden, so it is already correct if the row
            // later appears.
            if (null == exemption) {
                cancelUnderline(
                    binding.tvTeaReceivingFeeExemption,
                    binding.tvTeaReceivingFeeExemptionTips
                )
            } else {
                underline(binding.tvTeaReceivingFeeExemption, binding.tvTeaReceivingFeeExemptionTips)
            }
        }

        observeNullable(viewModel().onCouponExemption()) {
            // Only a positive coupon amount shows the row; null, zero or negative hides it.
            binding.groupDiscountExemption.isVisible =
                (it != null && it.calculate() > BigDecimal.ZERO)

            if (binding.groupDiscountExemption.isVisible && it != null) {
                binding.tvDiscountExemption.text = "-${string(R.string.hkd_d, it.calculate().format())}"
            }

        }

        observeNullable(viewModel().onUserPlatformFeeConsumption()) {
            // A null value leaves the previous text in place.
            if (it != null) {
                binding.tvUserPlatformExemption.text = it.calculate().rmb()
            }
        }




        binding.tvPackingFeeExemptionTips.singleClick {
            viewModel().usePackingFeeExemption()
        }

        binding.tvProportionalFeeExemptionTips.singleClick {
            viewModel().useProportionalFeeExemption()
        }
        binding.tvTeaReceivingFeeExemptionTips.singleClick {
            viewModel().useTeaReceivingFeeExemption()
        }
        // Int values posted under the key "edit_person_count" are forwarded to teaFeeExemption.
        lifecycleObserver<Int>("edit_person_count") {
            viewModel().teaFeeExemption(it)
        }
    }

    override suspend fun OrderStatusViewModel.initializeData() {

        Log.i("initializeData", "数据初始化")
    }


    fun underline(tv: TextView, iv: View) {
        // Assigning the flags replaces every paint flag, so the strike-through is set together
        // with anti-aliasing.
        tv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        tv.setTextColor(color(R.color.ff777777))
        iv.alpha = 0.4f
        // Disabling the tip view goes with the struck-through fee, marking the waiver as already
        // applied.
        iv.isEnabled = false
    }

    fun cancelUnderline(tv: TextView, iv: View) {
        // Setting the flags to 0 clears the strike-through and the anti-alias flag together.
        tv.paint.flags = 0
        tv.setTextColor(color(R.color.ff333333))
        iv.alpha = 1f
        iv.isEnabled = true
    }


    companion object {
        const val FEE_EXEMPTION = "fee_exemption"
    }
}
