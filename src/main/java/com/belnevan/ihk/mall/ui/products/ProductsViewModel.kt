/*
 * Loads one page of products from the mall API and publishes that page's records through records.
 * Each call starts its own flow in viewModelScope, so the flow ends when the view model is
 * cleared.
 */
package com.belnevan.ihk.mall.ui.products

import com.belvazo.merchant.common.ext.createApis
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductsViewModel : VModel() {

    private val api by createApis<MallApi>()

    private val _records = SingleLiveEvent<List<ProductRecord>?>()
    val records: LiveData<List<ProductRecord>?> = _records

    fun requestProducts(pageNo: Int) {
        flow {
            // The request runs only when the flow is collected, and launchIn starts that
            // collection.
            emit(api.queryProducts(pageNo))
        }.loadingEvent()
            .handleThrowable()
            .onEach {
                // The value posted is null when the response has no result, so observers must
                // handle a null list.
                _records.postValue(it.result?.records)
            }.launchIn(viewModelScope)
    }


}
