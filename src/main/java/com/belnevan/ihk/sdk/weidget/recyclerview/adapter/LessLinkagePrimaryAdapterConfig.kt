/*
 * Binds a CombosGoodsBeanItem into a row of the primary list and styles the title by whether the
 * row is selected. The linkage adapter takes the row layout and view ids from the three getters
 * and calls onBindViewHolder for each row. setContext stores the context but nothing here reads
 * it, and item clicks are ignored.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.belvazo.merchant.common.ext.color
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBeanItem
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkagePrimaryAdapterConfig

class LessLinkagePrimaryAdapterConfig : ILinkagePrimaryAdapterConfig<CombosGoodsBeanItem> {
    /**
     * Resolved lazily from the application's resources and truncated to whole pixels, and used as
     * the title's start padding.
     */
    private val dp19 by lazy { Utils.getApp().resources.getDimension(R.dimen.dp_19).toInt() }
    private val dp26 by lazy { Utils.getApp().resources.getDimension(R.dimen.dp_26).toInt() }
    private var mContext: Context? = null

    override fun setContext(context: Context) {
        this.mContext = context
    }

    override fun getLayoutId(): Int = R.layout.item_linkage_primary

    override fun getGroupTitleViewId(): Int = R.id.group_title

    override fun getRootViewId(): Int = R.id.root_layout

    override fun onBindViewHolder(
        holder: LinkagePrimaryViewHolder,
        isSelected: Boolean,
        item: CombosGoodsBeanItem
    ) {
        val layout = holder.layout
        val ivHide = layout?.findViewById<ImageView>(R.id.iv_hide)
        ivHide?.apply {
            // The hide icon appears only when isShow equals 1, and tapping it shows a toast.
            visibility = if (item.isShow == 1) View.VISIBLE else View.GONE
            setOnClickListener { ToastUtils.showShort(R.string.not_visible_to_the_client) }
        }

        val title = holder.groupTitle as TextView
        val label = holder.layout!!.findViewById<AppCompatTextView>(R.id.label)
        title.text = item.typeName
        title.setBackgroundColor(color(if (isSelected) R.color.fff1f1f1 else R.color.white))
        title.setTextColor(color(if (isSelected) R.color.ee1c22 else R.color.ff333333))
        // INVISIBLE rather than GONE keeps the label's space, so rows keep the same width whether
        // selected or not.
        label.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        // A marquee only scrolls in a focusable view, so focusability is switched together with
        // ellipsize, and a repeat limit of -1 makes it loop without end.
        title.ellipsize = if (isSelected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        title.isFocusable = isSelected
        title.isFocusableInTouchMode = isSelected
        title.marqueeRepeatLimit = if (isSelected) -1 else 0
        // The wider start padding leaves room for the hide icon when it is shown.
        title.setPaddingRelative(
            if (ivHide?.visibility == View.VISIBLE) dp26 else dp19,
            title.paddingTop,
            title.paddingEnd,
            title.paddingBottom
        )
    }

    override fun onItemClick(
        holder: LinkagePrimaryViewHolder,
        view: View,
        item: CombosGoodsBeanItem
    ) {
    }
}
