/*
 * Exposes turnover interval data as a LiveData list of OneDataListItem.
 */
package com.belnevan.ihk.order.ui.ranks

import androidx.lifecycle.LiveData
import com.belnevan.ihk.order.model.OneDataListItem

interface OnTurnOverIntervalProvider : Provider {

    fun providerTurnOverInterval(): LiveData<List<OneDataListItem>>

}
