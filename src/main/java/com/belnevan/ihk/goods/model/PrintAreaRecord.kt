/*
 * Pairs an id with a child area name for a print area.
 */
package com.belnevan.ihk.goods.model

data class PrintAreaRecord(
        val id: Long,
        val childAreaName: String
)
