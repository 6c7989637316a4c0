/*
 * Subclassing TypeToken keeps the generic List<GoodsOrderDesc> type available at runtime for Gson.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc

class GoodsOrderDescListTypeToken : TypeToken<List<GoodsOrderDesc>>()
