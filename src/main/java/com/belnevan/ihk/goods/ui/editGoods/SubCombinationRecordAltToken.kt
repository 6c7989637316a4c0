/*
 * Gson TypeToken for GoodsSubCombinationRecord, the same type as SubCombinationRecordToken.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord

class SubCombinationRecordAltToken : TypeToken<GoodsSubCombinationRecord>()
