/*
 * Gson type token describing MutableList<GoodsBean>, the same type as LauncherDataTypeToken.
 */
package com.belnevan.ihk.store.ui.combos

import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.sdk.model.combos.GoodsBean

class SearchLauncherTypeToken : TypeToken<MutableList<GoodsBean>>()
