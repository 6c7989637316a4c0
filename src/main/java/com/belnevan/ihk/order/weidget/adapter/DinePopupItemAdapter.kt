/*
 * Binds area rows for a BaseQuickAdapter, copying the given list into a mutable list when the
 * adapter is constructed. Each row shows the area name, and showOrHide toggles the new-order dot
 * from item.newOrder. The selected flag switches both the background drawable and the text colour
 * together, so both must be updated when selection changes.
 */
package com.belnevan.ihk.order.weidget.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.AreaBean
import com.belnevan.mercer.core.extension.showOrHide

/**
 * 文件描述：就餐弹窗-区域-适配器
 */
class DinePopupItemAdapter(list: List<AreaBean>) :
    BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.order_item_dine_popup, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        val areaNameTv = holder.getView<AppCompatTextView>(R.id.area_name_tv)
        val newOrderPoint = holder.getView<View>(R.id.new_order_point)
        areaNameTv.text = item.areaName
        newOrderPoint.showOrHide(item.newOrder)
        holder.itemView.setBackgroundResource(if (item.selected) R.drawable.shape_rectangle_ee1c22_c2 else R.drawable.shape_rectangle_f7f8fa_r2)
        areaNameTv.setTextColor(if (item.selected) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(R.color.ff323233))
    }
}
