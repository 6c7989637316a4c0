package com.belnevan.mercer.core.tool

/**
 * 举例: 12:24:54 2006/01/01
 */
object HH_MM_SS_YYYY_MM_DD_1: DateFormat("HH:mm:ss yyyy/MM/dd")
