/*
 * Defines a LoadSir state that shows the after-sale empty layout and returns true for every reload
 * event on it.
 */
package com.belnevan.ihk.mall.ui.afterSale

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.belnevan.ihk.mall.R

class AfterSaleEmptyCallBack : Callback() {
    override fun onCreateView(): Int = R.layout.mall_after_sale_empty

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true

}
