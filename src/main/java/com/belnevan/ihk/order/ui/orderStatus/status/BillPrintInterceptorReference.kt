/*
 * Adapts fragment.billPrintInterceptorByBottomChoose into a suspend function value that takes
 * print areas and returns an optional id string.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import com.belvazo.merchant.common.model.order.PrintAreaRecord

/**
 * 账单打印拦截器
 */
internal class BillPrintInterceptorReference(
    private val fragment: PaymentStatusFragment
) : suspend (List<PrintAreaRecord>) -> String? {

    override suspend fun invoke(printAreaList: List<PrintAreaRecord>): String? {
        return fragment.billPrintInterceptorByBottomChoose(printAreaList)
    }
}
