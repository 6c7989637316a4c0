/*
 * Binds each discount-setting group as a row holding its own vertical goods list, with a new
 * nested adapter built on every bind. When loadMore is set, the nested list gets only the first
 * goodsCount goods, capped at three, and the more layout is visible. Otherwise it gets every good.
 * Taps inside the nested list are handled per row.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.sdk.model.combos.SettingDiscountGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.ui.combos.callback.CouponGoodsCallback
import com.belnevan.mercer.core.extension.showOrHide

/**
 * The block receives the nested adapter, the tapped view, the good's index in the nested list and
 * the outer row's layout position, so the caller can remove the good.
 */
class SettingDiscountAdapter(
    list: MutableList<SettingDiscountGoodsBean>,
    val block: (adapter: SettingDiscountItemAdapter, view: View, position: Int, layoutPosition: Int) -> Unit
) : BaseQuickAdapter<SettingDiscountGoodsBean, BaseViewHolder>(R.layout.store_item_setting_discount,list) {
    override fun convert(holder: BaseViewHolder, item: SettingDiscountGoodsBean) {
        val moreLayout = holder.getView<LinearLayoutCompat>(R.id.more_layout)
        // The remark counts all couponCombosGoods, even when the nested list shows fewer of them.
        holder.setText(R.id.coupon_goods_type_tv, item.typeName)
            .setText(
                R.id.coupon_goods_remark_tv,
                String.format(StringUtils.getString(R.string.selected_items), item.couponCombosGoods.size)
            )
            moreLayout.showOrHide(item.loadMore)
        val recyclerView = holder.getView<RecyclerView>(R.id.goods_recycler_view)


        // Collapsed rows show at most the first three goods
        val goodsAdapter = if (!item.loadMore) SettingDiscountItemAdapter(item.couponCombosGoods.toMutableList())
            .apply {
                this.setHasTakeOut(item.hasTakeOut)
            }
        else SettingDiscountItemAdapter(
            item.couponCombosGoods.subList(
                0, if ((item.goodsCount) < 3) (item.goodsCount) else 3
            ).toMutableList()
        ).apply { this.setHasTakeOut(item.hasTakeOut) }

        goodsAdapter.apply {
            setDiffCallback(CouponGoodsCallback())
        }
        recyclerView.adapter = goodsAdapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        goodsAdapter.addChildClickViewIds(R.id.delete_goods_iv, R.id.delete_all)
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            if (goodsAdapter.data.getOrNull(position) != null) {
                when (view.id) {
                    R.id.delete_goods_iv -> block(goodsAdapter, view, position, holder.layoutPosition)
                    R.id.delete_all -> {
                        // Clearing affects only that good's discount price field on screen; the
                        // bean is not modified here.
                        val editText = goodsAdapter.getViewByPosition(position, R.id.discount_price_et) as EditText
                        editText.setText("")
                    }
                }
            }
        }
        moreLayout.showOrHide(item.loadMore)
    }
}
