package com.belnevan.ihk.store.ui.editArea.kitchen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.store.model.GoodsContent2

class KitchenAreaSearch : ActivityResultContract<Pair<Set<Long>, List<GoodsContent2>>, Set<Long>?>() {
    override fun createIntent(context: Context, input: Pair<Set<Long>, List<GoodsContent2>>): Intent {
        val (selection, all) = input
        val intent = Intent(context, KitchenAreaSearchActivity::class.java)
        // Inputs travel as JSON strings, while the result comes back as a long array.
        intent.putExtra("ids", selection.asJson())
        intent.putExtra("datas", all.asJson())
        return intent
    }

    /**
     * A cancelled result (left by the system back, which sets none) gives null. A missing intent or
     * extra gives an empty set.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Set<Long>? {
        if (resultCode != Activity.RESULT_OK) return null
        return intent
            ?.getLongArrayExtra("ids")
            ?.toSet()
            .orEmpty()
    }
}
