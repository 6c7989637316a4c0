/*
 * Binds member rows showing avatar, name, total spend, visit count and balance, plus a selection
 * circle used in edit mode. Null money values are shown as zero instead of being passed to the
 * format strings.
 */
package com.belnevan.ihk.store.ui.member.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.member.MemberUser
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.load
import java.math.BigDecimal

class MemberAdapter(members: MutableList<MemberUser>) :
        BaseQuickAdapter<MemberUser, BaseViewHolder>(R.layout.store_item_list_member, members) {


    override fun convert(holder: BaseViewHolder, item: MemberUser) {
        val avatarIv: AppCompatImageView = holder.getView(R.id.avatar_iv);
        val selectIv: AppCompatImageView = holder.getView(R.id.select_iv);
        item.img.let {
            when {
                // Null, empty or whitespace-only image values all load the logo drawable.
                it.isNullOrBlank() -> avatarIv.load(R.drawable.ic_logo)
                else -> avatarIv.load(it)
            }
        }
        // The setText calls chain on the holder. consumeAmount and memberBalance fall back to
        // BigDecimal.ZERO when null, while consumeCount is passed as is.
        holder.setText(R.id.member_name_tv, item.userName)
                .setText(R.id.consumer_total_amount_tv,
                        string(R.string.store_consumer_total_amount, item.consumeAmount
                                ?: BigDecimal.ZERO))
                .setText(R.id.consumer_total_count_tv, string(R.string.store_consumer_total_count, item.consumeCount))
                .setText(R.id.account_balance_tv, string(R.string.store_account_balance_mark, item.memberBalance
                        ?: BigDecimal.ZERO))

        // The circle is shown only while the item is in edit mode.
        selectIv.showOrHide(item.isEdit)
        // Both branches set an image, so a recycled row never keeps the previous item's selection
        // state.
        selectIv.setImageResource(if (item.selected) R.drawable.ic_select_circle else R.drawable.ic_not_select_circle)


    }
}
