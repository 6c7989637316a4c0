/*
 * A mini-program code image with its platform type, where type 1 counts as exclusive.
 */
package com.belvazo.merchant.common.model.store

data class AppletsCode(
    /*小程序码*/
    val imgUrl: String,
    /*小程序类型：1 独立小程序*/
    val platformType: Int
) {
    fun isExclusive() = platformType == 1
}
