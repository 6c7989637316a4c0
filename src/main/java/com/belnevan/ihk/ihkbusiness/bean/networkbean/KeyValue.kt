package com.belnevan.ihk.ihkbusiness.bean.networkbean

/** One form/JSON parameter of the legacy OkHttp requests. */
data class KeyValue(val key: String, val value: Any?) {
    /** The pair as it is appended to a request's signed origin string. */
    fun getString() = "&$key=$value"
}
