/*
 * Supplies fixed bill filter options, one list for income and one for expenses, each pairing a
 * display label with a code from 0 to 4, where 0 is the "all" entry.
 */
package com.belnevan.ihk.finance.bean

import android.content.Context

data class BillFilterItem(var name: String, val code: Int) {

    companion object {

        fun producesIncomes(ctx: Context): List<BillFilterItem> {
            return ArrayList<BillFilterItem>().apply {
                add(BillFilterItem("全部收入", 0))
                add(BillFilterItem("堂食收入", 1))
                add(BillFilterItem("外賣收入", 2))
                add(BillFilterItem("外賣自取收入", 3))
                add(BillFilterItem("硬件退款", 4))
            }
        }

        /**
         * These codes reuse 0 to 4 from the income list, so a code identifies an entry only
         * together with its list.
         */
        fun producesExpenses(ctx: Context): List<BillFilterItem> {
            return ArrayList<BillFilterItem>().apply {
                add(BillFilterItem("全部支出", 0))
                add(BillFilterItem("堂食退款", 1))
                add(BillFilterItem("外賣退款", 2))
                add(BillFilterItem("外賣自取退款", 3))
                add(BillFilterItem("硬件购买", 4))
            }
        }

    }

}
