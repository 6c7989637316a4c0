/*
 * Turns a delete result into a function that passes the outcome to a callback.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.NetException

/**
 * 删除分组结果
 */
private suspend fun SpecManageViewModel.deleteCategoryResult(result: NetResult<List<RuleDelete>>): ((List<RuleDelete>?) -> Unit) -> Unit =
    { block ->
        if (result.success()) {
            // A success passes null.
            block(null)
        } else if (result.code == 502) {
            // Code 502 passes the server's list of RuleDelete entries; any other failure throws
            // NetException.
            block(result.result)
        } else throw NetException(result)
    }
