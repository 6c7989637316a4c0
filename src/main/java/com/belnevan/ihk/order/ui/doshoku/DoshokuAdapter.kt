/*
 * Shows a flat list of Level items as area headers and seat tiles, with the diff callback deciding
 * which rows change when a new list is submitted. getItemViewType takes each item's level(), and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder casts both the binding and
 * the item back by that same type before calling the matching bind. The constructor's type picks
 * one of three display modes, and seat rows forward taps and long presses to the supplied
 * callbacks.
 */
package com.belnevan.ihk.order.ui.doshoku

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.belvazo.merchant.common.ext.formatToString
import com.belvazo.merchant.common.support.Level
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDoshokuTableAreaBinding
import com.belnevan.ihk.order.databinding.OrderDoshokuTableSeatBinding
import com.belnevan.ihk.order.model.TYPE_TABLE_AREA
import com.belnevan.ihk.order.model.TABLE_AREA_SEAT_ITEM_CALLBACK
import com.belnevan.ihk.order.model.TableArea
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class DoshokuAdapter(
    private val onClick: (TableSeat) -> Unit,
    private val onLongClick: (TableSeat) -> Unit,
    private val type: Int = TYPE_COMMON,
) : ListAdapter<Level, com.belnevan.mercer.core.weidget.rv.ViewHolder>(TABLE_AREA_SEAT_ITEM_CALLBACK), OnResourceSupport by OnResourceSupportImpl() {

    override fun getItemViewType(position: Int): Int = getItem(position)?.level() ?: throw UnsupportedOperationException()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): com.belnevan.mercer.core.weidget.rv.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // level 0 is an area header, everything else is a seat
        return if (viewType == TYPE_TABLE_AREA) {
            ViewHolder(OrderDoshokuTableAreaBinding.inflate(inflater, parent, false))
        } else {
            ViewHolder(OrderDoshokuTableSeatBinding.inflate(inflater, parent, false))
        }

    }

    override fun onBindViewHolder(holder: com.belnevan.mercer.core.weidget.rv.ViewHolder, position: Int) {

        val item = getItem(position) ?: return

        val viewType = getItemViewType(position)

        // The casts hold only while every item whose level is TYPE_TABLE_AREA is a TableArea and
        // every other item is a TableSeat; otherwise a ClassCastException is thrown.
        if (viewType == TYPE_TABLE_AREA) {
            bind(holder.binding as OrderDoshokuTableAreaBinding, item as TableArea)
        } else {
            bind(holder.binding as OrderDoshokuTableSeatBinding, item as TableSeat)
        }

    }

    private fun bind(binding: OrderDoshokuTableSeatBinding, element: TableSeat) {

        // TYPE_COMMON and TYPE_CHANGE title the tile with the seat name and show the description;
        // any other type, such as TYPE_QUICK, titles it with the area name, moves the seat name
        // into seatNameTv and hides the description.
        when (type) {

            TYPE_COMMON, TYPE_CHANGE -> {

                binding.tvName.text = element.seatName.formatToString()

                binding.seatNameTv.gone()

                binding.tvDesc.visible()

            }

            else -> {

                binding.tvName.text = element.areaName.formatToString()

                binding.seatNameTv.text = element.seatName.formatToString()

                binding.seatNameTv.visible()

                binding.tvDesc.gone()

            }

        }

        val count = element.orderCount

        // The order-count tag appears only in TYPE_COMMON and TYPE_QUICK with a positive count:
        // orderCount 3 shows "3" in TYPE_COMMON but stays invisible in TYPE_CHANGE, and 0 is
        // invisible in every mode.
        if (type == TYPE_COMMON || type == TYPE_QUICK) {
            binding.tvTag.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        } else {

            binding.tvTag.visibility = View.INVISIBLE
        }


        binding.tvTag.text = count.toString()



        // Same three-state choice as the seat provider: no seats used, some used, or seatCountUsed
        // at or above seatCount; every branch resets all five properties for recycled holders.
        when {
            element.seatCountUsed == 0 -> {

                binding.tvDesc.text = string(R.string.kerongna_s_ren, element.seatCount)

                binding.tvAmount.text = string(R.string.kongxian)


                binding.content.backgroundTintList = ColorStateList.valueOf(color(R.color.fff8f8f8))

                binding.tvName.setTextColor(color(R.color.ff333333))

                binding.tvDesc.setTextColor(color(R.color.ff333333))

                binding.tvAmount.setTextColor(color(R.color.ffaaaaaa))

            }

            element.seatCountUsed < element.seatCount -> {

                binding.tvDesc.text = string(
                    R.string.yiruzuo_s_s,
                    element.seatCountUsed,
                    element.seatCount,
                )

                binding.tvAmount.text = string(R.string.hkd_d, element.orderAmount.toString())

                binding.content.backgroundTintList =
                    ColorStateList.valueOf(color(R.color.ffee1c22))

                binding.tvName.setTextColor(color(R.color.white))


                binding.tvDesc.setTextColor(color(R.color.white))

                binding.tvAmount.setTextColor(color(R.color.ff333333))


            }

            else -> {

                binding.tvDesc.text = string(R.string.yizuoman)

                binding.tvAmount.text = string(R.string.hkd_d, element.orderAmount.toString())

                binding.content.backgroundTintList = ColorStateList.valueOf(color(R.color.fff0878a))

                binding.tvName.setTextColor(color(R.color.white))


                binding.tvDesc.setTextColor(color(R.color.white))

                binding.tvAmount.setTextColor(color(R.color.ff333333))

            }

        }

        // Runs after the occupancy branch, so a reservation overrides the tint and amount text but
        // keeps that branch's description.
        if (element.subscribe==1){
            // 预约

            binding.content.backgroundTintList = ColorStateList.valueOf(color(R.color.fff0878a))

            binding.tvAmount.text = string(R.string.yiyuyue)

            binding.tvName.setTextColor(color(R.color.white))


            binding.tvDesc.setTextColor(color(R.color.white))

            binding.tvAmount.setTextColor(color(R.color.ff333333))

        }

        // Listeners are reassigned on every bind so they capture the current element, not one from
        // an earlier use of this recycled holder.
        binding.root.setOnClickListener {

            onClick(element)

        }

        binding.root.setOnLongClickListener {

            onLongClick(element)

            // Returning true consumes the long press, so releasing does not also trigger
            // onClick.
            true
        }

    }

    /**
     * Area headers only carry a name and register no click listeners.
     */
    private fun bind(binding: OrderDoshokuTableAreaBinding, element: TableArea) {

        binding.tv.text = element.areaName

    }

    /**
     * Returns the list the adapter currently shows, as last applied by submitList.
     */
    fun export(): List<Level> = currentList

    companion object {

        /**
         * Mode values for the constructor's type parameter; both the seat bind's title branch and
         * its tag rule read them.
         */
        const val TYPE_COMMON: Int = 0x0

        const val TYPE_QUICK: Int = 0x1

        const val TYPE_CHANGE: Int = 0x2

    }

}
