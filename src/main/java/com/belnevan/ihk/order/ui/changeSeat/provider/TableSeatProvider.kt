/*
 * Draws one seat tile for the seat-change list from a TableInfo's nested info. The seat name is
 * always shown, the area label hidden and the tag kept invisible. One of three occupancy states
 * then sets the description, the amount text, the tile tint and the text colours, and a
 * reservation flag can override that last step. convert returns early when info is null.
 */
package com.belnevan.ihk.order.ui.changeSeat.provider

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.formatToString
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.TableInfo
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible

class TableSeatProvider(
    override val itemViewType: Int=1,
    override val layoutId: Int=R.layout.order_doshoku_table_seat,
) : BaseItemProvider<TableInfo>() {

    override fun convert(helper: BaseViewHolder, item: TableInfo) {

        val seatInfo = item.info ?: return

        val seatName=helper.getView<TextView>(R.id.tv_name)
        val areaName=helper.getView<TextView>(R.id.seat_name_tv)
        val desc=helper.getView<TextView>(R.id.tv_desc)
        val amount=helper.getView<TextView>(R.id.tv_amount)
        val tag=helper.getView<TextView>(R.id.tv_tag)
        val content=helper.getView<ConstraintLayout>(R.id.content)


        seatName.text = seatInfo.seatName.formatToString()

        areaName.gone()

        desc.visible()

        // INVISIBLE rather than gone keeps the tag's space in the layout even though this provider
        // never shows it.
        tag.visibility = View.INVISIBLE


        // Each branch sets the same five properties, so a recycled view never keeps a previous
        // seat's text or colours. Example: with seatCount 4, a seatCountUsed of 0 takes the first
        // branch, 2 takes the second, and 4 or more takes the else branch.
        when {
            seatInfo.seatCountUsed == 0 -> {

                desc.text = string(R.string.kerongna_s_ren, seatInfo.seatCount)

                amount.text = string(R.string.kongxian)

                content.backgroundTintList = ColorStateList.valueOf(color(R.color.fff8f8f8))

                seatName.setTextColor(color(R.color.ff333333))

                desc.setTextColor(color(R.color.ff333333))

                amount.setTextColor(color(R.color.ffaaaaaa))

            }

            seatInfo.seatCountUsed < seatInfo.seatCount -> {

                desc.text = string(R.string.yiruzuo_s_s, seatInfo.seatCountUsed, seatInfo.seatCount)

                amount.text = string(R.string.hkd_d, seatInfo.orderAmount.toString())

                content.backgroundTintList = ColorStateList.valueOf(color(R.color.ffee1c22))

                seatName.setTextColor(color(R.color.white))

                desc.setTextColor(color(R.color.white))

                amount.setTextColor(color(R.color.ff333333))

            }

            else -> {

                desc.text = string(R.string.yizuoman)

                amount.text = string(R.string.hkd_d, seatInfo.orderAmount.toString())

                content.backgroundTintList = ColorStateList.valueOf(color(R.color.fff0878a))

                seatName.setTextColor(color(R.color.white))

                desc.setTextColor(color(R.color.white))

                amount.setTextColor(color(R.color.ff333333))

            }

        }

        // Applied after the occupancy branch, so a reserved seat gets the fff0878a tint and the
        // yiyuyue amount text whatever its count, while the description from that branch stays.
        if (seatInfo.subscribe == 1) {

            content.backgroundTintList = ColorStateList.valueOf(color(R.color.fff0878a))

            amount.text = string(R.string.yiyuyue)

            seatName.setTextColor(color(R.color.white))

            desc.setTextColor(color(R.color.white))

            amount.setTextColor(color(R.color.ff333333))

        }

    }

}
