package com.belnevan.mercer.authenticator.model

/**
 * 平台设置 - 比例分润设置、收货费、打包费
 *
 * @param proportionalFee - 比例分润设置
 * @param teaReceivingFee - 收货费
 * @param packingFee - 打包费
 */
data class AllSecondFee(
    val proportionalFee: ProportionalFee,
    val teaReceivingFee: TeaReceivingFee,
    val packingFee: PackingFee
)
