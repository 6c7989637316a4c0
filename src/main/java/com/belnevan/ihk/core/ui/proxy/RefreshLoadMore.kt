/*
 * Paging helper for SmartRefreshLayout: bindSmartRefreshLayout installs a listener that, unless
 * the intercept guard returns true, forwards refresh and load-more to the registered listener and
 * reports page 1 or the next page to the page callback; the caller then feeds the fetched page to
 * handlerListData, which fills the adapter and stops the spinners.
 */
package com.belnevan.ihk.core.ui.proxy

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.mercer.core.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RefreshLoadMore : IRefreshLoadMore {

    private var listener: OnRefreshLoadMoreListener? = null
    private var block: ((pageNumber: Int) -> Unit)? = null

    private var pageNumber = 1

    private var actionIntercept: (() -> Boolean)? = null

    override fun bindSmartRefreshLayout(layout: SmartRefreshLayout) {
        layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A missing guard gives null, which counts as not ignoring; only true cancels the
                // gesture and stops both spinners.
                actionIntercept?.invoke().let { isIgnore ->
                    if (isIgnore == true) {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        return
                    }
                    // A delayed 30-second finish stops the spinners even if handlerListData never
                    // runs for this request.
                    refreshLayout.finishRefresh(30000)
                    refreshLayout.finishLoadMore(30000)
                }

                listener?.onRefresh(refreshLayout)
                // The listener runs before this reset, so currentPageNumber still returns the old
                // page inside it.
                pageNumber = 1
                block?.invoke(pageNumber)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                actionIntercept?.invoke().let { isIgnore ->
                    if (isIgnore == true) {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        return
                    }
                    refreshLayout.finishRefresh(30000)
                    refreshLayout.finishLoadMore(30000)
                }

                listener?.onLoadMore(refreshLayout)

                // Pre-increment: the first load-more after a refresh reports page 2.
                block?.invoke(++pageNumber)
            }
        })
    }

    override fun addOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?) {
        this.listener = listener
    }

    override fun setPageNumberChangeListener(block: ((page: Int) -> Unit)?) {
        this.block = block
    }

    override fun currentPageNumber(): Int = pageNumber

    override fun resetPageNumber() {
        pageNumber = 1
    }

    override fun <T> handlerListData(
        dataList: List<T?>?,
        firstPage: Boolean,
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        srlContent: SmartRefreshLayout,
        tvNoData: TextView?,
        pageSize: Int
    ) {
        // A null list counts as empty, and null items are dropped.
        val list = dataList?.filterNotNull() ?: emptyList()
        if (firstPage) {
            adapter.setList(list)
            if (list.isEmpty()) {
                tvNoData?.apply {
                    setText(R.string.no_data)
                    visibility = android.view.View.VISIBLE
                }
            } else {
                tvNoData?.visibility = android.view.View.GONE
            }
        } else {
            adapter.addData(list)
        }
        if (list.isNotEmpty()) {
            tvNoData?.visibility = android.view.View.GONE
        }
        // Clearing no-more-data first lets each page decide it afresh.
        srlContent.resetNoMoreData()
        srlContent.finishLoadMore()
        srlContent.finishRefresh()
        // With the default pageSize 0, only an empty page ends paging; with pageSize 20, a 15-item
        // page also ends it.
        if (list.isEmpty() || list.size < pageSize) {
            srlContent.finishLoadMoreWithNoMoreData()
        }
    }

    override fun provideActionIntercept(actionIntercept: (() -> Boolean)?) {
        this.actionIntercept = actionIntercept
    }
}
