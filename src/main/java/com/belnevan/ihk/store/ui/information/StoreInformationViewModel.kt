/*
 * Loads and edits a store's profile for an information screen and reports the results through
 * LiveData. Edits, image uploads and plain refreshes all end in queryStoreDetail. That method
 * fetches the detail for store.businessId(), posts it to updateStoreInfo and also launches
 * authenticator.queryStoreDetail(). Image uploads first send the file through AliOss, then submit
 * the returned value as the store's avatar or background. Jumping to the applet needs boss
 * permission and a store that reports it is not working. The main-content list is fetched once
 * and, after that, replayed from the value already held.
 */
package com.belnevan.ihk.store.ui.information

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.oss.AliOss
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.permission
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class StoreInformationViewModel : VModel() {
    private val api by lazy {
        ApiLocator.get(StoreApi::class.java)
    }
    private val _updateStoreInfo = MutableLiveData<AccUserBusinessVO>()
    val updateStoreInfo: LiveData<AccUserBusinessVO> = _updateStoreInfo
    private val _shouldJumpToApplet = SingleLiveEvent<Unit>()
    val shouldJumpToApplet: LiveData<Unit> = _shouldJumpToApplet

    /**
     * The request waits timeMillis before it is sent, and the wait runs on Dispatchers.IO. The
     * default of 0 fetches at once.
     */
    fun queryStoreDetail(timeMillis: Long = 0L) {
        flow<NetResult<AccUserBusinessVO>> {
            withContext(Dispatchers.IO) {
                delay(timeMillis)
            }
            emit(api.queryStoreDetail(store.businessId()))
        }.onEach {
            if (it.success(true)) {
                // The `!!` assumes a successful result always carries a body.
                _updateStoreInfo.postValue(it.result!!)
                // This is a separate collection in viewModelScope, apart from the lifecycle scope
                // that runs this request.
                authenticator.queryStoreDetail().launchIn(viewModelScope)
            } else {
                it.message.showToast()
            }
        }.pageEvent()
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }


    fun checkStateAndJumpToApplet() {
        if (!permission.isBoss()) {
            R.string.you_do_not_have_this_operation_right_now.showToast()
            return
        }

        flow {
            emit(api.queryStoreStatus(store.businessId()))
        }.onEach {
            // A null result or a null storeIsWork counts as open. Only an explicit false posts the
            // jump event.
            if (it.result?.storeIsWork != false) R.string.cannot_edit_while_open.showToast()
            else _shouldJumpToApplet.postValue(Unit)
        }.loadingEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }

    fun editStoreInfo(info: StoreInfoSubmit) {
        flow {
            emit(api.editBusinessProfile(info))
        }.onEach {
            if (!it.success()) {
                it.message.showToast()
            } else {
                // Re-fetches the detail so that updateStoreInfo shows the edited values.
                queryStoreDetail()
            }
        }.loadingEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }

    fun uploadAvatarImage(uri: Uri) {
        flow {
            // Only the first upload emission is used; its second value becomes the new busAvatar.
            val second = AliOss.upLoad(uri)
                .handleThrowable()
                .first().second
            emit(second)
        }.map {
            // Only busAvatar is set in the submitted StoreInfoSubmit.
            api.editBusinessProfile(StoreInfoSubmit(busAvatar = it))
        }.onEach {
            // Unlike editStoreInfo, this refreshes and shows the message without checking
            // success().
            queryStoreDetail()
            it.message.showToast()
        }.loadingEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }

    fun uploadStoreCover(uri: Uri) {
        flow {
            // Same as the avatar upload, except the uploaded value is sent as busBackground.
            val second = AliOss.upLoad(uri)
                .handleThrowable()
                .first().second
            emit(second)
        }.map { api.editBusinessProfile(StoreInfoSubmit(busBackground = it)) }
            .onEach {
                queryStoreDetail()
                it.message.showToast()
            }
            .loadingEvent()
            .handleThrowable()
            .launchIn(viewModelScope)
    }

    /**
     * The value held here also acts as the cache that queryMainContents checks before it calls the
     * API.
     */
    private val mainContents = SingleLiveEvent<List<MainContentRecord>>()
    fun mainContents(): LiveData<List<MainContentRecord>> = mainContents

    // Reuses the already loaded list; otherwise fetches it sorted by sortOrder
    fun queryMainContents(): Job = if (mainContents.value != null) {
        // Re-posting the held list makes the single event fire again for observers, with no
        // network call.
        flow { emit(mainContents.value!!) }
    } else {
        // Sorting is ascending, so records with sortOrder 3, 1 and 2 are posted in the order 1, 2,
        // 3.
        api.mainContents().checkCode().conversionResult()
            .handleThrowable()
            .map { it.sortedBy { record -> record.sortOrder } }
    }.onEach { mainContents.postValue(it) }
        .launchIn(requireLifecycleScope())

}
