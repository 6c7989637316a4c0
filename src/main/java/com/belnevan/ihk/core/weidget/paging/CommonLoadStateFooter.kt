/*
 * Renders the trailing status row of a paged list: a spinner while loading, a tappable retry
 * message on error, an end-of-list message once pagination has finished, and an empty row
 * otherwise. It is bound to one PagingDataAdapter, whose retry the error text triggers, and
 * handleEmpty widens when the row is shown.
 */
package com.belnevan.ihk.core.weidget.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreLayoutLoadStatusBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class CommonLoadStateFooter constructor(private val adapter: PagingDataAdapter<*, *>, private val handleEmpty: Boolean = false) :
        LoadStateAdapter<ViewHolder>() {

    /**
     * Every branch sets both views and the click listener, because recycled holders keep whatever
     * the previous state set; without clearing the listener, the end-of-list text would still call
     * retry.
     */
    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        val binding = holder.binding as CoreLayoutLoadStatusBinding
        if (loadState is LoadState.Loading) {
            binding.tv.visibility = View.GONE
            binding.pb.visibility = View.VISIBLE
            binding.tv.setOnClickListener(null)
        } else if (loadState is LoadState.Error) {
            binding.tv.visibility = View.VISIBLE
            binding.pb.visibility = View.GONE
            binding.tv.text = StringUtils.getString(R.string.jiazaishibai_dianjichongshi)
            binding.tv.setOnClickListener { adapter.retry() }
        } else if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) {
            binding.tv.visibility = View.VISIBLE
            binding.pb.visibility = View.GONE
            binding.tv.text = StringUtils.getString(R.string.yijingdaodile)
            binding.tv.setOnClickListener(null)
        } else {
            binding.tv.visibility = View.GONE
            binding.pb.visibility = View.GONE
            binding.tv.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        return ViewHolder(
            CoreLayoutLoadStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The base rule shows the row only for Loading and Error; with handleEmpty the
     * end-of-pagination flag also shows it, so a finished list displays the end message even when
     * it has no items.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return if (handleEmpty) {
            super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached
        } else super.displayLoadStateAsItem(loadState)

    }
}
