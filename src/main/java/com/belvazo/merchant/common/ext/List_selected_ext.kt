/*
 * Helpers that set the selected flag across a list of Selected items.
 */
package com.belvazo.merchant.common.ext

import com.belvazo.merchant.common.support.Selected

fun List<Selected>.resetUnchecked() =
    forEach { if (it.selected) it.selected = false }

fun List<Selected>.checkedAll() =
    forEach { if (!it.selected) it.selected = true }

fun List<Selected>.checkedLast() {
    resetUnchecked()
    lastOrNull()?.selected = true
}

/**
 * An out-of-range position leaves every item unchecked.
 */
fun List<Selected>.checkedByPosition(position: Int) {
    resetUnchecked()
    getOrNull(position)?.selected = true
}
