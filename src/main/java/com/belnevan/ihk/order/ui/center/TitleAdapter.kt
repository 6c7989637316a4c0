/*
 * Shows a row of chart titles and highlights one of them. The selected index is not stored here:
 * onSelectBlock is asked at every bind, and a click only reports its position through
 * onClickBlock. The caller therefore has to update its own selection and ask the adapter to rebind
 * before the highlight moves.
 */
package com.belnevan.ihk.order.ui.center

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDataCenterChartTitleBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class TitleAdapter(
    private val data: List<String>,
    private var onSelectBlock: () -> Int,
    private var onClickBlock: (Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OrderDataCenterChartTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("TAG", "----------data[position] ${data[position]} ----------")
        val binding = holder.binding as OrderDataCenterChartTitleBinding
        binding.tv.text = data[position]
        val resources = holder.itemView.resources
        // Declared without a value because run is inline and runs its block exactly once, which
        // lets the compiler accept the single assignment in either branch.
        val tintList: ColorStateList?
        val textColor: Int = run {
            // The selected title gets the fffff1f1 background tint with ffee1c22 text; all others
            // get ffeeeeee with ff333333.
            if (onSelectBlock() == position) {
                tintList =
                    ColorStateList.valueOf(resources.getColor(R.color.fffff1f1))
                return@run resources.getColor(R.color.ffee1c22)
            } else {
                tintList =
                    ColorStateList.valueOf(resources.getColor(R.color.ffeeeeee))
                return@run resources.getColor(R.color.ff333333)
            }
        }
        binding.tv.backgroundTintList = tintList
        binding.tv.setTextColor(
            textColor
        )
        // The listener is replaced on every bind and captures the position it was bound at.
        holder.itemView.setOnClickListener {
            onClickBlock(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
