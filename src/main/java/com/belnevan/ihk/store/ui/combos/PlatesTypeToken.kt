/*
 * Gson type token for decoding a JSON array into List<Int>.
 */
package com.belnevan.ihk.store.ui.combos

import com.google.gson.reflect.TypeToken

class PlatesTypeToken : TypeToken<List<Int>>()
