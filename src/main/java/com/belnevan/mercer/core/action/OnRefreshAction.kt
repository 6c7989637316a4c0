/*
 * Exposes an enabled check alongside an onRefresh action to run.
 */
package com.belnevan.mercer.core.action

interface OnRefreshAction {
    fun enabled():Boolean
    fun onRefresh()
}
