/*
 * Failure path for a goods paper: clears the order's printed flag, then prints the sub-order at
 * index directly.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderDetail

class GoodsPaperSubOrderLaunch(
    private val orderDetail: OrderDetail,
    private val index: Int
) {
    /**
     * 更新子订单状态进行打印
     */
    suspend operator fun invoke() {
        // The flag is cleared first, so the direct print starts only after updatePrintStatus has
        // returned.
        IhkPrint.updatePrintStatus(orderDetail.id, false)
        IhkPrint.printSubOrder(orderDetail.detailVOList[index].id)
    }
}
