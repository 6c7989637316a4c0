/*
 * Exposes sales ranking rows as a LiveData list of FoodOrdRankDataListItem.
 */
package com.belnevan.ihk.order.ui.ranks

import androidx.lifecycle.LiveData
import com.belnevan.ihk.order.model.FoodOrdRankDataListItem

interface OnSalesRanksProvider : Provider {

    fun providerSalesRanks(): LiveData<List<FoodOrdRankDataListItem>>

}
