/*
 * Shows zone headers and tables in one RecyclerView, and each TableBean's type field picks the
 * layout: 0 for a zone header, 1 for a table card. The constructor filters the caller's list in
 * place by the type argument: 1 removes every entry with people seated, 2 removes every entry
 * whose current money is zero. Binding styles each table card as free, partly seated or full, then
 * restyles it again if it has bookings. A tap is passed to the click listener, which must be set
 * before the first tap. A long press opens TableInfoActivity with the table's zone and table
 * details.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.activity.TableInfoActivity
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.bean.TableBean

import java.math.BigDecimal

class HomeTableListAdapter (
    type: Int,
    context: Context?,
    data: MutableList<TableBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same list object the caller passed in, so the removals made in init also shrink
     * the caller's list.
     */
    var dataList: MutableList<TableBean> = data
    var context: Context? = null
    /**
     * Only 1 and 2 trigger filtering in init; any other value keeps every entry.
     */
    val tableType: Int = type
    /**
     * This is lateinit, so tapping a table before setOnTableClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnTableClickListener: onTableClickListener
    lateinit var mOnTableLongClickListener: onTableLongClickListener

    init {
        this.context = context
        if (type == 1) {
            // step back after a removal so the shifted element is checked too
            var i = 0
            // Trace with currentPeople [2, 5, 0]: at i=0 the 2 is removed and the list becomes [5,
            // 0], then i goes back to 0; the 5 is removed the same way; the 0 is kept and the loop
            // ends with [0].
            while (i < dataList.size) {
                if (dataList[i].currentPeople > 0) {
                    dataList.removeAt(i)
                    i--
                }
                i++
            }
        }
        if (tableType == 2) {
            var i = 0
            while (i < dataList.size) {
                // compareTo ignores scale, so both 0 and 0.00 are removed.
                if (dataList[i].currentMoney.compareTo(BigDecimal.ZERO) == 0) {
                    dataList.removeAt(i)
                    i--
                }
                i++
            }
        }

    }

    fun setOnTableClickListener(mOnTableClickListener: onTableClickListener) {
        this.mOnTableClickListener = mOnTableClickListener
    }

    /**
     * Only viewType 0 inflates the zone header; every other value gets the table card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_table_zone, parent, false)
            HomeTableZoneHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_table, parent, false)
            HomeTableHolder(view)
        }
    }

    /**
     * The value comes straight from the bean, so each entry's type field decides which holder
     * onCreateViewHolder builds for it.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val holder = holder as HomeTableZoneHolder
                holder.itemTableZone.text = dataList[position].tableName
            }
            1 -> {
                //无人使用  为空闲
                val holder = holder as HomeTableHolder
                holder.table_name.text = dataList[position].tableName
                //显示是否已坐满
                if (dataList[position].currentPeople == 0) {//空闲
                   holder.table_state.text = "("+context?.resources?.getString(R.string.kerongna)+dataList[position].tabMax+"人)"
                   // For English this overwrites the text set just above, adding a space and
                   // dropping 人, giving "(<kerongna> 4)".
                   if(AppInlet.instance().getCurrentLanguage() == "en"){
                       holder.table_state.text = "("+context?.resources?.getString(R.string.kerongna)+" "+dataList[position].tabMax+")"
                   }
                    holder.table_money.text = context?.resources?.getString(R.string.kongxian)
                    // The let blocks run only when context is non-null, so a null context leaves
                    // the previous colours on a recycled view.
                    context?.resources?.getColor(R.color.fff8f8f8)?.let {
                        holder.table_bg.setBackgroundColor(
                            it
                        )
                    }
                    context?.resources?.getColor(R.color.color_333333)?.let {
                        holder.table_name.setTextColor(
                            it
                        )
                    }
                    context?.resources?.getColor(R.color.color_777777)?.let {
                        holder.table_state.setTextColor(
                            it
                        )
                    }

                } else {//有人入座
                    // Partly seated means 0 < currentPeople < tabMax; with 2 of 6 seated the state
                    // reads "(<yiruzuo>2/6人)" and the amount is currentMoney formatted with the
                    // pattern "0.00".
                    if (dataList[position].currentPeople != 0 && dataList[position].currentPeople < dataList[position].tabMax) {
                        holder.table_state.text = "("+context?.resources?.getString(R.string.yiruzuo)+dataList[position].currentPeople +"/"+ dataList[position].tabMax+"人)"
                        if(AppInlet.instance().getCurrentLanguage() == "en"){
                            holder.table_state.text = "("+context?.resources?.getString(R.string.yiruzuo)+dataList[position].currentPeople +"/"+ dataList[position].tabMax+")"
                        }
                        holder.table_money.text =
                            "￥ " + dataList[position].currentMoney.toFormat("0.00")
                        context?.resources?.getDrawable(R.drawable.bg_circle6_ee)
                            ?.let { holder.table_bg.setBackground(it) }
                        context?.resources?.getColor(R.color.white)?.let {
                            holder.table_name.setTextColor(
                                it
                            )
                        }
                        context?.resources?.getColor(R.color.white)?.let {
                            holder.table_state.setTextColor(
                                it
                            )
                        }
                    } else if (dataList[position].currentPeople >= dataList[position].tabMax) {
                        holder.table_state.text = "("+context?.resources?.getString(R.string.yizuoman) + ")"
                        holder.table_money.text =
                            "￥ " + dataList[position].currentMoney.toFormat("0.00")
                        context?.resources?.getDrawable(R.drawable.bg_circle6_993392f2c)
                            ?.let { holder.table_bg.setBackground(it) }
                        context?.resources?.getColor(R.color.white)?.let {
                            holder.table_name.setTextColor(
                                it
                            )
                        }
                        context?.resources?.getColor(R.color.white)?.let {
                            holder.table_state.setTextColor(
                                it
                            )
                        }
                    }
                }
                // The position is captured when the row is bound, and the listener gets that
                // adapter position rather than a table id.
                holder.itemView.setOnClickListener {
                    mOnTableClickListener.onTableClick(position)
                }
                // The extras carry the zone id and name plus the table's name, capacity and id,
                // read from the entry at the bound position.
                holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(p0: View?): Boolean {
                        val intent = Intent(context, TableInfoActivity::class.java)
                        intent.putExtra("zoneId", dataList[position].zoneId)
                        intent.putExtra("zoneName", dataList[position].tableZone)
                        intent.putExtra("tableName", dataList[position].tableName)
                        intent.putExtra("tableMax", dataList[position].tabMax)
                        intent.putExtra("tableId", dataList[position].id)
                        // With a null context no activity starts, but the long press is still
                        // consumed.
                        context?.startActivity(intent)
                        // Returning true consumes the long press, so the tap listener above does
                        // not also run on release.
                        return true
                    }
                })
                //标记号
                if (dataList[position].tag > 0) {
                    holder.table_tag.visibility = View.VISIBLE
                    holder.table_tag.text = dataList[position].tag.toString()
                } else {
                    holder.table_tag.visibility = View.GONE
                }
                //是否存在预约
                if (dataList[position].bookedNum > 0){
                    holder.table_money.text = "("+context?.resources?.getString(R.string.yiyuyue)+")"
                    context?.resources?.getDrawable(R.drawable.bg_circle6_993392f2c)
                        ?.let { holder.table_bg.setBackground(it) }
                    context?.resources?.getColor(R.color.white)?.let {
                        holder.table_name.setTextColor(
                            it
                        )
                    }
                    context?.resources?.getColor(R.color.white)?.let {
                        holder.table_state.setTextColor(
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives the adapter position of the tapped table card; zone headers get no click handler.
     */
    interface onTableClickListener {
        fun onTableClick(position: Int)
    }


    interface onTableLongClickListener {
        fun onTableLongClick(id: Int)
    }

    /**
     * The header's single text view is looked up once, when the holder is created, so binding only
     * sets its text.
     */
    inner class HomeTableZoneHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var itemTableZone: TextView = itemView.findViewById(R.id.itemTableZone)
    }

    /**
     * All five child views are looked up once per holder; onBindViewHolder then writes text,
     * colours and visibility to them on every bind.
     */
    inner class HomeTableHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var table_name: TextView = itemView.findViewById(R.id.table_name)
        var table_state: TextView = itemView.findViewById(R.id.table_state)
        var table_money: TextView = itemView.findViewById(R.id.table_money)
        var table_tag: TextView = itemView.findViewById(R.id.table_tag)
        var table_bg: RelativeLayout = itemView.findViewById(R.id.table_bg)
    }
}
