/*
 * Lets a model expose the GoodsOrderDesc it belongs to, possibly null.
 */
package com.belvazo.merchant.common.model.goods

interface OnAffiliationGoodsOrder {
    val go: GoodsOrderDesc?
}
