/*
 * Singleton DateFormat for day-first, slash-separated dates in the dd/MM/yyyy pattern.
 */
package com.belnevan.mercer.core.tool

object YYYY_MM_DD_4 :
    DateFormat("dd/MM/yyyy")
