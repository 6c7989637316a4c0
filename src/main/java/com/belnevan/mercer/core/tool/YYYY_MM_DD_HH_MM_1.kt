/*
 * Singleton DateFormat for dot-separated dates with a 24-hour time, yyyy.MM.dd HH:mm.
 */
package com.belnevan.mercer.core.tool

object YYYY_MM_DD_HH_MM_1 :
    DateFormat("yyyy.MM.dd HH:mm")
