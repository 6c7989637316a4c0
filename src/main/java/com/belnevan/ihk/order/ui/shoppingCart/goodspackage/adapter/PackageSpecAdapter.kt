/*
 * Multi-type adapter for PackageSpecBean rows, where each row's type chooses the provider whose
 * itemViewType matches.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.belnevan.ihk.order.bean.PackageSpecBean

class PackageSpecAdapter(list: MutableList<PackageSpecBean>) : BaseProviderMultiAdapter<PackageSpecBean>(
	list) {
	override fun getItemType(data: List<PackageSpecBean>, position: Int): Int {
		return data[position].type
	}
	
}
