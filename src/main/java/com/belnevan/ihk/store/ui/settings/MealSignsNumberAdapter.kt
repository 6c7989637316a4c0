/*
 * Shows each MealSignsNumber row's tagNum and sends taps on its edit and delete icons to callbacks
 * that the host registers through the two setters. The callbacks are read when the tap happens, so
 * a setter called after binding still takes effect, and a tap before registration does nothing.
 */
package com.belnevan.ihk.store.ui.settings

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.ItemMealSignsNumberBinding
import com.belnevan.ihk.store.model.store.MealSignsNumber
import com.belnevan.mercer.core.extension.singleClick

class MealSignsNumberAdapter :
    BaseQuickAdapter<MealSignsNumber, BaseViewHolder>(R.layout.item_meal_signs_number) {

    private var onDelete: ((id: Long) -> Unit)? = null
    private var onEdit: ((id: Long, tag: String) -> Unit)? = null

    fun setOnDelete(onDelete: ((id: Long) -> Unit)) {
        this.onDelete = onDelete
    }

    fun setOnEdit(onEdit: ((id: Long, tag: String) -> Unit)) {
        this.onEdit = onEdit
    }

    override fun convert(holder: BaseViewHolder, item: MealSignsNumber) {
        val binding = ItemMealSignsNumberBinding.bind(holder.itemView)

        // Listeners are attached again on every bind, so a recycled row reports the id and tag of
        // the item it now shows.
        binding.ivEdit.singleClick {
            onEdit?.invoke(item.id, item.tagNum)
        }


        binding.ivDelete.singleClick {
            onDelete?.invoke(item.id)
        }

        binding.tvName.text = item.tagNum
    }
}
