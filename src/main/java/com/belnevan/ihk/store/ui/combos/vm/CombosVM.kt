/*
 * Drives the combo and event screens. Each public method starts a one-shot request through a
 * lazily created StoreApi and pushes the outcome into a MutableLiveData, which the screen reads
 * through the matching observe method. Every request uses the same pipeline: a cold flow makes the
 * API call, checkCode wraps it, and most read requests add conversionResult or a CombosVM flow
 * wrapper. Then onEach posts the value, handleThrowable deals with failures, and launchIn starts
 * collection in the lifecycle scope and returns its Job. No method cancels an earlier Job, so
 * repeated calls run side by side and each holder keeps whatever was posted last.
 */
package com.belnevan.ihk.store.ui.combos.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.ihk.sdk.model.combos.CombosData
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBeanItem
import com.belnevan.ihk.sdk.model.combos.CopyCombosBean
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoodsVOS
import com.belnevan.ihk.sdk.model.combos.CreateEventBean
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CombosVM : VModel() {
    /**
     * Built on first use, so no service object exists until a request runs; every request after
     * that shares this one instance.
     */
    private val apiService: StoreApi by lazy {
        CombosVMApiService()
    }

    /**
     * Unlike the other holders this one is internal rather than private, so code in the same
     * module can post to it directly as well as through getCombosList.
     */
    internal val _combosList = MutableLiveData<List<CombosBean>>()
    fun combosObserve(): LiveData<List<CombosBean>> {
        return _combosList
    }

    private val _combosDetail = MutableLiveData<CombosBean>()
    fun combosDetailObserve(): LiveData<CombosBean> {
        return _combosDetail
    }

    private val _combosGoodsList = MutableLiveData<List<CouponCombosGoodsVOS>>()
    fun couponCombosListObserve(): LiveData<List<CouponCombosGoodsVOS>> {
        return _combosGoodsList
    }

    private val _goodsList = MutableLiveData<List<CombosGoodsBeanItem>>()
    fun goodsObserve(): LiveData<List<CombosGoodsBeanItem>> {
        return _goodsList
    }

    private val _createEvent = MutableLiveData<Boolean>()
    fun createEventObserve(): LiveData<Boolean> {
        return _createEvent
    }

    private val _combosToday = MutableLiveData<CombosData>()
    fun todayDataObserve(): LiveData<CombosData> {
        return _combosToday
    }

    private val _combosHistory = MutableLiveData<CombosData>()
    fun historyDataObserve(): LiveData<CombosData> {
        return _combosHistory
    }

    private val _finishResult = MutableLiveData<Boolean>()
    fun finishObserve(): LiveData<Boolean> {
        return _finishResult
    }

    private val _combosGoods = MutableLiveData<List<CombosGoodsBean>>()
    fun combosGoodsObserve(): LiveData<List<CombosGoodsBean>> {
        return _combosGoods
    }

    private val _deleteEvent = MutableLiveData<Boolean>()
    fun deleteEventObserve(): LiveData<Boolean> {
        return _deleteEvent
    }

    private val _editEvent = MutableLiveData<Boolean>()
    fun editEventObserve(): LiveData<Boolean> {
        return _editEvent
    }

    private val _eventGoods = MutableLiveData<List<GoodsBean>>()
    fun eventGoodsObserve(): LiveData<List<GoodsBean>> {
        return _eventGoods
    }

    private val _searchGoods = MutableLiveData<List<GoodsBean>>()
    fun searchGoodsObserve(): LiveData<List<GoodsBean>> {
        return _searchGoods
    }

    private val _copyResult = MutableLiveData<CopyCombosBean>()
    fun copyCombosObserve(): LiveData<CopyCombosBean> {
        return _copyResult
    }

    /**
     * Sets no loading flag on entry. On failure it posts an empty list, so observers get an update
     * they can use to clear the list instead of none, and it also clears the loading flag.
     */
    fun getCombosList(composStatus:Int) = CombosVMGetCombosListFlow(checkCode<List<CombosBean>>(flow {
        val result = apiService.getCombosList(composStatus)
        emit(result)
    }), this).onEach {
        // postValue hands the value to the main thread, and several posts made before that runs
        // collapse into the last one.
        _combosList.postValue(it)
    }.handleThrowable {
        _combosList.postValue(emptyList())
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    fun getCombosDetail(combosId: String) = checkCode<CombosBean>(flow {
        // The flag is cleared before emit so the indicator is gone before observers see the
        // detail. If the API call throws, the line after it never runs, which is why the error
        // block clears the flag again; the same holds for every request below.
        loadingEvent(true)
        val result = apiService.getCombosDetail(combosId)
        loadingEvent(false)
        emit(result)
    }).conversionResult().onEach {
        _combosDetail.postValue(it)
    }.handleThrowable {
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    fun getCouponGoodsList(
        combosId: String,
        combosTypeId: Int,
    ) = checkCode<List<CouponCombosGoodsVOS>>(flow {
        loadingEvent(true)
        // The third argument is always an empty list here, so only the combo id and type id narrow
        // this request.
        val result = apiService.getCombosGoodsList(
            combosId,
            combosTypeId,
            emptyList()
        )
        loadingEvent(false)
        emit(result)
    }).conversionResult().onEach {
        _combosGoodsList.postValue(it)
    }.handleThrowable {
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    fun getGoodsList(
        saveStateIds: List<Long> = emptyList(),
        updateStateIds: List<Long> = emptyList(),
        activeOrCoupon: Int = 0
    ) = checkCode<List<CombosGoodsBean>>(flow {
        loadingEvent(true)
        val result = apiService.getGoodsList(
            saveStateIds = saveStateIds,
            updateStateIds = updateStateIds,
            activeOrCoupon = activeOrCoupon
        )
        loadingEvent(false)
        emit(result)
    }).conversionResult().let { CombosVMGetGoodsListFlow(it, activeOrCoupon) }.onEach {
        _goodsList.postValue(it)
    }.handleThrowable {
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    /**
     * Makes the same request as getGoodsList, with combosGoodsType sent as activeOrCoupon, but
     * posts to _searchGoods so search results and the plain listing can be observed apart.
     */
    fun getSearchGoodsList(
        saveStateIds: List<Long> = emptyList(),
        updateStateIds: List<Long> = emptyList(),
        combosGoodsType:Int
    ) = checkCode<List<CombosGoodsBean>>(flow {
        loadingEvent(true)
        val result = apiService.getGoodsList(
            saveStateIds = saveStateIds,
            updateStateIds = updateStateIds,
            activeOrCoupon = combosGoodsType
        )
        loadingEvent(false)
        emit(result)
    }).conversionResult().let { CombosVMGetSearchGoodsListFlow(it, combosGoodsType) }.onEach {
        _searchGoods.postValue(it)
    }.handleThrowable {
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    fun createEvent(eventBean: CreateEventBean) =
        checkCode<String>(flow {
            loadingEvent(true)
            val result =
                apiService.createEvent(eventBean)
            loadingEvent(false)
            emit(result)
        }).onEach {
            // Posts true whatever the returned string holds, so observers learn only that the call
            // got through checkCode, not what it returned.
            _createEvent.postValue(true)
        }.handleThrowable {
            loadingEvent(false)
        }.launchIn(requireLifecycleScope())

    fun editEvent(eventBean: CreateEventBean) =
        checkCode<String>(flow {
            loadingEvent(true)
            val result = apiService.editEvent(eventBean)
            loadingEvent(false)
            emit(result)
        }).onEach {
            // As with createEvent, only the fact of success reaches observers, through a holder of
            // its own so create and edit screens can react differently.
            _editEvent.postValue(true)
        }.handleThrowable {
            loadingEvent(false)
        }.launchIn(requireLifecycleScope())

    /**今日数据**/
    fun getEventData(combosId: String) = checkCode<CombosData>(flow {
        loadingEvent(true)
        val result = apiService.getEventTodayData(combosId)
        loadingEvent(false)
        emit(result)
    }).conversionResult().onEach {
        // Today's figures and the history figures below share the CombosData type but have
        // separate holders, so one screen can show both without one overwriting the other.
        _combosToday.postValue(it)
    }.handleThrowable {
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    /**历史数据**/
    fun getHistoryEventData(combosId: String) =
        checkCode<CombosData>(flow {
            loadingEvent(true)
            val result = apiService.getEventHistoryData(combosId)
            loadingEvent(false)
            emit(result)
        }).conversionResult().onEach {
            _combosHistory.postValue(it)
        }.handleThrowable {
            loadingEvent(false)
        }.launchIn(requireLifecycleScope())

    /**当前结束**/
    fun finishEvent(combosId: String) =
        checkCode<String>(flow {
            loadingEvent(true)
            val result = apiService.finishEvent(combosId)
            loadingEvent(false)
            emit(result)
        }).onEach {
            // Signals completion with true and carries none of the returned string.
            _finishResult.postValue(true)
        }.handleThrowable {
            loadingEvent(false)
        }.launchIn(requireLifecycleScope())

    fun getCombosGoodsList(
        saveStateIds: List<Long> = emptyList(),
        updateStateIds: List<Long> = emptyList()
    ) = checkCode<List<CombosGoodsBean>>(flow {
        loadingEvent(true)
        val result = apiService.getGoodsList(
            saveStateIds = saveStateIds,
            updateStateIds = updateStateIds,
            activeOrCoupon = 1
        )
        loadingEvent(false)
        emit(result)
    }).conversionResult().onEach {
        _combosGoods.postValue(it)
    }.handleThrowable {
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    /*删除活动*/
    fun deleteEvent(combosId: String) = checkCode<String>(flow {
        loadingEvent(true)
        val result = apiService.deleteEvent(combosId)
        loadingEvent(false)
        emit(result)
    }).onEach {
        // Only a success flag is posted. On failure nothing is posted to _deleteEvent, so its
        // observers see no change.
        _deleteEvent.postValue(true)
    }.handleThrowable {
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    /*根据套券id查询商品*/
    fun getCombosGoods(combosId: String, combosGoodsType: Int, combosIds: List<Long>) = checkCode<List<CombosGoodsBean>>(flow {
        loadingEvent(true)
        val result = apiService.getCombosGoods(combosId, combosGoodsType, combosIds)
        loadingEvent(false)
        emit(result)
    }).conversionResult().let { CombosVMGetCombosGoodsFlow(it, combosGoodsType) }.onEach {
        _eventGoods.postValue(it)
    }.handleThrowable {
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    /**复制活动**/
    fun copyCombos(combosId: String) = checkCode<CopyCombosBean>(flow {
        // No loading flag is set for a copy. Unlike the other write requests, its result is
        // converted and posted as a CopyCombosBean instead of a bare true.
        val result = apiService.copyEvent(combosId)
        emit(result)
    }).conversionResult().onEach {
        _copyResult.postValue(it)
    }.handleThrowable().launchIn(requireLifecycleScope())
}
