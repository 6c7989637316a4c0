package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator

/**
 * An API service factory used by a Goods manage view model.
 */
internal object ApiServiceProvider : () -> GoodsApi {
    /**
     * Resolves the service through ApiLocator on every call; this object keeps no instance.
     */
    override operator fun invoke(): GoodsApi = ApiLocator.get(GoodsApi::class.java)
}
