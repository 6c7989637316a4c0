/*
 * Invokes the callback for any result. The result itself is ignored.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belnevan.mercer.core.model.NetResult

internal suspend fun SpecManageViewModel.onEditCategoryResult(
    result: NetResult<Any?>,
    block: () -> Unit
) {
    block()
}
