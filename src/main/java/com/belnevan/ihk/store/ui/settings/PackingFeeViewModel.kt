/*
 * Sends the packing fee settings to StoreSettingsApi and tells the activity when the server
 * reports success. submitPackingFee wraps a single API call in a flow that shows the response
 * message as a toast and posts to finishRefresh on success. The flow runs in viewModelScope, so it
 * is cancelled when the ViewModel is cleared.
 */
package com.belnevan.ihk.store.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.network.StoreSettingsApi
import com.belvazo.merchant.common.ext.createApis
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PackingFeeViewModel : VModel() {
    private val api by createApis<StoreSettingsApi>()
    private val _finishRefresh = SingleLiveEvent<Unit>()
    val finishRefresh: LiveData<Unit> = _finishRefresh

    fun submitPackingFee(
        id: String?,
        isWholePackageFee: Int,
        isGoodsPackageFee: Int?,
        goodsTotalPricePercentage: String?,
        amount: String?
    ) {
        flow { emit(api.submitPackingFee(id, isWholePackageFee, isGoodsPackageFee, goodsTotalPricePercentage, amount)) }
            .onEach {
                showToast(it.message)
                if (it.success()) {
                    // postValue lets the signal be sent from whichever thread the flow runs on;
                    // the activity observes it and finishes.
                    _finishRefresh.postValue(Unit)
                }
            }
            .handleThrowable()
            .loadingEvent()
            .launchIn(viewModelScope)
    }
}
