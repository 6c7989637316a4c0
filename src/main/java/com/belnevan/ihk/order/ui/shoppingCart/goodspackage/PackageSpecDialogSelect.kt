/*
 * Copies the spec dialog's choices onto a combination goods bean and saves the selected list. It
 * then refreshes the activity, posts its order description on the update event channel and closes
 * the dialog.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.model.CombinationGoodsBean
import com.belnevan.ihk.order.util.PackageAuxiliary

internal class PackageSpecDialogSelect(
    private val goodsBean: CombinationGoodsBean,
    private val activity: PackageDetailActivity,
    private val specDialog: PackageGoodsSpecDialog
) : (ArrayList<Goods>) -> Unit {

    override fun invoke(specList: ArrayList<Goods>) {
        //更新规格选中状态
        goodsBean.info?.ordGoodsRuleLinkeds?.forEach { type ->
            type.goodsList?.forEach { goods ->
                specList.firstOrNull { it.id == goods.id }?.let {
                    // Goods are matched to dialog results by id; goods missing from specList keep
                    // their old selection and count.
                    goods.isSelect = it.isSelect
                    goods.count = it.count
                }
            }
        }
        PackageAuxiliary.putWaySelectGoods(activity.selectGoodsList)
        // This runs before the post below, so any change it makes to the activity is in place when
        // goodsOrderDesc is sent.
        activity.createGoodsOrder()
        activity.updateAmount()
        activity.showSelectDetail()
        activity.updateComboTitle(goodsBean)
        activity.updateComboAdapter(goodsBean)
        activity.updateAddBtn()
        //更新购物车
        LiveEventBus.get<GoodsOrderDesc?>("update")
            .post(activity.goodsOrderDesc)
        specDialog.dismiss()
    }
}
