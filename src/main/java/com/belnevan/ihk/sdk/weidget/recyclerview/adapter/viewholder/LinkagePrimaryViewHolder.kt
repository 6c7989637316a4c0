/*
 * Holder for a group-name row that finds its title view and click target once, by ids from the
 * config; a missing target leaves layout null.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder

import android.view.View
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkagePrimaryAdapterConfig

class LinkagePrimaryViewHolder(itemView: View, config: ILinkagePrimaryAdapterConfig<*>) : BaseViewHolder(itemView) {
    val groupTitle: View = itemView.findViewById(config.groupTitleViewId)
    val layout: View? = itemView.findViewById(config.rootViewId)
}
