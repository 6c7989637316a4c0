/*
 * Subclass that captures GoodsBean as a Gson TypeToken, for reading a single GoodsBean from JSON.
 */
package com.belnevan.ihk.store.ui.member

import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.goods.bean.GoodsBean

class GoodsBeanTypeToken : TypeToken<GoodsBean>()
