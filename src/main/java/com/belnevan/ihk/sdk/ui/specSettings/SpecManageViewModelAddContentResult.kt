/*
 * Runs the callback whenever it is called, without reading the result.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belnevan.mercer.core.model.NetResult

/**
新增具体规格返回
 */
private suspend fun SpecManageViewModel.addContentResult(result: NetResult<Any>, block: () -> Unit) {
    block()
}
