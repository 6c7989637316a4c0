package com.belnevan.ihk.goods.ui.goodsSettings

import androidx.lifecycle.LiveDataScope

/**
 * Emits `false` as the select-all check state.
 */
internal suspend fun LiveDataScope<Boolean>.checkAllSelect() {
    // Always reports unchecked; this is the only value emitted.
    emit(false)
}
