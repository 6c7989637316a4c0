/*
 * Gson type token that keeps List<GoodsOrderDesc> past type erasure when parsing goods search
 * results.
 */
package com.belnevan.ihk.order.ui.light

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc

class GoodsSearchParseResultType : TypeToken<List<GoodsOrderDesc>>()
