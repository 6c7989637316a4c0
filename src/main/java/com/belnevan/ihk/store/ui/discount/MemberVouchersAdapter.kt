/*
 * Binds each Coupon to a row showing its title, validity, minimum price and rules, plus either an
 * amount or a discount text. Type 0 shows couponPrice as an amount, and any other type shows
 * couponPrice divided by ten. In select mode a status icon toggles the item's checkedStatus in
 * place, so the owner reads selections from the adapter's data.
 */
package com.belnevan.ihk.store.ui.discount

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemDiscountMemberBinding
import com.belnevan.ihk.store.model.Coupon
import java.math.BigDecimal

class MemberVouchersAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.store_item_discount_member) {
    /**
     * Starts in select mode. Both setters rebind every row so the icons show or hide.
     */
    private var isSelectMode = true

    fun updateSelectMode(isSelectMode: Boolean) {
        this.isSelectMode = isSelectMode
        notifyDataSetChanged()
    }

    fun toggleSelectMode() {
        isSelectMode = !isSelectMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        val binding = StoreItemDiscountMemberBinding.bind(holder.itemView)

        binding.tvTitle.text = item.title
        binding.tvType.text = StringUtils.getString(R.string.shiyongpinglei_quanpinglei)
        binding.tvCloseTime.text = StringUtils.getString(R.string.format_member_vouchers_time, item.validity)
        binding.tvThreshold.text = StringUtils.getString(R.string.man__keshiyong, item.useminPrice.toString())
        binding.tvDesc.text = item.ruleExplain

        // Type 0 uses the amount views, and every other value falls to the discount branch.
        if (item.type == 0) {
            // 满减
            binding.tvContnet.isInvisible = true
            binding.tvContnet2.isVisible = true
            binding.tvContnetUnit.isVisible = true
            binding.tvContnet2.text = item.couponPrice.toString()
        } else {
            // 折扣
            binding.tvContnet.isVisible = true
            binding.tvContnetUnit.isInvisible = true
            binding.tvContnet2.isInvisible = true

            // The discount is couponPrice divided by ten exactly, without rounding. For example,
            // 85.0 gives 8.5 and shows "8.5", while 80.0 gives
            // 8.0 and shows "8".
            val discount = item.couponPrice.divide(BigDecimal.TEN)
            // Show a whole discount without the fractional part
            val discountStr = if (BigDecimal(discount.toInt().toFloat().toString()) == BigDecimal(discount.toFloat().toString())) {
                discount.toInt().toString()
            } else {
                discount.toFloat().toString()
            }

            binding.tvContnet.text = StringUtils.getString(R.string.zhekou_s, discountStr)
        }

        // The icon always reflects checkedStatus, even when it is hidden.
        binding.ivStatus.setImageResource(if (item.checkedStatus) R.mipmap.ic_selected2 else R.mipmap.ic_unselected2)
        if (isSelectMode) {
            binding.ivStatus.isVisible = true
            binding.ivStatus.setOnClickListener {
                item.toggleCheckStatus()
                // The position is read at click time, so it stays correct after rows move.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        } else {
            binding.ivStatus.isVisible = false
            // The listener is cleared so a recycled view cannot toggle items outside select mode.
            binding.ivStatus.setOnClickListener(null)
        }
    }
}
