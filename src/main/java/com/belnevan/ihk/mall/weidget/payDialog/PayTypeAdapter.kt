/*
 * Binds pay way rows for the pay dialog. Each row shows its icon, a selected or plain dot chosen
 * by the caller's checkStatus, and a label. The Balance row is special: when the amount exceeds
 * the available balance, it shows an insufficient-balance text in grey and ignores taps. Otherwise
 * it shows the available balance. A tap reports the row's code to the listener and then rebinds
 * every row, so the dots follow the caller's new selection. touchAmount must be called before any
 * row is bound.
 */
package com.belnevan.ihk.mall.weidget.payDialog

import android.widget.ImageView
import com.belvazo.merchant.common.ext.Balance
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallLayoutItemPayBinding
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.math.BigDecimal

class PayTypeAdapter(
    private val checkStatus: (PayType) -> Boolean,
) : CommonAdapter<PayType, MallLayoutItemPayBinding>(PAY_TYPE_ITEM_CALLBACK) {
    override fun MallLayoutItemPayBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: PayType?,
    ) {
        // A null element leaves the row unbound.
        @Suppress("NAME_SHADOWING")
        val element = element ?: return
        iv.setImageDrawable(drawable(element.mipmapId))
        ivStatus.renderStatus(element)

        if (element.type == Balance.code) {
            // compareTo ignores scale, so 50.0 and 50.00 are treated as equal. For example, amount
            // 50 with balance 50 gives 0, so the available text is shown.
            if (amount.compareTo(availableBalance) <= 0) {
                tv.text = string(R.string.yu_e_keyongjine_s_hkd, availableBalance)
            } else {
                tv.text = string(R.string.yuebuzu)
            }
        } else {
            tv.text = string(element.stringId)
        }

        val color = if (element.type == Balance.code) {
            if (amount.compareTo(availableBalance) > 0) {
                R.color.ff999999
            } else {
                R.color.ff333333
            }
        } else {
            R.color.ff333333
        }
        tv.setTextColor(color(color))

        root.setOnClickListener {
            if (element.type == Balance.code) {
                if (amount.compareTo(availableBalance) > 0) {
                    return@setOnClickListener
                }
            }

            onItemClickListener?.invoke(element.type)

            // The selection is stored by the caller rather than here, so a full rebind is what
            // redraws both the old and the new dot.
            notifyDataSetChanged()
        }
    }

    private fun ImageView.renderStatus(element: PayType) {
        val mipmap = if (checkStatus(element)) R.mipmap.ic_red_circle_point
        else R.mipmap.ic_nor_circle_point
        setImageResource(mipmap)
    }


    private var onItemClickListener: ((type: Int) -> Unit)? = null

    fun setOnItemClickListener(function: (type: Int) -> Unit) {
        onItemClickListener = function
    }

    /**
     * These stay uninitialized until touchAmount is called. Binding a row before then throws.
     */
    private lateinit var amount: BigDecimal
    private lateinit var availableBalance: BigDecimal

    fun touchAmount(amounts: Pair<BigDecimal, BigDecimal>) {
        this.amount = amounts.first
        this.availableBalance = amounts.second
    }
}
