/*
 * Holds a combo with a filter flag and two optional id lists.
 */
package com.belnevan.ihk.sdk.model.combos

data class CopyCombosBean(
    val combosVO: CombosBean,
    val isFilter: Int,
    val combosList: List<Long>?,
    val couponCombosList: List<Long>?,
)
