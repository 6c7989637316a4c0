/*
 * Opens OrderStatusActivity from the shopping cart to confirm an order. createIntent unpacks a
 * ShoppingCartToCommitOrderBean into Intent extras, turning the goods list and store info into
 * JSON strings. parseResult returns only the raw result code, so a caller registered through the
 * Activity Result API gets an Int.
 */
package com.belnevan.ihk.order.ui.orderStatus

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.ShoppingCartToCommitOrderBean
import java.io.Serializable

class ShoppingCartToCommitOrder :
    ActivityResultContract<ShoppingCartToCommitOrderBean, Int>() {

    override fun createIntent(context: Context, input: ShoppingCartToCommitOrderBean): Intent {
        val intent = Intent(context, OrderStatusActivity::class.java)
        // Destructuring takes the bean's first six components in declaration order, so reordering
        // the bean's properties would silently mix up these extras; the member and tag fields are
        // read by name instead.
        val (
            orderWay,
            goodsOrderList,
            seatName,
            storeOrderInfo,
            personNum,
            existSubOrder
        ) = input
        intent.putExtra("order_way", orderWay)
        intent.putExtra("goods_order_list", asJson(goodsOrderList))
        intent.putExtra("KEY_SEAT_NAME", seatName)
        // Every launch through this contract sends -2 as key_order_operate.
        intent.putExtra("key_order_operate", -2)
        intent.putExtra("member_user_id", input.memberUserId)
        intent.putExtra("member_no", input.memberNo)
        intent.putExtra("member_level_no", input.memberLevelNo)
        // Store info and existSubOrder are added only when non-null, so the activity finds those
        // keys absent rather than holding null.
        storeOrderInfo?.let {
            intent.putExtra("KEY_STORE_ORDER_INFO", asJson(it))
        }
        intent.putExtra("KEY_PERSON_NUM", personNum)
        intent.putExtra("top_navigation",StringUtils.getString(R.string.querendingdan))
        existSubOrder?.let {
            intent.putExtra("exist_sub_order", it)
        }
        intent.putExtra("member_discount",input.memberDiscount)
        intent.putExtra("tag_number_id",input.tagNumberId)
        intent.putExtra("tag_number",input.tagNumber)
        return intent
    }

    /**
     * The returned Intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
