/*
 * Loads plan details and pages of deduction records for a plan screen and exposes each through
 * LiveData. Record queries read a shared RecordSearch that callers change through editRecordSearch
 * and saveTimePair, so those edits must come before requestRecords to take effect. Both requests
 * run as flows in viewModelScope with error handling and loading events. A failed response shows
 * its message as a toast instead of posting a value.
 */
package com.belnevan.ihk.store.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.model.plan.PlanDetails
import com.belnevan.ihk.store.model.plan.PlanRecord
import com.belnevan.ihk.store.network.PlanDetailsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.YYYY_MM_DD_5
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

class PlanDetailsViewModel : VModel() {
    data class RecordSearch(
        var deductMethod: Int? = null,
        var startDate: String? = null,
        var endDate: String? = null,
    )

    /**
     * The url is always empty here, so the lookup without a base URL is the branch taken.
     */
    private val api: PlanDetailsApi by lazy {
        val url = null ?: ""
        when (url.isNotEmpty()) {
            false -> ApiLocator.get(PlanDetailsApi::class.java)
            true -> ApiLocator.get(PlanDetailsApi::class.java, url)
        }
    }
    private val _details: MutableLiveData<PlanDetails> = MutableLiveData()
    val details: LiveData<PlanDetails> = _details
    private val _recordList: MutableLiveData<List<PlanRecord>> = MutableLiveData()
    val recordList: LiveData<List<PlanRecord>> = _recordList

    private var requestRecordsJob: Job? = null
    /**
     * Starts with deductMethod 0 and null dates; the dates are filled only by saveTimePair.
     */
    private val recordSearch = RecordSearch(0)

    private var pair: Pair<Long, Long>? = null

    /**
     * 获取配额详情
     */
    fun requestDetails() {
        flow { emit(api.requestPlanDetails()) }
            .onEach {
                when (it.success(true)) {
                    true -> _details.postValue(it.result)
                    false -> showToast(it.message)
                }
            }.handleThrowable()
            .loadingEvent()
            .launchIn(viewModelScope)
    }


    fun saveTimePair(start: Long, end: Long) {
        pair = start to end
        recordSearch.startDate = YYYY_MM_DD_5.format(start)
        recordSearch.endDate = YYYY_MM_DD_5.format(end)
    }

    /**
     * Without a saved range, this builds and caches one from the current time using the 00:00:00
     * and 23:59:59 points; it does not set the search dates.
     */
    fun obtainTimePair(): Pair<Long, Long> {
        if (pair == null) {
            val current = Date().time
            val startTime = current.at(Point(0, 0, 0))
            val endTime = current.at(Point(23, 59, 59))

            pair = startTime to endTime
        }
        return pair!!
    }

    fun editRecordSearch(block: (RecordSearch) -> Unit) {
        block(recordSearch)
    }

    /**
     * Cancels a still-running record request so only the newest page's result is posted; a null
     * result is posted as an empty list.
     */
    fun requestRecords(pageNo: Int) {
        if (requestRecordsJob?.isActive == true) {
            requestRecordsJob?.cancel()
        }
        requestRecordsJob = flow {
            emit(
                api.requestDeductRecords(
                    recordSearch.deductMethod,
                    recordSearch.startDate,
                    recordSearch.endDate,
                    pageNo
                )
            )
        }.onEach {
                when (it.success(true)) {
                    true -> _recordList.postValue(it.result ?: listOf())
                    false -> showToast(it.message)
                }
            }
            .handleThrowable()
            .loadingEvent()
            .launchIn(viewModelScope)

    }

}
