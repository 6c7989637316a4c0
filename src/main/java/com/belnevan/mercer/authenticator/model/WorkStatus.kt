/*
 * Immutable data class bundling a Boolean status, three Long values, and AllSecondFee and
 * AllStoreModel objects, with generated equality and copy.
 */
package com.belnevan.mercer.authenticator.model

import com.belnevan.mercer.authenticator.bean.AllStoreModel

data class WorkStatus(
    val status: Boolean,

    /**
     * 上班时间
     */
    val start: Long,

    /**
     * 下班时间
     */
    val stop: Long,

    /**
     * 最近更新时间
     */
    val query: Long,

    val allSecondFee: AllSecondFee,

    val allStoreModel: AllStoreModel
)
