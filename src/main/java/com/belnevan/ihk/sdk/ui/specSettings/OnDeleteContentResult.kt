/*
 * Turns a delete response into a callback. Success passes null, code 502 passes the returned
 * rules, and any other code throws a NetException.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.NetException

internal suspend fun SpecManageViewModel.onDeleteContentResult(
    result: NetResult<List<RuleDelete>?>,
    block: (res: List<RuleDelete>?) -> Unit
) {
    if (result.success()) {
        block(null)
    } else if (result.code == 502) {
        // 502 carries the rules that could not be deleted
        block(result.result)
    } else {
        throw NetException(result)
    }
}
