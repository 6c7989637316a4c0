/*
 * Gson type token that captures GoodsOrderDesc for deserializing a combo parse result.
 */
package com.belnevan.ihk.order.ui.light

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc

class ComboParseResultType : TypeToken<GoodsOrderDesc>()
