/*
 * Binds take-out orders to order_item_take_out rows. convert first fills the fields every row
 * shares: meal number, delivery timing, customer name, distance and address. It then runs a
 * per-state step chosen by takeOutOrderType, where 0, 1 or 2 select a step and other values get
 * only the shared fields. The constructor copies the given list into a mutable list.
 */
package com.belnevan.ihk.order.ui.takeaway.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.R

class TakeOutAdapter(list: List<TakeOutOrderResult>) : BaseQuickAdapter<TakeOutOrderResult, BaseViewHolder>(R.layout.order_item_take_out, list.toMutableList()) {

    /**
     * The default of 0 makes rows use the new-order step until setTakeOutOrderType changes it, and
     * the new value affects only rows bound after the change.
     */
    private var takeOutOrderType = 0

    fun setTakeOutOrderType(takeOutOrderType: Int) {
        this.takeOutOrderType = takeOutOrderType
    }

    override fun convert(holder: BaseViewHolder, item: TakeOutOrderResult) {
        commonInit(holder, item)
        when (takeOutOrderType) {
            0 -> newTakeOutOrder(holder, item)
            1 -> waitDeliveryTakeOutOrder(holder, item)
            2 -> inDeliveryTakeOutOrder(holder, item)
        }
    }


    /**
     * 初始化通用数据
     */
    private fun commonInit(holder: BaseViewHolder, item: TakeOutOrderResult) {
        val mealsTv = holder.getView<AppCompatTextView>(R.id.meal_no_tv)
        val deliveryTypeTv = holder.getView<AppCompatTextView>(R.id.delivery_type_tv)
        val customerName = holder.getView<AppCompatTextView>(R.id.customer_name_tv)

        val distance = holder.getView<AppCompatTextView>(R.id.tv_distance)
        val address = holder.getView<AppCompatTextView>(R.id.tv_location)

        initMealNo(mealsTv, item.takeMealNo)

        // A deliveryTimeType of 0 shows the immediate-delivery text, and any other value shows the
        // reservation text.
        deliveryTypeTv.text = string(if (item.deliveryTimeType == 0) R.string.lijisongda else R.string.order_reservation_order)
        customerName.text = item.contactUserName
        // A null distance shows "0.0km", and 2.5 shows "2.5km".
        distance.text = "${item.distance ?: 0.0}km"
        address.text = item.userAddress
    }

    private fun initMealNo(mealsTv: TextView, text: String?) {
        // Draws "#" at sp_16 and the meal number at sp_24, so meal number 12 reads "#12" with a
        // larger number, and a null number leaves only "#".
        SpanUtils.with(mealsTv)
            .append("#").setFontSize(dimension(R.dimen.sp_16).toInt())
            .append(text.orEmpty()).setFontSize(dimension(R.dimen.sp_24).toInt())
            .create()
    }

    /**
     * 新的外卖订单
     */
    private fun newTakeOutOrder(holder: BaseViewHolder, item: TakeOutOrderResult) {

    }

    /**
     * 等待配送中的处理逻辑
     */
    private fun waitDeliveryTakeOutOrder(holder: BaseViewHolder, item: TakeOutOrderResult) {

    }


    /**
     * 配送中的处理逻辑
     */
    private fun inDeliveryTakeOutOrder(holder: BaseViewHolder, item: TakeOutOrderResult) {

    }


}
