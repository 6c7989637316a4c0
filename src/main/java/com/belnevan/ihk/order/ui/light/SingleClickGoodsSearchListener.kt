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
    private val f:LightShoppingCartFragment
):View.OnClickListener{
    /**
     * The timestamp is kept on thisSingleClick, so every listener sharing that view shares one
     * debounce window.
     */
    override fun onClick(v: View) {
        val thisNowTime = System.currentTimeMillis()
        // With delay 500, a click 300 ms after the last accepted one does nothing.
        if (thisNowTime - thisSingleClick.lastClickTime > delay){
            thisSingleClick.lastClickTime = thisNowTime
            val ubVM = f.viewModel()
            val packageFoldGoods = ubVM.queryPrimitiveMenu()
            val al:ArrayList<GoodsMenuContent> = ArrayList()
            // Flattens every group's goodsList into one list, keeping group order.
            for (v in packageFoldGoods) {
               al.addAll(v.goodsList)
            }
            val json = al.asJson()
            // The search screen receives all goods as a single JSON array.
            f.goodsSearchLauncher.launch(json)
        }
    }
}
