/*
 * Fills the rows of a two-level goods menu: goods-type rows, header rows and goods rows. For a
 * goods row, initGoodsView sets name, tags and price, then picks one sell state in a fixed
 * priority: sold out, outside sell time, already chosen, minimum purchase, plain selectable. The
 * private helpers canSelected and canNotSelected each rewrite the full colour scheme and the
 * status badge, because the same holder views are bound again for other goods. Click handlers are
 * attached on every bind and pass the bound goods back to the caller's lambdas.
 */
package com.belnevan.ihk.order.ui.light.support.impl

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.ShoppingCartGoods
import com.belnevan.ihk.order.ui.light.support.ShoppingCartGoodsUI
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible

class ShoppingCartGoodsImpl : ShoppingCartGoodsUI {

    override fun initGoodsTitleView(holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<GoodsMenuContent>) {
        val groupTitleTv = holder.getView<AppCompatTextView>(R.id.secondary_header)
        val titleSelectIv = holder.getView<AppCompatImageView>(R.id.title_select_iv)
        // The select icon is hidden on every call, so header rows never show it in this
        // implementation.
        titleSelectIv.gone()
        groupTitleTv.text = item.header
    }

    override fun initGoodsView(
        holder: LinkageSecondaryViewHolder,
        item: BaseGroupedItem<GoodsMenuContent>,
        comboGoodsClick: (GoodsMenuContent) -> Unit,
        choiceNum: (GoodsMenuContent) -> Int,
        itemViewClick: (GoodsMenuContent, Int) -> Unit
    ) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
        val combosTv = holder.getView<AppCompatImageView>(R.id.combos_tv)
        val vipTagIv = holder.getView<AppCompatImageView>(R.id.vip_tag_iv)
        val tvAmount = holder.getView<AppCompatTextView>(R.id.tv_amount)
        val tvAmountOriginate = holder.getView<AppCompatTextView>(R.id.tv_amount_originate)
        val originPriceUnitTv = holder.getView<AppCompatTextView>(R.id.tv_origin_price_unit)
        val originPriceTv = holder.getView<AppCompatTextView>(R.id.tv_origin_price)
        val tvSellStatus = holder.getView<AppCompatTextView>(R.id.tv_sell_status)
        val ivHide = holder.getView<AppCompatImageView>(R.id.iv_hide)

        // All row fields come from item.info; the header text used elsewhere is not read here.
        val itemData = item.info

        tvName.text = itemData.goodsName
        combosTv.showOrHide(itemData.isComboGoods)
        vipTagIv.showOrHide(itemData.isVip)

        // Members see memberPrice, or goodsPrice when memberPrice is null. Everyone else sees
        // goodsPrice. Both go through halfUp(2).
        val price = if (itemData.isVip) itemData.memberPrice?.halfUp(2) ?: itemData.goodsPrice.halfUp(2) else itemData.goodsPrice.halfUp(2)
        tvAmount.text = price.toString()
        // The hide icon follows itemData.userLook() on every bind, whatever the sell state.
        ivHide.showOrHide(itemData.userLook())
        //内容展示及点击状态适配
        val goodsNum = choiceNum(itemData)

        //可选状态判断
        when {
            //售卖状态 1：售罄
            itemData.sellStatus == 1 -> {
                // This check runs first, so a sellStatus of 1 shows its label even when the item
                // is outside its sell time or already has a chosen count.
                canNotSelected(holder, string(R.string.shouqing))
            }

            // Reached only when sellStatus is not 1; an item outside its sell time is greyed out
            // even if choiceNum would report a positive count.
            !itemData.isSellTime -> {
                canNotSelected(holder, string(R.string.tingshou))
            }

            // Only sellable items reach this branch; a count of 3 from choiceNum, for example,
            // shows a white "x3" on the red gradient badge.
            goodsNum > 0 -> {
                canSelected(holder)
                // canSelected hides the badge as its last step, so it has to be shown again here.
                tvSellStatus.visible()
                tvSellStatus.text = "x$goodsNum"
                tvSellStatus.setTextColor(color(R.color.white))
                // Clearing the tint keeps the grey tint that canNotSelected may have left on this
                // view from covering the gradient.
                tvSellStatus.backgroundTintList = null
                tvSellStatus.setBackgroundResource(R.drawable.shape_rectangle_linear_fa4d57_ee1c22_c8_0_8_0)
            }
            else -> {
                //起购逻辑
                if ((item.info.minimumPurchase ?: 1) > 1) {
                    // A null minimumPurchase counts as 1: a value of 3 shows the minimum-purchase
                    // text, while 1 or null falls through to canSelected, which hides the badge.
                    showMinimumPurchase(holder, item.info.minimumPurchase ?: 1)
                } else {
                    canSelected(holder)
                }
            }
        }

        // The original-price block depends only on haveLinke or goodsType being 1, not on the sell
        // state chosen above.
        tvAmountOriginate.visibility = if (itemData.haveLinke == 1 || itemData.goodsType == 1) View.VISIBLE else View.GONE

