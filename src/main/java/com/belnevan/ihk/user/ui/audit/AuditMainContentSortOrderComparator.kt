/*
 * Orders main content records by ascending sortOrder; any null record in the list throws.
 */
package com.belnevan.ihk.user.ui.audit

import com.belnevan.ihk.user.model.MainContentRecord

class AuditMainContentSortOrderComparator : Comparator<MainContentRecord?> {
    override fun compare(o1: MainContentRecord?, o2: MainContentRecord?): Int =
        compareValues(o1!!.sortOrder, o2!!.sortOrder)
}
