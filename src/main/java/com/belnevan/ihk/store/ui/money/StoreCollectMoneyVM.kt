/*
 * Loads store collection info, activates a device and fetches lookup data for the money collection
 * screens. Each request wraps one api call in a flow or in apiRequest. Good results go to LiveData
 * or to a caller's callback, and failed results show the returned message as a toast. Flows run in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.belnevan.ihk.store.ui.money

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.store.CollectMoneyMaterial
import com.belnevan.ihk.store.model.StoreCollectInfo
import com.belnevan.ihk.store.network.StoreCollectApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoreCollectMoneyVM : VModel() {
    /**
     * The api is resolved on first use, not when the ViewModel is built.
     */
    private val api by lazy {
        ApiLocator.get(StoreCollectApi::class.java)
    }

    private val _deviceInfo: MutableLiveData<StoreCollectInfo> = MutableLiveData()
    val deviceInfo: LiveData<StoreCollectInfo> = _deviceInfo

    fun requestStoreCollectInfo() {
        flow { emit(api.requestStoreCollectInfo()) }
            .onEach {
                // A successful response with a null result posts nothing, so observers keep their
                // last value.
                if (it.success()) {
                    it.result?.run {
                        _deviceInfo.postValue(this)
                    }
                } else {
                    it.message.showToast()
                }
            }
            .loadingEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }

    private val _finishRefresh = SingleLiveEvent<Unit>()
    val finishRefresh: LiveData<Unit> = _finishRefresh

    /**
     * The running job is kept so that a second tap during a request is ignored rather than sending
     * a duplicate activation.
     */
    private var activateDeviceJob: Job? = null
    fun activateDevice(deviceName: String?, activateCode: String?) {
        if (activateDeviceJob?.isActive == true) {
            return
        }
        // The name is checked before the code, so when both are blank only the first toast shows.
        if (deviceName.isNullOrBlank()) {
            "请输入设备名".showToast()
            return
        }
        if (activateCode.isNullOrBlank()) {
            "请输入激活码".showToast()
            return
        }
        activateDeviceJob = flow { emit(api.activateDevices(deviceName, activateCode)) }
            .onEach {
                if (it.success()) {
                    // Observers are only told that the activation succeeded; the response body is
                    // not read.
                    _finishRefresh.postValue(Unit)
                } else {
                    it.message.showToast()
                }
            }
            .loadingEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }

    fun getDictItemsBydictCode(dictCode: String, block: (List<CollectMoneyMaterial>) -> Unit) {
        apiRequest(
            block = { api.getDictItemsBydictCode(dictCode) },
            each = { block.invoke(it ?: return@apiRequest) }
        )
    }

    fun getSqbSubmitStatus(block: (Int) -> Unit) {
        apiRequest(
            block = { api.getSqbSubmitStatus() },
            each = { block.invoke(it ?: return@apiRequest) }
        )
    }
}
