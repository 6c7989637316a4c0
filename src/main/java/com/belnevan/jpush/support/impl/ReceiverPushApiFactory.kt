package com.belnevan.jpush.support.impl

import com.belnevan.jpush.api.JPushApi
import com.belnevan.mercer.core.Peach

internal class ReceiverPushApiFactory(private val url: String?) : () -> JPushApi {

    override fun invoke(): JPushApi = when {
        // A null or empty url is not passed to Peach.get.
        url.isNullOrEmpty() -> {
            Peach.get(JPushApi::class.java)
        }
        else -> {
            Peach.get(JPushApi::class.java, url)
        }
    }
}
