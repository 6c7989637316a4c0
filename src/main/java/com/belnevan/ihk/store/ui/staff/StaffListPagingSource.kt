/*
 * Loads staff from the API one numbered page at a time for Paging, turning a successful response
 * into a Page that points at the next page number and any bad response or exception into an Error;
 * optional callbacks report the empty state and the end of each successful load.
 */
package com.belnevan.ihk.store.ui.staff

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belnevan.ihk.store.model.Staff
import com.belnevan.ihk.store.network.StaffManageApi
import com.belnevan.mercer.core.ApiLocator

/**
 * @description 员工列表分页 source
 */
class StaffListPagingSource(
    /**
     * 刷新结束回调 用于SwipeRefreshLayout 结束刷新状态
     */
    private val onRefreshFinishEvent: (() -> Unit)? = null,
    /**
     * 是否显示无数据状态View
     */
    private val onShowNoData: ((Boolean) -> Unit)? = null,
) : PagingSource<Int, Staff>() {

    private val api by lazy { ApiLocator.get(StaffManageApi::class.java) }

    /**
     * With no refresh key, a refresh loads with a null key, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Staff>): Int? {
        //无需刷新
        return null
    }

    /**
     * 此回调在后台线程上异步运行
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Staff> {
        return try {
            // Start refresh at page 1 if undefined.
            val currentPage = params.key ?: 1
            val response = api.requestStaffList(
                pageNo = currentPage,
                pageSize = 50
            )
            if (response.result != null && response.code == 200) {
                val staffList = response.result?.records ?: emptyList()
                // Only an empty first page reports no data; every other page reports false.
                onShowNoData?.invoke(currentPage == 1 && staffList.isEmpty())
                // Paging stops once a page has fewer records than params.loadSize, and prevKey is
                // null, so pages are only appended forward.
                LoadResult.Page(
                    data = staffList,
                    prevKey = null,
                    nextKey = if (staffList.size < params.loadSize) null else currentPage.inc()
                ).apply {
                    onRefreshFinishEvent?.invoke()
                }
            } else {
                LoadResult.Error(Throwable(response.message))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
