/*
 * Binds each Address to the single text view of user_item_address in a BaseQuickAdapter list. The
 * type passed at construction decides the trailing icon for every row: TYPE_ADDRESS rows show no
 * drawable, and any other value shows the ic_next_black arrow. Selected addresses are drawn in the
 * ee1c22 color, the rest in ff333333.
 */
package com.belnevan.mercer.core.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.tool.setTextViewDrawableNull
import com.belnevan.mercer.core.tool.setTextViewEndDrawable

class AddressAdapter(list: MutableList<Address>,val type:Int=TYPE_ADDRESS) :BaseQuickAdapter<Address,BaseViewHolder>(R.layout.user_item_address,list){
    companion object{
        const val TYPE_ADDRESS = 1
        const val TYPE_SELECTED_ADDRESS = 0
    }
    override fun convert(holder: BaseViewHolder, item: Address) {
        holder.getView<AppCompatTextView>(R.id.root_tv)
            .apply {
                text = item.addressName
                if (type == TYPE_ADDRESS) {
                    setTextViewDrawableNull()
                }else {
                    setTextViewEndDrawable(R.drawable.ic_next_black)
                }
                setTextColor(color(if (item.selected ) R.color.ee1c22 else R.color.ff333333))
            }
    }
}
