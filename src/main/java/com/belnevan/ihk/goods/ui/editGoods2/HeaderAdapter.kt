/*
 * Single-row header for the goods editing list, with a title and hint that depend only on
 * goodsType. Goods.value picks the goods title and hides the hint; any other value picks the combo
 * title and shows it. The adapter holds no state, so each bind works both out again from the
 * constructor argument.
 */
package com.belnevan.ihk.goods.ui.editGoods2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsEditGoodsHeaderItemBinding

internal class HeaderAdapter(private val goodsType: Int) :
    RecyclerView.Adapter<HeaderAdapter.VH>() {
    class VH(val binding: GoodsEditGoodsHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = GoodsEditGoodsHeaderItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.tvPropertyTitle.text =
            string(if (goodsType == Goods.value) R.string.bangdingshangpinguige else R.string.taocanzuhe)
        // For goods, INVISIBLE rather than GONE keeps the hint's space in the layout.
        holder.binding.tvPropertyTitleHint.visibility =
            if (goodsType == Goods.value) View.INVISIBLE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return 1
    }

    private fun string(@StringRes stringRes: Int): String {
        return StringUtils.getString(stringRes)
    }
}
