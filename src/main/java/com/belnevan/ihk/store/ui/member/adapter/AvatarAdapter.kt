/*
 * Binds one avatar image per string item, falling back to the app logo when the string is blank.
 */
package com.belnevan.ihk.store.ui.member.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.tool.load

class AvatarAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.store_item_avater, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val avatar = holder.getView<AppCompatImageView>(R.id.avatar)
        when {
            // Blank covers both empty and whitespace-only strings, so neither is passed to the
            // loader as an address.
            item.isBlank() -> avatar.load(R.mipmap.icon_logo)
            else -> avatar.load(item)
        }

    }
}
