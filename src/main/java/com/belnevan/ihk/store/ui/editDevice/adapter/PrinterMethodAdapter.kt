/*
 * Renders each printer method as one text cell, using background and text color to show whether it
 * is selected. The given list is copied into a mutable list for the base adapter.
 */
package com.belnevan.ihk.store.ui.editDevice.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.model.store.PrinterMethod
import com.belnevan.ihk.store.R

class PrinterMethodAdapter(list: List<PrinterMethod>):
    BaseQuickAdapter<PrinterMethod,BaseViewHolder>(R.layout.store_item_printer_method,list.toMutableList()){


    override fun convert(holder: BaseViewHolder, item: PrinterMethod) {
        (holder.itemView as AppCompatTextView).apply {


            text = item.methodName

            // Both branches set the background and the text color because a recycled view keeps
            // the styling of the item it showed before.
            if(item.selected){
                holder.itemView.setBackgroundResource(R.drawable.shape_rectangle_ee1c22_c2)
                setTextColor(color(R.color.white))
            }else{
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                setTextColor(color(R.color.ff333333))
            }


        }

    }

}
