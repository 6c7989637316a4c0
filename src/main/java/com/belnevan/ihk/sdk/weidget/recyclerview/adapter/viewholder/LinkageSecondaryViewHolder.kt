/*
 * Holder type marking item rows so the adapter binds them as items.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder

import android.view.View

class LinkageSecondaryViewHolder(itemView: View) : BaseViewHolder(itemView)
