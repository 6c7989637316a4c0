/*
 * Holds the bill screen's state: a selected time range, a user filter, running summary totals and
 * a lazily built paging flow of bill records. Each paging source gets the time range when it is
 * created, reads the filter through a lambda, and pushes summary pairs into a state flow that
 * callers collect. Setting the range also posts its formatted dates to LiveData. Until a range is
 * set, the first read defaults it to today.
 */
package com.belnevan.ihk.finance.ui.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.belnevan.ihk.finance.model.BillRecord

import com.belnevan.ihk.finance.model.BillRecordSeparator
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.vm.VModel

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * 账单页面视图模型
 */
class BillViewModel : VModel() {

    companion object {
        /**
         * 过滤数据 - 收入
         */
        const val DEFAULT_INCOME = -1

        /**
         * 过滤数据 - 支出
         */
        const val DEFAULT_EXPENSE = -1

        /**
         * 过滤数据 - 用户输入
         */
        const val DEFAULT_INPUT = ""
    }

    /**
     * 选中 Pair
     */
    private var pair: Pair<Long, Long>? = null

    /**
     * 时间格式
     */
    private val timeFormat = MutableLiveData<Pair<String, String>>()

    /**
     * 用户筛选
     */
    internal var filter = Triple(DEFAULT_INCOME, DEFAULT_EXPENSE, DEFAULT_INPUT)

    /**
     * 统计
     */
    private val summary = MutableStateFlow("0.00" to "0.00")

    /**
     * 分页数据
     */
    private val pagerLazy = lazy<Flow<PagingData<BillRecordSeparator>>> {
        // Built only once, on the first read of pager; each paging source the factory creates
        // takes pair() at that moment, while `{ filter }` returns whatever filter is current when
        // the source calls it.
        Pager(
            PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                BillPagerSource(
                    pair = pair(),
                    conditions = { filter },
                    notice = { name, value -> summary.emit(name to value) }
                )
            }).flow
            .map {
                // Every BillRecord is wrapped as a Content item; no other separator kind is added
                // here.
                it.map<BillRecord, BillRecordSeparator> { content -> BillRecordSeparator.Content(content) }
            }
    }

    /**
     * 设置筛选时间
     */
    fun pair(value: Pair<Long, Long>) {
        pair = value
        formatTimePairs(value)
    }

    /**
     * 获取选中 Pair
     */
    fun pair(): Pair<Long, Long> = pair ?: run {
        val now = Date().time
        // Today from 00:00:00 to 23:59:59, cached so later calls return the same range.
        Pair(now.at(Point(0, 0, 0)), now.at(Point(23, 59, 59))).also { pair = it }
    }

    /**
     * 初始化
     */
    override fun initialize() {
        super.initialize()
        // Calling pair() here sets the default range if none was chosen, so dates are published on
        // start.
        formatTimePairs(pair())
    }

    /**
     * 格式化时间并发布
     */
    private fun formatTimePairs(p: Pair<Long, Long>) {
        // postValue lets this run off the main thread.
        timeFormat.postValue((YYYY_MM_DD_1.format(p.first) to YYYY_MM_DD_1.format(p.second)))
    }

    /**
     * 获取格式化时间
     */
    fun pairFormat(): LiveData<Pair<String, String>> = timeFormat

    /**
     * 封装当前几个筛选数据
     */
    fun obtainCurrentFilter() = filter

    /**
     * 获取统计数据
     */
    fun summary(): Flow<Pair<String, String>> = summary

    /**
     * 设置筛选数据
     */
    fun filter(income: Int, expense: Int, input: String) {
        // Only assigns the filter; the paging source sees it the next time it calls its conditions
        // lambda.
        filter = Triple(income, expense, input)
    }

    /**
     * 获取账单分页数据
     */
    val pager: Flow<PagingData<BillRecordSeparator>>
        get() = pagerLazy.value

}
