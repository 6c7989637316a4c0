/*
 * Binds a spec category row: for a GoodsType it shows the type name and wires four click targets
 * that post an action code paired with that type to the shared view model, while any other Spec
 * leaves the row unchanged.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import com.belnevan.ihk.ihkbusiness.databinding.ItemSpecClassifyBinding
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.model.goods.Spec

class SpecClassifyViewHolder(private val viewModel: SpecViewModel, private val binding: ItemSpecClassifyBinding) : SpecViewHolder<Spec>(binding) {
    override fun bind(spec: Spec) {
        when(spec){
            is GoodsType -> {
                binding.tvTitle.text=spec.typeName
                binding.tvTitle.setOnClickListener {
                    // Code 2 asks the observer to open the category editor for this type, and the
                    // edit icon posts the same pair.
                    viewModel.currentPosition.postValue((2 to spec))
                }

                binding.ivEdit.setOnClickListener {
                    viewModel.currentPosition.postValue((2 to spec))
                }

                binding.ivAdd.setOnClickListener{
                    // Code 3 asks to add content under this type, whether the add icon or the add
                    // text is tapped.
                    viewModel.currentPosition.postValue((3 to spec))
                }
                binding.tvAdd.setOnClickListener {
                    viewModel.currentPosition.postValue((3 to spec))
                }
            }
        }
    }

}
