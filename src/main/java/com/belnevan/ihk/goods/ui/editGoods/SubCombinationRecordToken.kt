/*
 * Gson TypeToken that captures the GoodsSubCombinationRecord type for JSON conversion.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord

class SubCombinationRecordToken : TypeToken<GoodsSubCombinationRecord>()
