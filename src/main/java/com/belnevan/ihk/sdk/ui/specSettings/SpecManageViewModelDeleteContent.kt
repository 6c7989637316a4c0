/*
 * Deletes one spec, using the same guard, loading and emit steps as deleting a group.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.Goods
import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.ihk.sdk.net.CommonStoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 删除具体规格
 */
private fun SpecManageViewModel.deleteContent(content: Goods?)
        : Flow<NetResult<List<RuleDelete>>> = flow {
    // A null spec cancels the flow before anything else runs.
    content ?: throw CancelException()
    val contentId = content.id
    // A missing interceptor counts as consent; a false answer cancels the delete.
    val interceptorValue = interceptor?.invoke() ?: true
    if (!interceptorValue) throw CancelException()
    // Loading is switched on just before the request and switched off before the result is
    // emitted.
    loadingEvent(true)
    val result = ApiLocator.get(CommonStoreApi::class.java)
        .deleteSpecContent(contentId)
    loadingEvent(false)
    emit(result)
}
