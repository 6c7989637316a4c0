/*
 * Launch contract for editing an existing goods record. It copies the record's goods type, id,
 * category id and category name into extras for EditGoodsActivity and reports success as a
 * Boolean.
 */
package com.belnevan.ihk.goods.ui.editGoods2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import com.belnevan.ihk.goods.ui.editGoods.EditGoodsActivity

internal class EditGoods : ActivityResultContract<GoodsSimpleRecord, Boolean>() {

    override fun createIntent(
        context: Context,
        input: GoodsSimpleRecord
    ): Intent {
        val intent = Intent(context, EditGoodsActivity::class.java)
        intent.putExtra("KEY_GOODS_TYPE", input.goodsType)
        // Only this contract sends KEY_GOODS_ID; AddGoods leaves it out.
        intent.putExtra("KEY_GOODS_ID", input.id)
        intent.putExtra("KEY_TYPE_ID", input.typeId)
        intent.putExtra("KEY_TYPE_NAME", input.typeName)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Gives true only for RESULT_OK, and the result data is not read.
        return resultCode == Activity.RESULT_OK
    }

}
