/*
 * Parcelable record pairing a name and timestamp with a DetailVO, passing 1 to OnLevel.
 */
package com.belvazo.merchant.common.model.order

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderLevel(val name: String, val timestamp: Long, val primitive: DetailVO) : OnLevel(1)
