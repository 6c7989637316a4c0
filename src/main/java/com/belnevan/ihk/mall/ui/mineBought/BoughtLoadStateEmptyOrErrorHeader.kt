/*
 * Draws a header row through Paging's load-state adapter that stands in for the bought-records
 * list when that list has nothing to show. displayLoadStateAsItem decides whether the row exists
 * at all. onBindViewHolder fills the one inflated layout differently for an error or for a
 * finished load with no items. It wires either the whole row to retry the wrapped paging adapter
 * or the retry text to the caller's onClick.
 */
package com.belnevan.ihk.mall.ui.mineBought

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallMineBoughtEmptyBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class BoughtLoadStateEmptyOrErrorHeader(
    private val adapter: PagingDataAdapter<*, *>,
    private val onClick: () -> Unit,
) : LoadStateAdapter<ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        (holder.binding as MallMineBoughtEmptyBinding).run {
            when (loadState) {
                is LoadState.Error -> {
                    iv.visibility = View.VISIBLE
                    tv.visibility = View.VISIBLE
                    tvRetry.visibility = View.GONE
                    tv.text = StringUtils.getString(R.string.chucuola_shaohouchongshi)
                    root.setOnClickListener {
                        adapter.retry()
                    }
                    tvRetry.setOnClickListener(null)
                }
                is LoadState.NotLoading -> {
                    // The empty case keeps the image's space but hides it. The root listener is
                    // cleared so a tap only works on tvRetry, which runs onClick.
                    iv.visibility = View.INVISIBLE
                    tv.visibility = View.VISIBLE
                    tvRetry.visibility = View.VISIBLE
                    tv.text = StringUtils.getString(R.string.ninghaimeiyouyingjian)
                    root.setOnClickListener(null)
                    tvRetry.setOnClickListener {
                        onClick()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder =
        ViewHolder(MallMineBoughtEmptyBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))

    // Shown only once loading has finished and the list has no items.
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // snapshot() holds only the items already loaded, so a load that reached its end with zero
        // records makes this row appear.
        return loadState is LoadState.NotLoading
                && loadState.endOfPaginationReached
                && adapter.snapshot().isEmpty()
    }


}
