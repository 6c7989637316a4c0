/*
 * Gson type token for decoding a JSON array into List<Long>.
 */
package com.belnevan.ihk.store.ui.combos

import com.google.gson.reflect.TypeToken

class CombosIdsTypeToken : TypeToken<List<Long>>()
