/*
 * Gates goods-list handling with enabled() and runs operate() with a tag, two counts and the host
 * activity.
 */
package com.belnevan.ihk.order.ui.orderStatus.providers

import androidx.appcompat.app.AppCompatActivity
import com.belvazo.merchant.common.model.order.Tag

interface OnGoodsListProvider {
    fun enabled(): Boolean
    fun operate(tag: Tag, size: Int, goodsCount: Int, fragmentActivity: AppCompatActivity)
}
