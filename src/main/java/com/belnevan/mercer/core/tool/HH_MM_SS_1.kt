package com.belnevan.mercer.core.tool

/**
 * 举例: 20:29:12
 */
object HH_MM_SS_1: DateFormat("HH:mm:ss")
