/*
 * Deletes one spec group through a cold flow that guards, shows loading, calls the server and
 * emits the raw result.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.ihk.sdk.net.CommonStoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 删除分组
 */
private fun SpecManageViewModel.deleteCategory(category: GoodsType?)
        : Flow<NetResult<List<RuleDelete>>> = flow {
    // A null group cancels the flow before the interceptor or the loading state is touched.
    category ?: throw CancelException()
    val categoryId = category.id
    // With no interceptor the delete goes ahead; an interceptor that returns false cancels it.
    val interceptorValue = interceptor?.invoke() ?: true
    if (!interceptorValue) throw CancelException()
    // Loading is shown only around the network call and is cleared before the result is emitted.
    loadingEvent(true)
    val result = ApiLocator.get(CommonStoreApi::class.java)
        .deleteSpecCategory(categoryId)
    loadingEvent(false)
    emit(result)
}
