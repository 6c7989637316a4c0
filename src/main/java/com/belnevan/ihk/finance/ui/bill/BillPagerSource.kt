/*
 * Loads bill records page by page from queryFinanceBill for a fixed begin and end time. Each load
 * reads the current filters, reports the revenue and expense totals through notice, and returns a
 * forward-only page numbered from 1.
 */
package com.belnevan.ihk.finance.ui.bill

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belnevan.ihk.finance.model.BillRecord
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.NetException

class BillPagerSource(
    private val pair: Pair<Long, Long>,
    private val conditions: () -> Triple<Int, Int, String>,
    private val notice: suspend (String, String) -> Unit
) : PagingSource<Int, BillRecord>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillRecord> {
        return try {
            var currentPage = params.key ?: 1
            val pagerSize = params.loadSize
            // This runs on every load, so filter changes take effect on later pages.
            val (payType, orderType, searchKey) = conditions.invoke()
            val response =
                ApiLocator[FinanceApi::class.java].queryFinanceBill(
                    beginTime = pair.first,
                    endTime = pair.second,
                    expendType = payType.fix(),
                    incomeType = orderType.fix(),
                    searchParam = searchKey,
                    pageNo = currentPage,
                    pageSize = pagerSize
                )
            if (response.code != 200) {
                return LoadResult.Error(NetException(response))
            }
            response.result?.let { pages ->
                notice.invoke(pages.totalRevenue, pages.totalExpenses)
            }
            val records = response.result?.records ?: emptyList<BillRecord>()
            // With a loadSize of 20, a full page 1 gives nextKey 2, while 13 records give null and
            // end paging.
            val nextKey = if (records.size != pagerSize) null else ++currentPage
            LoadResult.Page(
                data = records,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * A negative filter value is sent as null.
     */
    private fun Int.fix() = if (this < 0) null else this

    override fun getRefreshKey(state: PagingState<Int, BillRecord>): Int? {
        // A null key makes a refresh restart from page 1.
        return null
    }

}
