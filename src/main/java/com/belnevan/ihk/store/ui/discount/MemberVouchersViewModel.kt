/*
 * Loads the member's vouchers and deletes single vouchers through the store API, publishing the
 * outcomes as LiveData for the screen. Each call wraps one API request in a cold flow, passes it
 * through handleThrowable and loadingEvent, and launches it in viewModelScope. Loaded lists go to
 * vouchers, and a confirmed delete goes to deleteSucceed.
 */
package com.belnevan.ihk.store.ui.discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.Coupon
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MemberVouchersViewModel : VModel() {

    private val api by lazy {
        ApiLocator.get(StoreApi::class.java)
    }

    private val _vouchers = MutableLiveData<List<Coupon>>()
    val vouchers: LiveData<List<Coupon>> = _vouchers

    /**
     * A single-shot event, so a confirmed delete is not re-delivered as a new removal; the pair
     * carries the list position and the voucher id.
     */
    private val _deleteSucceed = SingleLiveEvent<Pair<Int, Long>>()
    val deleteSucceed: LiveData<Pair<Int, Long>> = _deleteSucceed

    fun queryMemberVouchers() {

        flow { emit(api.queryMemberVouchers()) }
            .onEach {
                if (it.failure()) {
                    showToast(it.message)
                }
                // Posted on failure too, after the toast, so observers receive whatever result the
                // failed response carries.
                _vouchers.postValue(it.result)
            }
            .handleThrowable()
            .loadingEvent()
            .launchIn(viewModelScope)

    }

    fun deleteVouchers(position: Int, id: Long) {
        // The API takes a list of ids, so the single id is wrapped.
        flow { emit(api.deleteDiscounts(listOf(id))) }
            .onEach {
                if (it.success()) {
                    // Only success publishes the position and id, letting the UI remove just that
                    // row.
                    _deleteSucceed.postValue(position to id)
                    showToast(R.string.shanchuchenggong)
                } else {
                    showToast(it.message)
                }
            }
            .handleThrowable()
            .loadingEvent()
            .launchIn(viewModelScope)
    }
}
