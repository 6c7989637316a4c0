/*
 * Shows a list of table areas, where each row holds the area name and a nested three-column grid
 * managed by its own TableSettingInnerAdapter. Inner adapters are cached by row position in
 * adapterList so that the editing flag and select-all can be sent to every bound row. callEditing
 * switches between the full list kept in rawData and only the areas with defaultArea == 1. It then
 * drops the cache, rebinds, and posts a delayed message so the handler passes the new flag to the
 * rebuilt inner adapters. setOnItemTouchClick must be called before the first bind.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.ihkbusiness.bean.TableListBean
import com.belnevan.ihk.sdk.util.LOG

class TableSettingAdapter(tableData: TableListBean,var mItemTouchHelper: ItemTouchHelper,var context: Context,var activity: Activity) : RecyclerView.Adapter<TableSettingAdapter.TableViewHolder>() {
    var data: TableListBean = tableData
    var adapterList = mutableMapOf<Int, TableSettingInnerAdapter>()
    /**
     * Read on each bind and passed to every newly created inner adapter.
     */
    var isEditing = false
    lateinit var mOnZoneNameClickListener : onZoneNameClickListener
    // Message 0 pushes the current editing state to the inner adapters once they have been rebound
    var mHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0 -> {
                    for( a in adapterList.values){
                        a.setStatus(isEditing)
                    }
                    LOG.e("数量："+adapterList.size)
                }
            }
        }
    }
    private lateinit var onItemClickListener: (List<TableAreaResult>) -> Unit

    fun setOnZoneNameClickListener(listener: onZoneNameClickListener){
        mOnZoneNameClickListener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        var v  = LayoutInflater.from(context).inflate(R.layout.item_tablesetting_outter, parent,false)

        return TableViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.result.size
    }

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        if(isEditing){
            // After callEditing(true), every row passes this check, because data was filtered with
            // the same condition.
            if(data.result[position].defaultArea == 1){
                holder.tableSetting_edit.visibility = View.VISIBLE
            }else{
                holder.tableSetting_edit.visibility = View.GONE
            }
            // The click reads mOnZoneNameClickListener only when tapped, so
            // setOnZoneNameClickListener must be called before any edit icon is tapped.
            holder.tableSetting_edit.setOnClickListener {
                mOnZoneNameClickListener.onZoneClick(data.result[position].id,data.result[position].areaName)
            }
        }else{
            holder.tableSetting_edit.visibility = View.GONE
        }

        holder.tableSetting_name.text = data.result[position].areaName
        val manager = GridLayoutManager(context,3)
        holder.tableSetting_InnerList.layoutManager = manager
        // onItemClickListener is lateinit: setOnItemTouchClick must be called before the first
        // bind or this read throws.
        // One inner adapter per row is kept here for setStatus and selectAll, and a row bound again
        // (scrolled back to) gets its own one back, with the tables picked on it; callEditing
        // clears them.
        val adapter = adapterList.getOrPut(position) { TableSettingInnerAdapter(activity,context,position,isEditing,data,onItemClickListener) }
        holder.tableSetting_InnerList.adapter = adapter
    }


    inner class TableViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tableSetting_name : TextView = itemView.findViewById(R.id.TableSetting_name)
        var tableSetting_edit : ImageView = itemView.findViewById(R.id.TableSetting_edit)
        var tableSetting_InnerList : RecyclerView = itemView.findViewById(R.id.TableSetting_InnerList)
    }

    fun callEditing(edit:Boolean){
        if(!edit){
            // Restores the unfiltered list captured at construction.
            data = rawData
        }else{
            val list = rawData.result.filter {
                it.defaultArea == 1
            }
            data = TableListBean(200,"",list,true,0)
        }
        isEditing = edit
        // Keys are positions in the previous list, and filtering shifts them, so the old adapters
        // would point at the wrong rows.
        adapterList.clear()
        notifyDataSetChanged()
        // Any row bound after this message is handled still gets the current flag through the
        // inner adapter's constructor.
        mHandler.sendEmptyMessageDelayed(0,300)

    }
    /**
     * Property initializers run in declaration order, so this captures tableData, and it is never
     * changed afterwards.
     */
    private var rawData: TableListBean = data
    /**
     * Reaches only rows bound since the last callEditing.
     */
    fun callSelectAll(){
        for(a in adapterList.values){
            a.selectAll()
        }
    }

    init {
        rawData = data
    }

    fun setOnItemTouchClick(function: (List<TableAreaResult>) -> Unit) {
        onItemClickListener = function
    }


    /**
     * Receives the area id and name when a row's edit icon is tapped in editing mode.
     */
    interface onZoneNameClickListener{
        fun onZoneClick(id:Int,zoneName:String)
    }
}
