/*
 * Shows a list of Pay entries as single-choice rows. The row at the stored index gets a red dot
 * and every other row gets a plain dot. Tapping a row stores its position as the selection and
 * redraws all rows. submitList replaces the contents but keeps the stored index. offset() returns
 * the selected Pay, or null when the index is outside the list.
 */
package com.belnevan.ihk.order.weidget.paymentType

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.Pay
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemPaymentTypeBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class PaymentTypeAdapter : RecyclerView.Adapter<ViewHolder>() {

    private val data = arrayListOf<Pay>()

    /**
     * Selected row index. The value -1 means nothing is selected, so offset() returns null until a
     * row is tapped or offset(Int) is called.
     */
    private var offset = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OrderItemPaymentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun checked(value: Int) = offset == value

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the backing list binds nothing and leaves the row's previous contents
        // in place.
        val item = getItem(position) ?: return
        holder.withBinding<OrderItemPaymentTypeBinding> {
            iv.setImageResource(
                if (checked(position)) {
                    R.mipmap.ic_red_circle_point
                } else {
                    R.mipmap.ic_nor_circle_point
                }
            )
            tv.text = StringUtils.getString(item.stringRes)
            root.setOnClickListener {
                offset(position)
                // A full refresh is needed because the previously selected row must also be
                // redrawn with the plain dot.
                notifyDataSetChanged()
            }
        }
    }

    private fun getItem(position: Int): Pay? {
        if (position in 0 until data.size) {
            return data[position]
        }
        return null
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Pay>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list rather than a copy.
     */
    fun export(): List<Pay> = data

    fun offset() = getItem(offset)

    fun offset(value: Int) {
        offset = value
    }

}
