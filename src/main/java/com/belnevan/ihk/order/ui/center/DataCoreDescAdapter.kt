/*
 * Renders DataCoreDesc items as title and description rows, with DATA_CORE_DESC_ITEM_CALL_BACK
 * deciding which rows change when a new list is submitted.
 */
package com.belnevan.ihk.order.ui.center

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.order.bean.DataCoreDesc
import com.belnevan.ihk.order.databinding.OrderItemDateCoreDescBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class DataCoreDescAdapter : ListAdapter<DataCoreDesc, ViewHolder>(DATA_CORE_DESC_ITEM_CALL_BACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            OrderItemDateCoreDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the row unbound rather than failing.
        val item = getItem(position) ?: return
        val binding = holder.binding as OrderItemDateCoreDescBinding
        // title and desc are passed to StringUtils.getString, so they are string resource ids
        // resolved at bind time.
        binding.tvTitle.text = StringUtils.getString(item.title)
        binding.tvDesc.text =  StringUtils.getString(item.desc)
    }
}
