/*
 * Builds a cold flow that checks its inputs and then emits the verification-code API response; a
 * failed check ends the flow with a thrown exception before anything is emitted.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.authenticator.R
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.model.VerificationCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun OnNetInteractionImpl.requestVerificationCodeFlow(phone: String, job: Job?, area: Int, value: VerificationCode): Flow<LoginResult<Any?>> {
    return flow {
        if (phone.isBlank()) throw nullConvert(-1, StringUtils.getString(R.string.qingshurushoujihao))
        // Rejects a new request while job is still active.
        if (job?.isActive == true) throw nullConvert(-2, "")
        emit(api.requestVerificationCode(area.toString() + phone.trim(), value.type))
    }
}
