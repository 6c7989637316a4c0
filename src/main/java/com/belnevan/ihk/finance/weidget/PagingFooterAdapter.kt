package com.belnevan.ihk.finance.weidget

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.finance.R
import com.belnevan.mercer.core.databinding.CoreLayoutPagingLoadmoreBinding
import com.belnevan.mercer.core.databinding.CoreLayoutPagingRefreshThrowableBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * Footer for a PagingDataAdapter. An error while the adapter holds no items gets the
 * refresh-failure layout; every other state gets the load-more layout.
 */
class PagingFooterAdapter(
    private val adapter: PagingDataAdapter<*, *>,
) : LoadStateAdapter<ViewHolder>() {

    /**
     * Called to bind the `ViewHolder` object previously created by [onCreateViewHolder] to
     * the `RecyclerView`.
     *
     * @param holder The `ViewHolder` object to be bound to the `RecyclerView`.
     * @param loadState The current `LoadState`, e.g, [LoadState.Loading], [LoadState.NotLoading],
     * [LoadState.Error].
     */
    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // This branch must mirror onCreateViewHolder, because the binding cast depends on which
        // layout was inflated there.
        if (adapter.snapshot().isEmpty() && loadState is LoadState.Error) {
            renderUI(holder.binding as CoreLayoutPagingRefreshThrowableBinding, loadState.error)
        } else {
            if (loadState is LoadState.Error) {
                renderErrorUI(holder.binding as CoreLayoutPagingLoadmoreBinding, loadState.error)
            } else {
                renderUI(holder.binding as CoreLayoutPagingLoadmoreBinding, loadState)
            }
        }
    }

    private fun renderErrorUI(binding: CoreLayoutPagingLoadmoreBinding, throwable: Throwable) {
        binding.pb.visibility = GONE
        binding.tv.visibility = VISIBLE
        binding.tv.text = "加载失败,点击重试"
        // Tapping anywhere on the footer re-runs the failed load through the paging adapter.
        binding.root.setOnClickListener {
            adapter.retry()
        }
    }

    private fun renderUI(binding: CoreLayoutPagingRefreshThrowableBinding, throwable: Throwable) {

    }

    private fun renderUI(binding: CoreLayoutPagingLoadmoreBinding, loadState: LoadState) {
        binding.pb.visibility = if (loadState is LoadState.Loading) VISIBLE else GONE
        binding.tv.visibility = if (loadState is LoadState.NotLoading) VISIBLE else GONE
        // Together with displayLoadStateAsItem, NotLoading only reaches this method once the end
        // of pagination is reached, so the end text is shown only then.
        if (binding.tv.visibility == VISIBLE) binding.tv.text =
            StringUtils.getString(R.string.yijingdaodile)
        // Clears any retry listener left by an earlier error render when the holder is rebound.
        binding.root.setOnClickListener(null)
    }

    /**
     * Creates the footer view holder; an empty list with an error uses the refresh-failure
     * layout, everything else uses the load-more layout.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param loadState The current `LoadState`, e.g, [LoadState.Loading], [LoadState.NotLoading],
     * [LoadState.Error].
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An empty snapshot means no items have loaded yet, so an error here is a failed first
        // load rather than a failed append.
        val binding: ViewBinding = if (adapter.snapshot().isEmpty() && loadState is LoadState.Error) {
            CoreLayoutPagingRefreshThrowableBinding.inflate(
                inflater,
                parent,
                false
            )
        } else {
            if (loadState is LoadState.Error) {
                CoreLayoutPagingLoadmoreBinding.inflate(inflater, parent, false)
            } else {
                CoreLayoutPagingLoadmoreBinding.inflate(inflater, parent, false)
            }
        }
        return ViewHolder(binding)
    }

    /**
     * Gives the refresh-failure layout its own view type so a holder is never rebound to the
     * other layout.
     *
     * @param loadState The current LoadState.
     */
    override fun getStateViewType(loadState: LoadState): Int =
        if (adapter.snapshot().isEmpty() && loadState is LoadState.Error) 1 else 0

    /**
     * Shows the footer for the default states and also once the end of pagination
     * has been reached.
     *
     * @param loadState The current LoadState.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // By default the footer shows only for Loading and Error. Adding NotLoading with
        // endOfPaginationReached keeps the end-of-list text on screen.
        return super.displayLoadStateAsItem(loadState) ||
                loadState is LoadState.NotLoading && loadState.endOfPaginationReached
    }

}
