/*
 * Shows the seats of one area of a TableListBean and works in two modes. In normal mode each seat
 * cell opens TableInfoActivity with the area and seat details. Areas whose defaultArea is not 0
 * also get a trailing cell that starts TableAddActivity for request code 110. In editing mode
 * cells act as checkboxes: checkList holds one flag per seat, and each tap toggles the seat and
 * its flag, posts an ADD_SELECT_TABLE or DELETE_SELECT_TABLE EventBus event with the seat id, and
 * passes the whole area list to onItemClickListener. setStatus switches modes and selectAll checks
 * every seat at once.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.activity.TableAddActivity
import com.belnevan.ihk.ihkbusiness.activity.TableInfoActivity
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.bean.EventBean
import com.belnevan.ihk.ihkbusiness.bean.Seat
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.ihkbusiness.bean.TableListBean
import com.belnevan.ihk.sdk.Events
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.visible
import org.greenrobot.eventbus.EventBus

class TableSettingInnerAdapter(var activity: Activity, context: Context, innerPosition: Int, isEditing: Boolean, tableData: TableListBean, private val onItemClickListener: (List<TableAreaResult>) -> Unit)
    : RecyclerView.Adapter<TableSettingInnerAdapter.TableSettingInnerViewHolder>() {

    var context: Context
    /**
     * Index of the area within dataList.result whose seatList this adapter shows; every lookup
     * goes through dataList.result[pos].
     */
    var pos: Int
    var isEditing: Boolean

    var dataList: TableListBean
    /**
     * Selection flag per seat, index-aligned with seatList positions; it is filled with false once
     * at construction, so its length is the seat count at that moment.
     */
    var checkList: MutableList<Boolean> = mutableListOf()


    init {
        this.context = context
        pos = innerPosition
        dataList = tableData
        this.isEditing = isEditing
        if (dataList.result[pos].seatList != null) {
            for (seat in dataList.result[pos].seatList) {
                checkList.add(false)
            }
        }
    }

    /**
     * Switches between normal and editing mode; a full rebind is needed because the item count and
     * each cell's layout and click handler depend on isEditing.
     */
    fun setStatus(isEditing: Boolean) {
        this.isEditing = isEditing
        notifyDataSetChanged()
    }

    /**
     * Marks every seat in checkList as selected, toggling and posting a select event for each seat
     * that was not selected yet.
     */
    fun selectAll() {
        // Seats already flagged are skipped, so no duplicate ADD_SELECT_TABLE event is posted. For
        // example, with flags [true, false, false] only seats 1 and 2 are toggled and announced,
        // and all three flags end true. Unlike a tap, this does not call onItemClickListener.
        for (i in 0 until checkList.size) {
            if (!checkList[i]) {
                val seat = (dataList.result[pos].seatList)[i]
                seat.toggleCheckStatus()
                EventBus.getDefault().post(EventBean(seat.id.toString().toInt(), "", Events.ADD_SELECT_TABLE))
            }
            checkList[i] = true
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): TableSettingInnerAdapter.TableSettingInnerViewHolder {

        val view = LayoutInflater.from(context).inflate(
                R.layout.item_tablesetting_inner,
                parent, false
        )
        return TableSettingInnerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (!isEditing) {
            // The condition reduces to defaultArea == 0, since its left side already requires that
            // too, and such an area shows exactly its seats with no add cell. Otherwise the add
            // cell is appended: 3 seats give 4 items with the add cell at index 3, and no seats
            // give 1 item.
            if (dataList.result[pos].seatList.isNullOrEmpty().not() && dataList.result[pos].defaultArea == 0 || dataList.result[pos].defaultArea == 0) {
                dataList.result[pos].seatList.size
            } else {
                // one extra cell for the "add table" button
                (if (dataList.result[pos].seatList.isNullOrEmpty()) 0 else (dataList.result[pos].seatList).size) + 1
            }
        } else {
            // Editing mode never shows an add cell; a null or empty seatList gives 0 items.
            if ((dataList.result[pos].seatList).isNullOrEmpty()) 0 else (dataList.result[pos].seatList).size
        }
    }

    /**
     * Holds the views of one cell; the same layout serves both seat cells and the add cell, and
     * onBindViewHolder switches visibility between them.
     */
    inner class TableSettingInnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var TableInnerName: TextView = itemView.findViewById(R.id.TableInnerName)
        var TableInnerContent: TextView = itemView.findViewById(R.id.TableInnerContent)
        var layout_checked: RelativeLayout = itemView.findViewById(R.id.layout_checked)
        var selectIv = itemView.findViewById<ImageView>(R.id.select_iv)

        //新增
        var TableInnerAdd: ImageView = itemView.findViewById(R.id.TableInnerAdd)
        var tvAdd: TextView = itemView.findViewById(R.id.tv_add)

        var tableView: ViewGroup = itemView.findViewById(R.id.table_view)

    }

    override fun onBindViewHolder(holder: TableSettingInnerViewHolder, position: Int) {
        if (!isEditing) {
            // Positions at or past the seat count are the add cell, which only exists when
            // defaultArea is not 0.
            if (position >= if (dataList.result[pos].seatList.isNullOrEmpty()) 0 else (dataList.result[pos].seatList).size) {
                holder.TableInnerName.visibility = View.GONE
                holder.TableInnerContent.visibility = View.GONE
                holder.TableInnerAdd.visibility = View.VISIBLE
                holder.tvAdd.visibility = View.VISIBLE
                holder.tableView.setBackgroundResource(R.drawable.shape_rectangle_00000000_w_1_d_4_s_ffcccccc_c2)
                holder.itemView.setOnClickListener {

                    val bundle = Intent(context, TableAddActivity::class.java)
                    bundle.putExtra("zoneId", dataList.result[pos].id)
                    bundle.putExtra("zoneName", dataList.result[pos].areaName)
                    // Started through the activity rather than the context, so the result for
                    // request code 110 returns to that activity.
                    activity.startActivityForResult(bundle, 110)
                }

            } else {
                holder.TableInnerName.visibility = View.VISIBLE
                holder.TableInnerContent.visibility = View.VISIBLE
                holder.TableInnerAdd.visibility = View.GONE
                holder.tvAdd.visibility = View.GONE
                holder.tableView.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_c4)
                holder.TableInnerName.text = (dataList.result[pos].seatList)[position].seatName
                val seatCount = (dataList.result[pos].seatList)[position].seatCount
                holder.TableInnerContent.text = "(${StringUtils.getString(R.string.kerongna)} $seatCount ${StringUtils.getString(R.string.person)})"
                // In English the capacity text drops the person word, giving "(<kerongna> 4)"
                // instead of "(<kerongna> 4 <person>)".
                if (AppInlet.instance().getCurrentLanguage() == "en") {
                    holder.TableInnerContent.text = "(" + context.getResources()?.getString(R.string.kerongna) + " " + seatCount + ")"
                }

                // For defaultArea 0 the capacity line is hidden again, overriding the VISIBLE set
                // above.
                holder.TableInnerContent.visibility = if (dataList.result[pos].defaultArea == 0) View.GONE else View.VISIBLE
                holder.itemView.setOnClickListener {
                    val bundle = Intent(context, TableInfoActivity::class.java)
                    bundle.putExtra("zoneId", dataList.result[pos].id)
                    bundle.putExtra("zoneName", dataList.result[pos].areaName)
                    // Only the first area in the list passes the store's business name.
                    if (pos == 0) {
                        bundle.putExtra("storeName", store.businessName())
                    }
                    bundle.putExtra("tableName", (dataList.result[pos].seatList)[position].seatName)
                    bundle.putExtra("tableMax", (dataList.result[pos].seatList)[position].seatCount)
                    bundle.putExtra("tableId", (dataList.result[pos].seatList)[position].id)
                    bundle.putExtra("defaultArea", dataList.result[pos].defaultArea)
                    LOG.e("${dataList.result[pos].id}")
                    LOG.e("${dataList.result[pos].areaName}")
                    LOG.e("${(dataList.result[pos].seatList)[position].seatName}")
                    LOG.e("${(dataList.result[pos].seatList)[position].seatCount}")
                    context.startActivity(bundle)
                }
            }
        } else {
            // In editing mode binding is limited to seat positions; an index equal to the seat
            // count is left unbound.
            if (position != (dataList.result[pos].seatList).size) {
                holder.TableInnerName.visibility = View.VISIBLE
                holder.TableInnerContent.visibility = View.VISIBLE
                holder.TableInnerAdd.visibility = View.GONE
                holder.tvAdd.visibility = View.GONE
                holder.tableView.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_c4)
                holder.TableInnerName.text = (dataList.result[pos].seatList)[position].seatName
                holder.TableInnerContent.text = "(${StringUtils.getString(R.string.kerongna)} ${(dataList.result[pos].seatList)[position].seatCount} ${StringUtils.getString(
                    R.string.person)})"
                // The tag carries the seat id, which is read back when the selection event is
                // posted.
                holder.itemView.tag = (dataList.result[pos].seatList)[position].id
                holder.itemView.setOnClickListener {
                    LOG.e("click:$position")
                    // The previous flag is read before toggling, so it decides whether this tap
                    // selects (ADD_SELECT_TABLE) or deselects (DELETE_SELECT_TABLE).
                    val isSelection = checkList[position]
                    (dataList.result[pos].seatList)[position].toggleCheckStatus()
                    // The listener receives every area of dataList, not only this one, after this
                    // seat's check status has been toggled.
                    onItemClickListener.invoke(dataList.result)
                    if (!isSelection) {
                        holder.selectIv.setImageResource(R.drawable.ic_selected)
                        checkList[position] = true
                        EventBus.getDefault().post(EventBean(holder.itemView.tag.toString().toInt(), "", Events.ADD_SELECT_TABLE))
                    } else {
                        holder.selectIv.setImageResource(R.drawable.ic_unselected)
                        checkList[position] = false
                        EventBus.getDefault().post(EventBean(holder.itemView.tag.toString().toInt(), "", Events.DELETE_SELECT_TABLE))
                    }
                }
                // Shows the selection overlay and paints it from checkList. An exception from the
                // lookup is only logged, and the icon keeps whatever the recycled view already
                // held.
                try {
                    holder.layout_checked.visible()
                    if (checkList[position]) {
                        holder.selectIv.setImageResource(R.drawable.ic_selected)
                    } else {
                        holder.selectIv.setImageResource(R.drawable.ic_unselected)
                    }
                } catch (e: Exception) {
                    LOG.e("崩溃了！~~")
                }

            }
        }
    }

}
