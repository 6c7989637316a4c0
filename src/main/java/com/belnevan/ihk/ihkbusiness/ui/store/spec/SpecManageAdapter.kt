package com.belnevan.ihk.ihkbusiness.ui.store.spec

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvazo.merchant.common.status.OnCheckStatus
import com.belnevan.ihk.ihkbusiness.databinding.ItemSpecClassifyBinding
import com.belnevan.ihk.ihkbusiness.databinding.ItemSpecContentBinding
import com.belnevan.ihk.sdk.ui.BaseRecyclerViewAdapter
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.store.model.Goods
import com.belnevan.ihk.store.model.goods.Spec

/**
 * 规格管理适配器
 */
class SpecManageAdapter constructor(
    private val viewModel: SpecViewModel,
    private val isChoiceModel: Boolean,
    private val v: OnDialogAction<*, *>,
    private val onChoiceListener: (List<Goods>) -> Unit,
) : BaseRecyclerViewAdapter<Spec, SpecViewHolder<Spec>>() {

    companion object {
        const val SPEC_CLASSIFY = 1
        const val SPEC_CONTENT = 2
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SpecViewHolder<Spec> {
        return if (viewType == SPEC_CLASSIFY) {
            SpecClassifyViewHolder(
                viewModel,
                ItemSpecClassifyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
            )

        } else {
            val holder = SpecContentViewHolder(
                viewModel,
                ItemSpecContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false),
                v
            )

            (holder as SpecViewHolder<Spec>)
        }
    }

    /**
     * Every row gets its own item first; content rows then also get the full list and position,
     * the choice mode and the listener.
     */
    override fun onBindViewHolder(holder: SpecViewHolder<Spec>, position: Int) {
        holder.bind(getItem(position)!!)
        if (holder is SpecContentViewHolder) {
            holder.bind(getDatas(), position, isChoiceModel, onChoiceListener)
        }
    }

    /**
     * A null item falls back to the base adapter's type, and onCreateViewHolder treats any type
     * other than SPEC_CLASSIFY as a content row.
     */
    override fun getItemViewType(position: Int): Int {
        getItem(position)?.let {
            // spec type 0 is a classify row, anything else is a content row
            return if (it.type == 0) {
                SPEC_CLASSIFY
            } else {
                return SPEC_CONTENT
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * Keeps checked items, casts each to Goods and returns those with typeId 1. A checked item
     * that is not Goods throws ClassCastException. If no checked item has typeId 1, including when
     * nothing is checked, an empty list is returned.
     */
    fun getCheckData(): List<Spec> {
        return getDatas().filter { item -> item is OnCheckStatus && item.checkedStatus }
            .map { it as Goods }
            .groupBy { it.typeId }[1L].orEmpty()
    }
}
