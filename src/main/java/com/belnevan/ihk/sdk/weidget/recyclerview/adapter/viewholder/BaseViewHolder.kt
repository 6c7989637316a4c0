/*
 * Row holder whose getView finds a child by id, cast to the type the caller asks for.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <V : View> getView(@IdRes id: Int): V = itemView.findViewById(id)
}
