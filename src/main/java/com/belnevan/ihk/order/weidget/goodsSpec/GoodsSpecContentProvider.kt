/*
 * Binds one spec option row in a multi-type list and turns taps into event-bus messages. convert
 * fills the count, name and surcharge from specContent, using the goods fields when goodsType is 1
 * and the rule fields otherwise. It then styles the row as selected or unselected, and finally
 * greys it out when the option cannot be sold. onClick and onChildClick only post the bean to
 * listeners; the selection itself is changed by whoever receives those posts. The sellable test
 * appears in both convert and onClick, so the two copies must be changed together.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.goods.SpecGoodsBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import java.math.BigDecimal

/**
 * View type 1 keeps these content rows apart from the title rows that GoodsSpecTitleProvider binds
 * with type 0 in the same adapter.
 */
class GoodsSpecContentProvider constructor(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.order_item_goods_spec_content2
) : BaseItemProvider<SpecGoodsBean>() {

    override fun convert(helper: BaseViewHolder, item: SpecGoodsBean) {
        //规格商品
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val deleteView = helper.getView<ImageView>(R.id.iv_delete)
        val countView = helper.getView<TextView>(R.id.tv_num)
        val tvName = helper.getView<AppCompatTextView>(R.id.tv_name)
        //商品多规格
        if (item.specContent?.goodsType == 1) {
            // A count of 0 clears the label; any other count shows as, for example, "x3" for a
            // count of 3.
            helper.setText(R.id.tv_num, if (item.specContent?.count == 0) {
                ""
            } else "x${item.specContent?.count}")
                .setText(R.id.tv_name, item.specContent?.detailGoodsName)
                .setText(
                    R.id.tv_price,
                    " (+${string(R.string.hkd)}${item.specContent?.detailGoodsPrice})"
                )
            // The surcharge is shown only when it is above zero, so a price of 0 hides the label
            // and a price of 5 shows "(+", the hkd text, then "5)".
            item.specContent?.detailGoodsPrice?.let {
                if (it > BigDecimal.ZERO) {
                    tvPrice.visible()
                } else {
                    tvPrice.gone()
                }
            }
        } else {
            helper.setText(R.id.tv_num, if (item.specContent?.count == 0) {
                ""
            } else "x${item.specContent?.count}")
                .setText(R.id.tv_name, item.specContent?.detailRuleName)
                .setText(
                    R.id.tv_price,
                    " (+${string(R.string.hkd)}${item.specContent?.detailRulePrice})"
                )
            // This uses the same visibility rule as the goods branch, applied to the rule price.
            item.specContent?.detailRulePrice?.let {
                if (it > BigDecimal.ZERO) {
                    tvPrice.visible()
                } else {
                    tvPrice.gone()
                }
            }
        }

        // A selected row gets the red border and red text and shows the delete icon that
        // onChildClick listens to.
        if (item.isSelect) {
            helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_fffff1f1_w_1_ffee1c22_c5)
            helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.ee1c22))
                .setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.ee1c22))
                .setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.ee1c22))
            deleteView.visible()
        } else {
            helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_w_1_ffebebeb_c5)
            // This clears the count set above, so a count is visible only on selected rows.
            countView.text = ""
            helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.ff333333))
                .setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.ff333333))
                .setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.ff333333))
            deleteView.gone()
        }
        // A sellStatus of 1 means sold out, and a null isSellTime counts as being within sell
        // time.
        val isSoldOut = item.specContent?.sellStatus == 1
        val isAvailableTime = item.specContent?.isSellTime ?: true
        val isNotSold: Boolean = !isSoldOut && isAvailableTime
        // This runs after the selection styling and overrides it, so a selected row that cannot be
        // sold is still greyed, loses its delete icon and shows no count.
        if (isNotSold.not()) {
            tvName.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.ffaaaaaa))
            tvPrice.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.ffaaaaaa))
            helper.itemView.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_w_1_ffebebeb_c5)
            deleteView.gone()
            countView.text = ""
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: SpecGoodsBean,
        position: Int
    ) {
        // Only the delete icon is handled here, and the row's bean is posted so listeners can
        // remove it from the selection.
        if (view.id == R.id.iv_delete) {
            LiveEventBus.get<SpecGoodsBean>("delete_select_spec_msg")
                .post(data)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: SpecGoodsBean, position: Int) {
        // This is the same sellable rule as in convert, so greyed rows ignore taps and post
        // nothing.
        val isSoldOut = data.specContent?.sellStatus == 1
        val isAvailableTime = data.specContent?.isSellTime ?: true
        val isNotSold: Boolean = !isSoldOut && isAvailableTime
        if (isNotSold) {
            LiveEventBus.get<SpecGoodsBean>("select_spec_msg")
                .post(data)
        }
    }

}
