/*
 * Fetches one hardware order's detail from MallApi in a flow launched in viewModelScope,
 * publishing a successful result through details and otherwise showing the response message as a
 * toast.
 */
package com.belnevan.ihk.mall.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.mall.model.HardwareRecordResult
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HardwareDetailViewModel : VModel() {

    private val _details = MutableLiveData<HardwareRecordResult>()
    val details: LiveData<HardwareRecordResult> = _details

    fun queryHardwareDetail(orderNo: String?) {
        // A null or blank order number returns before any request is built, so details keeps its
        // previous value.
        orderNo ?: return
        if (orderNo.isBlank()) return

        flow {
            val mallApi = ApiLocator.get(MallApi::class.java)
            emit(mallApi.queryHardwareOrderDetail(orderNo))
        }.onEach {
            if (it.success(true)) {
                // postValue hands the value to observers on the main thread, whichever thread runs
                // this block.
                _details.postValue(it.result!!)
            } else {
                it.message.showToast()
            }
        }.pageEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }
}
