/*
 * Supplies a GoodsApi from ApiLocator, bound to the given url when it is non-empty and otherwise
 * the default instance.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator

internal class SpecialCreateApisLambda(private val url: String?) : () -> GoodsApi {
    override operator fun invoke(): GoodsApi {
        return if (url.isNullOrEmpty()) ApiLocator.get(GoodsApi::class.java) else ApiLocator.get(GoodsApi::class.java, url)
    }
}
