/*
 * Exposes an isEnabled check alongside a handle action to run.
 */
package com.belnevan.mercer.core.action

interface OnBackPressedInterceptor {
    fun isEnabled():Boolean
    fun handle()
}
