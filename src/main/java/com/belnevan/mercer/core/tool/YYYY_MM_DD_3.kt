/*
 * Singleton DateFormat for dates with no separators, in the yyyyMMdd pattern.
 */
package com.belnevan.mercer.core.tool

object YYYY_MM_DD_3 : DateFormat("yyyyMMdd")
