/*
 * Singleton DateFormat for dot-separated dates in the yyyy.MM.dd pattern.
 */
package com.belnevan.mercer.core.tool

object YYYY_MM_DD_1 : DateFormat("yyyy.MM.dd")
