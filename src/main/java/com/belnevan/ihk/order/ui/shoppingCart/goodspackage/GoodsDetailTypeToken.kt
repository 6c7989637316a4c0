/*
 * Gson TypeToken subclass that keeps the GoodsDetail type for deserialization.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.goods.GoodsDetail

class GoodsDetailTypeToken : TypeToken<GoodsDetail>()
