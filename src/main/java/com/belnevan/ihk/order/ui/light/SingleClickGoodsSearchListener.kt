/*
 * Throttles clicks on a view, then flattens the view model's primitive menu groups into one goods
 * list and launches the fragment's goods search with that list encoded as JSON.
 */
package com.belnevan.ihk.order.ui.light

import android.view.View
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.mercer.core.extension.lastClickTime

/**
 * 防重复单击搜索的实现
 */

class SingleClickGoodsSearchListener(
    private val thisSingleClick:View,
    private val delay:Long,
    private val fragment:LightShoppingCartFragment
):View.OnClickListener{
    override fun onClick(v: View) {
        val thisNowTime = System.currentTimeMillis()
        // The last accepted click time is stored on the view itself, so with delay 500 a click 300
        // ms after the previous accepted one is dropped.
        if (thisNowTime - thisSingleClick.lastClickTime > delay){
            thisSingleClick.lastClickTime = thisNowTime
            val viewModel = fragment.viewModel()
            val packageFoldGoods = viewModel.queryPrimitiveMenu()
            val allGoods:ArrayList<GoodsMenuContent> = ArrayList()
            for (group in packageFoldGoods) {
               allGoods.addAll(group.goodsList)
            }
            val json = allGoods.asJson()
            fragment.goodsSearchLauncher.launch(json)
        }
    }
}
