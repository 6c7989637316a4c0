/*
 * Extensions that make the secondaryAdapter of a LinkageRecyclerView redraw rows in place, either
 * the whole range covered by items or a single position.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.ext

import com.belnevan.ihk.sdk.weidget.recyclerview.LinkageRecyclerView
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

fun LinkageRecyclerView<BaseGroupedItem.ItemInfo>.refreshSecondAdapter(){
    if(items!=null){
        // With five items, rows 0 to 4 rebind; a null items list skips the refresh.
        secondaryAdapter.notifyItemRangeChanged(0,items.size)
    }
}

fun LinkageRecyclerView<BaseGroupedItem.ItemInfo>.updateByPosition(position:Int){
    secondaryAdapter.notifyItemChanged(position)
}
