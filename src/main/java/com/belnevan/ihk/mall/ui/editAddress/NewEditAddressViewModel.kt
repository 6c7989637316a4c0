/*
 * Holds one address being created or edited and sends it to the mall API as an add, edit or delete
 * request. initAddress must run first, because every other method reads the lateinit address.
 * editAddressParam lets the screen change fields in place. Each request is a one-shot flow
 * launched in viewModelScope that throws FinishException.ok() on success instead of emitting a
 * result.
 */
package com.belnevan.ihk.mall.ui.editAddress

import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.model.toSubmitAddressRecord
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewEditAddressViewModel : VModel() {

    /**
     * Holds the running add request so that a repeated call while it is active returns at once;
     * delete and edit have no such guard.
     */
    private var addAddressJob:Job?=null
    private val api by lazy {
        ApiLocator.get(MallApi::class.java)
    }


    private lateinit var address: AddressRecord
    fun initAddress(record: AddressRecord?) {
        this.address = record ?: AddressRecord()
    }

    /**
     * Runs the block with address as receiver, so the changes land on the same record that is
     * later submitted.
     */
    fun editAddressParam(block: AddressRecord.() -> Unit) = block(address)

    fun deleteAddress() {
        // A new record has no addressId, so it returns without a request.
        val id = address.addressId ?: return
        // Success is checked in onEach before checkCode, so a failed response shows its message as
        // a toast.
        flow { emit(api.deleteAddress(id)) }
            .onEach { if (it.success()) throw FinishException.ok() else showToast(it.message) }
            .loadingEvent()
            .checkCode()
            .handleThrowable()
            .launchIn(viewModelScope)
    }

    fun editAddress() {
        val id = address.addressId ?: return
        // No request is sent when toSubmitAddressRecord gives null.
        val body = address.toSubmitAddressRecord() ?: return
        flow { emit(api.editAddress(id, body)) }
            .checkCode()
            .onEach { throw FinishException.ok() }
            .loadingEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }

    fun addAddress() {
        if(addAddressJob?.isActive==true)return
        // After this check, the non-null assertions below still throw if a required field is null.
        if (address.addAddressVerificationFailed()) return
        addAddressJob=flow {
            emit(
                api.addAddress(
                    address.userName!!,
                    address.areaCode!!,
                    address.mobile!!,
                    address.province!!,
                    address.city,
                    address.town,
                    address.street,
                    address.provinceCode!!,
                    address.cityCode,
                    address.townCode,
                    address.streetCode,
                    address.addr!!,
                    address.cdcode!!
                )
            )
        }
            .checkCode()
            .onEach { throw FinishException.ok() }
            .loadingEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }


}
