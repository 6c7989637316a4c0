/*
 * Fetches one page of address records from the mall API, 30 per page, and posts the records to
 * pagerLiveData. Each call starts a new flow in viewModelScope, so pending requests stop when the
 * view model is cleared.
 */
package com.belnevan.ihk.mall.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.model.PagingResult
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddressManagerViewModel: VModel() {

    private val _pagerLiveData = MutableLiveData<List<AddressRecord>>()
    val pagerLiveData: LiveData<List<AddressRecord>> = _pagerLiveData

    fun requestAddressList(pageNo: Int){
        flow<NetResult<PagingResult<AddressRecord>>> {
            emit(ApiLocator[MallApi::class.java].queryAllAddress(pageNo,30))
        }.onEach {
            // On success, a missing result or records list posts an empty list, so observers get a
            // non-null list; errors go to handleThrowable instead.
            _pagerLiveData.postValue(it.result?.records?: emptyList())
        }.handleThrowable().launchIn(viewModelScope)
    }
}
