/*
 * Holds the order flow screen's query state, a time range and a filter triple, and builds the
 * paging flow whose sources read both. Whenever the range is set or initialized, its start and end
 * are formatted as dates and posted to a LiveData for display. Each page load publishes the
 * server's totals into a state flow that starts at zero amounts.
 */
package com.belnevan.ihk.finance.ui.bill.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.belnevan.ihk.finance.model.OrderFlowRecord
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

class OrderFlowViewModel : VModel() {

    companion object {
        const val DEFAULT_INCOME = -1
        const val DEFAULT_EXPENSE = -1
        const val DEFAULT_INPUT = ""
    }

    /**
     * This is null until it is set or first read, so read it through pair().
     */
    private var pair: Pair<Long, Long>? = null

    private val timeFormat = MutableLiveData<Pair<String, String>>()
    internal var filter = Triple(DEFAULT_INCOME, DEFAULT_EXPENSE, DEFAULT_INPUT)
    internal val summary = MutableStateFlow<Pair<String, String>>("0.00" to "0.00")

    /**
     * Each new source copies the range when it is created, so a range change only takes effect
     * once a new source is built. The filter lambda, by contrast, reads the latest value on every
     * load.
     */
    val pager: Flow<PagingData<OrderFlowRecord>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                OrderFlowPagerSource(
                    pair = this.pair(),
                    conditions = { this.filter },
                    notice = { totalIncome, totalExpense ->
                        summary.emit(totalIncome to totalExpense)
                    }
                )
            }
        ).flow
    }

    fun pair(value: Pair<Long, Long>) {
        pair = value
        formatTimePairs(value)
    }

    // Defaults to the whole current day
    fun pair(): Pair<Long, Long> {
        if (pair == null) {
            val now = Date().time
            pair = at(now, Point(0, 0, 0)) to  at(now, Point(23, 59, 59))
        }

        return pair!!
    }

    override fun initialize() {
        super.initialize()
        formatTimePairs(pair())
    }

    private fun formatTimePairs(p: Pair<Long, Long>) {
        // postValue allows calls from any thread, and observers receive the value later on the
        // main thread.
        timeFormat.postValue(YYYY_MM_DD_1.format(p.first) to YYYY_MM_DD_1.format(p.second))
    }

    fun pairFormat(): LiveData<Pair<String, String>> {
        return timeFormat
    }

    fun obtainCurrentFilter(): Triple<Int, Int, String> {
        return filter
    }

    fun summary(): Flow<Pair<String, String>> {
        return summary
    }

    fun filter(income: Int, expense: Int, input: String) {
        filter = Triple(income, expense, input)
    }
}
