/*
 * Binds each CombinationGoodsBean to one cart row layout that shows the name with any surcharge,
 * the count and the selected specs joined into one line. For the plus icon, convert calls count,
 * which scans the adapter's whole data list, so each row reflects its typeName group's total.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.CombinationGoodsBean
import java.math.BigDecimal

class PackageShoppingCartAdapter(list: MutableList<CombinationGoodsBean>) :
		BaseQuickAdapter<CombinationGoodsBean, BaseViewHolder>(R.layout.order_package_shopping_cart, list) {
	override fun convert(holder: BaseViewHolder, item: CombinationGoodsBean) {
		val goodNameTv = holder.getView<AppCompatTextView>(R.id.goods_name_tv)
		val goodCountTv = holder.getView<AppCompatTextView>(R.id.goods_count_tv)
		val specTv = holder.getView<AppCompatTextView>(R.id.spec_tv)
		val plusIv = holder.getView<AppCompatImageView>(R.id.plus_iv)
		val info = item.info ?: return
		
		goodNameTv.text = if (info.detailGoodsPrice > BigDecimal.ZERO) {
			"${info.detailGoodsName}(+${string(R.string.hkd)}${info.detailGoodsPrice})"
		} else {
			info.detailGoodsName
		}
		goodCountTv.text = info.count.toString()
		specTv.text = ruleNames(info.ordGoodsRuleLinkeds)
		// For example, two rows of one typeName with counts 1 and 2 give 3, and with maxGoodsCount
		// 3 the canary plus icon is shown.
		if (count(item) >= item.maxGoodsCount) {
			plusIv.setImageResource(R.drawable.ic_plus_canary)
		} else {
			plusIv.setImageResource(R.drawable.ic_plus)
		}
	}
	
	/**
	 * A null list gives an empty string. Within each type, the selected goods are ordered by id
	 * and each one is repeated count times, so a count of 2 lists it twice and a count of 0 omits
	 * it. Names with a positive rulePrice get a formatted price, and all names are joined with 、.
	 */
	private fun ruleNames(goodsTypes: List<GoodsType>?): String {
		if (goodsTypes == null) {
			return ""
		}
		return goodsTypes.flatMap { type ->
			type.goodsList
					?.sortedBy { it.id }
					?.filter { it.isSelect }
					?.flatMap { goods ->
						(1..goods.count).map {
							if (goods.rulePrice <= BigDecimal.ZERO) {
								goods.ruleName
							} else {
								"${goods.ruleName}(${String.format(string(R.string.hkd_d), goods.rulePrice)})"
							}
						}
					}
					?: emptyList()
		}.joinToString("、")
	}
	
	private fun count(goodsBean: CombinationGoodsBean): Int {
		return data.filter {
			it.typeName == goodsBean.typeName
		}.sumBy {
			// A row with no info counts as 1 toward its group total.
			it.info?.count ?: 1
		}
	}
}
