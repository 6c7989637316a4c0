/*
 * Loads withdrawal records of one type page by page, numbering pages from 1 and paging forward
 * only. Thrown exceptions and non-200 response codes both become LoadResult.Error, which the
 * fragment shows as a failed refresh or a failed footer load.
 */
package com.belnevan.ihk.finance.ui.withdrawRecords

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.belnevan.ihk.finance.model.WithdrawRecord
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.NetException

class WithdrawRecordsPagingSource(private val type: Int) : PagingSource<Int, WithdrawRecord>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WithdrawRecord> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1
        val size = params.loadSize
        val response = try {
            ApiLocator.get(FinanceApi::class.java)
                .queryWithdrawalRecords(type, page, size)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
        return try {
            if (response.code == 200) {
                val data = response.result ?: emptyList()
                // A short page ends the list. With size 10, a page of 10 rows gives next key 2 and
                // a page of 7 gives null. A null result counts as empty and also ends the list.
                LoadResult.Page(data, null, if (data.size < size) null else page.plus(1))
            } else {
                LoadResult.Error(NetException(response))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WithdrawRecord>): Int? = null
}
