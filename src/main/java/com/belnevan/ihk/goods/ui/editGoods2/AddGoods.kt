/*
 * Describes how the goods editing screen is launched for a new item. The goods type value and the
 * chosen category's id and name go in as extras, and the result comes back as a success flag.
 */
package com.belnevan.ihk.goods.ui.editGoods2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.ihk.goods.ui.editGoods.EditGoodsActivity

internal class AddGoods : ActivityResultContract<Pair<GoodsType, GoodsCategoryRecord>, Boolean>() {
    override fun createIntent(
        context: Context,
        input: Pair<GoodsType, GoodsCategoryRecord>
    ): Intent {
        val intent = Intent(context, EditGoodsActivity::class.java)
        val (type, record) = input
        intent.putExtra("KEY_GOODS_TYPE", type.value)
        intent.putExtra("KEY_TYPE_ID", record.id)
        intent.putExtra("KEY_TYPE_NAME", record.typeName)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any code other than RESULT_OK, including a cancel, gives false, and the returned intent
        // is never read.
        return resultCode == Activity.RESULT_OK
    }


}
