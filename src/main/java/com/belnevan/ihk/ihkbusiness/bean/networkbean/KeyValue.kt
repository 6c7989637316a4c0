package com.belnevan.ihk.ihkbusiness.bean.networkbean

/** One form/JSON parameter of the legacy OkHttp requests. */
data class KeyValue(val key: String, val value: Any?)
