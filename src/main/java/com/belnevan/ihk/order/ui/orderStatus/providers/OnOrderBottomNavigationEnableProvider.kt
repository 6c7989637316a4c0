/*
 * Adds an observable LiveData<Boolean> completion flag to the bottom-navigation contract.
 */
package com.belnevan.ihk.order.ui.orderStatus.providers

import androidx.lifecycle.LiveData

interface OnOrderBottomNavigationEnableProvider : OnOrderBottomNavigationProvider {
    fun completeEnabled(): LiveData<Boolean>
}
