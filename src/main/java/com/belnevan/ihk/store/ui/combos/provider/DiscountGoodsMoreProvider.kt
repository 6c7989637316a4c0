/*
 * Binds the view-type 2 footer row of the combo goods list: the more area is shown only when the
 * bean's loadMore flag is set, and a child click posts the bean with its position on the
 * "load_more" LiveEventBus channel for its observers.
 */
package com.belnevan.ihk.store.ui.combos.provider

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.sdk.model.combos.DiscountGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible

/**
 * 套餐商品列表中的 查看更多、加载更多区域
 */
class DiscountGoodsMoreProvider (
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.store_item_setting_discount_more
) : BaseItemProvider<DiscountGoodsBean>() {

    override fun convert(helper: BaseViewHolder, item: DiscountGoodsBean) {
        val moreLayout: LinearLayoutCompat = helper.getView(R.id.more_layout)

        if (item.loadMore) {
            moreLayout.visible()
        } else {
            moreLayout.gone()
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: DiscountGoodsBean, position: Int) {

        // Observers receive the row's bean paired with its adapter position, so they can tell
        // which footer row was clicked.
        LiveEventBus.get<Pair<DiscountGoodsBean, Int>>("load_more").post(data to position)

    }

}
