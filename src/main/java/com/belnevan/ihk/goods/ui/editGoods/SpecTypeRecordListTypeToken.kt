/*
 * Gson TypeToken that captures List<SpecTypeRecord> for generic JSON conversion.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.goods.model.SpecTypeRecord

class SpecTypeRecordListTypeToken : TypeToken<List<SpecTypeRecord>>()
