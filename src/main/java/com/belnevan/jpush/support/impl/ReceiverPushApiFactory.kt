package com.belnevan.jpush.support.impl

import com.belnevan.jpush.api.JPushApi
import com.belnevan.mercer.core.ApiLocator

internal class ReceiverPushApiFactory(private val url: String?) : () -> JPushApi {

    override fun invoke(): JPushApi = when {
        // A null or empty url is not passed to ApiLocator.get.
        url.isNullOrEmpty() -> {
            ApiLocator.get(JPushApi::class.java)
        }
        else -> {
            ApiLocator.get(JPushApi::class.java, url)
        }
    }
}
