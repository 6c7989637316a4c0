/*
 * Binds each TagNumberRecords row by putting tagNum into the text view and showing or hiding the
 * check image from the selected flag. The selection mark changes only when the row is bound again.
 */
package com.belnevan.ihk.order.ui.orderStatus

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.light.TagNumberRecords
import com.belnevan.ihk.order.R
import com.belnevan.mercer.core.extension.showOrHide

class TagNumberAdapter(tagNumberList: MutableList<TagNumberRecords>) :
    BaseQuickAdapter<TagNumberRecords, BaseViewHolder>(R.layout.order_item_tag_number, tagNumberList) {
    override fun convert(holder: BaseViewHolder, item: TagNumberRecords) {
        val selectedIv = holder.getView<AppCompatImageView>(R.id.select_iv)
        holder.setText(R.id.tag_number_tv,item.tagNum)
        selectedIv.showOrHide(item.selected)
    }
}
