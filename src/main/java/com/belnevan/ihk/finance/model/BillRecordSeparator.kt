/*
 * Lets one list mix bill records with time separator rows.
 */
package com.belnevan.ihk.finance.model

sealed class BillRecordSeparator {
    data class Content(val record: BillRecord) : BillRecordSeparator()
    data class Separator(val time: String) : BillRecordSeparator()
}
