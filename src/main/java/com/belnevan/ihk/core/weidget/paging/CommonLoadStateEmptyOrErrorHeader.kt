/*
 * Shows one placeholder row for the whole list through Paging's load-state mechanism, attached as
 * a header of the given PagingDataAdapter. displayLoadStateAsItem decides whether the row exists,
 * and onBindViewHolder fills the inflated empty layout according to the state. Tapping the row
 * calls retry on the same adapter whose snapshot drives that decision.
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
import com.belnevan.mercer.core.databinding.CoreLayoutEmptyBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * noDataMsg defaults to a string resource resolved once at construction; passing null leaves the
 * text blank in the NotLoading case.
 */
class CommonLoadStateEmptyOrErrorHeader constructor(private val adapter: PagingDataAdapter<*, *>, private val noDataMsg: String? = StringUtils.getString(R.string.ninghaiweitianjiashuju)) :
        LoadStateAdapter<ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        val binding = holder.binding as CoreLayoutEmptyBinding
        if (loadState is LoadState.Error) {
            binding.iv.visibility = View.VISIBLE
            binding.tv.visibility = View.VISIBLE
            binding.tvRetry.visibility = View.VISIBLE
            binding.tv.text = StringUtils.getString(R.string.chucuola_shaohouchongshi)
            binding.root.setOnClickListener { adapter.retry() }
        } else if (loadState is LoadState.NotLoading) {
            binding.iv.visibility = View.INVISIBLE
            binding.tv.visibility = View.VISIBLE
            binding.tvRetry.visibility = View.GONE
            binding.tv.text = noDataMsg
            binding.root.setOnClickListener { adapter.retry() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        return ViewHolder(
            CoreLayoutEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The row appears only when paging is idle, no further pages exist and the adapter holds zero
     * items, e.g. a first load returning an empty page; a single loaded item hides it.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.NotLoading && loadState.endOfPaginationReached && adapter.snapshot().isEmpty()
    }
}
