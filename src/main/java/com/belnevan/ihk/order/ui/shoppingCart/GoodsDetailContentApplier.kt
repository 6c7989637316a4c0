/*
 * Copies the combo type, combo ids, member flag and member price from a menu entry onto a fetched
 * goods detail.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent

internal class GoodsDetailContentApplier(
    private val content: GoodsMenuContent,
    private val viewModel: ShoppingCartViewModel,
    private val position: Int
) {
    suspend operator fun invoke(detail: GoodsDetail?) {
        detail!!.combosGoodsType = content.combosGoodsType
        detail.combosIdS = content.combosIdS
        detail.isMemberGoods = content.isMemberGoods
        detail.memberPrice = content.memberPrice
        // The position is posted with the detail so observers know which entry to update;
        // postValue allows this to run off the main thread.
        viewModel.queryGoodsDetailLiveData.postValue(position to detail)
    }
}
