/*
 * Holds a store's setup-step flags, each compared against 1 to mean done, with checks over a
 * subset of the steps or over all of them.
 */
package com.belnevan.ihk.store.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreGuide(
        var doAreaSeat: Int,
        var doGoods: Int,
        var doGoodsRule: Int,
        var doGoodsType: Int,
        var doServiceCharge: Int,
        var doWorkTime: Int
) : Parcelable {
    fun storeSetting() = doServiceCharge == 1 && doWorkTime == 1
}

/**
 * A null receiver counts as all steps done.
 */
fun StoreGuide?.checkAllTask() = if (this == null) true else {
    doAreaSeat == 1 && doGoods == 1 && doGoodsRule == 1 && doGoodsType == 1 && doServiceCharge == 1 && doServiceCharge == 1 && doWorkTime == 1
}
