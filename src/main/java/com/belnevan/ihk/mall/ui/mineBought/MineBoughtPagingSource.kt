/*
 * Loads pages of bought records from MallApi for Paging, numbering pages from 1 and moving forward
 * only. Each call sends the page key and Paging's loadSize. It turns the response into a Page, or
 * into an Error for a non-200 code, a null result or any thrown exception. A page shorter than
 * loadSize ends pagination. Refresh starts again at page 1 because getRefreshKey returns null.
 */
package com.belnevan.ihk.mall.ui.mineBought

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.model.BoughtRecord
import com.belnevan.ihk.mall.model.PagingResult
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.NetException

internal class MineBoughtPagingSource : PagingSource<Int, BoughtRecord>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BoughtRecord> {
        var response: NetResult<PagingResult<BoughtRecord>>
        // The first load carries no key, so it requests page 1.
        val currentKey = params.key ?: 1
        val size = params.loadSize
        return try {
            ApiLocator.get(MallApi::class.java).queryMineBought(currentKey, size).await().let {
                response = it
            }
            if (response.code != 200) {
                LoadResult.Error(NetException(response))
            } else {
                if (response.result == null) {
                    LoadResult.Error(LocalException(StringUtils.getString(R.string.zanwuyouxiaoshuju)))
                } else {
                    LoadResult.Page(
                        data = response.result?.records ?: emptyList(),
                        prevKey = null,
                        nextKey = if (response.result!!.records.size < size) null
                        else currentKey + 1
                    )
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes Paging reload from the first page rather than near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, BoughtRecord>): Int? = null
}
