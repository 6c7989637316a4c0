/*
 * DiffUtil callback for PackageSpecBean lists: identity comes from typeId, typeName and info, and
 * contents from equals.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.order.bean.PackageSpecBean

class PackageSpecBeanCallback : DiffUtil.ItemCallback<PackageSpecBean>() {
	override fun areItemsTheSame(oldItem: PackageSpecBean, newItem: PackageSpecBean): Boolean {
		// Since info is part of identity, a changed info is diffed as a replacement rather than as
		// an in-place change.
		return oldItem.typeId == newItem.typeId &&
				oldItem.typeName == newItem.typeName &&
				oldItem.info == newItem.info
	}
	
	override fun areContentsTheSame(oldItem: PackageSpecBean, newItem: PackageSpecBean): Boolean {
		return oldItem == newItem
	}
}
