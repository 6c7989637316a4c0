/*
 * One year of the picker, with its label, value and months.
 */
package com.belnevan.ihk.core.weidget.dialog.dateSection

data class YearBean(
    override val text: String,
    val months: List<MonthBean>,
    override val value: Int,
) : OnDateText
