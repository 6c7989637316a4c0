/*
 * Renders a column of goods menu types and keeps one of them highlighted, linking each row to a
 * flattened content list in which every type takes one slot followed by one slot per goods item.
 * submitList records where each type starts in that content list. A row click highlights the row
 * and passes its starting slot to block. setPosition does the reverse: it maps a content slot back
 * to a row and highlights that row.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.graphics.Typeface
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.belnevan.ihk.ihkbusiness.bean.GOODS_MENU_TYPE_ITEM_CALLBACK
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemShoppingCartGoodsTypeBinding
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class GoodsTypeAdapter(val block: (indexOf: Int) -> Unit) :
    CommonAdapter<GoodsMenuType, OrderItemShoppingCartGoodsTypeBinding>(GOODS_MENU_TYPE_ITEM_CALLBACK) {
    /**
     * Row currently highlighted; it starts at 0, so the first type is checked when the first list
     * arrives.
     */
    private var indexOf: Int = 0
    /**
     * offset[i] is the content-list slot where type i starts, rebuilt on every submitList.
     */
    private val offset = mutableListOf<Int>()
    /**
     * Title start paddings: the larger one leaves room for ivHide when that icon is shown.
     */
    private val dp23 by lazy {
        Utils.getApp().resources.getDimension(R.dimen.dp_23).toInt()
    }
    private val dp10 by lazy {
        Utils.getApp().resources.getDimension(R.dimen.dp_10).toInt()
    }

    /**
     * 切换选中的菜单项，并刷新原选中项和新选中项
     */
    private fun setIndexOf(indexOf: Int) {
        val last = this.indexOf
        // Re-selecting the current row does nothing, so no items are rewritten or redrawn.
        if (last == indexOf) return
        // Every item's flag is rewritten, so only the new row stays checked even if stale flags
        // were set.
        currentList.indices.forEach { index ->
            currentList[index].checkedStatus = index == indexOf
        }
        this.indexOf = indexOf
        notifyItemChanged(last) // 去掉原来点击的背景
        notifyItemChanged(indexOf) // 为新点击的显示背景
    }

    fun setPosition(position: Int) {
        // Only exact matches count: with offsets [0, 3], slot 3 selects row 1, but slots 1, 2 and
        // 4 leave the highlight unchanged.
        val index = offset.indexOf(position)
        if (index < 0) return
        setIndexOf(index)
    }

    override fun submitList(list: MutableList<GoodsMenuType>?) {
        // 标记当前选中的菜单项
        list?.getOrNull(indexOf)?.checkedStatus = true
        super.submitList(list)
        offset.clear()
        if (null == list) return
        // Example: types with 2 and 3 goods give offsets [0, 3]. Type 0 uses slot 0 plus slots 1–2
        // for its goods, and type 1 starts at 3.
        var offsetIn = 0
        list.forEach {
            offset.add(offsetIn)
            offsetIn++
            val goodsList = it.goodsList
            // A type with null or empty goods still takes its one header slot.
            if (goodsList.isNullOrEmpty()) return@forEach
            goodsList.forEach { content ->
                offsetIn++ // 每个内容占用 1 个偏移量
            }
        }
    }

    /**
     * 暴露实际定位偏移量，配合列表内容计算
     */
    fun exposeOffset(): List<Int> {
        return offset
    }

    override fun OrderItemShoppingCartGoodsTypeBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: GoodsMenuType?
    ) {
        val item = element ?: return
        // 客户端显示状态，0：显示，1：不显示
        ivHide.isVisible = item.isShow == 1
        ivHide.setOnClickListener {
            ToastUtils.showShort(R.string.not_visible_to_the_client)
        }
        val visible = item.isShow == 1
        val paddingStart = if (visible) dp23 else dp10
        tvTitle.setPaddingRelative(
            paddingStart,
            tvTitle.paddingTop,
            tvTitle.paddingEnd,
            tvTitle.paddingBottom
        )

        root.setOnClickListener {
            // position is the one captured at bind time; the row is highlighted first, then block
            // gets that row's starting slot in the content list.
            setIndexOf(position)
            block(offset[position])
        }
        tvTitle.text = item.typeName
        // The style follows checkedStatus, which setIndexOf and submitList keep up to date.
        if (item.checkedStatus) {
            tvTitle.setBackgroundResource(R.drawable.order_title_bar)
            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvTitle.setTextColor(ColorUtils.getColor(R.color.ffee1c22))
        } else {
            tvTitle.background = null
            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvTitle.setTextColor(ColorUtils.getColor(R.color.ff666666))
        }
    }

}
