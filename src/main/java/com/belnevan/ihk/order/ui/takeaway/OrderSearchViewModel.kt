/*
 * Holds the mutable keyword and status filter for takeaway order search; either may be null.
 */
package com.belnevan.ihk.order.ui.takeaway

/**
 * 外卖订单搜索ViewModel
 */
interface OrderSearchViewModel {

    var searchKeyword: String?

    var filterStatus: Array<Int?>?
}
