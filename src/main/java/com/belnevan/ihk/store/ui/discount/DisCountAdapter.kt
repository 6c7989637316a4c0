/*
 * Binds each Coupon to a list row: title, scope, expiry date, spending threshold, rule text, face
 * value and a status label worked out from the current time against the coupon's activity and
 * validity days. Type 0 shows the price as an amount with a unit, and any other type shows it
 * divided by ten in a discount string. Everything beyond display goes through the constructor
 * lambdas. onClick handles row taps, and in editing mode filter, msg, select and checkSelected
 * drive the selection icon. isEditing is read only during binding, so switching edit mode shows up
 * only when rows are bound again.
 */
package com.belnevan.ihk.store.ui.discount

import android.view.View
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemDiscountBinding
import com.belnevan.ihk.store.model.Coupon
import com.belnevan.ihk.store.model.COUPON_ITEM_CALLBACK
import com.belnevan.mercer.core.tool.YYYY_MM_DD_5
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

import java.math.BigDecimal

internal class DisCountAdapter(
    private val onClick: (Coupon) -> Unit,
    private val isEditing: () -> Boolean,
    private val select: (Coupon) -> Unit,
    private val checkSelected: (Coupon) -> Boolean,
    private val filter: (Coupon) -> Boolean,
    private val msg: (Coupon) -> Unit,
) : CommonAdapter<Coupon, StoreItemDiscountBinding>(COUPON_ITEM_CALLBACK) {
    override fun StoreItemDiscountBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: Coupon?
    ) {


        // A null element returns before any view is touched, so a reused row keeps whatever it
        // showed before.
        element ?: return

        // The listener is set again on every bind so that it captures this row's current element
        // and not one from an earlier binding.
        content.setOnClickListener {
            onClick.invoke(element)
        }

        tvTitle.text = element.title

        tvType.text = string(R.string.shiyongpinglei_quanpinglei)


        // The shown deadline is validEndDay, the same moment from which the status below counts
        // the coupon as expired.
        tvCloseTime.text =
            string(R.string.qingyu__qianshiyong, YYYY_MM_DD_5.format(element.validEndDay))
        tvThreshold.text = string(R.string.man__keshiyong, "${element.useminPrice}")
        tvDesc.text = element.ruleExplain

        // Type 0 puts the raw couponPrice next to the unit view, and every other type hides both
        // of those and shows a discount string in tvContnet instead.
        when (element.type) {
            0 -> {
                tvContnet.visibility = View.INVISIBLE
                tvContnet2.visibility = View.VISIBLE
                tvContnetUnit.visibility = View.VISIBLE
                tvContnet2.text = element.couponPrice.toString()
            }

            else -> {
                tvContnet.visibility = View.VISIBLE
                tvContnetUnit.visibility = View.INVISIBLE
                tvContnet2.visibility = View.INVISIBLE
                // Dividing by ten is always exact, so a whole-number 85 gives 8.5, as does 85.0.
                val div = element.couponPrice.divide(BigDecimal.TEN)

                // Whole values drop the decimal. For a couponPrice of 80, div is 8, both sides
                // read "8.0" and the text is "8". For 85, div is 8.5, the left side reads "8.0"
                // and the right "8.5", so the text is "8.5".
                val str = if (BigDecimal(div.toInt().toFloat().toString()) == BigDecimal(
                        div.toFloat().toString()
                    )
                ) {
                    div.toInt().toString()
                } else {
                    div.toFloat().toString()
                }

                tvContnet.text = string(R.string.zhekou_s, str)
            }
        }



        /**
         * 优惠券状态：未发放、已发放、已生效、已过期
         */
        when (System.currentTimeMillis()) {
            in Long.MIN_VALUE.until(element.activityBeginDay) -> 0
            in element.activityBeginDay.until(element.validBeginDay) -> 1
            in element.validBeginDay.until(element.validEndDay) -> 2
            else -> 3
        }.let {
            // The index comes from the current time: before activityBeginDay is 0, up to
            // validBeginDay is 1, from validBeginDay up to validEndDay is 2. Anything from
            // validEndDay on falls to 3.
            when (it) {
                0 -> tvStatus.text =
                    root.resources.getString(R.string.kuohao_weifafang)

                1 -> tvStatus.text =
                    root.resources.getString(R.string.kuohao_yifafang)

                2 -> tvStatus.text =
                    root.resources.getString(R.string.kuohao_yishengxiao)

                else -> tvStatus.text =
                    root.resources.getString(R.string.kuohao_yiguoqi)
            }
        }

        /**
         * couponesStartUp 为 1 时显示已停用
         */
        if (element.couponesStartUp == 1) {
            // This overrides whichever time-based label was just set, whatever the dates are.
            tvStatus.text = root.resources.getString(R.string.discontinued)
        }

        // The icon is refreshed on every bind, even when it is about to be hidden, so it is
        // correct as soon as editing mode shows it.
        updateIvStatus(this, element)
        if (isEditing.invoke()) {
            ivStatus.visibility = View.VISIBLE

            ivStatus.setOnClickListener {
                // A coupon that fails filter only triggers msg, and neither select runs nor the
                // icon changes.
                if (filter.invoke(element).not()) {
                    msg.invoke(element)
                    return@setOnClickListener
                }
                select.invoke(element)
                // checkSelected is queried again after select, so this row's icon shows the new
                // state without rebinding the list.
                updateIvStatus(this, element)
            }

        } else {
            ivStatus.visibility = View.GONE
            // Clearing the listener stops a reused row from still selecting a coupon after editing
            // mode has ended.
            ivStatus.setOnClickListener(null)
        }

    }

    /**
     * The image comes entirely from checkSelected, so the selection state itself is held outside
     * the adapter.
     */
    private fun updateIvStatus(binding: StoreItemDiscountBinding, item: Coupon) {
        if (checkSelected.invoke(item)) {
            binding.ivStatus.setImageResource(R.mipmap.ic_selected2)
        } else {
            binding.ivStatus.setImageResource(R.mipmap.ic_unselected2)
        }
    }
}
