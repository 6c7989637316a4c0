/*
 * Validates a new category title and sends the rename request. The network result goes into the
 * given collector rather than being returned, so the caller's flow decides how to handle it.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.net.CommonStoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.LocalException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SpecManageViewModel.emitCategoryUpdate(
    collector: FlowCollector<NetResult<Any?>>,
    title: String,
    category: GoodsType
) {
    // A blank title fails locally before any request is made.
    if (title.isBlank()) {
        throw LocalException(string(R.string.qingshurufenleimingcheng))
    }
    collector.emit(
        ApiLocator[CommonStoreApi::class.java].updateSpecCategory(
            category.id,
            title.trim()
        )
    )
}
