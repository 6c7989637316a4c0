/*
 * Gives the flyco tab layout a tab title taken from the name, with 0 for both icon resources.
 */
package com.belnevan.ihk.store.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(val name:String):CustomTabEntity {
    override fun getTabTitle(): String {
        return name
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
