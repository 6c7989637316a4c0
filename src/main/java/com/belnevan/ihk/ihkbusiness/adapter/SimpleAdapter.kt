/*
 * Declares a RecyclerView adapter that takes no constructor arguments and holds no data of its
 * own. Its view holder only wraps the item view it is given and keeps no references to child
 * views.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SimpleAdapter:RecyclerView.Adapter<SimpleAdapter.SimpleAdapterViewHolder>() {
    inner class SimpleAdapterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    //创建viewholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapterViewHolder {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }
    //绑定数据
    override fun onBindViewHolder(holder: SimpleAdapterViewHolder, position: Int) {
        TODO("Not yet implemented")
    }
}
