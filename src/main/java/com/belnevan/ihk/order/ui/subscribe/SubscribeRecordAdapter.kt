/*
 * Binds booking records into list rows and derives each row's action button from the device clock
 * compared with the record's start and end times. render fills the text fields, then
 * renderOperatorUI styles and labels the button from convertStatus. A tap recomputes the status
 * and reports the id and status through onOperate. Diffing relies on SubscribeRecordCallback.
 */
package com.belnevan.ihk.order.ui.subscribe

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.callback.SubscribeRecordCallback
import com.belnevan.ihk.order.databinding.OrderItemSubscribeRecordBinding
import com.belnevan.ihk.order.model.SubscribeRecord
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.YYYY_MM_DD_4
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class SubscribeRecordAdapter(
    private val onOperate: (Long, Int) -> Unit
) : ListAdapter<SubscribeRecord, ViewHolder>(SubscribeRecordCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        return ViewHolder(
            OrderItemSubscribeRecordBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.run {
            // The cast holds because onCreateViewHolder builds every holder with this binding
            // type.
            render((holder.binding as OrderItemSubscribeRecordBinding), this)
        }
    }


    private fun render(binding: OrderItemSubscribeRecordBinding, element: SubscribeRecord) {
        binding.tvName.text = element.subName
        binding.tvPhone.text = element.subPhone
        binding.tvPersonNum.text = StringUtils.getString(R.string.s_ren, element.subPersons)
        binding.tvSeat.text = element.subSeatName
        // Date and clock time both come from subTime, while tvKeep below shows the subStartTime to
        // subEndTime range.
        binding.tvDate.text = YYYY_MM_DD_4.format(element.subTime)
        binding.tvTime.text = HH_MM_1.format(element.subTime)
        binding.tvKeep.text = "${HH_MM_1.format(element.subStartTime)}-${HH_MM_1.format(element.subEndTime)}"
        // The status is read from the clock once per bind, so the button keeps this look until the
        // row is bound again.
        renderOperatorUI(binding, element.convertStatus())
        binding.tvOperator.setOnClickListener {
            // Recomputed at tap time, so a row bound before subStartTime but tapped after it
            // reports 1 while still showing the label for 2.
            val status = element.convertStatus()
            if (status in arrayOf(1, 2, 3)) {
                onOperate(element.id, status)
            }
        }
    }

    private fun renderOperatorUI(binding: OrderItemSubscribeRecordBinding, status: Int) {
        // Only status 1 gets the filled primary-colour background with white text; 2 and 3 share
        // the grey outlined style.
        if (status == 1) {
            binding.tvOperator.setBackgroundResource(R.drawable.shape_rectangle_c4)
            binding.tvOperator.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.colorPrimary))
            binding.tvOperator.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            binding.tvOperator.setBackgroundResource(R.drawable.shape_rectangle_w_1_c4)
            binding.tvOperator.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.ffdedede))
            binding.tvOperator.setTextColor(ColorUtils.getColor(R.color.ff999999))
        }
        binding.tvOperator.text = when (status) {
            1 -> StringUtils.getString(R.string.wanchengyuyue)
            2 -> StringUtils.getString(R.string.chexiaoyuyue)
            3 -> StringUtils.getString(R.string.yuyuechaoshiyiquxiao)
            else -> StringUtils.getString(R.string.default_holder_text)
        }
    }

    // 2: not started yet, 3: already over, 1: in progress
    private fun SubscribeRecord.convertStatus() =
        System.currentTimeMillis().let {
            // With start 1000 and end 2000, a clock of 500 gives 2 and 2500 gives 3, while 1000,
            // 1500 and 2000 all give 1. Both bounds therefore count as in progress.
            if (it < subStartTime)
                2
            else if (it > subEndTime)
                3
            else 1
        }
}
