package com.belnevan.mercer.core.tool

/**
 * 举例: 12:24:54 01/01/2021
 */
object HH_MM_SS_YYYY_MM_DD_2: DateFormat("HH:mm:ss dd/MM/yyyy")
