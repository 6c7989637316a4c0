/*
 * Binds the header row of a spec group, showing the group name and how many options may be chosen.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.goods.SpecGoodsBean
import com.belnevan.ihk.order.R

class GoodsSpecTitleProvider constructor(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.order_item_goods_spec_type) : BaseItemProvider<SpecGoodsBean>() {

    override fun convert(helper: BaseViewHolder, item: SpecGoodsBean) {
        //规格标题
        val tvMaxCount = helper.getView<TextView>(R.id.tv_max_count)
        helper.setText(R.id.tv_title, item.specName)
        // When the bounds differ, the range goes into optional_count, for example "1-3" for min 1
        // and max 3. When they are equal, a single number is used. Either result is wrapped in
        // parentheses.
        if (item.minGoodsCount != item.maxGoodsCount){
            tvMaxCount.text = "("+StringUtils.getString(R.string.optional_count,"${item.minGoodsCount}-${item.maxGoodsCount}")+")"
        }else{
            tvMaxCount.text = "("+StringUtils.getString(R.string.optional_count,"${item.maxGoodsCount}")+")"
        }
    }
}
