/*
 * Loads seat status in one request and flattens it into a single page of Level items, each area
 * followed by its seats. The optional change value is passed straight to querySeatStatus. A failed
 * response or any exception becomes LoadResult.Error.
 */
package com.belnevan.ihk.order.ui.doshoku

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belvazo.merchant.common.support.Level
import com.belnevan.ihk.order.model.TableArea
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.NetException

class SeatStatusPagingSource(private val change: Int? = null) : PagingSource<Int, Level>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Level> {
        return try {
            val api = ApiLocator.get(OrderApi::class.java)
            val response = api.querySeatStatus(change = change)

            // Throwing here sends a failed response through the same catch as network errors.
            if (response.failure()) throw NetException(response)

            val origin: List<TableArea> = response.result.orEmpty()
            val result = mutableListOf<Level>()
            // Flatten: each area is followed by its seats
            origin.forEach { area ->
                result += area
                area.seatList.forEach {
                    result += it
                }
            }
            // Both keys are null, so the whole list is one page and no further loads are
            // requested.
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Load ignores params.key, so a refresh always reloads the full list.
     */
    override fun getRefreshKey(state: PagingState<Int, Level>): Int? {
        return null
    }
}
