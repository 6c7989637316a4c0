package com.belnevan.ihk.store.ui.member.vm

import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator

class StoreApiFactory(val url: String?) : () -> StoreApi {
    // Without a url the default base address is used
    override fun invoke(): StoreApi {
        // An empty url counts as no url, the same as null.
        return if (url.isNullOrEmpty()) {
            ApiLocator.get(StoreApi::class.java)
        } else {
            ApiLocator.get(StoreApi::class.java, url)
        }
    }
}
