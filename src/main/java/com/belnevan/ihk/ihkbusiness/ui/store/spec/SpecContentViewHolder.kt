/*
 * Binds one spec content row and handles taps on it. The single-argument bind fills in a Goods'
 * name and price and, for any OnCheckStatus item, the check icon. The list-aware bind must then
 * run to attach the click handler and set whether the check icon is visible. In choice mode a tap
 * toggles the item's checked state once the per-category limits allow it, then hands every Goods
 * in the list to the caller. Otherwise a tap posts code 4 with the item to the view model.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.status.OnCheckStatus
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.ItemSpecContentBinding
import com.belnevan.ihk.printer.sp.format
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.store.model.Goods
import com.belnevan.ihk.store.model.goods.Spec
import java.math.BigDecimal

class SpecContentViewHolder(
    private val viewModel: SpecViewModel,
    private val binding: ItemSpecContentBinding,
    private val dialogAction: OnDialogAction<*,*>
) : SpecViewHolder<Spec>(binding) {
    override fun bind(spec: Spec) {
        when (spec) {
            is Goods -> {
                binding.tvTitle.text = spec.ruleName
                val show = spec.rulePrice != BigDecimal.ZERO
                binding.tvPrice.visibility = if (show) View.VISIBLE else View.GONE
                if (show) binding.tvPrice.text =
                    (StringUtils.getString(R.string.hkd_d, spec.rulePrice.format()))
                binding.tvPrice.visibility =
                    if (spec.rulePrice.compareTo(BigDecimal.ZERO) > 0) View.VISIBLE else View.GONE
            }
        }
        if (spec is OnCheckStatus)
            binding.ivCheck.setImageDrawable(
                binding.root.resources.getDrawable(
                    if (spec.checkedStatus) R.mipmap.ic_selected
                    else R.mipmap.ic_unselected
                )
            )

    }

    fun bind(
        datas: List<Spec>,
        position: Int,
        isChoiceModel: Boolean,
        onChoiceListener: (List<Goods>) -> Unit
    ) {
        // A position outside the list leaves the row with no new click handler and its check icon
        // visibility unchanged.
        if (position < 0 || position >= datas.size)
            return
        val spec = datas[position]
        binding.root.setOnClickListener {
            // Visibility is read when the tap happens, so it follows the value set at the end of
            // this bind.
            if (binding.ivCheck.isVisible && spec is OnCheckStatus) {
                fun callOnChoiceListener() {
                    // All Goods in the list are passed, checked or not, so the listener has to
                    // read checkedStatus itself.
                    onChoiceListener(datas.filterIsInstance<Goods>())
                    binding.ivCheck.setImageDrawable(
                        binding.root.resources.getDrawable(
                            if (spec.checkedStatus) R.mipmap.ic_selected
                            else R.mipmap.ic_unselected
                        )
                    )
                }
                // Only Goods that are already checked are grouped by typeId, counted before this
                // tap's toggle, so unchecking a selected Goods passes both limits.
                val groupBy = datas.filter { it is OnCheckStatus && it.checkedStatus }
                    .filterIsInstance<Goods>().groupBy {
                        it.typeId
                    }
                // Example: if the checked items already span 100 distinct types, tapping an item
                // of a 101st type only shows the prompt.
                if (groupBy.keys.size >= 100 && (spec as Goods).typeId !in groupBy.keys) {
                    dialogAction.onPrompt(
                        StringUtils.getString(
                            R.string.zuiduoxuanze3gefenleideguige,
                            100
                        )
                    )
                    return@setOnClickListener
                }
                val removeIf = groupBy.filter {
                    it.value.size >= 100
                }
                // A tap is refused only when the item's own type already has 100 or more checked
                // items and this item is not one of them.
                if (removeIf.isNotEmpty() && spec !in removeIf.values.flatten()) {
                    if ((spec as Goods).typeId in removeIf.keys) {
                        dialogAction.onPrompt(
                            StringUtils.getString(
                                R.string.meizhongguigezuiduoxuanzhong6zhong,
                                100
                            )
                        )
                        return@setOnClickListener
                    }
                }
                spec.toggleCheckStatus()
                callOnChoiceListener()
            } else {
                viewModel.currentPosition.postValue((4 to spec))
            }
        }
        binding.ivCheck.isVisible = isChoiceModel && spec is OnCheckStatus
    }

}
