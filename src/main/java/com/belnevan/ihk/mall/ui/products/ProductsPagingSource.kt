/*
 * Supplies mall products to Paging, one page per load. The item-offset keys are mapped to the
 * 1-based page numbers the mall API expects.
 */
package com.belnevan.ihk.mall.ui.products

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.NetException

class ProductsPagingSource : PagingSource<Int, ProductRecord>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, ProductRecord> {
        val pageSize = params.loadSize
        // Keys are item offsets and a null key means the first load; pages are numbered from 1.
        val offset = params.key ?: 0
        // For example, offset 40 with pageSize 20 gives page 3.
        val page = offset / pageSize + 1
        return try {
            val body = ApiLocator.get(MallApi::class.java)
                .queryProducts(page, pageSize)
            // A 200 response with a null result still becomes an error, carrying a localized
            // message. Any other code wraps the whole body in NetException.
            if (body.code == 200) {
                when (val result = body.result) {
                    null -> LoadResult.Error(LocalException(
                        StringUtils.getString(R.string.zanwuyouxiaoshuju)
                    ))
                    else -> {
                        val products = result.records
                        // prevKey is always null, so the list only grows forward from the first
                        // page.
                        LoadResult.Page(
                            data = products,
                            prevKey = null,
                            nextKey = if (result.records.size < pageSize) null else {
                                offset + result.records.size
                            }
                        )
                    }
                }
            } else {
                LoadResult.Error(NetException(body))
            }
        } catch (e: Exception) {
            // Network or parsing failures surface as an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh restart from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductRecord>): Int? {
        return null
    }
}
