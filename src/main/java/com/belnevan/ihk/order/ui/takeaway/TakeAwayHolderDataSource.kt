/*
 * Pages take-out orders from OrderApi.queryTakeOutList by type and keyword, starting at page 1.
 * Each page is narrowed to orders whose orderStatus is in filterStatus, when a filter is given.
 * Every kept order then gets an orderType derived from its takeoutStatus. A bad response returns
 * LoadResult.Error, and a thrown exception does the same after running the error callback.
 */
package com.belnevan.ihk.order.ui.takeaway

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belvazo.merchant.common.ext.model.orderTypeByTakeOutStatus
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator

class TakeAwayHolderDataSource(private val type: Int, private val keyword: String? = "", private val filterStatus: Array<Int?>? = null, private val error: () -> Unit = {}) :
    PagingSource<Int, TakeOutOrderResult>() {

    override fun getRefreshKey(state: PagingState<Int, TakeOutOrderResult>): Int? {
        // A refresh always restarts from page 1, whatever position the list was anchored at.
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TakeOutOrderResult> {
        return try {
            val page = params.key ?: 1
            val response = ApiLocator.get(OrderApi::class.java).queryTakeOutList(type, page, params.loadSize, keyword)
            // A missing result or any code other than 200 yields an error that carries the server
            // message.
            if (response.result == null || response.code != 200) return LoadResult.Error(Throwable(response.message))


            val list = if (response.result?.orderTakeOutList.isNullOrEmpty()) emptyList()
            else {
                // A null or empty filter keeps every row.
                if (filterStatus.isNullOrEmpty()) {
                    response.result!!.orderTakeOutList
                } else {
                    response.result!!.orderTakeOutList.filter { filterStatus.contains(it.orderStatus) }
                }
            }

            list.forEach {
                it.orderType = orderTypeByTakeOutStatus(it.takeoutStatus)
            }


            val prevKey = null
            // Fewer server rows than loadSize ends paging, e.g. 15 of 20; a full 20 asks for page + 1.
            // Paging only moves forward.
            val nextKey = if ((response.result?.orderTakeOutList?.size ?: 0) < params.loadSize) null else page + 1
            LoadResult.Page(list, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            // This callback runs only for thrown exceptions, not for the non-200 return above.
            error()
            LoadResult.Error(e)
        }
    }
}
