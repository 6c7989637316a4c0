/*
 * Response codes checked against server results.
 */
package com.belnevan.mercer.core.util

object ErrorCode {
    /**
     * 错误码
     */
    const val SUCCESS = 200
    const val LOGIN_OUT_CODE = 401
    const val FINISH_ORDER_CODE = 552
    const val UPDATE_ORDER_CODE = 551
    /**
     * Shares 551 with UPDATE_ORDER_CODE, so the code alone cannot separate them.
     */
    const val COLLECTION_MONEY_PAY_SUCCESS_CODE = 551
    const val MEMBER_UPDATE_ERROR_CODE = 558
    const val ORDER_STATUS_499 = 499
    const val ERROR_CODE_554 = 554
}
