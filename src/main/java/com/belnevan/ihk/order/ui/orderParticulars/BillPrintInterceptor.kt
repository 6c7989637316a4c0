/*
 * Wraps the activity's billPrintInterceptorByBottomChoose as a suspend function value, passing the
 * print area list through and returning its string result.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.belvazo.merchant.common.model.order.PrintAreaRecord

class BillPrintInterceptor(private val activity: OrderListParticulars2Activity) : suspend (List<PrintAreaRecord>) -> String
{
    override suspend operator fun invoke(info: List<PrintAreaRecord>): String
    {
        return activity.billPrintInterceptorByBottomChoose(info)
    }
}
