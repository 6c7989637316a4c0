/*
 * Binds each AddressRecord to a mall_item_address row, turning each field into text through
 * formatToString. The phone number is built as "+areaCode mobile", so areaCode 852 and mobile
 * 5550100 show as "+852 5550100".
 */
package com.belnevan.ihk.mall.ui.address

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.formatToString
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallItemAddressBinding
import com.belnevan.ihk.mall.model.AddressRecord

class AddressManagerAdapter : BaseQuickAdapter<AddressRecord, BaseViewHolder>(R.layout.mall_item_address) {

    override fun convert(holder: BaseViewHolder, item: AddressRecord) {
        MallItemAddressBinding.bind(holder.itemView).apply {
            tvName.text = item.userName.formatToString()
            tvPhone.text = "+${item.areaCode.formatToString()} ${item.mobile.formatToString()}"
            tvArea.text = item.obtainPCTSAddress()
            tvArea.isInvisible = false
            tvAddress.text = item.addr.formatToString()
            // Hidden for the default address, so only non-default rows can raise the child click.
            ivEdit.isGone = item.defaultAddress
            ivEdit.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after items move. The click is forwarded only if a listener is
                // set.
                getOnItemChildClickListener()?.onItemChildClick(this@AddressManagerAdapter, it, holder.bindingAdapterPosition)
            }
        }
    }

}
