/*
 * Binds one spec option row of a package, which uses view type 1 by default: its count, rule name,
 * surcharge and a delete icon, all styled by info.isSelect. Clicks are not handled here. Instead
 * they are posted as a (bean, position) pair on the create_select_spec LiveEventBus channel.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.PackageSpecBean
import com.belnevan.mercer.core.extension.showOrHide
import java.math.BigDecimal

class PackageSpecContentProvider(
	override val itemViewType: Int = 1,
	override val layoutId: Int = R.layout.order_item_goods_spec_content2,
) : BaseItemProvider<PackageSpecBean>() {
	override fun convert(helper: BaseViewHolder, item: PackageSpecBean) {
		val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
		val info = item.info ?: return
		// A count of 0 shows nothing. A null or non-positive rulePrice hides the price, so 0 and
		// null look the same.
		helper.setText(R.id.tv_num, if (info.count != 0) "x${info.count}" else "")
			.setText(R.id.tv_name, info.ruleName)
			.setText(R.id.tv_price, if ((info.rulePrice?.compareTo(BigDecimal.ZERO) ?: 0) > 0)
				" (+${string(R.string.hkd)}${info.rulePrice})" else "")
		ivDelete.showOrHide(info.isSelect)
		if (info.isSelect) {
			helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_fffff1f1_w_1_ffee1c22_c5)
			helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.ee1c22))
				.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.ee1c22))
				.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.ee1c22))
		} else {
			// Unselected rows clear the count again, which overrides the x-count set above even
			// when count is non-zero.
			helper.setText(R.id.tv_num, "")
			helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_w_1_ffebebeb_c5)
			helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.ff333333))
				.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.ff333333))
				.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.ff333333))
		}
	}
	
	override fun onClick(
		helper: BaseViewHolder,
		view: View,
		data: PackageSpecBean,
		position: Int,
	) {
		// Observers must subscribe to this same key, and the position lets them find the row in
		// the adapter's data.
		LiveEventBus.get<Pair<PackageSpecBean, Int>>("create_select_spec").post(data to position)
	}
}
