/*
 * Fetches a single bill record by id and publishes it through `billRecords` for the activity to
 * observe. A failed or empty response shows the response message as a toast instead.
 */
package com.belnevan.ihk.finance.ui.particulars

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.finance.model.BillRecord
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.vm.VModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BillParticularsViewModel : VModel() {

    private val _billRecords = MutableLiveData<BillRecord>()
    val billRecords: LiveData<BillRecord> = _billRecords

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the view model
     * is cleared. The returned Job lets a caller cancel it sooner.
     */
    fun queryBillParticulars(id: Long): Job {
        return ApiLocator.get(FinanceApi::class.java)
            .queryFinanceBillParticulars(id)
            .onEach {
                // A success flag without a result counts as a failure and shows the toast.
                if (it.success() && it.result != null) {
                    // postValue hands the record to observers on the main thread, whatever thread
                    // the flow emits on.
                    _billRecords.postValue(it.result!!)
                } else {
                    it.message.showToast()
                }
            }.handleThrowable()
            .launchIn(viewModelScope)
    }
}
