/*
 * Lets DiffUtil match coupon goods by goodsId and redraw a row only when the model's equals
 * reports a change.
 */
package com.belnevan.ihk.store.ui.combos.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoods

class CouponGoodsCallback : DiffUtil.ItemCallback<CouponCombosGoods>() {
    override fun areItemsTheSame(oldItem: CouponCombosGoods, newItem: CouponCombosGoods) =
        oldItem.goodsId == newItem.goodsId

    override fun areContentsTheSame(oldItem: CouponCombosGoods, newItem: CouponCombosGoods) =
        oldItem == newItem
}
