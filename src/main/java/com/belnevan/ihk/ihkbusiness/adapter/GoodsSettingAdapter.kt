/*
 * Shows goods grouped by type as a list of expandable rows, each holding its own inner list of
 * goods run by a GoodsSettingInnerAdapter. onBindViewHolder builds a fresh inner adapter and drag
 * helper for every row it binds and stores the adapter in adapterList by row, so setEditing,
 * callSelectAll, callUnSelectAll and callRefresh reach the inner lists through that map. Dragging
 * goods reorders the shared data in place, and releasing the drag sends the new order to the
 * server, putting back the pre-drag order if the request fails. Each row's expanded or collapsed
 * state lives in openStatusList, indexed the same way as data.result.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.util.ExpandableViewHoldersUtil
import com.belnevan.ihk.ihkbusiness.util.ExpandableViewHoldersUtil.Expandable
import com.belnevan.ihk.ihkbusiness.util.ExpandableViewHoldersUtil.KeepOneH
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.store.model.Goods
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.tool.route

import java.io.IOException
import java.util.Collections

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * editModel is not used here beyond being passed unchanged to every inner adapter this adapter
 * creates.
 */
class GoodsSettingAdapter(
    var activity: AppCompatActivity,
    var context: Context,
    dataList: NetResponse<List<GoodsType>>,
    private val editModel: Int
) : RecyclerView.Adapter<GoodsSettingAdapter.GoodsSettingOuterHolder>() {

    /**
     * Editing flag handed to each inner adapter created in onBindViewHolder; setEditing updates it
     * so rows bound later pick up the current mode.
     */
    var status = false
    /**
     * Shared with every inner adapter and drag callback, which read and reorder
     * data.result[row].goodsList directly; callRefresh swaps in a new response.
     */
    var data = dataList
    var currentMove = 0
    var backupData = dataList
    var keepOne = KeepOneH<GoodsSettingOuterHolder>()

    /**
     * Inner adapter per outer row, keyed by row index; each bind overwrites the entry for its row,
     * and the call methods below reach only rows that have been bound at least once.
     */
    var adapterList = mutableMapOf<Int, GoodsSettingInnerAdapter>()

    /**
     * Created once on first use and reused for every add click.
     */
    private val chooseDialog by lazy {
        BottomListChooseDialogFragment()
    }

    /**
     * Expand state per row: 0 is collapsed, 1 is expanded. It is read on every bind, so a row that
     * is recycled and bound again keeps its state.
     */
    var openStatusList = mutableListOf<Int>()

    init {
        // One collapsed entry per type, so every row starts closed.
        for (i in data.result.indices) {
            openStatusList.add(0)
        }
    }

    /**
     * Row holder whose expand view is the inner layout that ExpandableViewHoldersUtil opens and
     * closes.
     */
    inner class GoodsSettingOuterHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), Expandable {
        var goodssetting_typeName: TextView = itemView.findViewById(R.id.goodssetting_typeName)
        var goodssetting_btn_add: TextView = itemView.findViewById(R.id.goodssetting_btn_add)
        var iv_goodssetting_btn_add: View = itemView.findViewById(R.id.iv_goodssetting_btn_add)
        var goodssetting_img_exp: ImageView = itemView.findViewById(R.id.goodssetting_img_exp)
        var goodssetting_outter_layout: ViewGroup =
            itemView.findViewById(R.id.goodssetting_outter_layout)
        var goodssetting_InnerLayout: RelativeLayout =
            itemView.findViewById(R.id.goodssetting_InnerLayout)
        var goodssetting_InnerList: RecyclerView =
            itemView.findViewById(R.id.goodssetting_InnerList)

        var mHolder = this

        /**
         * Drag helper currently attached to this holder's inner list, kept so the next bind can
         * detach it before attaching a new one.
         */
        var touchHelper: ItemTouchHelper? = null

        /**
         * The inner layout starts hidden and transparent until onBindViewHolder opens or closes it
         * from openStatusList. The inner list gets a linear manager, so getMovementFlags allows
         * only vertical drags on it.
         */
        init {
            goodssetting_InnerLayout.setVisibility(View.GONE)
            goodssetting_InnerLayout.setAlpha(0f)
            goodssetting_InnerList.setLayoutManager(LinearLayoutManager(context))
        }

        fun bind(pos: Int) {
            keepOne.bind(this, pos)
        }

        fun checkRecommend() {
            // Only the recommend group in the first row hides the add controls.
            val isRecommend = layoutPosition == 0 &&
                data.result[0].id == 0 &&
                data.result[0].typeName.isNullOrBlank()
            goodssetting_btn_add.setVisibility(if (isRecommend) View.GONE else View.VISIBLE)
            iv_goodssetting_btn_add.setVisibility(if (isRecommend) View.GONE else View.VISIBLE)
        }

        override fun getExpandView(): View {
            return goodssetting_InnerLayout
        }

    }

    /**
     * Drag callback bound to one outer row; position is fixed when onBindViewHolder creates the
     * helper and indexes data.result for every read and write.
     */
    inner class MyItemTouchHelper(pos: Int) : ItemTouchHelper.Callback() {

        var position = pos

        /**
         * Refilled from the goods list whenever a drag starts, so it holds the order from
         * before that drag.
         */
        val snapshot by lazy {
            mutableListOf<Goods>().apply {
                addAll(data.result[position].goodsList ?: listOf())
            }
        }

        //设置拖动或者滑动的方向
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Grid layouts may drag in all four directions, linear ones only up and down; swipe
            // flags are 0, so onSwiped is never reached.
            if (recyclerView.layoutManager is GridLayoutManager) {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        //当拖动时回调
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            //设置移动改变的数据顺序，更新适配器
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            // Moves the item by swapping neighbours one step at a time, so the items in between
            // shift by one. Example: from 1 to 3 swaps (1,2) then (2,3), turning [A,B,C,D] into
            // [A,C,D,B].
            if (fromPosition < toPosition) {
                var i = fromPosition
                while (i < toPosition) {
                    Collections.swap(
                        data.result[position].goodsList,
                        i,
                        i + 1
                    )
                    i++
                }
            } else {
                var i = fromPosition
                while (i > toPosition) {
                    Collections.swap(
                        data.result[position].goodsList,
                        i,
                        i - 1
                    )
                    i--
                }
            }
            // Only this row's inner adapter is told about the move; the data was already reordered
            // above.
            adapterList[position]?.notifyItemMoved(
                fromPosition,
                toPosition
            )
            return true
        }

        //当滑动时回调
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                snapshot.clear()
                snapshot.addAll(data.result[position].goodsList ?: listOf())
            }
        }

        /**
         * 拖动释放停时调用此方法
         *
         * @param recyclerView recyclerView
         * @param viewHolder   viewHolder
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Resets the dragged item's background to white once the drag ends.
            viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))

            val goodTypeId = data.result[position].id
            val goodsList = data.result[position].goodsList!!
            // Ids in their order after the drag; this list goes to the server together with the
            // type id.
            val goodsIdList = goodsList.map {
                LOG.e("id:${it.id}")
                it.id
            }.toMutableList()
            NetWorkRequest.RequestSortGoods(
                data.result[position].id,
                goodsIdList,
                object : Callback {
                    // OkHttp calls back off the main thread, so the restore and notify run on the
                    // UI thread. The restore copies back the order saved when the drag began.
                    override fun onFailure(call: Call, e: IOException) {
                        activity.runOnUiThread {
                            data.result[position].goodsList?.clear()
                            data.result[position].goodsList?.addAll(snapshot)
                            adapterList[position]?.notifyDataSetChanged()
                        }
                        LOG.e("RequestSortGoods onFailure")
                        ToastUtils.showShort(e.message)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val answer = response.body?.string()
                        // A missing body becomes a local code-500 result with the network error
                        // text, so that case also takes the failure branch and rolls back.
                        val result = answer?.let {
                            Gson().fromJson<NetResult<Any>>(
                                it,
                                object : TypeToken<NetResult<Any>>() {}.type
                            )
                        } ?: NetResult(
                            code = 500,
                            message = StringUtils.getString(R.string.wangluoyichang),
                            result = null
                        )
                        val originData = snapshot
                        println("11111111111111111111")
                        println("11111111111111111111")
                        println("11111111111111111111")
                        // Only a failed result undoes the reorder; on success the local order
                        // already matches what was sent.
                        if (result.failure()) {
                            activity.runOnUiThread {
                                println("11111111111111111111")
                                println("11111111111111111111")
                                println("11111111111111111111")
                                data.result[position].goodsList?.clear()
                                data.result[position].goodsList?.addAll(snapshot)
                                println("11111111111111111111")
                                println("11111111111111111111")
                                println("11111111111111111111")
                                adapterList[position]?.notifyDataSetChanged()
                                ToastUtils.showShort(result.message)
                            }
                        }
                        LOG.e("answer:${answer}")
                    }
                })
        }

        // 是否支持长按拖拽，只有调用了itemTouchHelper.attachToRecyclerView(recyclerView)才有用
        override fun isLongPressDragEnabled(): Boolean {
            // With long press off, a drag starts only when startDrag is called on this helper,
            // which is handed to the inner adapter.
            return false
        }
    };

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsSettingOuterHolder {
        return GoodsSettingOuterHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_goodssetting_outter,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.result.size
    }

    /**
     * Each bind rebuilds the whole row: title, a new drag helper and inner adapter, the add
     * controls and the expand state.
     */
    override fun onBindViewHolder(holder: GoodsSettingOuterHolder, position: Int) {
        // Row 0 with id 0 and a blank name is the recommend group: it shows the R.string.tuijian
        // label in place of a type name.
        if (data.result[position].typeName.isNullOrBlank() &&
            data.result[position].id == 0 &&
            position == 0
        ) {
            holder.goodssetting_typeName.text = context.getString(R.string.tuijian)
        } else {
            holder.goodssetting_typeName.text = data.result[position].typeName
        }

        val mItemTouchHelper = ItemTouchHelper(MyItemTouchHelper(position))

        // Copies each goods item's checkedStatus into a separate list for the new inner adapter.
        val checkedStatusList = mutableListOf<Boolean>()

        data.result[position].goodsList?.forEach {
            checkedStatusList.add(it.checkedStatus)
        }

        val adapter = GoodsSettingInnerAdapter(
            activity,
            context,
            mItemTouchHelper,
            position,
            status,
            data,
            checkedStatusList,
            editModel
        )
        // Detaches the helper left by an earlier bind of this recycled holder, so only the helper
        // for the current row handles drags on its inner list.
        holder.touchHelper?.attachToRecyclerView(null)
        mItemTouchHelper.attachToRecyclerView(holder.goodssetting_InnerList)
        holder.touchHelper = mItemTouchHelper
        holder.goodssetting_InnerList.adapter = adapter
        adapterList[position] = adapter

        if (
            data.result[position].typeName.isNullOrBlank() &&
            data.result[position].id == 0 &&
            position == 0
        ) {
            // The recommend group shows neither add control.
            holder.goodssetting_btn_add.visibility = View.GONE
            holder.iv_goodssetting_btn_add.visibility = View.GONE
        } else {
            // Only the text button is made visible here; checkRecommend at the end of the bind
            // sets both controls.
            holder.goodssetting_btn_add.visibility = View.VISIBLE
            val clickListener1 = View.OnClickListener {
                // The type is read at click time, so a refresh that keeps this row index is seen
                // by the listener.
                val type = data.result[position]
                val list = mutableListOf<BottomListChooseDialogFragment.ChooseItem>()

                // Both choices open the same edit screen for this type with request code 100;
                // KEY_GOODS_TYPE is 0 for the first entry and 1 for the second.
                list.add(
                    BottomListChooseDialogFragment.ChooseItem(
                        StringUtils.getString(R.string.xinzengshangpin)
                    ) { view, position ->
                        dismiss()
                        route("/goods/EditGoodsActivity")
                            .withInt("KEY_GOODS_TYPE", 0)
                            .withLong("KEY_TYPE_ID", type.id.toLong())
                            .withString("KEY_TYPE_NAME", type.typeName)
                            .navigation(ActivityUtils.getTopActivity(), 100)
                    }
                )


                list.add(
                    BottomListChooseDialogFragment.ChooseItem(
                        StringUtils.getString(R.string.xinzengtaocan)
                    ) { view, position ->
                        dismiss()
                        route("/goods/EditGoodsActivity")
                            .withInt("KEY_GOODS_TYPE", 1)
                            .withLong("KEY_TYPE_ID", type.id.toLong())
                            .withString("KEY_TYPE_NAME", type.typeName)
                            .navigation(ActivityUtils.getTopActivity(), 100)
                    }
                )

                chooseDialog.onShow(activity.supportFragmentManager, list)
            }
            holder.iv_goodssetting_btn_add.setOnClickListener(clickListener1)
            holder.goodssetting_btn_add.setOnClickListener(clickListener1)
        }
        // Applies the stored state without animation: a collapsed row closes with the icon turned
        // to 0 degrees and tag "0", an expanded row opens with the icon at 90 degrees and tag "1".
        if (openStatusList[position] == 0) {
            ExpandableViewHoldersUtil.closeH(holder, holder.getExpandView(), false)
            ExpandableViewHoldersUtil.rotateExpandIcon(
                holder.goodssetting_img_exp,
                90f,
                0f
            )
            holder.itemView.tag = "0"
        } else {
            ExpandableViewHoldersUtil.openH(holder, holder.getExpandView(), false)
            ExpandableViewHoldersUtil.rotateExpandIcon(
                holder.goodssetting_img_exp,
                0f,
                90f
            )
            holder.itemView.tag = "1"
        }
        // A header click toggles the expand view and flips the stored flag for this row, so the
        // next bind restores the same state.
        holder.goodssetting_outter_layout.setOnClickListener {
            keepOne.toggle(holder)
            if (openStatusList[position] == 0) {
                openStatusList[position] = 1
            } else {
                openStatusList[position] = 0
            }
        }
        // Sets both add controls again from the holder's layout position.
        holder.checkRecommend()
    }

    /**
     * Stores the mode for rows bound later and applies it now to each existing inner adapter,
     * except those whose type has id 0, which keep their current mode.
     */
    fun setEditing(isEditing: Boolean) {
        status = isEditing
        for (adapter in adapterList.values) {
            if (adapter.dataList.result[adapter.pos].id != 0) {
                adapter.isEditing = isEditing
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every outer row, and each bind replaces that row's inner
     * adapter in adapterList with a new one built from the goods' checkedStatus.
     */
    fun callSelectAll() {
        adapterList.values.forEach {
            it.selectAll()
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike callSelectAll, no outer rebind follows, so the existing inner adapters stay in place.
     */
    fun callUnSelectAll() {
        adapterList.values.forEach {
            it.unSelectAll()
        }
    }

    /**
     * Replaces the data and grows openStatusList with collapsed entries for new types without ever
     * shrinking it; going from 3 to 5 types, for example, adds two zeros. Existing inner adapters
     * are reloaded in place and the outer list is not rebound.
     */
    fun callRefresh(dataList: NetResponse<List<GoodsType>>) {
        data = dataList
        while (openStatusList.size < data.result.size) {
            openStatusList.add(0)
        }
        // The refresh walks the existing inner adapters by row, so dataList.result needs at
        // least that many types. Every goods item comes back unchecked.
        for ((i, adapter) in adapterList) {
            val checkedStatusList = mutableListOf<Boolean>()
            dataList.result[i].goodsList?.forEach { _ ->
                checkedStatusList.add(false)
            }
            adapter.ReFreshAll(dataList, checkedStatusList)
        }
    }
}
