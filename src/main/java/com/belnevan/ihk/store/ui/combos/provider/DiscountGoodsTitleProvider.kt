/*
 * Binds a discount goods type header row in a multi-type list: it shows the type name and selected
 * item count, and on an edit icon tap posts the row's bean to the edit_goods_type event bus key.
 */
package com.belnevan.ihk.store.ui.combos.provider

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.sdk.model.combos.DiscountGoodsBean
import com.belnevan.ihk.store.R

class DiscountGoodsTitleProvider constructor(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.store_item_setting_discount_type
) :
    BaseItemProvider<DiscountGoodsBean>() {
    init {
        // Registering this id is what routes the edit icon's taps to onChildClick.
        addChildClickViewIds(R.id.coupon_goods_edit_iv)
    }





    override fun convert(helper: BaseViewHolder, item: DiscountGoodsBean) {
        // goodsCount fills the placeholder in the selected_items string.
        helper.setText(R.id.coupon_goods_type_tv, item.typeName)
            .setText(
                R.id.coupon_goods_remark_tv,
                String.format(StringUtils.getString(R.string.selected_items), item.goodsCount)
            )
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: DiscountGoodsBean,
        position: Int
    ) {
        when (view.id) {
            // Notify listeners that this goods type should be edited
            R.id.coupon_goods_edit_iv -> {
                // The provider does nothing else with the tap; observers of that key act on the
                // bean.
                LiveEventBus.get<DiscountGoodsBean>("edit_goods_type")
                    .post(data)
            }
        }
    }

}
