/*
 * Loads member recharge flow records one page at a time, using 1-based page numbers as keys. Each
 * load reads the current filter values from `conditions` and the two values of `pair`, then asks
 * the API for that page. On a successful response, it reports the response's revenue and expense
 * totals through `notice` before returning the records.
 */
package com.belnevan.ihk.finance.ui.member

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.belvazo.merchant.common.model.member.MemberRechargeFlow
import com.belnevan.ihk.finance.net.MemberRechargeFlowApis
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.NetException

class MemberRechargePagerSource(
    private val pair: Pair<Long, Long>,
    private val conditions: () -> Triple<String?, String?, String?>,
    private val notice: suspend (String, String) -> Unit
) : PagingSource<Int, MemberRechargeFlow>() {

    private val api by lazy {
        ApiLocator.get(MemberRechargeFlowApis::class.java)
    }

    private fun fix(value: Int): Int? = if (value >= 0) value else null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberRechargeFlow> {
        return try {
            // The first load has no key, so paging starts at page 1.
            val page = params.key ?: 1
            val size = params.loadSize
            val (first, second, third) = conditions()
            val result = api.requestMemberRechargeFlow(
                second, first, pair.first, pair.second, third, page, size
            )
            // A non-200 code ends the load with an error before `notice` is called, so the totals
            // stay unchanged.
            if (result.code != 200) {
                return LoadResult.Error(NetException(result))
            }
            result.result?.let {
                notice(it.totalRevenue, it.totalExpenses)
            }
            // A null result becomes an empty list, so that page has no next key. For example, with
            // loadSize 20, 20 records lead to page + 1, while 12 records or none end paging. The
            // previous key is always null, so loading only moves forward.
            val records = result.result?.records ?: emptyList()
            // A full page means there may be more to load
            LoadResult.Page(records, null, if (records.size == size) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MemberRechargeFlow>): Int? = null

}
