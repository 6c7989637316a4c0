/*
 * Gson TypeToken subclass that captures List<Long>, for reading a JSON array of goods ids.
 */
package com.belnevan.ihk.store.ui.member

import com.google.gson.reflect.TypeToken

class SearchGoodsIdListType : TypeToken<List<Long>>()
