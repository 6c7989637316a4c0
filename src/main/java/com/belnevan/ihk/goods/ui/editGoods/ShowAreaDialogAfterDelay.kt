/*
 * Suspends 250 ms, then shows the area dialog if one exists.
 */
package com.belnevan.ihk.goods.ui.editGoods

import kotlinx.coroutines.delay

private suspend fun GoodsContentFragment.showAreaDialogAfterDelay() {
    delay(250)
    areaDialogFragment?.onShow(requireSupportFragmentManager())
}
