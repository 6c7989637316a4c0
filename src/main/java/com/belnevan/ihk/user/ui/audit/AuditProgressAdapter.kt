/*
 * Renders a list of audit steps in which the constructor's progress value sets each row's look.
 * That look covers the numbered badge, the icon beside it, and the text and badge colors. For
 * progress 0 only the first row is highlighted. For 1 or 3 the first row shows the icon instead of
 * a number and the second row is highlighted. For 4 every row shows the icon. Any other progress
 * value leaves visibility and colors as they were.
 */
package com.belnevan.ihk.user.ui.audit

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import com.belnevan.ihk.core.weidget.STRING_CALLBACK
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserItemAuditProgressBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.textColor
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class AuditProgressAdapter(private val progress: Int) :
    CommonAdapter<String, UserItemAuditProgressBinding>(
        STRING_CALLBACK
    ) {
    override fun UserItemAuditProgressBinding.onBindViewHolder(
        holder: ViewHolder, position: Int, element: String?
    ) {
        // A null element skips the whole bind, including the text.
        if (null == element) return
        when (this@AuditProgressAdapter.progress) {
            0 -> {
                when (position) {
                    0 -> {
                        tvStatus.visible()
                        status(R.color.ff333333, R.color.ffee1c22)
                    }
                    else -> {
                        tvStatus.visible()
                        status(R.color.ff999999, R.color.fffeeaea)
                    }
                }
            }
            // Here the row at position 0 hides its number, so numbering of visible badges starts
            // at 2 on the next row.
            1, 3 -> {
                when (position) {
                    0 -> {
                        tvStatus.gone()
                        ivStatus.visibility = View.VISIBLE
                        status(R.color.ff333333, R.color.ffee1c22)
                    }
                    1 -> {
                        tvStatus.visible()
                        ivStatus.visibility = View.INVISIBLE
                        status(R.color.ff333333, R.color.ffee1c22)
                    }
                    else -> {
                        tvStatus.visible()
                        ivStatus.visibility = View.INVISIBLE
                        status(R.color.ff999999, R.color.fffeeaea)
                    }
                }
            }

            // Position is ignored, so every row gets the icon, no number and the highlighted
            // colors.
            4 -> {
                ivStatus.visibility = View.VISIBLE
                tvStatus.gone()
                status(R.color.ff333333, R.color.ffee1c22)
            }
        }

        // The badge shows the position counted from one, so row 0 shows "1"; a hidden badge keeps
        // whatever text it had.
        if (tvStatus.isVisible) {
            tvStatus.text = (position + 1).toString()
        }

        tvContent.text = getItem(position)
    }

    // Colors the item text and tints the step badge.
    private fun UserItemAuditProgressBinding.status(
        tvContentColor: Int, tvStatusColor: Int
    ) {
        tvContent.textColor(tvContentColor)
        // A single-color tint list applies the same color to the badge background in every view
        // state.
        tvStatus.backgroundTintList = ColorStateList.valueOf(color(tvStatusColor))
    }

}
