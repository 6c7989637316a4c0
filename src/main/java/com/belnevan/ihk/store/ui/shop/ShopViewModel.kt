/*
 * Keeps the shop screen's state: a store guide held in a StateFlow, plan details, and two cached
 * web URLs (third-party delivery and online service). initialize attaches one shared observer to
 * five event-bus channels, and any event on them runs queryGuide. onCleared detaches that observer
 * from each channel, so initialize must run before bus events can refresh the guide. Guide queries
 * run on the scope from requireLifecycleScope, while plan and URL requests run on viewModelScope.
 * When a plan or URL request is unsuccessful, its message is shown as a toast and the stored value
 * is left unchanged.
 */
package com.belnevan.ihk.store.ui.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.store.ProgramOrderDetail
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.belnevan.ihk.store.model.plan.PlanDetails
import com.belnevan.ihk.store.model.store.StoreGuide
import com.belnevan.ihk.store.network.PlanDetailsApi
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.network.StorePromoteApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShopViewModel : VModel() {

    /**
     * A guide with all six values set to 1. It is the initial state and also the fallback whenever
     * a guide query yields null.
     */
    private val DEFAULT_GUIDE = StoreGuide(1, 1, 1, 1, 1, 1)

    private val guide: MutableStateFlow<StoreGuide> = MutableStateFlow(DEFAULT_GUIDE)

    override fun initialize() {
        super.initialize()
        // The same observer instance goes to every channel, so an event on any one of them
        // triggers a full queryGuide. Each lazy channel is created here on first access.
        addGoodsObservable.observeForever(guideObserver)
        addSpecObservable.observeForever(guideObserver)
        addComboObservable.observeForever(guideObserver)
        addTableObserver.observeForever(guideObserver)
        addStoreSettingsObservable.observeForever(guideObserver)
    }

    private val addGoodsObservable: Observable<Any> by lazy {
        LiveEventBus.get<Any>("ADD_TYPE")
    }
    private val addSpecObservable: Observable<Any> by lazy {
        LiveEventBus.get<Any>("ADD_SPEC")
    }
    private val addComboObservable: Observable<Any> by lazy {
        LiveEventBus.get<Any>("ADD_COMBO")
    }
    private val addTableObserver: Observable<Any> by lazy {
        LiveEventBus.get<Any>("ADD_TABLE")
    }

    private val addStoreSettingsObservable: Observable<Any> by lazy {
        LiveEventBus.get<Any>("ADD_STORE_INFO")
    }


    /**
     * This is lazy so that observeForever and removeObserver get the identical instance, because
     * removal matches by reference.
     */
    private val guideObserver: Observer<Any> by lazy {
        Observer {
            queryGuide()
        }
    }

    fun guide(): StateFlow<StoreGuide> = guide

    override fun onCleared() {
        super.onCleared()

        // observeForever is not tied to any lifecycle. Without these removals the bus would keep
        // holding the observer, and this view model through it, after clearing.
        addGoodsObservable.removeObserver(guideObserver)
        addSpecObservable.removeObserver(guideObserver)
        addComboObservable.removeObserver(guideObserver)
        addTableObserver.removeObserver(guideObserver)
        addStoreSettingsObservable.removeObserver(guideObserver)
    }

    /**
     * Each call starts a new collection, and concurrent calls are not merged. A burst of bus
     * events can therefore launch several requests, and whichever emits last sets the guide.
     */
    fun queryGuide() {
        flow {
            val storeApi = ApiLocator.get(StoreApi::class.java)
            emit(storeApi.queryGuide())
        }.pageEvent()
            .checkCode()
            .swipeRefreshEvent()
            .conversionResultNullable()
            .onEach {
                // A null converted result resets the guide to the default rather than keeping the
                // previous value.
                guide.emit(it ?: DEFAULT_GUIDE)
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    private val planDetailsApi: PlanDetailsApi by lazy {
        ApiLocator.get(PlanDetailsApi::class.java)
    }

    private val _planDetails: MutableLiveData<PlanDetails> = MutableLiveData()
    val planDetails: LiveData<PlanDetails> = _planDetails
    /**
     * The result is posted only when success(true) holds. Otherwise its message is toasted and
     * planDetails keeps whatever it held before.
     */
    fun requestPlanDetails() {
        flow { emit(planDetailsApi.requestPlanDetails()) }
            .onEach { result ->
                if (result.success(true)) {
                    _planDetails.postValue(result.result!!)
                } else {
                    result.message.showToast()
                }
            }
            .handleThrowable()
            .loadingEvent()
            .launchIn(viewModelScope)
    }

    private val storePromoteApi by lazy { ApiLocator.get(StorePromoteApi::class.java) }

    //第三方配送
    private val _jumpToThirdPartyDelivery: MutableLiveData<String> = MutableLiveData()
    val jumpToThirdPartyDelivery: LiveData<String> = _jumpToThirdPartyDelivery
    fun requestThirdPartyDelivery() {
        // If a non-empty URL is already stored, it is posted again so observers receive it once
        // more without a network call. Only a null or empty value leads to requestAppletUrl(1).
        if (_jumpToThirdPartyDelivery.value.isNullOrEmpty().not()) {
            _jumpToThirdPartyDelivery.postValue(_jumpToThirdPartyDelivery.value)
        } else {
            flow { emit(storePromoteApi.requestAppletUrl(1)) }
                .onEach { result ->
                    if (result.success(true)) {
                        _jumpToThirdPartyDelivery.postValue(result.result!!)
                    } else {
                        result.message.showToast()
                    }
                }
                .loadingEvent()
                .handleThrowable()
                .launchIn(viewModelScope)
        }
    }

    // 在线服务
    private val _onlineServiceUrl: MutableLiveData<String> = MutableLiveData()
    val onlineServiceUrl: LiveData<String> = _onlineServiceUrl
    /**
     * This uses the same caching pattern as the delivery URL, but with requestAppletUrl(2) and its
     * own LiveData, so the two URLs never overwrite each other.
     */
    fun requestOnlineServiceUrl() {
        if (_onlineServiceUrl.value.isNullOrEmpty().not()) {
            _onlineServiceUrl.postValue(_onlineServiceUrl.value)
        } else {
            flow { emit(storePromoteApi.requestAppletUrl(2)) }
                .onEach { result ->
                    if (result.success(true)) {
                        _onlineServiceUrl.postValue(result.result!!)
                    } else {
                        result.message.showToast()
                    }
                }
                .loadingEvent()
                .handleThrowable()
                .launchIn(viewModelScope)
        }

    }


    /**
     * The detail returned through apiRequest goes straight to block and may be null, so callers
     * must handle a missing order.
     */
    fun findLatestMiniProgramOrderDetail(block: (ProgramOrderDetail?)-> Unit) {
        apiRequest(block = {
            storePromoteApi.findLatestMiniProgramOrderDetail()
        }) { data ->
            block(data)
        }
    }
}
