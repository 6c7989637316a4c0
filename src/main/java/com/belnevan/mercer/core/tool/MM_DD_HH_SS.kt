package com.belnevan.mercer.core.tool

/**
 * @Description 日期 月/日 时:分
 */
object MM_DD_HH_SS : DateFormat("MM/dd HH:mm")
