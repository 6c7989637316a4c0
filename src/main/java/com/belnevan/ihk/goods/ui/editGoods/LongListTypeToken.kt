/*
 * Gson TypeToken that captures List<Long> for generic JSON conversion.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.google.gson.reflect.TypeToken

class LongListTypeToken : TypeToken<List<Long>>()
