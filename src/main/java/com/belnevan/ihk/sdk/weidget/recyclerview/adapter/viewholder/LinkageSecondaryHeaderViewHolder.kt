/*
 * Holder type marking header rows so the adapter binds them as headers.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder

import android.view.View

class LinkageSecondaryHeaderViewHolder(itemView: View) : BaseViewHolder(itemView)
