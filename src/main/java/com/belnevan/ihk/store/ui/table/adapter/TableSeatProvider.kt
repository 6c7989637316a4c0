/*
 * Binds seat rows, which are view type 1 by default, in the table list. A seat of type 1 is the
 * add-table entry: it gets the add-seat view group and its own background, and it is hidden in
 * edit mode. Other seats show their name, their capacity text and, in edit mode, a selection icon
 * that reflects the item's selected flag. convert first decides whether the row is visible.
 * initView then swaps the two view groups, and table or addTable fills in the texts and the
 * background.
 */
package com.belnevan.ihk.store.ui.table.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.ihkbusiness.bean.Seat
import com.belnevan.ihk.ihkbusiness.bean.TableInfo
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible

class TableSeatProvider(override val itemViewType: Int = 1,
                        override val layoutId: Int = R.layout.store_item_table_seat) : BaseItemProvider<TableInfo>() {

    override fun convert(helper: BaseViewHolder, item: TableInfo) {
        // Rows without a seat hide the layout, so a recycled holder shows none of the previous row's views.
        if (item.seat == null) {
            helper.getView<ConstraintLayout>(R.id.root_layout).gone()
            return
        }
        val rootLayout = helper.getView<ConstraintLayout>(R.id.root_layout)
        val selectIv = helper.getView<AppCompatImageView>(R.id.seat_select_iv)
        // seat type 1 is the "add table" entry rather than a real table
        if (item.isEdit && item.seat.type == 1) {
            rootLayout.gone()
        } else {
            rootLayout.visible()
        }
        // Both groups are set on every bind, because a recycled holder may have last shown the
        // other kind of seat.
        initView(helper, item.seat)
        if (item.seat.type != 1) {
            // Only real tables get a selection image, and addTable hides the icon for the add
            // entry.
            selectIv.setImageResource(if (item.selected) R.mipmap.ic_selected else R.mipmap.ic_unselected)
        }
        if (item.seat.type == 1) {
            addTable(helper, item.seat)
        } else {
            table(helper, item.seat, item.isEdit, item.defaultArea)
        }
    }

    private fun initView(helper: BaseViewHolder, item: Seat) {
        val addSeatGroup = helper.getView<Group>(R.id.add_seat_group)
        val seatGroup = helper.getView<Group>(R.id.seat_group)
        val isAddSeat = item.type == 1
        addSeatGroup.showOrHide(isAddSeat)
        seatGroup.showOrHide(!isAddSeat)
    }

    private fun table(helper: BaseViewHolder, item: Seat, isEdit: Boolean, areaId: Int) {
        helper.getView<AppCompatImageView>(R.id.seat_select_iv).showOrHide(isEdit)
        helper.itemView.apply {
            // This shows the whole item view, whatever state the root layout was left in by an
            // earlier bind.
            visible()
            helper.setText(R.id.seat_name_tv, item.seatName)
            // The value passed in as areaId is the item's defaultArea. When it is 0, the capacity
            // text is set to empty instead of being formatted with seatCount.
            helper.setText(R.id.seat_person_count_tv, if (areaId != 0) string(R.string.kerongna_s_ren,
                item.seatCount) else "")
            // The background is reset on every bind, because addTable puts a different background
            // on holders that may later be reused for real tables.
            helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_c4)
        }
    }

    private fun addTable(helper: BaseViewHolder, item: Seat) {
        helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_00000000_w_1_d_4_s_ffcccccc_c2)
        helper.getView<View>(R.id.seat_select_iv).gone()
    }

    companion object {
        const val TAKE_OUT_TABLE_NAME = "外卖桌"
    }
}
