/*
 * Contract for the host of the bottom bar, which is told the picked tab index.
 */
package com.belnevan.ihk.ihkbusiness.bottom

interface OnBottomNavigationListener {

    fun onSelect(position: Int)
}