        if (tvAmountOriginate.visibility == View.VISIBLE) {
            originPriceTv.strikeThroughTextFlag()
            originPriceUnitTv.strikeThroughTextFlag()
            // The struck-through price is goodsOtherPrice through format(), shown next to its
            // struck-through unit.
            originPriceTv.text = itemData.goodsOtherPrice.format()
        }
        combosTv.singleClick(500) { comboGoodsClick(item.info) }
        // The position is read when the tap happens, not when the row is bound, so it reflects the
        // holder's current place in the adapter.
        holder.itemView.singleClick(500) { itemViewClick(item.info, holder.bindingAdapterPosition) }
    }

    /**
     * Shows the badge with the given text on a grey-tinted rounded background, and turns the name
     * and every price text grey so the row reads as unavailable.
     */
    private fun canNotSelected(holder: LinkageSecondaryViewHolder, content: String) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
        val tvAmount = holder.getView<AppCompatTextView>(R.id.tv_amount)
        val tvAmountUnit = holder.getView<AppCompatTextView>(R.id.tv_amount_unit)
        val tvAmountOriginate = holder.getView<AppCompatTextView>(R.id.tv_amount_originate)
        val originPriceUnitTv = holder.getView<AppCompatTextView>(R.id.tv_origin_price_unit)
        val originPriceTv = holder.getView<AppCompatTextView>(R.id.tv_origin_price)
        val tvSellStatus = holder.getView<AppCompatTextView>(R.id.tv_sell_status)
        tvSellStatus.visibility = View.VISIBLE
        tvSellStatus.text = content
        tvSellStatus.setTextColor(color(R.color.white))
        tvSellStatus.setBackgroundResource(R.drawable.shape_rectangle_c8_0_8_0)
        tvSellStatus.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.ffdfdfdf))

        tvName.setTextColor(ColorUtils.getColor(R.color.ff999999))
        tvAmountUnit.setTextColor(ColorUtils.getColor(R.color.ff999999))
        tvAmount.setTextColor(ColorUtils.getColor(R.color.ff999999))
        tvAmountOriginate.setTextColor(ColorUtils.getColor(R.color.ff999999))
        originPriceUnitTv.setTextColor(ColorUtils.getColor(R.color.ff999999))
        originPriceTv.setTextColor(ColorUtils.getColor(R.color.ff999999))
    }

    /**
     * Restores the dark name colour and orange price colours, puts back the gradient badge
     * background with its tint cleared, then hides the badge.
     */
    private fun canSelected(holder: LinkageSecondaryViewHolder) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
        val tvAmount = holder.getView<AppCompatTextView>(R.id.tv_amount)
        val tvAmountUnit = holder.getView<AppCompatTextView>(R.id.tv_amount_unit)
        val tvAmountOriginate = holder.getView<AppCompatTextView>(R.id.tv_amount_originate)
        val originPriceUnitTv = holder.getView<AppCompatTextView>(R.id.tv_origin_price_unit)
        val originPriceTv = holder.getView<AppCompatTextView>(R.id.tv_origin_price)
        val tvSellStatus = holder.getView<AppCompatTextView>(R.id.tv_sell_status)
        tvSellStatus.backgroundTintList = null
        tvSellStatus.setBackgroundResource(R.drawable.shape_rectangle_linear_fa4d57_ee1c22_c8_0_8_0)
        tvName.setTextColor(ColorUtils.getColor(R.color.ff333333))
        tvAmount.setTextColor(ColorUtils.getColor(R.color.ffef591c))
        tvAmountUnit.setTextColor(ColorUtils.getColor(R.color.ffef591c))
        tvAmountOriginate.setTextColor(ColorUtils.getColor(R.color.ffef591c))
        originPriceTv.setTextColor(ColorUtils.getColor(R.color.ffef591c))
        originPriceUnitTv.setTextColor(ColorUtils.getColor(R.color.ffef591c))
        tvSellStatus.gone()
    }

    /**
     * Touches only the badge: a transparent background, the formatted minimum count and grey text;
     * the name and price colours stay as they were last set on this holder.
     */
    private fun showMinimumPurchase(holder: LinkageSecondaryViewHolder, minimumPurchase: Int) {
        val tvSellStatus = holder.getView<AppCompatTextView>(R.id.tv_sell_status)
        tvSellStatus.setBackgroundColor(Color.TRANSPARENT)
        tvSellStatus.text = string(R.string.order_minimum_purchase_format, minimumPurchase)
        tvSellStatus.setTextColor(color(R.color.order_ff888888))
        tvSellStatus.visible()
    }

    /**
     * Selected rows get the fff1f1f1 background and show the label; all other rows get a white
     * background with the label hidden; the title always gets dp_10 of left padding.
     */
    override fun initGoodsTypeView(viewHolder: LinkagePrimaryViewHolder, selected: Boolean, title: ShoppingCartGoods) {
        val firstHeaderTv = viewHolder.getView<AppCompatTextView>(R.id.group_title)
        val labelTv = viewHolder.getView<AppCompatTextView>(R.id.label)
        val ivHide = viewHolder.getView<AppCompatImageView>(R.id.iv_hide)
        firstHeaderTv.text = title.typeName
        firstHeaderTv.setPadding(dimension(R.dimen.dp_10).toInt(), 0, 0, 0)
        firstHeaderTv.setBackgroundColor(color(if (selected) R.color.fff1f1f1 else R.color.white))
        labelTv.showOrHide(selected)
        ivHide.showOrHide(title.userLook())
    }
}
