/*
 * Shows a list of Authority entries as tappable permission rows. Each row has a check icon whose
 * activated state follows the entry's selected flag. A tap flips that flag on the adapter's own
 * item and rebinds the row, so the selection is kept in the data list rather than in the views.
 */
package com.belnevan.ihk.store.ui.staff

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemStaffPermissionBinding
import com.belnevan.ihk.store.model.Authority

class StaffPermissionAdapter : BaseQuickAdapter<Authority, BaseViewHolder>(R.layout.store_item_staff_permission) {
    override fun convert(holder: BaseViewHolder, item: Authority) {
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not taken from the bind, so the tap still
            // targets the right item after rows above it have moved.
            val layoutPosition = holder.bindingAdapterPosition
            // A null selected counts as false, so the first tap on an unset item makes it true.
            getItem(layoutPosition).selected = !(getItem(layoutPosition).selected ?: false)
            notifyItemChanged(layoutPosition)
        }
        StoreItemStaffPermissionBinding.bind(holder.itemView).apply {
            ivCheck.isActivated = item.selected ?: false
            tvPermission.text = item.authorityName
            // The tips icon shows only for these two authority values, and tapping it gives the
            // same long toast for either one.
            ivTips.visibility = if (item.authorityValue == "204" || item.authorityValue == "404") View.VISIBLE else View.GONE
            ivTips.setOnClickListener {
                ToastUtils.showLong(R.string.tips_authority_204)
            }
        }
    }
}
