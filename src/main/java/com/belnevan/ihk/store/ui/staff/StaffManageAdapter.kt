/*
 * Binds each Staff to a list row, showing the name and role and a normal or disabled state on both
 * a label and the switch, and forwards taps on the name or the switch to the item child click
 * listener with the row's position and item.
 */
package com.belnevan.ihk.store.ui.staff

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemStaffBinding
import com.belnevan.ihk.store.model.Staff
import com.belnevan.mercer.core.weidget.rv.BasePagingDataAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * @description 员工列表 adapter
 */
class StaffManageAdapter :
    BasePagingDataAdapter<Staff, StoreItemStaffBinding>(
        object : DiffUtil.ItemCallback<Staff>() {
            override fun areItemsTheSame(oldItem: Staff, newItem: Staff) = false
            override fun areContentsTheSame(oldItem: Staff, newItem: Staff) = false
        }
    ) {

    override fun StoreItemStaffBinding.onBind(
        holder: ViewHolder,
        position: Int,
        item: Staff?
    ) {
        // Null items are placeholders and are left unbound.
        item ?: return
        tvStaffName.text = item.realname
        val isNormal = item.isNormal
        tvStaffState.setText(if (isNormal) R.string.zhengchang else R.string.desc_disabled)
        // The activity reads this activated flag to decide which state to request.
        ivSwitch.isActivated = isNormal
        tvStaffType.text = item.roleName
        tvStaffName.setOnClickListener {
            itemChildClickListener?.invoke(it, position, item)
        }
        ivSwitch.setOnClickListener {
            itemChildClickListener?.invoke(it, position, item)
        }
    }
}
