/*
 * Starts CombinationSubContentsActivity with three id lists sent as JSON extras and turns its
 * result into SubRecords. The selected_goods extra is parsed as a GoodsDetail list, and each item
 * is converted. A non-OK result, a missing extra or a null parse all give an empty list.
 */
package com.belnevan.ihk.goods.ui.combination

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.goods.bean.SubRecord
import com.belnevan.ihk.goods.model.GoodsDetail

class EditCombinationSubContents : ActivityResultContract<Triple<List<@ParameterName("ids") Long>, List<@ParameterName(
    "selectedIds") Long>, List<@ParameterName("unSelectedIds") Long>> , List<SubRecord>>() {

    override fun createIntent(context: Context, input: Triple<List<Long>, List<Long>, List<Long>>): Intent {
        return  Intent(context, CombinationSubContentsActivity::class.java).apply {
            // The Triple order matters: first goes to ids, second to selected_ids and third to
            // un_selected_ids.
            putExtra("ids",input.first.asJson())
            putExtra("selected_ids",input.second.asJson())
            putExtra("un_selected_ids",input.third.asJson())
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<SubRecord> {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                intent?.getStringExtra("selected_goods")?.let {
                    // The TypeToken keeps the List element type, which a plain class literal would
                    // lose to erasure.
                    Gson().fromJson<List<GoodsDetail>>(it, object : TypeToken<List<GoodsDetail>>() {}.type)?.map {
                        // with(SubRecord) makes the companion the receiver, which puts its
                        // convertToSubRecord extension in scope.
                        with(SubRecord) { it.convertToSubRecord() }
                    }
                } ?: mutableListOf()
            }
            else -> mutableListOf()
        }
    }
}
