/*
 * Binds each selected goods group as a card with its type name, a selected-items count taken from
 * the size of its goods list, and a nested vertical list of that group's goods. The eventType
 * chosen at construction picks the inner adapter, and only the coupon variant receives hasTakeOut.
 * While a group's loadMore is false, the nested list holds at most defaultShowCount goods; once it
 * is true, it holds all of them. Delete taps inside a nested list reach block together with the
 * card's position.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.sdk.model.combos.SelectEventGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.ui.combos.callback.GoodsBeanCallback
import com.belnevan.mercer.core.extension.showOrHide

/**
 * block receives the inner adapter, the tapped view, the position inside the nested list and the
 * outer card position, in that order.
 */
class EventGoodsAdapter(
    list: MutableList<SelectEventGoodsBean>,
    private val eventType: String = "event_goods_action",
    val hasTakeOut: Int = 0,

    val block: (BaseQuickAdapter<*, *>, View, Int, Int) -> Unit,
) :
    BaseQuickAdapter<SelectEventGoodsBean, BaseViewHolder>(R.layout.store_item_event_goods, list) {

    /**
     * Cap on goods listed in a collapsed group: goodsCount 5 shows the first 3, and goodsCount 2
     * shows both.
     */
    private val defaultShowCount = 3


    override fun convert(holder: BaseViewHolder, item: SelectEventGoodsBean) {
        val moreLayout = holder.getView<LinearLayoutCompat>(R.id.more_layout)
        holder.setText(R.id.goods_type_tv, item.typeName)
            .setText(
                R.id.goods_count_tv,
                java.lang.String.format(
                    StringUtils.getString(R.string.selected_items),
                    item.goodsBeans.size
                )
            )
        // Any eventType other than the default string takes the coupon path.
        if (eventType == "event_goods_action") {
            eventGoodsRecyclerView(holder, item)
        } else {
            couponGoodsRecyclerView(holder, item)
        }
        // The more row's visibility is driven by !loadMore, so it follows the collapsed state of
        // the group.
        moreLayout.showOrHide(!item.loadMore)
    }

    private fun eventGoodsRecyclerView(holder: BaseViewHolder, item: SelectEventGoodsBean) {

        val goodsRecyclerView = holder.getView<RecyclerView>(R.id.goods_recycler_view)
        // toMutableList copies the slice or the whole list, so the inner adapter works on its own
        // list and not on item.goodsBeans.
        val goodsAdapter =
            if (!item.loadMore) {
                EventGoodsItemAdapter(
                    item.goodsBeans.subList(
                        0,
                        if (item.goodsCount > defaultShowCount) defaultShowCount else item.goodsCount
                    ).toMutableList()
                )
            } else {
                EventGoodsItemAdapter(item.goodsBeans.toMutableList())
            }
        goodsRecyclerView.adapter = goodsAdapter
        // A fresh inner adapter is built on every bind, so the diff callback, click ids and
        // listener are attached again each time a card is bound.
        goodsAdapter.setDiffCallback(GoodsBeanCallback())
        goodsRecyclerView.layoutManager =
            LinearLayoutManager(goodsRecyclerView.context, RecyclerView.VERTICAL, false)
        goodsAdapter.addChildClickViewIds(R.id.delete_goods_iv)
        // bindingAdapterPosition is read when the tap happens, not at bind time, so it gives the
        // card's position at that moment.
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            block(adapter, view, position, holder.bindingAdapterPosition)
        }
    }

    /**
     * Same steps as eventGoodsRecyclerView, except that the coupon adapter also takes hasTakeOut,
     * for both the collapsed and the full list.
     */
    private fun couponGoodsRecyclerView(holder: BaseViewHolder, item: SelectEventGoodsBean) {

        val goodsRecyclerView = holder.getView<RecyclerView>(R.id.goods_recycler_view)
        val goodsAdapter =
            if (!item.loadMore) {
                CouponGoodsItemAdapter(
                    item.goodsBeans.subList(
                        0,
                        if (item.goodsCount > defaultShowCount) defaultShowCount else item.goodsCount
                    ).toMutableList(), hasTakeOut
                )
            } else {
                CouponGoodsItemAdapter(item.goodsBeans.toMutableList(), hasTakeOut)
            }
        goodsRecyclerView.adapter = goodsAdapter
        goodsAdapter.setDiffCallback(GoodsBeanCallback())
        goodsRecyclerView.layoutManager =
            LinearLayoutManager(goodsRecyclerView.context, RecyclerView.VERTICAL, false)
        goodsAdapter.addChildClickViewIds(R.id.delete_goods_iv)
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            block(adapter, view, position, holder.bindingAdapterPosition)
        }
    }

}
