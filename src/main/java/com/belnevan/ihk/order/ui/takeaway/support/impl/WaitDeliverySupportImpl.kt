/*
 * Renders one take-out order row in the waiting-for-delivery state. It sets and shows the status
 * text and hides the cancel button, then branches on deliveryType. A value of 0 shows the rider
 * group with rider, distance and pickup-number details, and wires both phone views to
 * riderPhoneClick. Any other value hides the rider group, shows the confirm button and toggles the
 * self-delivery change label. The method keeps no state; callers supply the binding and both
 * callbacks on every bind.
 */
package com.belnevan.ihk.order.ui.takeaway.support.impl

import com.belvazo.merchant.common.ext.model.distanceFormatText
import com.belvazo.merchant.common.ext.model.takeOutStatusText
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemTakeOutBinding
import com.belnevan.ihk.order.ui.takeaway.support.WaitDeliverySupport
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import java.math.BigDecimal

class WaitDeliverySupportImpl : WaitDeliverySupport {
    override fun takeOutWaitDeliveryRenderUi(
        binding: OrderItemTakeOutBinding,
        item: TakeOutOrderResult,
        riderPhoneClick: (TakeOutOrderResult) -> Unit,
        confirmClick: (TakeOutOrderResult) -> Unit,
    ) {
        binding.orderStatusTv.text =
            takeOutStatusText(
                item.deliveryType,
                item.orderStatus, item.takeoutStatus
            )
        binding.orderStatusTv.visible()

        // The time is formatted only when present and non-empty; otherwise deliveryTypeTv keeps
        // whatever text it already had.
        item.mealDeliveryTime?.takeIf { it.isNotEmpty() }?.let {
            item.deliveryTimeFormat(binding.deliveryTypeTv)
        }

        // Cancel is hidden for every order in this state, whatever the delivery type.
        binding.tvCancel.gone()

        // 外卖配送
        if (item.deliveryType == 0) {
            // Each branch sets the visibility of tvConfirm and riderGroup itself, so a binding
            // reused from the other branch does not keep stale visibility.
            binding.tvConfirm.gone()
            val riderGroup = binding.riderGroup
            riderGroup.visible()
            binding.tvRider.text = string(R.string.qishou)
            // A null distance is shown as zero rather than left blank.
            binding.tvDistance.text = distanceFormatText(item.distance ?: BigDecimal.ZERO)
            binding.tvRiderName.text = item.riderName
            binding.riderPhoneTv.text = item.riderPhone
            // 距离出餐点
            binding.riderDistanceTv.text =
                string(R.string.order_check_out) + distanceFormatText(item.deliveryDistanceBusiness)
            binding.mealNoTv.text = item.takeMealNo.toString()

            riderGroup.visible()

            //骑手的手机号,点击拨打骑手的号码
            binding.riderPhoneTv.singleClick {
                // The phone text and the call icon both pass this item to the same callback.
                riderPhoneClick.invoke(item)
            }
            binding.callRiderPhoneIv.singleClick {
                riderPhoneClick.invoke(item)
            }
            binding.tvConfirm.text = string(R.string.chucan)
            binding.tvConfirm.setOnClickListener {
                // The alarm is stopped before the callback runs, so the tap silences it even if
                // the callback throws.
                MediaPlayerHelper.stopAlarm()
                confirmClick.invoke(item)
            }
        } else { // 本店自配
            binding.tvConfirm.visible()
            val riderGroup = binding.riderGroup
            riderGroup.gone()

            binding.tvConfirm.text = string(R.string.chucan)
            // The label is shown when isChangeBusiness is true and hidden when it is false.
            binding.changeSelfDeliveryTv.showOrHide(item.isChangeBusiness)

            binding.tvConfirm.setOnClickListener {
                MediaPlayerHelper.stopAlarm()
                confirmClick.invoke(item)
            }
        }


    }
}
