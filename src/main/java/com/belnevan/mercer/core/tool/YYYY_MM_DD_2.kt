/*
 * Singleton DateFormat for dash-separated dates in the yyyy-MM-dd pattern.
 */
package com.belnevan.mercer.core.tool

object YYYY_MM_DD_2 :
    DateFormat("yyyy-MM-dd")
