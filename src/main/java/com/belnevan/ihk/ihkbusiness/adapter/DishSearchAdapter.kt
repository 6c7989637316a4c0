/*
 * Shows a list of dishes from the menu data of testData in a RecyclerView, and lets the user
 * change each dish's quantity with plus and minus buttons. Each bind reads the dish's addNum into
 * a counter that both click handlers share. The handlers also update the count text and show or
 * hide the count and minus views. Every tap passes the dish and a step of +1 or -1 to
 * HandleListener. The isTakeWay flag picks which listener method is called. setHandlerListener
 * must be called before the first tap.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.MenuData
import com.belnevan.ihk.ihkbusiness.bean.ShopMenuData
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.mercer.core.tool.load

class DishSearchAdapter(
    var activity: Activity,
    var testData: ShopMenuData,
    context: Context,
    var isTakeWay: Boolean
) : RecyclerView.Adapter<DishSearchAdapter.MyHolder>() {
    /**
     * Built from the constructor's context; onCreateViewHolder dereferences it with !!.
     */
    var inflater: LayoutInflater? = LayoutInflater.from(context)
    var context: Context? = context
    /**
     * lateinit, so a tap before setHandlerListener throws UninitializedPropertyAccessException.
     */
    lateinit var mHandleListener: HandleListener

    /**
     * Both methods get a step of +1 or -1 per tap, not a total; RequestOrder is used when
     * isTakeWay is false, OnHandler when it is true.
     */
    interface HandleListener {
        fun RequestOrder(menuData: MenuData, num: Int)
        fun OnHandler(menuData: MenuData, num: Int)
    }

    //创建viewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = inflater!!.inflate(R.layout.item_shopdetail_dish, parent, false)
        return MyHolder(view)
    }

    //设置适配器的数据的个数
    override fun getItemCount(): Int {
        // Throws if menuData is null, as do the other menuData!! reads below.
        return testData.menuData!!.size
    }

    //绑定数据并设置事件监听
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        //判断加入购物车后为1份才显示
        holder.shop_detail_dish_tag.visibility = View.GONE
        // Both click lambdas capture this local, so it is the running count for this bind. The
        // taps shown here never write it back to addNum, so a rebind starts again from addNum.
        var num = testData.menuData!![position].addNum
        if (num > 0) {
            holder.shop_detail_dish_num.visibility = View.VISIBLE
            holder.shop_detail_dish_minus.visibility = View.VISIBLE
        } else {
            holder.shop_detail_dish_num.visibility = View.GONE
            holder.shop_detail_dish_minus.visibility = View.GONE
        }
        holder.shop_detail_dish_num.text = num.toString()

        //点击item加号处理事件
        holder.shop_detail_dish_add.setOnClickListener {

            // The window position is only logged.
            val location = intArrayOf(0, 0)
            holder.shop_detail_dish_add.getLocationInWindow(location)
            LOG.E("点击--添加按钮，位置: " + location[0] + "," + location[1])
            num += 1
            holder.shop_detail_dish_num.text = num.toString()
            //判断加入购物车后为1份才显示
            if (num > 0) {
                holder.shop_detail_dish_num.visibility = View.VISIBLE
                holder.shop_detail_dish_minus.visibility = View.VISIBLE
            } else {
                holder.shop_detail_dish_num.visibility = View.GONE
                holder.shop_detail_dish_minus.visibility = View.GONE
            }
            if (!isTakeWay) {
                mHandleListener.RequestOrder(testData.menuData!![position], 1)
            } else {
                mHandleListener.OnHandler(testData.menuData!![position], 1)
            }
        }


        //点击item减号处理事件
        holder.shop_detail_dish_minus.setOnClickListener {
            num -= 1
            holder.shop_detail_dish_num.text = num.toString()
            //判断加入购物车后为1份才显示
            if (num > 0) {
                holder.shop_detail_dish_num.visibility = View.VISIBLE
                holder.shop_detail_dish_minus.visibility = View.VISIBLE
            } else {
                holder.shop_detail_dish_num.visibility = View.GONE
                holder.shop_detail_dish_minus.visibility = View.GONE
            }
            if (!isTakeWay) {
                mHandleListener.RequestOrder(testData.menuData!![position], -1)
            } else {
                mHandleListener.OnHandler(testData.menuData!![position], -1)
            }
        }
        // Text, price and image are set on every bind, because recycled holders still hold the
        // previous dish's values.
        holder.shop_detail_dish_price.text = "￥ " + CalcUtils.double2String(testData.menuData!![position].price)
        holder.shop_detail_dish_name.text = testData.menuData!![position].title
        holder.shop_detail_dish_subtitle.text = testData.menuData!![position].subTitle
        holder.shop_detail_dish_img.load(testData.menuData!![position].img)
    }

    /**
     * Looks up each child view once per holder, so binds don't repeat findViewById.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var shop_detail_dish_tag: LinearLayout = itemView.findViewById(R.id.shop_detail_dish_tag)
        var shop_detail_dish_tag_title: TextView = itemView.findViewById(R.id.shop_detail_dish_tag_title)
        var shop_detail_dish_add: ImageView = itemView.findViewById(R.id.shop_detail_dish_add)
        var shop_detail_dish_minus: ImageView = itemView.findViewById(R.id.shop_detail_dish_minus)
        var shop_detail_dish_num: TextView = itemView.findViewById(R.id.shop_detail_dish_num)
        var shop_detail_dish_name: TextView = itemView.findViewById(R.id.shop_detail_dish_name)
        var shop_detail_dish_subtitle: TextView = itemView.findViewById(R.id.shop_detail_dish_subtitle)
        var shop_detail_dish_price: TextView = itemView.findViewById(R.id.shop_detail_dish_price)
        var shop_detail_dish_img: ImageView = itemView.findViewById(R.id.shop_detail_dish_img)
    }

    /**
     * Replaces any listener set before; later taps go to the new one.
     */
    fun setHandlerListener(mHandleListener: HandleListener) {
        this.mHandleListener = mHandleListener
    }
}
