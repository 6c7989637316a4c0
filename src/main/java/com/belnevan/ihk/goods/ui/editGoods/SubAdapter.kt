/*
 * Shows a flat list of Sub items in a RecyclerView, drawing items whose level() is 0 as group
 * headers and all others as option rows. When goodsType is 0, headers and rows show delete buttons
 * that pass a copy of the list to onDelete, and headers open a min/max count editor through
 * onEditMaxCount. For any other goodsType, headers instead show an edit button that calls onEdit.
 * The list is replaced by submitList or trimmed by remove, and each call redraws every row.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.goods.bean.Sub
import com.belnevan.ihk.goods.bean.SubContent
import com.belnevan.ihk.goods.bean.SubTitle
import com.belnevan.ihk.goods.databinding.GoodsItemSubContentBinding
import com.belnevan.ihk.goods.databinding.GoodsItemSubTitleBinding
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * onEditMaxCount gets the current max before the current min, but its result is read the other way
 * round: first becomes minGoodsCount and second becomes maxGoodsCount.
 */
class SubAdapter(
    private val goodsType: Int,
    private val coroutineScope: LifecycleCoroutineScope,
    private val onDelete: (adapter: SubAdapter, datas: MutableList<Sub>, del: Sub) -> Unit,
    private val onEdit: (adapter: SubAdapter, del: SubTitle) -> Unit,
    internal val onEditMaxCount: suspend (name: String, mMaxCount: Int, oldMinCount: Int) -> Pair<Int, Int>,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Only this class holds this list; exposeData hands out copies, so adding to or removing from
     * a copy does not change the adapter until the list is passed back through submitList.
     */
    private val datas = ArrayList<Sub>()

    companion object {
        const val TITLE = 1
        const val CONTENT = 2
    }

    /**
     * Any view type other than TITLE, including the CONTENT used for missing items, gets the
     * content layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TITLE) {
            return ViewHolder(GoodsItemSubTitleBinding.inflate(inflater, parent, false))
        } else {
            return ViewHolder(GoodsItemSubContentBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * If the position has no item, element returns null and the holder is left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isTitle = getItemViewType(position) == TITLE
        if (isTitle) {
            val title = element<SubTitle>(position) ?: return
            renderUI(holder.binding as GoodsItemSubTitleBinding, title)
        } else {
            val content = element<SubContent>(position) ?: return
            renderUI(holder.binding as GoodsItemSubContentBinding, content)
        }
    }

    /**
     * Catching the exception turns an out-of-range position into null instead of a crash.
     */
    private fun getItem(position: Int): Sub? {
        return try {
            datas[position]
        } catch (e: Exception) {
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Sub> element(position: Int): T? {
        return getItem(position) as T?
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * A position with no item also counts as CONTENT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)?.level() == 0) TITLE else CONTENT
    }

    private fun renderUI(binding: GoodsItemSubContentBinding, element: SubContent) {
        binding.text.text = element.name
        // The delete listener is set only when goodsType is 0; in every other case the button is
        // hidden below.
        if (goodsType == 0) {
            binding.ivDelete.setOnClickListener {
                onDelete.invoke(this, exposeData(), element)
            }
        }
        binding.ivDelete.isVisible = goodsType == 0
        // A raisePrice of 0 or less hides both the price and its unit.
        binding.tvPrice.isVisible = element.raisePrice > BigDecimal.ZERO
        binding.tvPriceUnit.isVisible = element.raisePrice > BigDecimal.ZERO
        binding.tvPrice.text = element.raisePrice.toString()
        // status is a bit set; the first matching flag decides the label
        val status = element.data.status
        // The flags are checked in this order, so a status of 6 (both 2 and 4 set) shows only the
        // first label.
        when {
            status and 2 == 2 -> {
                binding.tvStatus.text = StringUtils.getString(com.belnevan.ihk.goods.R.string.xiajia)
                binding.tvStatus.isVisible = true
            }
            status and 4 == 4 -> {
                binding.tvStatus.text = StringUtils.getString(com.belnevan.ihk.goods.R.string.shouqing)
                binding.tvStatus.isVisible = true
            }
            status and 0x10 == 0x10 -> {
                binding.tvStatus.text = StringUtils.getString(com.belnevan.ihk.goods.R.string.tingshou)
                binding.tvStatus.isVisible = true
            }
            else -> {
                binding.tvStatus.isVisible = false
            }
        }
    }

    private fun renderUI(binding: GoodsItemSubTitleBinding, element: SubTitle) {
        // goodsType 0 gives delete plus count editing; any other value gives the edit button.
        if (goodsType == 0) {
            binding.deleteGoodsIv.visible()
            binding.goodsTvNum.visible()
            binding.deleteGoodsIv.setOnClickListener {
                onDelete.invoke(this, exposeData(), element)
            }
        } else {
            binding.ivOperate.visible()
            binding.tvNum.visible()
            binding.ivOperate.setImageResource(com.belnevan.ihk.goods.R.mipmap.ic_edit_rectangle2)
            binding.ivOperate.setOnClickListener {
                onEdit.invoke(this, element)
            }
        }
        binding.tvTitle.text = element.name
        binding.goodsTvNum.isVisible = goodsType == 0
        binding.tvNum.isVisible = goodsType == 1
        binding.iv.isVisible = goodsType == 0
        if (binding.goodsTvNum.isVisible) {
            val onMaxSelect: (view: View) -> Unit = {
                coroutineScope.launch {
                    val newData = onEditMaxCount.invoke(
                        element.name,
                        element.maxGoodsCount(),
                        element.minGoodsCount
                    )
                    element.maxGoodsCount = newData.second
                    element.minGoodsCount = newData.first
                    binding.goodsTvNum.text =
                        StringUtils.getString(
                            com.belnevan.ihk.goods.R.string.optional,
                            "${element.minGoodsCount}-${element.maxGoodsCount}"
                        )
                }
            }
            binding.goodsTvNum.setOnClickListener(onMaxSelect)
            binding.iv.setOnClickListener(onMaxSelect)

            binding.goodsTvNum.text = StringUtils.getString(
                com.belnevan.ihk.goods.R.string.optional,
                "${element.minGoodsCount}-${element.maxGoodsCount}"
            )
        } else {
            // Holders are reused, so a listener left over from an earlier bind is cleared here.
            binding.tvNum.setOnClickListener(null)
            binding.tvNum.text = StringUtils.getString(
                com.belnevan.ihk.goods.R.string.optional,
                "${element.minGoodsCount}-${element.maxGoodsCount}"
            )
        }
    }

    fun submitList(values: List<Sub>) {
        this.datas.clear()
        this.datas.addAll(values)
        notifyDataSetChanged()
    }

    /**
     * Items are removed by equality, and every copy is removed: removing a from [a, b, a] leaves
     * [b].
     */
    fun remove(vararg values: Sub) {
        this.datas.removeAll(values.toList().toSet())
        notifyDataSetChanged()
    }

    /**
     * The list is new, but the Sub objects are shared, so changes made to them also show up in the
     * adapter.
     */
    fun exposeData(): ArrayList<Sub> {
        return arrayListOf(*datas.toTypedArray())
    }
}
