/*
 * Drives a paged list of member recharge records for a time range and a set of filters, keeps
 * revenue and expense totals, and supplies rule options for a filter dialog. The pager builds each
 * paging source from the current time pair and a lambda that reads the current filter, and that
 * source pushes totals into summary. Setting a time pair also posts formatted date labels to
 * timeFormat. Rule options are requested until one response succeeds, then cached and reused.
 */
package com.belnevan.ihk.finance.ui.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.belvazo.merchant.common.ext.getIntString
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.member.MemberRechargeFlow
import com.belnevan.ihk.finance.net.MemberRechargeFlowApis
import com.belnevan.ihk.finance.weidget.MemberRechargeFlowRecord
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MemberRechargeFlowViewModel : VModel() {
    internal var filter:Triple<String?,String?,String?> = Triple(null,null,null)
    private var ruleIds: String? = null
    private var pair: Pair<Long, Long>? = null
    private val timeFormat = MutableLiveData<Pair<String, String>>()
    /**
     * Starts at "0.00" for both; the first value is revenue and the second is expenses, matching
     * the paging source callback.
     */
    internal val summary = MutableStateFlow("0.00" to "0.00")
    /**
     * Built lazily and only once; each source creation reads pair() and the filter lambda, so new
     * values apply only when a source is created.
     */
    val pager: Flow<PagingData<MemberRechargeFlow>> by lazy {
        Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                MemberRechargePagerSource(pair(), { filter }) { totalRevenue, totalExpenses ->
                    summary.emit(totalRevenue to totalExpenses)
                }
            }
        ).flow
    }
    override fun initialize() {
        super.initialize()
        // On first use pair() fills in today's range, so the labels show the current day before
        // any selection.
        this.formatTimePairs(pair())
    }
    /**
     * Only stores the values; the pager is not refreshed here and ruleIds is not handed to the
     * paging source.
     */
    fun filter(orderNo:String?,memberNo:String?,memberRecharge:String?, ruleIds: String?){
        this.filter= Triple(orderNo,memberNo,memberRecharge)
        this.ruleIds = ruleIds
    }
    /**
     * Stores the range and posts its labels; the list picks it up when the next source is created.
     */
    fun pair(value: Pair<Long, Long>){
        pair = value
        formatTimePairs(value)
    }
    // Defaults to the whole current day, 00:00:00 to 23:59:59
    fun pair()=pair ?: run {
        // Both bounds come from this one instant, so they fall on the same day.
        val millis = Date().time
        (millis.at(Point(0, 0, 0)) to millis.at(Point(23, 59, 59))).also {
            pair = it
        }
    }

    private fun formatTimePairs(p: Pair<Long, Long>) {
        // postValue lets this run from any thread.
        timeFormat.postValue(YYYY_MM_DD_1.format(p.first) to YYYY_MM_DD_1.format(p.second))
    }
    fun pairFormat(): LiveData<Pair<String, String>> = timeFormat
    fun obtainCurrentFilter()=filter
    fun obtainFilterRuleIds() = ruleIds
    private var loadRechargeAmountList:List<MemberRechargeFlowRecord>?=null
    private val api by lazy {
        ApiLocator.get(MemberRechargeFlowApis::class.java)
    }
    private val _needShowConditionFilterDialog = SingleLiveEvent<List<MemberRechargeFlowRecord>>()
    val needShowConditionFilterDialog: LiveData<List<MemberRechargeFlowRecord>> = _needShowConditionFilterDialog
    fun summary(): Flow<Pair<String, String>> = summary


    fun tryShowConditionFilterDialog(){
        // A cached list is posted directly and return skips the request.
        loadRechargeAmountList?.let {
            _needShowConditionFilterDialog.postValue(it)
            return
        }
        // A failed response shows its message as a toast and leaves the cache null, so the next
        // call asks again.
        flow {emit(api.requestRules())}.onEach {
            if (it.success()){
                // Each rule becomes a record of its amount as text and its id.
                loadRechargeAmountList = it.result?.map {
                    MemberRechargeFlowRecord(it.rechargeAmount.getIntString(),it.id)
                }
                _needShowConditionFilterDialog.postValue(loadRechargeAmountList!!)
            }else
                it.message.showToast()
        }.handleThrowable().loadingEvent().launchIn(viewModelScope)
    }
}
