/*
 * Singleton DateFormat for day-first dates with seconds, in the dd/MM/yyyy HH:mm:ss pattern.
 */
package com.belnevan.mercer.core.tool

object YYYY_MM_DD_HH_MM_SS_1 :
    DateFormat("dd/MM/yyyy HH:mm:ss")
