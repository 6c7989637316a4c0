/*
 * A NetException that also records a count, times; MAX_TIMES is 5. The superclass's result payload
 * receives the same times value.
 */
package com.belnevan.mercer.core.throwable.exception

class PaymentCodeException(
    code: Int,
    message: String?,
    val times: Int,
) : NetException(
    code,
    message,
    times
) {

    companion object {
        const val MAX_TIMES = 5
    }

}
