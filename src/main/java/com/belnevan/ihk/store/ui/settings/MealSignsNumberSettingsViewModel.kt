/*
 * Backs a settings screen that lists, adds, renames and deletes meal sign numbers through
 * MealSignsNumberApi. Each request wraps a one-shot flow in loadingEvent, applies handleThrowable
 * and runs in viewModelScope. The list request posts its page of records to mealSignsNumberList.
 * The write requests post to shouldRefresh on success and otherwise toast the server message.
 */
package com.belnevan.ihk.store.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.model.store.MealSignsNumber
import com.belnevan.ihk.store.network.MealSignsNumberApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MealSignsNumberSettingsViewModel : VModel() {
    /**
     * The API is looked up from ApiLocator on first use, not when the view model is created.
     */
    private val api: MealSignsNumberApi by lazy {
        ApiLocator.get<MealSignsNumberApi>(MealSignsNumberApi::class.java)
    }

    /**
     * Both the list and its elements are nullable, so observers must handle a null list as well as
     * null entries.
     */
    private val _mealSignsNumberList = SingleLiveEvent<List<MealSignsNumber?>?>()
    val mealSignsNumberList: LiveData<List<MealSignsNumber?>?> = _mealSignsNumberList

    private val _shouldRefresh = SingleLiveEvent<Boolean?>()
    val shouldRefresh: LiveData<Boolean?> = _shouldRefresh

    fun requestMealSignsNumberList(pageNo: Int) {
        loadingEvent(flow {
            // isUse is always null here; only the page number varies.
            emit(api.requestMealSignsNumber(isUse = null, pageNo = pageNo))
        }.onEach {
            // A failure only adds a toast and does not stop here, so the records below are still
            // posted, as null when the result is absent.
            if (it.failure()) {
                it.message.showToast()
            }
            val pagingWrapper = it.result
            val records = pagingWrapper?.records
            // 更新单号列表（失败时为空）
            _mealSignsNumberList.postValue(records)
        }).handleThrowable().launchIn(viewModelScope)
    }

    fun saveMealSignsNumber(name: String) {
        loadingEvent(flow {
            // The entered name is sent as tagNum.
            emit(api.saveMealSignsNumber(tagNum = name))
        }.onEach {
            if (it.success()) {
                _shouldRefresh.postValue(true)
            } else {
                it.message.showToast()
            }
        }).handleThrowable().launchIn(viewModelScope)
    }

    fun deleteMealSignsNumber(id: Long) {
        loadingEvent(flow {
            emit(api.deleteMealSignsNumber(id = id))
        }.onEach {
            if (it.success()) {
                // Delete posts null where save and update post true, so an observer that tests for
                // true will not react to a delete, while one that reacts to any emission will.
                _shouldRefresh.postValue(null)
            } else {
                it.message.showToast()
            }
        }).handleThrowable().launchIn(viewModelScope)
    }

    /**
     * Works like save, but also sends the id of the record whose tagNum is replaced.
     */
    fun updateMealSignsNumber(id:Long, name:String) {
        loadingEvent(flow {
            emit(api.updateMealSignsNumber(id=id, tagNum=name))
        }.onEach {
            if (it.success()){
                _shouldRefresh.postValue(true)
            }else{
                it.message.showToast()
            }
        }).handleThrowable().launchIn(viewModelScope)
    }
}
