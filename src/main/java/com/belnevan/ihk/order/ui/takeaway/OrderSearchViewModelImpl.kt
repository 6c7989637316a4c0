/*
 * Keeps the search keyword and status filter as plain fields, both null until a caller assigns
 * them.
 */
package com.belnevan.ihk.order.ui.takeaway

/**
 * 外卖订单搜索ViewModelImpl
 */

class OrderSearchViewModelImpl : OrderSearchViewModel {

    override var searchKeyword: String? = null

    override var filterStatus: Array<Int?>? = null

}
