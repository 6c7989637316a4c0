/*
 * Shows each goods type as a row with a select-all icon, a name, an expand arrow and a nested list
 * of that type's goods. The selection lambdas handed to the adapter go unchanged into every view
 * holder and on into its nested GoodsListContentAdapter, so rows and goods share one selection
 * source. A goods tap in the nested list comes back through updateUpperLevel, which redraws the
 * row's select-all icon. Tapping the name or the arrow flips the element's checkedStatus, which
 * collapses or expands the nested list.
 */
package com.belnevan.ihk.store.ui.editArea.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemGoodsListTypeBinding
import com.belnevan.ihk.store.model.GOODS_TYPE_ITEM_CALLBACK
import com.belnevan.ihk.store.model.GoodsType2
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * checkSelect answers whether every id in a set counts as selected. onSelect receives the adapter,
 * the row position and the ids to select.
 */
class GoodsListTypeAdapter(
    private val checkSelect: (Set<Long>) -> Boolean,
    private val onSelect: (RecyclerView.Adapter<*>, index: Int, Set<Long>) -> Unit
) : ListAdapter<GoodsType2, GoodsListTypeAdapter.GoodsListTypeVH>(GOODS_TYPE_ITEM_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsListTypeVH {
        return GoodsListTypeVH(
            StoreItemGoodsListTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            checkSelect,
            onSelect
        )
    }

    override fun submitList(list: List<GoodsType2>?) {
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: GoodsListTypeVH, position: Int) {
        // A null item leaves the holder as it is, with no listeners set.
        val element = getItem(position) ?: return
        // The callback is replaced on every bind, so a recycled holder redraws the element it now
        // shows rather than an earlier one.
        holder.bindUpdateUpperLevel {
            holder.renderOnSelect(element, checkSelect)
        }
        (holder.binding as StoreItemGoodsListTypeBinding).run {
            holder.renderSubjects(element, ivMark)
            holder.renderOnSelect(element, checkSelect)
            tvGoodsTypeName.text = element.typeName

            // After onSelect changes the selection, the icon is redrawn from checkSelect, not
            // flipped locally.
            ivSelect.setOnClickListener {
                // 当前分类绑定，则不可全选
                if (element.isAllCheck2) {
                    showToast(R.string.store_current_type_bound)
                    return@setOnClickListener
                }

                onSelect(
                    this@GoodsListTypeAdapter,
                    holder.bindingAdapterPosition,
                    element.goodsVOList.filterNot {
                        it.isCheck == 2
                    }.map { it.id }.toSet()
                )
                holder.renderOnSelect(element, checkSelect)//不能只判断当前列表的选中状态，还有判断是否所有子分类下的商品均被选中的逻辑
            }

            // The name and the arrow share one toggle, which only changes expansion and never
            // selection.
            tvGoodsTypeName.setOnClickListener {
                element.toggleCheckStatus()
                holder.renderSubjects(element, ivMark)
            }

            ivMark.setOnClickListener {
                element.toggleCheckStatus()
                holder.renderSubjects(element, ivMark)
            }
        }
    }

    class GoodsListTypeVH(
        binding: StoreItemGoodsListTypeBinding,
        private val checkSelect: (Set<Long>) -> Boolean,
        private val onSelect: (RecyclerView.Adapter<*>, index: Int, Set<Long>) -> Unit,
    ) : ViewHolder(binding) {

        /**
         * The lambda reads updateUpperLevel when it is called, so a callback bound after this
         * adapter is created still takes effect.
         */
        private val adapter by lazy {
            GoodsListContentAdapter(
                checkSelect = checkSelect,
                onSelect = onSelect,
                updateUpperLevel = { updateUpperLevel?.invoke() },
            )
        }

        private var updateUpperLevel: (() -> Unit)? = null

        private val dp12 by lazy { dimension(R.dimen.dp_12) }

        /**
         * With vertical scrolling off, the nested list stays inside the outer list's scrolling
         * instead of scrolling on its own.
         */
        private val layoutManager by lazy {
            object : LinearLayoutManager(itemView.context) {
                override fun canScrollVertically(): Boolean = false
            }
        }

        private val spaceDecoration by lazy {
            SpaceDecoration(null, { _, _ -> dp12 })
        }

        init {
            binding.rv.layoutManager = layoutManager
            binding.rv.adapter = adapter
            binding.rv.addItemDecoration(spaceDecoration)

            //扩大ivSelect的点击范围
            binding.root.post {
                val hitRect = Rect()
                binding.ivSelect.getHitRect(hitRect)
                val extendedPixel = dimension(R.dimen.dp_13).toInt()
                hitRect.left -= extendedPixel
                hitRect.right += extendedPixel
                hitRect.top -= extendedPixel
                hitRect.bottom += extendedPixel
                binding.root.touchDelegate =
                    TouchDelegate(hitRect, binding.ivSelect)
            }


            //扩大ivMark的点击范围
            binding.root.post {
                val hitRect = Rect()
                binding.ivMark.getHitRect(hitRect)
                val extendedPixel = dimension(R.dimen.dp_13).toInt()
                hitRect.left -= extendedPixel
                hitRect.right += extendedPixel
                hitRect.top -= extendedPixel
                hitRect.bottom += extendedPixel
                // The two posts run in the order they were queued, so this wraps the ivSelect
                // delegate set just before. A touch goes to ivMark first and reaches ivSelect only
                // if ivMark does not consume it.
                val previousDelegate = binding.root.touchDelegate
                binding.root.touchDelegate =
                    object : TouchDelegate(hitRect, binding.ivMark) {
                        override fun onTouchEvent(event: MotionEvent): Boolean =
                            super.onTouchEvent(event) || previousDelegate?.onTouchEvent(event) == true
                    }
            }
        }


        /**
         * When checkedStatus is true the row is collapsed: the nested list is emptied and the
         * arrow turns -90 degrees.
         */
        fun renderSubjects(element: GoodsType2, imageView: ImageView) {
            if (element.checkedStatus) {
                adapter.submitList(emptyList())
                imageView.rotation = -90f
            } else {
                adapter.submitList(element.goodsVOList)
                imageView.rotation = 0f
            }
        }

        fun renderOnSelect(element: GoodsType2, checkSelect: (Set<Long>) -> Boolean) {
            // The nested rows are redrawn too, so their own icons follow the same selection
            // change.
            adapter.notifyDataSetChanged()
            (binding as StoreItemGoodsListTypeBinding).run {
                val thisTypeItemsIdSelectAble =
                    element.goodsVOList.filterNot { it.isCheck == 2 }.map { it.id }.toSet()
                // A type with isAllCheck2 set always shows the not-selected icon, whatever
                // checkSelect returns.
                if (element.isAllCheck2) {//当前分类绑定，则不可全选
                    ivSelect.setImageResource(R.drawable.ic_not_selected)
                } else {
                    ivSelect.setImageResource(
                        if (checkSelect(thisTypeItemsIdSelectAble)) R.drawable.ic_selected else R.mipmap.ic_unselected3
                    )
                }
            }
        }

        /**
         * Called from onBindViewHolder. Until then, goods taps in the nested list do not refresh
         * this row.
         */
        fun bindUpdateUpperLevel(block: () -> Unit) {
            this.updateUpperLevel = block
        }
    }

}
