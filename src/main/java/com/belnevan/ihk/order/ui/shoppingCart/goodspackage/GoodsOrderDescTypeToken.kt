/*
 * Gson TypeToken subclass that keeps the GoodsOrderDesc type for deserialization.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc

class GoodsOrderDescTypeToken : TypeToken<GoodsOrderDesc>()
