/*
 * Exposes combo ranking data as LiveData whose value may be null.
 */
package com.belnevan.ihk.order.ui.ranks

import androidx.lifecycle.LiveData
import com.belnevan.ihk.order.model.TypeTabulate

interface OnComboRanksProvider : Provider {

    fun providerComboRanks(): LiveData<TypeTabulate?>

}
