/*
 * Fills a takeout order row in its delivery state, choosing views from the order's deliveryType.
 * Rider-delivered orders show the rider block with name, phone and distance and hide both buttons.
 * Other orders hide the rider block and show only a confirm button wired to confirmClick.
 */
package com.belnevan.ihk.order.ui.takeaway.support.impl

import com.belvazo.merchant.common.ext.model.distanceFormatText
import com.belvazo.merchant.common.ext.model.takeOutStatusText
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemTakeOutBinding
import com.belnevan.ihk.order.ui.takeaway.support.DeliverySupport
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible

class DeliverySupportImpl : DeliverySupport {

    override fun takeOutDeliveryRenderUi(
        binding: OrderItemTakeOutBinding,
        item: TakeOutOrderResult,
        riderPhoneClick: (item: TakeOutOrderResult) -> Unit,
        confirmClick: (item: TakeOutOrderResult) -> Unit
    ) {
        binding.orderStatusTv.setText(
            takeOutStatusText(
                item.deliveryType,
                item.orderStatus,
                item.takeoutStatus
            )
        )

        // Shown only when isChangeBusiness is true.
        binding.changeSelfDeliveryTv.showOrHide(item.isChangeBusiness)

        // With no meal delivery time, deliveryTypeTv is left untouched and keeps whatever text it
        // already had.
        if (!item.mealDeliveryTime.isNullOrEmpty()) {
            item.deliveryTimeFormat(binding.deliveryTypeTv)
        }
        // deliveryType 0 is the rider branch; every other value, including unknown ones, takes the
        // confirm branch below.
        if (item.deliveryType == 0) {
            binding.tvRider.setText(R.string.qishou)
            binding.tvRiderName.setText(item.riderName)
            binding.riderPhoneTv.setText(item.riderPhone)
            binding.tvCancel.gone()
            // The confirm label is set but the button stays hidden in this branch.
            binding.tvConfirm.apply {
                setText(string(R.string.order_delivery))
                gone()
            }
            binding.riderGroup.visible()
            // The distance label is prefixed to the formatted deliveryDistance in one string.
            binding.riderDistanceTv.setText(
                string(R.string.order_distance_from_customers)
                        + distanceFormatText(item.deliveryDistance)
            )


            // Both the phone text and the call icon hand the same item to riderPhoneClick.
            binding.riderPhoneTv.singleClick {
                riderPhoneClick(item)
            }
            binding.callRiderPhoneIv.singleClick {
                riderPhoneClick(item)
            }
        } else {
            binding.riderGroup.gone()
            binding.tvCancel.gone()
            binding.tvConfirm.apply {
                setText(string(R.string.order_service))
                visible()
            }

            // The listener is attached only in this branch, and the button is visible only here.
            binding.tvConfirm.setOnClickListener {
                confirmClick(item)
            }
        }
    }
}
