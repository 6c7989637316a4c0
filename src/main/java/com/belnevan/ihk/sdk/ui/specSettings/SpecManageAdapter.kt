/*
 * Binds a mixed list of Spec items in which GoodsType rows render as category headers and Goods
 * rows render as content entries, with the layout resource id doubling as the view type. Clicks
 * are not handled here but forwarded to the constructor callbacks. A header calls onEditCategory
 * or onAddContent. A content row either calls onEditContent or, when the mode has the
 * SELECT_ENABLE bits set, asks onSelected whether anything changed and then redraws its check icon
 * from onChecked. The same mode test decides whether the check icon is shown at all.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belvazo.merchant.common.model.goods.Spec
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.CommonItemSpecClassifyBinding
import com.belnevan.ihk.sdk.databinding.CommonItemSpecContentBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.math.BigDecimal

class SpecManageAdapter(
    private val model:Int,
    private val onEditCategory: (classify:GoodsType) -> Unit,
    private val onAddContent: (classify:GoodsType) -> Unit,
    private val onEditContent: (content:Goods) -> Unit,
    private val onChecked: (content:Goods) -> Boolean,
    private val onSelected: (listAdapter: ListAdapter<Spec,*>, content:Goods) -> Boolean,
) : ListAdapter<Spec, ViewHolder>(SPEC_ITEM_CALLBACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = if (viewType == R.layout.common_item_spec_classify) {
            CommonItemSpecClassifyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            CommonItemSpecContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if(getItemViewType(position)== R.layout.common_item_spec_classify) {
            // as? yields null for a mismatched item, and renderUI then returns without binding
            // anything.
            renderUI((holder.binding as CommonItemSpecClassifyBinding) , item as? GoodsType)
        } else
            renderUI(holder.binding as CommonItemSpecContentBinding ,item as? Goods,position)

    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a GoodsType gets the content layout, so onCreateViewHolder inflates
        // the content binding for it.
        val item = getItem(position)?:return super.getItemViewType(position)
        return if(item is GoodsType) return R.layout.common_item_spec_classify else
            R.layout.common_item_spec_content
    }


    private fun renderUI(binding: CommonItemSpecClassifyBinding, item: GoodsType?) {
        val classify = item?:return
        binding.tvTitle.text = classify.typeName
        binding.tvTitle.setOnClickListener { 
            onEditCategory(classify)
        }
        binding.ivEdit.setOnClickListener {
            onEditCategory(classify)
        }
        binding.ivAdd.setOnClickListener {
            onAddContent(classify)
        }
        binding.tvAdd.setOnClickListener {
            onAddContent(classify)
        }
    }

    private fun renderUI(binding: CommonItemSpecContentBinding, item: Goods?,position: Int) {
        val content = item?:return
        binding.tvTitle.text = content.ruleName
        val isShowPrice = content.rulePrice != BigDecimal.ZERO
        binding.tvPrice.visibility = if(isShowPrice) VISIBLE else GONE
        if (isShowPrice)
            binding.tvPrice.text =
            StringUtils.getString(R.string.hkd_d,content.rulePrice.toFormat())
        // This assignment replaces the one above, so only a strictly positive price stays visible.
        // A negative price gets its text set but is still hidden.
        binding.tvPrice.visibility = if(content.rulePrice > BigDecimal.ZERO) VISIBLE else GONE
        binding.ivCheck.setImageDrawable(
            ResourceUtils.getDrawable(
                if (onChecked(content)) R.drawable.ic_selected
                else R.drawable.ic_unselected
            )
        )
        if(position < 0 && position >= currentList.size) return
        binding.root.setOnClickListener {
            // Every bit of SELECT_ENABLE must be present in model, and any other bits in model are
            // ignored.
            if((model and SpecManageActivity.SELECT_ENABLE)== SpecManageActivity.SELECT_ENABLE) {
                // onSelected receives this adapter along with the item, and the icon is redrawn
                // only when it returns true, rereading the state through onChecked.
                if(onSelected(this,content))
                    binding.ivCheck.setImageDrawable(
                        ResourceUtils.getDrawable(
                            if (onChecked(content)) R.drawable.ic_selected
                            else R.drawable.ic_unselected
                        )
                    )
            } else {
                onEditContent(content)
            }
        }

        binding.ivCheck.visibility = if((model and SpecManageActivity.SELECT_ENABLE)== SpecManageActivity.SELECT_ENABLE) VISIBLE else GONE


    }


}
