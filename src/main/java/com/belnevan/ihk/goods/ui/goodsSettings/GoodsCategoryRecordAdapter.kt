/*
 * A ListAdapter of goods categories whose rows each contain their own RecyclerView of goods. That
 * inner list is built fresh in every bind with an OperateGoodsSimpleRecordAdapter and a dedicated
 * ItemTouchHelper. The current mode is stored in model and read live by every inner adapter. When
 * a drag ends, the reordered goods ids are reported through onReorder.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.goods.bean.CommodityDes
import com.belnevan.ihk.goods.databinding.GoodsItemGoodsCategoryBinding
import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.util.Collections

/**
 * The goods list: one row per category (name, its goods, "add goods"). In [toggle]'s select/drag
 * mode the goods can be checked for deletion and dragged within their category.
 */
class GoodsCategoryRecordAdapter(
    private val onAdd: (GoodsCategoryRecord) -> Unit,
    private val onToggleSoldOut: (GoodsSimpleRecord) -> Unit,
    private val onClick: (GoodsSimpleRecord) -> Unit,
    private val onSelect: (GoodsSimpleRecord) -> Unit,
    private val onSelected: (GoodsSimpleRecord) -> Boolean,
    private val onReorder: (CommodityDes) -> Unit,
) : ListAdapter<GoodsCategoryRecord, ViewHolder>(object : DiffUtil.ItemCallback<GoodsCategoryRecord>() {
    override fun areItemsTheSame(oldItem: GoodsCategoryRecord, newItem: GoodsCategoryRecord) = oldItem.id == newItem.id
    /**
     * Always false, so every submitList rebinds each matching row and rebuilds its inner list.
     */
    override fun areContentsTheSame(oldItem: GoodsCategoryRecord, newItem: GoodsCategoryRecord) = false
}) {

    // Starts in MODEL_NONE, where the "add goods" controls are visible.
    private var model: Int = GoodsManageActivity.MODEL_NONE

    // A full refresh is needed because the mode affects every row and every nested goods row.
    @SuppressLint("NotifyDataSetChanged")
    fun toggle(value: @OperateGoodsMode Int) {
        model = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GoodsItemGoodsCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the holder as previously bound.
        val item = getItem(position) ?: return
        (holder.binding as GoodsItemGoodsCategoryBinding).run {
            tv.text = item.typeName
            flHide.isVisible = item.isShow == 1
            addLayout.isVisible = model == GoodsManageActivity.MODEL_NONE
            tvAdd.setOnClickListener { onAdd(item) }
            ivAdd.setOnClickListener { onAdd(item) }
            // Dragging swaps entries in this list, which is the category's own goodsList when it
            // is present.
            val goods = item.goodsList ?: mutableListOf()
            // lateinit is needed because the drag-start lambda refers to the helper, which is only
            // created after the adapter.
            lateinit var touchHelper: ItemTouchHelper
            val adapter = OperateGoodsSimpleRecordAdapter(onToggleSoldOut, onClick, onSelect, onSelected) {
                touchHelper.startDrag(it)
                true
            }
            // The lambda reads the field at call time, so a later toggle is seen without
            // rebuilding the inner adapter.
            adapter.onModel { model }
            touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                // Drags start only when the inner adapter's callback calls startDrag.
                override fun isLongPressDragEnabled() = false

                override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                    // The backing list is swapped first so that positions stay consistent with
                    // notifyItemMoved.
                    Collections.swap(goods, from.bindingAdapterPosition, to.bindingAdapterPosition)
                    adapter.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

                override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(rv, viewHolder)
                    // When the gesture ends, the list is resubmitted and the category id is
                    // reported with its goods ids in their new order.
                    adapter.submitList(goods)
                    onReorder(CommodityDes(item.id, goods.map { it.id }))
                }
            })
            rv.layoutManager = LinearLayoutManager(root.context)
            rv.adapter = adapter
            (rv.tag as? ItemTouchHelper)?.attachToRecyclerView(null)
            touchHelper.attachToRecyclerView(rv)
            // The tag keeps this helper so the next bind of this row can detach it.
            rv.tag = touchHelper
            adapter.submitList(goods)
        }
    }
}
