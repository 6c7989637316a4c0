/*
 * Binds area tabs from AreaBean items into order_item_area rows. Each row shows the area name and
 * a new-order dot driven by newOrder. A selected area also gets an underline and bold ff333333
 * text; any other area gets regular ff999999 text.
 */
package com.belnevan.ihk.order.ui.doshoku

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.AreaBean
import com.belnevan.mercer.core.extension.showOrHide

class AreaAdapter(list: MutableList<AreaBean>) :
    BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.order_item_area, list) {

    override fun convert(holder: BaseViewHolder, item: AreaBean) {

        val newOrderPoint = holder.getView<View>(R.id.new_order_point)
        val tvLine = holder.getView<AppCompatTextView>(R.id.area_select_line_tv)

        val nameTv = holder.getView<AppCompatTextView>(R.id.area_name_tv)

        nameTv.text = item.areaName

        newOrderPoint.showOrHide(item.newOrder)

        tvLine.showOrHide(item.selected)

        // Both branches set colour and typeface, because a recycled row would otherwise keep a
        // previously selected area's bold styling.
        if (item.selected) {
            nameTv.setTextColor(ColorUtils.getColor(R.color.ff333333))
            nameTv.typeface = Typeface.DEFAULT_BOLD
        } else {
            nameTv.setTextColor(ColorUtils.getColor(R.color.ff999999))
            nameTv.typeface = Typeface.DEFAULT
        }


    }

}
