/*
 * Toggles the check status of each goods whose id is in the selection set, then publishes the list
 * to contents.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.Goods

internal suspend fun SpecManageViewModel.applySelectionAndEmit(list: List<Goods>?, selecteds: HashSet<Long>?) {
    if (selecteds != null && list != null) {
        list.forEach {
            if (selecteds.contains(it.id.toLong())) {
                it.toggleCheckStatus()
            }
        }
    }
    list?.let { contents.emit(it) }
}
