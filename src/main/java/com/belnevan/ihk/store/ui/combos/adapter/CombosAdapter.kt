/*
 * Binds each CombosBean into a combo card. It derives a scope code from combosScope with
 * scopeStatus, and uses that code both to pick the two price-column labels and to configure a
 * nested CombosItemAdapter for up to four goods. The same code must reach both places so the
 * labels match the prices the nested rows print. The action buttons are styled by the adapter-wide
 * eventType.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.tool.YYYY_MM_DD_5

/**
 * eventType is fixed for the adapter, so every card in one list gets the same button styling.
 */
class CombosAdapter(val eventType: Int, list: MutableList<CombosBean>) :
    BaseQuickAdapter<CombosBean, BaseViewHolder>(R.layout.store_item_combos, list) {
    override fun convert(holder: BaseViewHolder, item: CombosBean) {
        val finish = holder.getView<AppCompatTextView>(R.id.finish)
        val lookData = holder.getView<AppCompatTextView>(R.id.look_data)
        val lookDetail = holder.getView<AppCompatTextView>(R.id.look_detail)

        // Codes 1 and 2 get identical original/special labels; only code 0, a scope mixing
        // takeaway with other channels, switches to the dine/takeaway label pair.
        when(scopeStatus(item.combosScope)){
            0 -> {
                holder.setText(R.id.dine_price_tv, "${OnRequireResourceImpl.string(R.string.dine_price)}(${OnRequireResourceImpl.string(R.string.hkd)})")
                    .setText(R.id.special_price_tv,"${OnRequireResourceImpl.string(R.string.takeaway_price)}(${OnRequireResourceImpl.string(R.string.hkd)})")
            }
            2 -> {
                holder.setText(R.id.dine_price_tv, "${OnRequireResourceImpl.string(R.string.original_price)}(${OnRequireResourceImpl.string(R.string.hkd)})")
                    .setText(R.id.special_price_tv, "${OnRequireResourceImpl.string(R.string.special_price)}(${OnRequireResourceImpl.string(R.string.hkd)})")
            }
            1 -> {
                holder.setText(R.id.dine_price_tv, "${OnRequireResourceImpl.string(R.string.original_price)}(${OnRequireResourceImpl.string(R.string.hkd)})")
                    .setText(R.id.special_price_tv, "${OnRequireResourceImpl.string(R.string.special_price)}(${OnRequireResourceImpl.string(R.string.hkd)})")
            }
            else->{}
        }

        // The food count placeholder receives an empty string when couponGoodsCount is zero or
        // negative, so the count is left blank rather than showing 0.
        holder.setText(R.id.combos_name, item.combosName)
            .setText(R.id.combos_theme, OnRequireResourceImpl.string(R.string.buy_one_get_one_free))
            .setText(R.id.event_time,"${YYYY_MM_DD_5.format(item.startTime)}~${YYYY_MM_DD_5.format(item.endTime)}")
            .setText(R.id.combos_food_count, String.format(OnRequireResourceImpl.string(R.string.gong_s_jian), if(item.couponGoodsCount > 0)item.couponGoodsCount else "" ))

        //商品，最多显示4个
        item.couponCombosGoodsVOS?.let { goods ->
            val recyclerView: RecyclerView = holder.getView<RecyclerView>(R.id.food_recycler_view)
            // For 6 goods, filterIndexed keeps indices 0 to 3, giving 4 rows; lists of 4 or fewer
            // are copied whole.
            val list = if(goods.size > 4 ){
                goods.filterIndexed { index, _ ->
                    index < 4
                }.toMutableList()
            }else{
                goods.toMutableList()
            }
            // A new item adapter and layout manager are built on every bind, so the nested rows
            // follow the current item's goods and scope code.
            recyclerView.adapter = CombosItemAdapter(list, scopeStatus(item.combosScope))
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,RecyclerView.VERTICAL,false)
        }

        // Only eventType 0 and 2 restyle buttons; any other value leaves finish, lookData and
        // lookDetail as the layout defines them.
        if(eventType == 0){ //未开始
            lookData.setBackgroundResource(R.drawable.shape_rectangle_f6f6f6_c5)
            lookData.setTextColor(ColorUtils.getColor(R.color.ff333333))
            lookData.setText(OnRequireResourceImpl.string(R.string.shanchu))

            lookDetail.setText(StringUtils.getString(R.string.bianji))

        } else if(eventType == 2) { //已结束
            finish.setText(StringUtils.getString(R.string.fuzhi))
            finish.setBackgroundResource(R.drawable.shape_rectangle_ee1c22_c1_5)
            finish.setTextColor(ColorUtils.getColor(R.color.white))
        }
    }

    //返回 2：仅外卖，0：外卖及其他，1：其余情况
    private fun scopeStatus(scope: String): Int = when (scope) {
        "2" -> 2
        else -> {
            //若是其中包含外卖
            if(scope.contains("2")){
                // A mixed scope such as "1,2" lands here; the test is a substring match, so any
                // value containing the digit 2, for example "12", also gives 0.
                0
            }else{
                // Scopes without a 2, such as "1" or "1,3", map to 1.
                1
            }
        }
    }

}
