/*
 * Lists a combo's option groups, one row per GoodsType with its name and a selection-range label.
 * Each row nests a FlowSpecAdapter that lays the group's goods out as wrapping chips. A chip's
 * delete is passed on unchanged through deleteSpec with the goods and its position in the chip
 * list.
 */
package com.belnevan.ihk.goods.ui.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.goods.R

class ComboGoodsSpecAdapter(
    list: MutableList<GoodsType>,
    private val deleteSpec: (Goods, Int) -> Unit
) : BaseQuickAdapter<GoodsType, BaseViewHolder>(
    R.layout.goods_item_goods_spec,
    list
) {
    override fun convert(holder: BaseViewHolder, item: GoodsType) {
        val maxSelectTv = holder.getView<AppCompatTextView>(R.id.maximum_options_tv)

        val specSelectAdapter: RecyclerView = holder.getView(R.id.spec_recycler_view)

        // A new layout manager and chip adapter are set on every bind, so a reused row never keeps
        // the previous group's chips. A null goodsList binds an empty list.
        specSelectAdapter.layoutManager = getFlexboxLayoutManager(context)
        specSelectAdapter.adapter = FlowSpecAdapter(item.goodsList ?: arrayListOf()) { specBean, position ->
            deleteSpec(specBean, position)
        }
        holder.setText(R.id.spec_name_tv, item.typeName)
        // The range label is filled when goods exist and cleared otherwise. The maximum falls back to the list size,
        // so a null min and max with 3 goods gives "0-3".
        if (!item.goodsList.isNullOrEmpty()) {
            maxSelectTv.text =
                StringUtils.getString(R.string.optional, "${item.minGoodsCount ?: 0}-${item.maxGoodsCount ?: item.goodsList?.size}")
        } else {
            maxSelectTv.text = ""
        }
    }

    /**
     * Builds the flex manager for a group's chips with the settings below.
     */
    private fun getFlexboxLayoutManager(context: Context?): FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //是否换行  按正常方向换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //定义弹性条目在主轴上的对齐方式
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        return flexboxLayoutManager
    }

}
