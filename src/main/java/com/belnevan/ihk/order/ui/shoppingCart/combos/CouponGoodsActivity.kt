/*
 * Lets the user pick one goods from the coupon or combo given by the combos_id extra.
 * initializeView requests the goods list, and its arrival fills the two-level linkage list.
 * Tapping a goods queries its detail, and the detail opens a spec dialog. Confirming in the dialog
 * replaces the single pick and shows its name. The add button returns the pick through
 * CouponGoodsResultFinish and closes the screen.
 */
package com.belnevan.ihk.order.ui.shoppingCart.combos

import android.content.Intent
import android.widget.TextView
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityCouponGoodsBinding
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.ihk.order.weidget.goodsSpec.CouponGoodsSpecDialog
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LessLinkagePrimaryAdapterConfig
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LessLinkageSecondaryMemberAdapterConfig
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * Lists the goods of the coupon/combo `combos_id`; a picked goods (with its specs) goes back as
 * `result_data`.
 */
class CouponGoodsActivity : CommonActivity<OrderActivityCouponGoodsBinding, ShoppingCartViewModel>() {

    /**
     * Holds at most one goods: the dialog callback clears the list before adding. Its first entry
     * seeds the next dialog.
     */
    internal val selectGoodsBean = ArrayList<GoodsOrderDesc>()

    override suspend fun OrderActivityCouponGoodsBinding.initializeView() {
        viewModel().getCouponGoodsList(intExtras("combos_id"))
    }

    override suspend fun OrderActivityCouponGoodsBinding.initializeEvent() {
        widgetTopNavigation.setOnLeftClickListener { finish() }
        doNotSelectTv.setOnClickListener { finish() }
        addShoppingTv.setOnClickListener {
            // With nothing picked, a hint is shown and the screen stays open.
            if (selectGoodsBean.isEmpty()) return@setOnClickListener ToastUtils.showShort(R.string.order_coupon_goods_hint)
            // The result intent is a new Intent with CouponGoodsResultFinish applied to it.
            setResult(RESULT_OK, Intent().also(CouponGoodsResultFinish(this@CouponGoodsActivity)))
            finish()
        }
        viewModel().couponGoodsObserve().observe(this@CouponGoodsActivity) {
            // The linkage list needs at least one group to lay out.
            if (it.isEmpty()) return@observe
            // Re-initializes the linkage list on every non-empty emission; primary clicks do
            // nothing, and each secondary row is filled by bindGoods.
            linkageRecyclerView.init(it.toMutableList<BaseGroupedItem<GoodsBean>>(), LessLinkagePrimaryAdapterConfig(), LessLinkageSecondaryMemberAdapterConfig({ _, _ -> }, ::bindGoods))
            linkageRecyclerView.initAdapter(false)
        }
        viewModel().couponGoodsDetailObserve().observe(this@CouponGoodsActivity) {
            // Each detail emission opens a new dialog, seeded with the current pick or null when
            // nothing is picked.
            CouponGoodsSpecDialog(CouponGoodsSpecOrder(this@CouponGoodsActivity)).onShow(supportFragmentManager, it, selectGoodsBean.firstOrNull(), { goods ->
                selectGoodsBean.clear()
                selectGoodsBean.add(goods)
                remarkTv.text = goods.name
            }) {}
        }
    }

    private fun bindGoods(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<GoodsBean>) {
        // Items with null info are left unbound and get no click listener.
        val goods = item.info ?: return
        holder.getView<TextView>(com.belnevan.ihk.sdk.R.id.goods_name_tv)?.text = goods.goodsName
        // Shows the combo price when it is set, otherwise the goods price. Example: combosPrice 9
        // and goodsPrice 12 show 9; combosPrice null shows 12.
        holder.getView<TextView>(com.belnevan.ihk.sdk.R.id.member_price_tv)?.text = (goods.combosPrice ?: goods.goodsPrice).toString()
        holder.itemView.setOnClickListener {
            // The detail arrives through couponGoodsDetailObserve, which opens the spec dialog
            // above.
            viewModel().queryGoodsDetail(goods.goodsId, goods.combosPrice, goods.combosGoodsType)
        }
    }
}
