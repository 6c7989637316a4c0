package com.belnevan.mercer.core.tool

/**
 * 举例: 11:10:24 05-09-2023
 */
object HH_MM_SS_YYYY_MM_DD_3: DateFormat("HH:mm:ss dd-MM-yyyy")
