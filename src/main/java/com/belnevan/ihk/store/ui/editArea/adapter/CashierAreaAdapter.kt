/*
 * Binds kitchen area records into rows that show the area name and a selection icon, while the
 * caller keeps the selection state. checkSelect reports whether a record is selected, and onSelect
 * is called when a row is tapped; the row then reads checkSelect again to redraw itself. Records
 * with isCheck2 set get a fixed icon and answer taps with a hint toast. Each bind also posts a
 * step that widens the icon's touch area once the row is laid out.
 */
package com.belnevan.ihk.store.ui.editArea.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.util.renderStatus
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemCashierAreaBinding
import com.belnevan.ihk.store.model.KITCHEN_AREA_RECORD_ITEMCALLBACK
import com.belnevan.ihk.store.model.KitchenAreaRecord
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class CashierAreaAdapter(
    private val checkSelect: (KitchenAreaRecord) -> Boolean,
    private val onSelect: (ListAdapter<*, *>, KitchenAreaRecord) -> Unit
) : ListAdapter<KitchenAreaRecord, ViewHolder>(
    KITCHEN_AREA_RECORD_ITEMCALLBACK
),
    OnResourceSupport by OnResourceSupportImpl() {

    /**
     * Worked out once when the adapter is built, so every bind reuses the same pixel margin for
     * the enlarged touch area.
     */
    private val dp13 = dimension(R.dimen.dp_13).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(StoreItemCashierAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getItem(position)
        val bd = holder.binding as StoreItemCashierAreaBinding
        bd.apply {
            tvName.text = element.areaName

            // Enlarge the tap area of the status icon by dp13 on each side
            bd.root.post {
                val loc = Rect()
                // The post call defers this until the row has been laid out, so getHitRect returns
                // the icon's real bounds in its parent's coordinates rather than an empty rect.
                bd.ivStatus.getHitRect(loc)

                loc.left -= dp13
                loc.right += dp13
                loc.top -= dp13
                loc.bottom += dp13

                // The delegate goes on the icon's parent to match the parent-relative rect from
                // getHitRect, and each bind replaces any earlier delegate on that parent.
                TouchDelegate(loc, bd.ivStatus).apply {
                    (bd.ivStatus.parent as ViewGroup).touchDelegate = this
                }
            }

            // Locked rows skip checkSelect entirely and always show the not-selected icon.
            if (element.isCheck2) ivStatus.setImageResource(R.drawable.ic_not_selected)
            else renderSelect(bd, checkSelect(element))

            bd.root.setOnClickListener {

                if (element.isCheck2) {
                    R.string.store_table_bound_hint.showToast()
                    return@setOnClickListener
                }

                // The caller updates its own selection and receives this adapter for any wider
                // refresh. The row is then redrawn from checkSelect rather than toggled locally,
                // so it shows whatever state the caller settled on.
                onSelect(this@CashierAreaAdapter, element)
                renderSelect(bd, checkSelect(element))
            }
        }

    }

    private fun renderSelect(bd: StoreItemCashierAreaBinding, it: Boolean) {
        bd.ivStatus.renderStatus(
            it.convert(),
            R.id.view_tag,
            R.drawable.ic_selected,
            R.drawable.ic_unselected
        )
    }
}
