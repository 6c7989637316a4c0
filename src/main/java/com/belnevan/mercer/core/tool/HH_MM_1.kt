package com.belnevan.mercer.core.tool

/**
 * 举例: 20:29
 */
object HH_MM_1: DateFormat("HH:mm")
