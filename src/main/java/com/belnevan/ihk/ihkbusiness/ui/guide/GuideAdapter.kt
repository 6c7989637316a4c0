/*
 * Binds guide pages in a ListAdapter, choosing each page's icon, caption image, page dots and
 * confirm button purely from the adapter position. The first two pages show two dots with the
 * current one tinted white and no button. Position 2 and later hide the dots and show the confirm
 * button, whose click runs the callback passed in by the activity.
 */
package com.belnevan.ihk.ihkbusiness.ui.guide

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.ihkbusiness.app.databinding.AppFragmentGuideZhBinding
import com.belnevan.jpush.R
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class GuideAdapter(private val block: () -> Unit) :
    ListAdapter<Int, ViewHolder>(object : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AppFragmentGuideZhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast relies on every holder being built in onCreateViewHolder with
        // AppFragmentGuideZhBinding.
        renderUI(holder.binding as AppFragmentGuideZhBinding, position)
    }

    private fun color(res: Int): Int = ColorUtils.getColor(res)

    private fun renderUI(binding: AppFragmentGuideZhBinding, position: Int) {
        // Only position 2 or later shows the button; positions 0 and 1 hide it.
        binding.tvConfirm.isVisible = position > 1

        when (position) {
            0 -> {
                binding.ivGuideIcon.setImageResource(R.mipmap.ic_guide_one)
                binding.ivGuideDesc.setImageResource(R.mipmap.ic_guide_text_one)
            }
            1 -> {
                binding.ivGuideIcon.setImageResource(R.mipmap.ic_guide_two)
                binding.ivGuideDesc.setImageResource(R.mipmap.ic_guide_text_two)
            }
            else -> {
                binding.ivGuideIcon.setImageResource(R.mipmap.ic_guide_three)
                binding.ivGuideDesc.setImageResource(R.mipmap.ic_guide_text_three)
            }
        }

        val showPoint = position in 0..1
        binding.groupPoint.isVisible = showPoint

        if (showPoint) {

            // Example: at position 1, dot one gets the dimmed argb4cffffff tint and dot two gets
            // white.
            binding.ivPoint1.imageTintList = ColorStateList.valueOf(
                color(
                    if (position == 0) R.color.white else R.color.argb4cffffff
                )
            )

            binding.ivPoint2.imageTintList = ColorStateList.valueOf(
                color(
                    if (position == 1) R.color.white else R.color.argb4cffffff
                )
            )

            // Holders are recycled, so one bound earlier to the last page would keep its confirm
            // listener unless it is cleared here.
            binding.tvConfirm.setOnClickListener(null)
        } else {
            binding.tvConfirm.setOnClickListener {
                block()
            }
        }
    }
}
