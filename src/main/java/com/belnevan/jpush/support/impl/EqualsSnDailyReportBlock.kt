/*
 * Callback type that receives a DailyReportVO fetched by equalsSnPrintTask.
 */
package com.belnevan.jpush.support.impl

import com.belvazo.merchant.common.model.data.DailyReportVO

typealias EqualsSnDailyReportBlock = (DailyReportVO) -> Unit
