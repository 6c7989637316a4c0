/*
 * Contract for a paging helper over SmartRefreshLayout: it binds the layout, reports page numbers
 * to a callback, lets a guard skip refresh or load-more, and pushes each fetched page into a
 * BaseQuickAdapter.
 */
package com.belnevan.ihk.core.ui.proxy

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

interface IRefreshLoadMore {
    fun bindSmartRefreshLayout(layout: SmartRefreshLayout)
    fun addOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?)
    fun setPageNumberChangeListener(block: ((page: Int) -> Unit)?)

    /**
     * firstPage chooses replace or append; an empty page, or one shorter than pageSize, marks the
     * list as fully loaded.
     */
    fun <T> handlerListData(
        dataList: List<T?>?,
        firstPage: Boolean,
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        srlContent: SmartRefreshLayout,
        tvNoData: TextView?,
        pageSize: Int = 0
    )

    fun provideActionIntercept(actionIntercept: (() -> Boolean)?)

    fun currentPageNumber(): Int
    fun resetPageNumber()
}
