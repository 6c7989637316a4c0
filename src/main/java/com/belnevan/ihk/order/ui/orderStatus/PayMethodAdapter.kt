/*
 * Binds each PayMethod to a text cell that shows its payWayName and is styled by its selected
 * flag. Because the look is read from the item only at bind time, changing selected shows only
 * after that row is bound again.
 */
package com.belnevan.ihk.order.ui.orderStatus

import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.PayMethod

class PayMethodAdapter(list: MutableList<PayMethod>) :
    BaseQuickAdapter<PayMethod, BaseViewHolder>(R.layout.order_item_pay_method, list) {
    override fun convert(holder: BaseViewHolder, item: PayMethod) {
        val payMethodTv = holder.getView<AppCompatTextView>(R.id.pay_method_tv)
        payMethodTv.text = item.payWayName
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the previous item's styling.
        if (item.selected) {
            payMethodTv.setBackgroundResource(R.drawable.shape_rectangle_ee1c22_c4)
            payMethodTv.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            payMethodTv.setBackgroundResource(R.drawable.shape_rectangle_eeeeee_c4)
            payMethodTv.setTextColor(ColorUtils.getColor(R.color.ff333333))
        }

    }
}
