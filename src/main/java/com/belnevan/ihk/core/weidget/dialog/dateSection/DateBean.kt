/*
 * One selectable day, with its label, Long time and Int value.
 */
package com.belnevan.ihk.core.weidget.dialog.dateSection

data class DateBean(
    override val text: String,
    val time: Long,
    override val value: Int,
) : OnDateText
