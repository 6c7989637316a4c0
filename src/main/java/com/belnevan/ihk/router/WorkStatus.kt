/*
 * Holds a boolean status together with Long start, stop and query values.
 */
package com.belnevan.ihk.router

data class WorkStatus(val status: Boolean, val start: Long, val stop: Long, val query: Long)
