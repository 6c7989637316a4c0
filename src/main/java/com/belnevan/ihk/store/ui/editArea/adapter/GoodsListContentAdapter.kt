/*
 * Shows goods rows with a name, image, price and selection icon, from an internal list that
 * submitList replaces wholesale before redrawing everything. The caller keeps the selection state.
 * The icon is drawn from checkSelect on a one-id set. A tap calls onSelect with this adapter, the
 * row's current position and that set, then redraws the row and calls the optional
 * updateUpperLevel so an enclosing view can refresh. Items whose isCheck is not 0 or 1 reject taps
 * with a toast, and isCheck 2 draws a fixed not-selected icon.
 */
package com.belnevan.ihk.store.ui.editArea.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemGoodsListContentBinding
import com.belnevan.ihk.store.model.GoodsContent2
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class GoodsListContentAdapter(
    private val checkSelect: (Set<Long>) -> Boolean,
    private val onSelect: (RecyclerView.Adapter<*>, Int, Set<Long>) -> Unit,
    private val updateUpperLevel: (()->Unit)? = null
) : RecyclerView.Adapter<GoodsListContentAdapter.GoodsListContentVH>() {

    private val dats = mutableListOf<GoodsContent2>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsListContentVH {
        return GoodsListContentVH(
            StoreItemGoodsListContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GoodsListContentVH, position: Int) {
        // getItem yields null for an index outside dats, so a stale position binds nothing instead
        // of throwing.
        val element = getItem(position) ?: return
        holder.render(element)
        holder.renderOnSelect(element, checkSelect)

        (holder.binding as StoreItemGoodsListContentBinding).apply {
            ivSelect.setOnClickListener {
                // Only isCheck values 0 and 1 are selectable. For example, a value of 2 shows the
                // bound-goods toast and leaves the selection untouched.
                if (element.isCheck !in arrayOf(0, 1)){
                    R.string.store_current_goods_bound.showToast()
                    return@setOnClickListener
                }
                val elements = setOf(element.id)
                checkSelect(elements)
                // bindingAdapterPosition is read at tap time, so it reflects any moves since
                // binding. It can be RecyclerView.NO_POSITION if the row is no longer bound to an
                // item.
                onSelect(this@GoodsListContentAdapter, holder.bindingAdapterPosition, elements)
                holder.renderOnSelect(element, checkSelect)
                updateUpperLevel?.invoke()
            }
        }
    }

    class GoodsListContentVH(binding: StoreItemGoodsListContentBinding) : ViewHolder(binding) {

        /**
         * Runs once per view holder, not on every bind. The post call waits for the first layout
         * so that getHitRect returns the icon's bounds relative to its parent.
         */
        init {
            // Enlarge the tap area of the select icon by dp_13 on each side
            binding.root.post {
                val loc = Rect()
                binding.ivSelect.getHitRect(loc);

                loc.left -= dimension(R.dimen.dp_13).toInt();
                loc.right += dimension(R.dimen.dp_13).toInt();
                loc.top -= dimension(R.dimen.dp_13).toInt();
                loc.bottom += dimension(R.dimen.dp_13).toInt();

                val touchDelegate = TouchDelegate(loc, binding.ivSelect)
                // The delegate is set on the binding root, so the widened rect is interpreted in
                // the root's coordinates.
                binding.root.touchDelegate = touchDelegate
            }
        }

        fun render(element: GoodsContent2) {
            (binding as StoreItemGoodsListContentBinding).apply {
                tvGoodsContentName.text = element.goodsName
                ivPic.load(element.goodsImg)
                tvGoodsContentPrice.text =
                    string(R.string.hkd_d, element.goodsPrice.format("0000.00"))
            }
        }

        fun renderOnSelect(element: GoodsContent2, checkSelect: (Set<Long>) -> Boolean) {
            (binding as StoreItemGoodsListContentBinding).apply {
                val elements = setOf(element.id)
                val selected = checkSelect(elements)
                // isCheck 2 overrides the caller's selection. Any other value shows the selected
                // or unselected icon according to checkSelect.
                if (element.isCheck == 2){
                    ivSelect.setImageResource(R.drawable.ic_not_selected)
                }else
                    ivSelect.setImageResource(
                        if (selected) R.drawable.ic_selected
                        else R.mipmap.ic_unselected3
                    )
            }
        }
    }

    /**
     * Any exception from indexing, such as a negative or too-large position, becomes null.
     */
    fun getItem(position: Int) = try {
        dats[position]
    } catch (e: Exception) {
        null
    }

    fun submitList(values: List<GoodsContent2>) {
        dats.clear()
        dats.addAll(values)

        // Every visible row rebinds, because no per-item change information is given.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dats.size
}
