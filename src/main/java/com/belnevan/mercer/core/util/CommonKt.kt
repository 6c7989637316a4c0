/*
 * Builds H5 page URLs from the current session and gathers store details for printing.
 */
@file:JvmName("CommonKt")

package com.belnevan.mercer.core.util

import com.belvazo.merchant.common.model.print.StoreMessage
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store

/**
 * The token is appended straight after url, so url needs a trailing slash. params goes after
 * fromType, so it must start with "&".
 */
fun assemblyUrl(url: String, params: String = ""): String {
    return "https://h5.shop.example/$url${authenticator.token()}" +
            "?lang=${authenticator.language()}" +
            "&fromType=android" +
            params

}

fun submitCollectMoneyMaterialUrl() =
    "https://h5.shop.example/account_info?token=${authenticator.token()}" +
            "&source=android&busId=${authenticator.businessId()}"

/**
 * Null store fields become empty strings.
 */
fun storeMessage() = StoreMessage(
    store.storeName() ?: "",
    store.address() ?: "",
    store.telPhone() ?: "",
    store.printFooter() ?: ""
)
