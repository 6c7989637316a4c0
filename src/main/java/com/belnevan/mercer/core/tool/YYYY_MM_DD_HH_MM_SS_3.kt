/*
 * Singleton DateFormat for slash-separated dates with seconds, in the yyyy/MM/dd HH:mm:ss pattern.
 */
package com.belnevan.mercer.core.tool

object YYYY_MM_DD_HH_MM_SS_3 :
    DateFormat("yyyy/MM/dd HH:mm:ss")
