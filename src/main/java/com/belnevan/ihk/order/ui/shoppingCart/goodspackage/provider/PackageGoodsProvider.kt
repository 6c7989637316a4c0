/*
 * Binds one goods option row of a package, which uses view type 1 by default, and hands clicks to
 * the itemClick lambda along with the row's data and position. convert first applies the selected
 * or unselected styling. The sale check then runs and may override the colours and background, so
 * an unavailable row looks unavailable even when it is selected. Rows are left unbound when info
 * is null.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.CombinationGoodsBean
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import java.math.BigDecimal

class PackageGoodsProvider(override val itemViewType: Int = 1,
                           override val layoutId: Int = R.layout.order_item_package_goods_content,
                           val itemClick: (CombinationGoodsBean, Int) -> Unit
) : BaseItemProvider<CombinationGoodsBean>() {
    override fun convert(helper: BaseViewHolder, item: CombinationGoodsBean) {
        val goodsInfo = item.info ?: return
        
        
        val countTv = helper.getView<AppCompatTextView>(R.id.select_count_tv)
        val goodsNameTv = helper.getView<AppCompatTextView>(R.id.goods_name_tv)
        val priceTv = helper.getView<AppCompatTextView>(R.id.raise_price_tv)
        val goodsStatusTv = helper.getView<AppCompatTextView>(R.id.goods_status_tv)
        goodsNameTv.text = goodsInfo.detailGoodsName
        // A null or non-positive detailGoodsPrice leaves the surcharge empty. A price of 5 shows a
        // plus sign, the hkd string, then 5.
        priceTv.text = if ((goodsInfo.detailGoodsPrice ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
            "+${string(R.string.hkd)}${goodsInfo.detailGoodsPrice}"
        } else {
            ""
        }
        // 是否已选择
        if (item.isSelect) {
            helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_fffff1f1_w_1_ffee1c22_c5) //选中的背景色
            countTv.text = "x${goodsInfo.count}"
            goodsNameTv.setTextColor(ColorUtils.getColor(R.color.ee1c22))
            priceTv.setTextColor(ColorUtils.getColor(R.color.ee1c22))
        } else {
            helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_w_1_ffebebeb_c5) //未选中的背景色
            countTv.text = ""
            goodsNameTv.setTextColor(ColorUtils.getColor(R.color.ff333333))
            priceTv.setTextColor(ColorUtils.getColor(R.color.color_aaaaaa))
        }
        // 判断商品是否可售: 售卖状态为 1 或不在售卖时间内则不可售
        val isSale = goodsInfo.sellStatus != 1
                && goodsInfo.isSellTime != false
        // 不可售-设置字体为灰色
        if (!isSale) {
            // This branch runs when sellStatus is 1 or when isSellTime is explicitly false; a null
            // isSellTime still counts as on sale. The count text set above is kept.
            goodsStatusTv.visible()
            goodsStatusTv.text = string(R.string.shouqing)
            goodsNameTv.setTextColor(ColorUtils.getColor(R.color.ffaaaaaa))
            priceTv.setTextColor(ColorUtils.getColor(R.color.ffaaaaaa))
            // The background is reset to the unselected shape so that a selected row that can't be
            // sold does not look selected.
            helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_w_1_ffebebeb_c5)
        } else {
            goodsStatusTv.gone()
        }
    }
    
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: CombinationGoodsBean,
        position: Int
    ) {
        // Selection changes are left entirely to the caller's lambda.
        itemClick(data, position)
    }
}
