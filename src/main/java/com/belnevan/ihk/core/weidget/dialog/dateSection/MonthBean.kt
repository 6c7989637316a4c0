/*
 * One month of the picker, with its label, value and days.
 */
package com.belnevan.ihk.core.weidget.dialog.dateSection

data class MonthBean(
    override val text: String,
    val dates: List<DateBean>,
    override val value: Int,
) : OnDateText
