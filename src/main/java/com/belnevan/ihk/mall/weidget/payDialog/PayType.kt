package com.belnevan.ihk.mall.weidget.payDialog

/**
 * One pay option: icon and label resources, with type as the selection key.
 */
data class PayType(
    val mipmapId: Int,
    val stringId: Int,
    val type: Int,
)
