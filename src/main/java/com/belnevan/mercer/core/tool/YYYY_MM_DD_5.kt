/*
 * Singleton DateFormat for year-first, slash-separated dates in the yyyy/MM/dd pattern.
 */
package com.belnevan.mercer.core.tool

object YYYY_MM_DD_5 :
    DateFormat("yyyy/MM/dd")
