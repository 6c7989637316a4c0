/*
 * Binds each BusinessSetBean in the given list to a store_item_business_set row, putting its
 * businessName in the text view and its imageResource in the icon view.
 */
package com.belnevan.ihk.store.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.store.BusinessSetBean

class BusinessSetAdapter(list: MutableList<BusinessSetBean>) : BaseQuickAdapter<BusinessSetBean, BaseViewHolder>(R.layout.store_item_business_set, list) {


    override fun convert(holder: BaseViewHolder, item: BusinessSetBean) {
        holder.setText(R.id.business_text, item.businessName)
        holder.setImageResource(R.id.business_set_iv, item.imageResource)
    }

}
