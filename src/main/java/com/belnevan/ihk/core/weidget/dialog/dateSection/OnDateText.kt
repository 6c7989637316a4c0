/*
 * Label and number shared by the year, month and day picker entries.
 */
package com.belnevan.ihk.core.weidget.dialog.dateSection

interface OnDateText {
    val text: String
    val value: Int
}
