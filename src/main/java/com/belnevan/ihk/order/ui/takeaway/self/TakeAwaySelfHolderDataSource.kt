package com.belnevan.ihk.order.ui.takeaway.self

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belnevan.ihk.ihkbusiness.bean.TakewayListBeanResult
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator

class TakeAwaySelfHolderDataSource(
    private val type: Int = 0,
    private val keyword: String? = "",
    private val filterStatus: Array<Int?>? = null
) : PagingSource<Int, TakewayListBeanResult>() {

    override fun getRefreshKey(state: PagingState<Int, TakewayListBeanResult>): Int? {
        return 1
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, TakewayListBeanResult> {
        return try {
            // The first load has no key and starts at page 1.
            val page = params.key ?: 1
            val netResult = ApiLocator.get(OrderApi::class.java)
                .queryTakeawayList(type, page, params.loadSize, keyword)
            // Any other code, or a null result, becomes a load error carrying the server message.
            if (netResult.result != null && netResult.code == 200) {
                val data = (netResult.result as List<TakewayListBeanResult>).let {
                    if (it.isEmpty()) {
                        emptyList()
                    } else {
                        // A null or empty status filter keeps every order.
                        filterStatus?.takeIf { f -> f.isNotEmpty() }
                            ?.let { f -> it.filter { m -> f.contains(m.orderStatus) } }
                            ?: it
                    }
                }
                // Compared before status filtering, so only a short server page ends paging, while
                // a full page advances: page 3 with 20 items gives next key 4.
                val nextPage = if ((netResult.result as List<TakewayListBeanResult>).size < params.loadSize) null else page + 1
                return LoadResult.Page(
                    data = data,
                    prevKey = null, // Only paging forward.
                    nextKey = nextPage
                )
            } else {
                LoadResult.Error(Throwable(netResult.message))
            }
        } catch (e: Exception) {
            // Handle errors in this block and return LoadResult.Error for
            // expected errors (such as a network failure).
            LoadResult.Error(e)
        }
    }
}
