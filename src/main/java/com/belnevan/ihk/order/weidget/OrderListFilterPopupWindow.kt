/*
 * Shows a full-screen filter popup in which the first entry of items acts as a reset button and
 * the remaining entries fill a single-choice list. The companion factory inflates the layout and
 * turns the selected index into a list position. The constructor then wires the list, the reset
 * button, the complete button and the backdrop so that each of them closes the popup. A pick
 * reports its index in items together with the item. The visibility callback receives true while
 * the popup is being built and false from the dismiss listener.
 */
package com.belnevan.ihk.order.weidget

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogFragmentOrderListFilterBinding
import com.belnevan.ihk.order.databinding.OrderItemOrderListFilterBinding
import com.belnevan.ihk.order.model.OrderFilterItem
import com.belnevan.ihk.order.model.ORDER_FILTER_ITEM_ITEM_CALLBACK
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.util.ArrayList

/**
 * The constructor is private, so callers go through the companion invoke. The top parameter falls
 * back to the dp_128 dimension.
 */
class OrderListFilterPopupWindow private constructor(
    ctx: Context,
    private val viewBinding: OrderDialogFragmentOrderListFilterBinding,
    private val items: ArrayList<OrderFilterItem>,
    private val select: Int,
    private val onClick: (Int, OrderFilterItem) -> Unit,
    private val onVisibilityChanged: (Boolean) -> Unit,
    top: Int = ctx.resources.getDimension(R.dimen.dp_128).toInt()
) : PopupWindow(MATCH_PARENT, MATCH_PARENT) {

    init {

        viewBinding.rvContent.apply {
            // Offsets the list from the top of the full-screen content by top, which leaves the
            // area above it as part of the tappable backdrop.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = top
            layoutParams = params
            layoutManager = LinearLayoutManager(ctx)
            // The first item is the "reset" entry, so list positions are shifted by one
            adapter = OrderListFilterAdapter(select) {
                dismiss()
                // Adding one maps a list position back into items. For example, tapping list
                // position 2 reports onClick(3, items[3]).
                onClick(it + 1, items[it + 1])
            }.apply {
                // subList(1, size) needs items to hold at least one element, and items[0] is read
                // for the reset entry.
                submitList(items.subList(1, items.size))
            }
        }
        viewBinding.tvComplete.setOnClickListener {
            dismiss()
        }
        viewBinding.tvReset.setOnClickListener {
            dismiss()
            // Reset always reports index 0 with the first item.
            onClick(0, items[0])
        }

        // The root matches the parent in both directions, so a tap anywhere outside the list rows
        // closes the popup.
        viewBinding.root.setOnClickListener {
            dismiss()
        }

        contentView = viewBinding.root
        setOnDismissListener {
            onVisibilityChanged(false)
        }
        // This fires during construction, before any show call, so the caller sees true as soon as
        // the popup object exists.
        onVisibilityChanged(true)
        animationStyle = R.style.core_popup_animation
        isOutsideTouchable = false
        // Making the popup focusable lets it take input focus away from the window underneath.
        isFocusable = true
        contentView.run {
            isFocusable = true
        }
    }

    companion object {
        /**
         * Subtracts one from select because the list omits items[0]. A select of 3 highlights list
         * position 2, which is items[3]. A select of 0 becomes -1, which matches no row, so
         * nothing is highlighted.
         */
        operator fun invoke(
            ctx: Context,
            select: Int,
            onClick: (Int, OrderFilterItem) -> Unit,
            onVisibilityChanged: (Boolean) -> Unit,
            items: ArrayList<OrderFilterItem>,
        ): OrderListFilterPopupWindow {
            return OrderListFilterPopupWindow(
                ctx = ctx,
                viewBinding = OrderDialogFragmentOrderListFilterBinding.inflate(
                    LayoutInflater.from(
                        ctx
                    ), null, false
                ),
                items = items,
                select = select - 1,
                onClick = onClick,
                onVisibilityChanged = onVisibilityChanged
            )
        }
    }

    internal class OrderListFilterAdapter(
        private val select: Int,
        private val onClick: (Int) -> Unit
    ) : CommonAdapter<OrderFilterItem, OrderItemOrderListFilterBinding>(
        ORDER_FILTER_ITEM_ITEM_CALLBACK
    ) {
        override fun OrderItemOrderListFilterBinding.onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            element: OrderFilterItem?
        ) {
            element ?: return
            // Highlights only the row whose bound position equals select, using red text, a tinted
            // background and a check icon. Every other row is reset to plain colours because rows
            // are recycled.
            if (select == position) {
                tv.setTextColor(ColorUtils.getColor(R.color.ffee1c22))
                root.backgroundTintList =
                    ColorStateList.valueOf(ColorUtils.getColor(R.color.fffff1f1))
                ivStatus.setImageResource(R.mipmap.ic_check)
            } else {
                tv.setTextColor(ColorUtils.getColor(R.color.ff333333))
                root.backgroundTintList =
                    ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
                ivStatus.setImageResource(R.color.transparent)
            }

            tv.text = element.name
            holder.itemView.setOnClickListener {
                // The listener passes the position captured at bind time.
                onClick(position)
            }
        }
    }
}
