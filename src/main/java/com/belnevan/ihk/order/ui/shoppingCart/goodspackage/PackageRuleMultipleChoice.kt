/*
 * Applies a confirmed multiple-choice rule selection for one combination goods item. It records
 * the chosen goods and merges the item into the activity's selected list. It then copies the
 * merged quantity and selection state onto the matching display-list item and refreshes the
 * activity's views and order. Items are matched by info id; rule ids decide whether an item merges
 * or is appended.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import com.belvazo.merchant.common.model.goods.Goods
import com.belnevan.ihk.order.model.CombinationGoodsBean

internal class PackageRuleMultipleChoice(
    private val goodsBean: CombinationGoodsBean,
    private val activity: PackageDetailActivity,
    private val specDialog: PackageGoodsSpecDialog
) : (ArrayList<Goods>) -> Unit {

    override fun invoke(selectList: ArrayList<Goods>) {
        // The bean is reset to one selected unit before selectGoods receives the choices.
        goodsBean.isSelect = true
        goodsBean.info?.count = 1

        activity.selectGoods(goodsBean, selectList)

        val existing = activity.selectGoodsList
            .firstOrNull { it.info?.id() == goodsBean.info?.id() }

        if (existing != null) {
            val existingIds = activity.getGoodsRuleIds(existing)
            val currentIds = activity.getGoodsRuleIds(goodsBean)
            // The same item with identical rule choices only raises the first matching entry's
            // count, for example from 2 to 3; differing choices are appended as a separate entry.
            if (existingIds == currentIds) {
                existing.info!!.count += 1
            } else {
                goodsBean.info?.count = 1
                goodsBean.isSelect = true
                activity.selectGoodsList.add(goodsBean)
            }
        } else {
            goodsBean.info?.count = 1
            goodsBean.isSelect = true
            activity.selectGoodsList.add(goodsBean)
        }

        // Collects every selected entry with this id, whatever its rule choices.
        val sameGoods = activity.selectGoodsList
            .filter { it.info?.id() == goodsBean.info?.id() }

        if (sameGoods.size > 1) {
            // An entry with a null count adds 1, so entries with counts 2 and 1 give the display
            // item a count of 3.
            val total = sameGoods.sumOf { it.info?.count ?: 1 }
            activity.goodsList.firstOrNull { it.info?.id() == goodsBean.info?.id() }
                ?.let { bean ->
                    bean.isSelect = sameGoods.first().isSelect
                    bean.info?.count = total
                }
        } else {
            sameGoods.firstOrNull()?.let { selected ->
                activity.goodsList.firstOrNull { it.info?.id() == goodsBean.info?.id() }
                    ?.let { bean ->
                        bean.isSelect = selected.isSelect
                        bean.info?.count = selected.info?.count!!
                    }
            }
        }

        // The refresh steps run only after both lists are settled, and createGoodsOrder runs last.
        activity.update = true
        activity.updateComboAdapter(goodsBean)
        specDialog.dismiss()
        activity.updateAddBtn()
        activity.updateAmount()
        activity.updateComboTitle(goodsBean)
        activity.showSelectDetail()
        activity.createGoodsOrder()
    }
}
