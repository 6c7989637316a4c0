/*
 * Reads the activity's selectedGoodsList when invoked, not when constructed, and stores it as JSON
 * under the select_goods_list extra of the given intent.
 */
package com.belnevan.ihk.store.ui.member

import android.content.Intent

import com.belvazo.merchant.common.ext.asJson

internal class SelectedGoodsResult(
    private val activity: MemberAddGoodsActivity,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("select_goods_list", activity.selectedGoodsList.asJson())
    }
}
