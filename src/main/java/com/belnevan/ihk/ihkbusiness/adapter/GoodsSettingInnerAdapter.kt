/*
 * Shows the goods of one category, picked by index from a shared category list, as rows that work
 * in one of two modes. In normal mode each row has a sell-status switch that asks the store API to
 * change the status, and tapping the row opens the goods edit screen. In editing mode each row has
 * a drag handle that starts a drag on the shared ItemTouchHelper and a check mark backed by
 * checkList, and every toggle posts the goods id over EventBus. setStatus, selectAll, unSelectAll
 * and ReFreshAll change this shared state and then redraw every row.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MotionEventCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.rmb
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.EventBean
import com.belnevan.ihk.sdk.Events
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.store.model.Goods
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.route
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * dataList holds every category, and innerPosition chooses which one this adapter lists; checkList
 * is read by row position, so in editing mode it needs at least one entry per goods row.
 */
class GoodsSettingInnerAdapter(
    private val activity: AppCompatActivity,
    var context: Context,
    var mItemTouchHelper: ItemTouchHelper,
    innerPosition: Int,
    var isEditing: Boolean,
    var dataList: NetResponse<List<GoodsType>>,
    var checkList: MutableList<Boolean>,
    private val editModel: Int
) :
    RecyclerView.Adapter<GoodsSettingInnerAdapter.InnerViewHolder>() {

    /**
     * Index into dataList.result read by getItemCount, onBindViewHolder and getData; the value 0
     * also turns off the tap-to-edit action in normal mode.
     */
    var pos: Int = innerPosition

    /**
     * Looks up every child view once per inflated row, so rebinding a recycled row does no view
     * searches.
     */
    inner class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var menusetting_check_layout: RelativeLayout = itemView.findViewById(R.id.menusetting_check_layout)
        var menusetting_btn_drag: ImageView = itemView.findViewById(R.id.iv_handle)
        var menusetting_check: ImageView = itemView.findViewById(R.id.iv_state)
        var userinfo_btn1: ImageView = itemView.findViewById(R.id.userinfo_btn1)
        var menusetting_SwitchLayout: LinearLayout = itemView.findViewById(R.id.menusetting_SwitchLayout)
        var menusetting_inner_name: TextView = itemView.findViewById(R.id.menusetting_inner_name)
        var menusetting_inner_price: TextView = itemView.findViewById(R.id.menusetting_inner_price)
        var menusetting_inner_price2: TextView = itemView.findViewById(R.id.menusetting_inner_price2)
        var menusetting_SwitchText: TextView = itemView.findViewById(R.id.menusetting_SwitchText)
        var menusetting_inner_img: ImageView = itemView.findViewById(R.id.menusetting_inner_img)
    }

    override fun getItemCount(): Int {
        // A null goods list counts as zero rows, so onBindViewHolder and its non-null assertion
        // never run for that category.
        return if (dataList.result[pos].goodsList == null) 0 else dataList.result[pos].goodsList!!.size
    }

    /**
     * 更新商品售卖状态
     */
    private fun updateGoodsSellStatus(holder: InnerViewHolder, goods: Goods, sellStatus: Int) {
        (ActivityUtils.getTopActivity() as? AppCompatActivity)?.lifecycleScope?.launch {
            (ActivityUtils.getTopActivity() as? OnDialogAction<String, Unit>).run {//显示加载弹窗
                // If the top activity does not implement OnDialogAction, this is null and the safe
                // calls skip the loading and prompt dialogs, but the request is still sent.
                try {
                    this?.onShow()
                    // Sends the goods id with the requested status and suspends until the response
                    // arrives.
                    val r = ApiLocator[StoreApi::class.java].updateGoods(
                        goods.id.toLong(),
                        sellStatus
                    ).await()
                    // Only code 200 counts as success, so a failed call leaves the goods object
                    // and the switch unchanged.
                    if (r.code == 200) {
                        //更新状态
                        EventBus.getDefault().post(EventBean(0, "", Events.REFRESH_DISH_LIST))
                        // Status 1 maps to the open image and any other value maps to the closed
                        // one, so a request for 0 shows bg_btn_closed.
                        val status = if (sellStatus == 1) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed
                        // The goods object is changed in place because the switch click listener
                        // reads goods.sellStatus; after a change from 0 to 1, the next click sends
                        // 0.
                        goods.sellStatus = sellStatus
                        holder.userinfo_btn1.setImageResource(status)
                        holder.menusetting_SwitchText.text = context.resources.getString(R.string.yishouqing)
                    } else {
                        this?.onPrompt(r.message)
                    }
                    // The dialog is hidden on the success path and on the non-200 path alike.
                    this?.onCancel()//隐藏加载弹窗
                } catch (e: Exception) {
                    // Any exception, network failures included, hides the dialog and shows a fixed
                    // resource string rather than the exception text.
                    this?.onCancel()//隐藏加载弹窗
                    this?.onPrompt(context.getString(R.string.zishangpinyishouqing_taocanwufaxiugai))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        // Passing parent with attachToRoot false gives the row RecyclerView layout params without
        // adding it to the parent here.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_goodssetting_inner, parent, false)
        return InnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {

        val goods = dataList.result[pos].goodsList!![position]
        holder.menusetting_inner_name.text = goods.goodsName
        // The dine-in price is formatted, passed through rmb, and shown after a localized label.
        holder.menusetting_inner_price.text =
            StringUtils.getString(R.string.tangshi) + "：" + rmb(goods.goodsPrice.format())
        // The takeaway price shows only when isTakeaway is 1, and its text is set only in that
        // case.
        holder.menusetting_inner_price2.visibility = if (goods.isTakeaway == 1) View.VISIBLE else View.GONE
        if (holder.menusetting_inner_price2.visibility == View.VISIBLE) {
            holder.menusetting_inner_price2.text = StringUtils.getString(R.string.waidai) + "：" + rmb(goods.takeawayPrice.format())
        }
        //"xxx" 表示没有图片，不加载
        val goodsImg = goods.goodsImg
        // The goods id is stored on the row so the editing-mode click can read it back with
        // toString().toInt() for the event payload.
        holder.itemView.tag = goods.id
        when (goodsImg) {
            "xxx" -> {
                // Clearing the drawable also removes any image the recycled holder showed for an
                // earlier row.
                holder.menusetting_inner_img.setImageDrawable(null)
            }
            else -> {
                holder.menusetting_inner_img.load(goods.goodsImg)
            }
        }

        // Both branches set every visibility and listener they use, because a holder bound in one
        // mode can be reused in the other.
        if (isEditing) {
            holder.menusetting_SwitchLayout.visibility = View.GONE
            holder.menusetting_btn_drag.visibility = View.VISIBLE
            holder.menusetting_check_layout.visibility = View.VISIBLE
            holder.menusetting_btn_drag.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN
                    ) {
                        // The drag starts as soon as the handle is pressed, and returning false
                        // leaves the touch unconsumed.
                        mItemTouchHelper.startDrag(holder)
                    }
                    return false
                }
            })
            if (checkList[position]) {
                holder.menusetting_check.visibility = View.VISIBLE
            } else {
                holder.menusetting_check.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                // Rows in a category whose id is 0 ignore taps in editing mode.
                if (dataList.result[pos].id != 0) {
                    // The check mark changes at once without a notify, and ADD_SELECT_DISH or
                    // DELETE_SELECT_DISH carries the goods id so a subscriber can keep its own
                    // selection in step.
                    if (!checkList[position]) {
                        holder.menusetting_check.visibility = View.VISIBLE
                        checkList[position] = true
                        EventBus.getDefault()
                            .post(
                                EventBean(
                                    holder.itemView.tag.toString().toInt(),
                                    "",
                                    Events.ADD_SELECT_DISH
                                )
                            )
                    } else {
                        holder.menusetting_check.visibility = View.GONE
                        checkList[position] = false
                        EventBus.getDefault()
                            .post(
                                EventBean(
                                    holder.itemView.tag.toString().toInt(),
                                    "",
                                    Events.DELETE_SELECT_DISH
                                )
                            )
                    }
                }
            }
        } else {
            holder.menusetting_SwitchLayout.visibility = View.VISIBLE
            holder.menusetting_btn_drag.visibility = View.GONE
            holder.menusetting_check_layout.visibility = View.GONE
            if (goods.sellStatus == 1){
                holder.userinfo_btn1.setImageResource(R.mipmap.bg_btn_opend)
                holder.menusetting_SwitchText.text = context.resources.getString(R.string.yishouqing)
            }else {
                holder.userinfo_btn1.setImageResource(R.mipmap.bg_btn_closed)
                holder.menusetting_SwitchText.text = context.resources.getString(R.string.yishouqing)
            }
            // The click sends the opposite status: 0 becomes 1, and any other value becomes 0.
            holder.menusetting_SwitchLayout.setOnClickListener {
                if (goods.sellStatus == 0) {
                    updateGoodsSellStatus(holder, goods,1)
                } else {
                    updateGoodsSellStatus(holder, goods,0)
                }
            }
            holder.itemView.setOnClickListener {  //修改菜品
                if (pos == 0) { //第一个分类下的菜品不可点击
                    return@setOnClickListener
                }
                // A missing typeName is filled from the category, so the edit screen always gets a
                // type name.
                if (goods.typeName == null) {
                    goods.typeName = dataList.result[pos].typeName
                }
                // goodsType 0 sends KEY_GOODS_TYPE 0 and any other value sends 1; the other extras
                // and request code 100, which lets the top activity get a result back, are the
                // same in both branches.
                if (goods.goodsType == 0) {
                    route("/goods/EditGoodsActivity")
                        .withLong("KEY_GOODS_ID", goods.id.toLong())
                        .withInt("KEY_GOODS_TYPE", 0)
                        .withLong("KEY_TYPE_ID", goods.typeId)
                        .withString("KEY_TYPE_NAME", goods.typeName)//点击菜品，跳转到编辑菜品界面
                        .navigation(ActivityUtils.getTopActivity(), 100)
                } else {
                    route("/goods/EditGoodsActivity")
                        .withLong("KEY_GOODS_ID", goods.id.toLong())
                        .withInt("KEY_GOODS_TYPE", 1)
                        .withLong("KEY_TYPE_ID", goods.typeId)//点击菜品，跳转到编辑菜品界面
                        .withString("KEY_TYPE_NAME", goods.typeName)
                        .navigation(ActivityUtils.getTopActivity(), 100)
                }

            }
        }

    }

    /**
     * A full refresh is needed because switching mode changes the controls on every row.
     */
    fun setStatus(isEditing: Boolean) {
        this.isEditing = isEditing
        notifyDataSetChanged()
    }

    /**
     * Only the flags change here; unlike row taps, no EventBus events are posted.
     */
    fun selectAll() {
        for (i in checkList.indices) {
            checkList[i] = true
        }
        notifyDataSetChanged()
    }

    /**
     * Like selectAll, this posts no DELETE_SELECT_DISH events.
     */
    fun unSelectAll() {
        for (i in checkList.indices) {
            checkList[i] = false
        }
        notifyDataSetChanged()
    }

    /**
     * pos is kept, so the new dataList must still have a category at that index and checkList must
     * match its goods.
     */
    fun ReFreshAll(dataList: NetResponse<List<GoodsType>>, checkList: MutableList<Boolean>) {
        this.dataList = dataList
        this.checkList = checkList
        notifyDataSetChanged()
    }

    /**
     * Returns the category this adapter currently shows, taken from the latest dataList.
     */
    fun getData(): GoodsType {
        return dataList.result[pos]
    }
}
