/*
 * Supplies the Paging library with pages of order flow records for one fixed time range from the
 * finance API. Each load reads the current filter and reports the response's revenue and expense
 * totals through the callback before returning the page. Keys are page numbers starting at 1, and
 * they only move forward.
 */
package com.belnevan.ihk.finance.ui.bill.order

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belnevan.ihk.finance.model.OrderFlowRecord
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.NetException

class OrderFlowPagerSource(
    private val pair: Pair<Long, Long>,
    private val conditions: () -> Triple<Int, Int, String>,
    private val notice: suspend (String, String) -> Unit
) : PagingSource<Int, OrderFlowRecord>() {

    // Negative filter values mean "no filter"
    private fun fix(value: Int): Int? {
        // For example, the view model's default of -1 becomes null for the income or expense type.
        return if (value >= 0) value else null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderFlowRecord> {
        try {
            var page = params.key ?: 1
            val loadSize = params.loadSize

            // This is read on every load rather than at construction, so a changed filter applies
            // to the next request.
            val condition = conditions()

            val result = ApiLocator[FinanceApi::class.java]
                .queryOrderFlow(
                    beginTime = pair.first,
                    endTime = pair.second,
                    incomeType = fix(condition.first),
                    expendType = fix(condition.second),
                    searchParam = condition.third,
                    pageNo = page,
                    pageSize = loadSize
                )

            if (result.code == 200) {
                val source = result.result
                source?.apply {
                    notice(totalRevenue ?: "", totalExpenses ?: "")
                }

                val records = source?.records ?: emptyList()
                val prevKey: Int? = null
                // A full page implies more data: with loadSize 10, ten records lead to page 2,
                // while seven end the list.
                val nextKey: Int? = if (records.size == loadSize) (page + 1) else null

                return LoadResult.Page(data = records, prevKey = prevKey, nextKey = nextKey)
            } else {
                return LoadResult.Error(NetException(result))
            }
        } catch (ex: Exception) {
            return LoadResult.Error(ex)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, OrderFlowRecord>): Int? {
        // A null key makes a refresh start again from page 1.
        return null
    }
}
