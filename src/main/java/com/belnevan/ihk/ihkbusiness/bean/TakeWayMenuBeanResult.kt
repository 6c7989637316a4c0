/*
 * Holds one menu category with its goods list, and keeps a checked flag that toggleCheckStatus
 * flips to track whether the category is selected.
 */
package com.belnevan.ihk.ihkbusiness.bean

import com.belvazo.merchant.common.status.OnCheckStatus

data class TakeWayMenuBeanResult(
        val businessId: Any,
        val createBy: Any,
        val createTime: Any,
        val delFlag: Any,
        val goodsList: List<TakeWayMenuBeanGoods>,
        val id: Int,
        val seq: Any,
        val typeName: String,
        val updateBy: Any,
        val updateTime: Any
): CartGoods,OnCheckStatus {
    /**
     * Starts unchecked, and because it is not a constructor property, equals, hashCode and copy
     * ignore it.
     */
    override var checkedStatus: Boolean = false

    override fun toggleCheckStatus() {
        checkedStatus = !checkedStatus
    }
}
