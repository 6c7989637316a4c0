/*
 * Wraps the Wi-Fi record endpoints of WifiApis for a screen. Each public method builds a one-shot
 * flow that emits a single network result, reacts to it with toasts and LiveData posts, and
 * launches it in viewModelScope. List and detail loads feed wifiList and wifiRecord. Add, delete
 * and update report through single-delivery events that carry either the new record or the list
 * position the caller passed in. The two applet methods go through the base class apiRequest and
 * hand a non-null result to a caller callback.
 */
package com.belnevan.ihk.store.ui.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.store.AppletsCode
import com.belvazo.merchant.common.model.store.AppletsStatus
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.WifiRecord
import com.belnevan.ihk.store.network.WifiApis
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WifiViewModel : VModel() {
    /**
     * Resolved lazily on first use, so creating the view model does not touch ApiLocator, and
     * every later call shares the same client.
     */
    private val api by lazy { ApiLocator.get(WifiApis::class.java) }

    /**
     * Holds only the most recently loaded page, because each requestWifiList call replaces the
     * value rather than appending to it.
     */
    private val _wifiList = MutableLiveData<List<WifiRecord>>()
    val wifiList: LiveData<List<WifiRecord>> = _wifiList

    private val _wifiRecord = MutableLiveData<WifiRecord>()
    val wifiRecord: LiveData<WifiRecord> = _wifiRecord

    /**
     * 添加WiFi成功
     */
    private val _addWifiSucceed = SingleLiveEvent<WifiRecord>()
    val addWifiSucceed: LiveData<WifiRecord> = _addWifiSucceed

    /**
     * 删除WiFi成功
     */
    private val _deleteSucceed = SingleLiveEvent<Int>()
    /**
     * The value is the list position that was passed to delete, not the record id.
     */
    val deleteSucceed: LiveData<Int> = _deleteSucceed


    /**
     * 编辑WiFi成功
     */
    private val _updateSucceed = SingleLiveEvent<Pair<Int, WifiRecord>>()
    /**
     * Pairs the caller's position with the record as it was sent, because the edit response body
     * is never read.
     */
    val updateSucceed: LiveData<Pair<Int, WifiRecord>> = _updateSucceed

    /**
     * 添加Wi-Fi记录
     * @param wifiName Wi-Fi名称
     * @param wifiPassword Wi-Fi密码
     * @param remark 备注名称
     */
    fun add(wifiName: String, wifiPassword: String, remark: String) {
        flow { emit(api.addWifi(wifiName, wifiPassword, remark)) }
                .onEach { result: NetResult<WifiRecord> ->
                    if (result.success(true)) {
                        showToast(R.string.wifi_create_succeed)
                        // checkNotNull throws IllegalStateException if the result passes the
                        // success check but its body is null.
                        _addWifiSucceed.postValue(checkNotNull(result.result))
                    } else {
                        showToast(result.message)
                    }
                }
                .let { loadingEvent(it.handleThrowable()) }
                .launchIn(viewModelScope)
    }

    /**
     * 根据记录ID删除Wi-Fi
     * @param pos 用于通知界面移除数据
     * @param id 记录ID
     */
    fun delete(pos: Int, id: String) {
        flow { emit(api.deleteWifi(id)) }
                .onEach { result: NetResult<Any?> ->
                    if (result.success()) {
                        showToast(R.string.shanchuchenggong)
                        // Posting pos lets the screen remove that row without reloading the whole
                        // list.
                        _deleteSucceed.postValue(pos)
                    } else {
                        showToast(result.message)
                    }
                }
                .let { loadingEvent(it.handleThrowable()) }
                .launchIn(viewModelScope)
    }

    /**
     * 编辑指定Wi-Fi记录
     * @param pos 用于通知界面更新数据
     * @param newWifiRecord 新的Wi-Fi记录
     */
    fun update(pos: Int, newWifiRecord: WifiRecord) {
        // A record without an id cannot be sent for editing, so the call returns with no request,
        // toast or event.
        if (newWifiRecord.id == null) return
        flow { emit(api.editWifi(newWifiRecord.id, newWifiRecord.wifiName, newWifiRecord.wifiPassword, newWifiRecord.remark)) }
                .onEach { result: NetResult<Any?> ->
                    if (result.success()) {
                        // Unlike add and delete, a successful edit shows no toast and only posts
                        // the event.
                        _updateSucceed.postValue(pos to newWifiRecord)
                    } else {
                        showToast(result.message)
                    }
                }.let { loadingEvent(it.handleThrowable()) }
                .launchIn(viewModelScope)
    }

    fun requestWifiById(id: String) {
        flow { emit(api.queryWifiById(id)) }
                .onEach { result: NetResult<WifiRecord> ->
                    if (result.success(true)) {
                        _wifiRecord.postValue(checkNotNull(result.result))
                    } else {
                        showToast(result.message)
                    }
                }.let { loadingEvent(it) }
                .handleThrowable()
                .launchIn(viewModelScope)
    }

    /**
     * 根据关键字与页码获取Wi-Fi列表
     * @param page 页码
     * @param keyword 搜索关键字
     */
    fun requestWifiList(page: Int, keyword: String? = null) {
        flow { emit(api.queryWifi(keyword = keyword, pageNo = page)) }
                .onEach { result: NetResult<PagingWrapper<WifiRecord>> ->
                    if (result.failure()) {
                        showToast(result.message)
                        // On a failure result the previously posted list is left in _wifiList
                        // unchanged.
                        return@onEach
                    }

                    val records = result.result?.records
                    // A null result, null records or an empty page all become emptyList(), so
                    // observers never receive null.
                    val newList = if (records.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        records
                    }

                    _wifiList.postValue(newList)
                }
                .handleThrowable {
                    // A thrown exception clears the list to empty, while a failure result keeps
                    // the old list.
                    _wifiList.postValue(emptyList())
                }
                .launchIn(viewModelScope)
    }

    /**
     * 获取小程序状态
     */
    fun appletStatus(block: (AppletsStatus) -> Unit) {
        apiRequest({
            // Sends the business id read from store with the request.
            api.businessAppletsStatus(store.businessId())
        }, {
            // A null status skips block entirely, so the caller is not notified in that case.
            it?.let(block)
        })
    }


    /**
     * 获取小程序码
     */
    fun appletsCode(block: (AppletsCode) -> Unit) {
        apiRequest({
            api.appletsCode()
        }, {
            // As with the status call, a null code never reaches block.
            it?.let(block)
        })
    }
}
