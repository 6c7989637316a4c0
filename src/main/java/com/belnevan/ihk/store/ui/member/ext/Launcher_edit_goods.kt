/*
 * Defines an activity-result contract that opens EditGoodsActivity for one MemberGoodsBean and
 * returns the string the editor leaves under the goods_detail extra.
 */
package com.belnevan.ihk.store.ui.member.ext

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.belnevan.ihk.goods.ui.editGoods2.EditGoodsActivity
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean

val launcherEditGoodsActivity = object : ActivityResultContract<MemberGoodsBean, String?>() {
    override fun createIntent(
        context: Context,
        input: MemberGoodsBean
    ): Intent {
        val intent = Intent(context, EditGoodsActivity::class.java)
        intent.putExtra("KEY_GOODS_TYPE", input.goodsType)
        intent.putExtra("KEY_GOODS_ID", input.id)
        intent.putExtra("KEY_TYPE_ID", input.typeId)
        intent.putExtra("KEY_TYPE_NAME", input.typeName)
        intent.putExtra("launcher_source", "member_goods_edit")
        return intent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): String? {
        // The resultCode is ignored, so the result is null only when the returned intent or its
        // goods_detail extra is missing.
        return intent?.getStringExtra("goods_detail")
    }

}
