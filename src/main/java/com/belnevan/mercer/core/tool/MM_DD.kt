package com.belnevan.mercer.core.tool

/**
 * @Description 日期 - 月/日
 */
object MM_DD : DateFormat("MM/dd")
