/*
 * Loads order pages from OrderApi for the paging library. Each load builds a QueryOrderListBean
 * from the filters fixed at construction, plus the page number and load size. Keys are 1-based
 * page numbers that only move forward. A successful response is also posted whole to
 * summaryLiveData, which the view model shares. A thrown exception posts null there instead.
 */
package com.belnevan.ihk.order.ui.orderList

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belvazo.merchant.common.model.order.QueryOrderListBean
import com.belnevan.ihk.order.model.OrderBean
import com.belnevan.ihk.order.model.OrderListResult
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator

/**
 * Filters are captured once, so a change only applies when the Pager builds a new source.
 */
class OrderListPagingSource(
    private val businessId: Long,
    private val orderNo: String?,
    private val orderStatus: Int?,
    private val orderTime: Int?,
    private val orderType: Int?,
    private val payWay: Int?,
    private val summaryLiveData: MutableLiveData<OrderListResult>,
    private val times: Pair<Long, Long>
) : PagingSource<Int, OrderBean>() {
    companion object {
        /**
         * This orderTime value makes the request carry the start and end from times.
         */
        const val CUSTOM_TIME = -2
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderBean> {
        try {
            // The first load has no key and starts at page 1.
            val pageNum = params.key ?: 1
            // Explicit start/end times are only sent for a custom time range
            val startTime = if (orderTime == CUSTOM_TIME) times.first else null
            val endTime = if (orderTime == CUSTOM_TIME) times.second else null
            val data = QueryOrderListBean(
                businessId,
                orderNo,
                orderStatus,
                orderTime,
                orderType,
                payWay,
                pageNum,
                params.loadSize,
                startTime,
                endTime
            )
            val result = ApiLocator.get(OrderApi::class.java).queryOrderList(data)
            // The page is used only when the result is non-null and code is 200. Otherwise the
            // server message becomes the error, and summaryLiveData keeps its last value.
            if (result.result != null && result.code == 200) {
                // postValue is used because load runs in a coroutine. Each page overwrites the
                // summary with its own response.
                result.result?.let { summaryLiveData.postValue(it) }
                val nextPageNum = result.result?.voList.let { list ->
                    list ?: emptyList()
                }.let {
                    // With loadSize 10, a 7-item page gives nextKey null and a 10-item page asks
                    // for pageNum + 1. If a full page was the last one, the following request
                    // comes back short and ends paging.
                    if (it.size < params.loadSize) {
                        null
                    } else {
                        pageNum + 1
                    }
                }
                return LoadResult.Page(
                    data = result.result?.voList ?: emptyList(),
                    prevKey = null,
                    nextKey = nextPageNum
                )
            } else {
                return LoadResult.Error(Throwable(result.message))
            }
        } catch (e: Exception) {
            // Only thrown exceptions clear the summary.
            summaryLiveData.postValue(null)
            return LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh start again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderBean>): Int? = null
}
