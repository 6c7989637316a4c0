/*
 * Binds each ShopGuideBean to a store_item_shop_guide row, showing its name and description. It
 * styles the finish label as done or to-do depending on whether guideStatus equals
 * GUIDE_COMPLETED.
 */
package com.belnevan.ihk.store.ui.shop.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.store.GUIDE_COMPLETED
import com.belnevan.ihk.store.model.store.ShopGuideBean

class ShopGuideAdapter(list: MutableList<ShopGuideBean>) : BaseQuickAdapter<ShopGuideBean, BaseViewHolder>(R.layout.store_item_shop_guide, list) {


    override fun convert(holder: BaseViewHolder, item: ShopGuideBean) {

        // The label is fetched once and then given its text, background and colour below.
        val textShopGuideFinish = holder.getView<AppCompatTextView>(R.id.shop_guide_finish)

        holder.setText(R.id.shop_guide_name, item.guideName)
            .setText(R.id.shop_guide_desc, item.guideDesc)
        // Any status other than GUIDE_COMPLETED, unknown values included, gets the to-do style.
        // Each branch sets text, background and text colour together because rows are reused, and
        // skipping one would carry over the previous row's look.
        if (item.guideStatus == GUIDE_COMPLETED) {//0=去完成,1=已完成
            textShopGuideFinish.text = string(R.string.yiwancheng)
            textShopGuideFinish.setBackgroundResource(R.drawable.bg_task_done)
            textShopGuideFinish.setTextColor(color(R.color.ffaaaaaa))
        } else {
            textShopGuideFinish.text = string(R.string.quwancheng)
            textShopGuideFinish.setBackgroundResource(R.drawable.bg_task_undone)
            textShopGuideFinish.setTextColor(color(R.color.ee1c22))
        }

    }

}
