/*
 * Ignores repeat taps on the cancel control, passing a click to the activity's cancelBtnClick only
 * when enough time has passed since the last accepted one.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.mercer.core.extension.lastClickTime

public class CancelBtnClickListener(

    private val singleClickView: View,
    private val duration: Long,
    private  val activity: OrderListParticulars2Activity,
    private val orderDetail: OrderDetail

    ) : View.OnClickListener {


    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // The timestamp is kept on singleClickView, not v. With duration 500, clicks at 1000 and
        // 1300 reach the activity once.
        if (currentClickTime - singleClickView.lastClickTime > duration) {
            singleClickView.lastClickTime = currentClickTime
            activity.cancelBtnClick(orderDetail)
        }
    }

}
