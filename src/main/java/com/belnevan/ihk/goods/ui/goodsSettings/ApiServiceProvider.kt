package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.Peach

/**
 * An API service factory used by a Goods manage view model.
 */
internal object ApiServiceProvider : () -> GoodsApi {
    /**
     * Resolves the service through Peach on every call; this object keeps no instance.
     */
    override operator fun invoke(): GoodsApi = Peach.get(GoodsApi::class.java)
}
