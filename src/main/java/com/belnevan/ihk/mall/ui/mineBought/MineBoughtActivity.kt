/*
 * Shows the user's bought records as a paged list with pull-to-refresh, a covering state page, and
 * navigation to a record's detail. The view model's pager live data feeds the adapter through
 * submitData. Two load-state listeners then drive the swipe spinner, the list's visibility, and
 * which LoadSir callback covers the list. A swipe or the COMPLETE_PAY_HARD_WARE event restarts
 * loading from scratch. The empty header row and the MineBoughEmptyCallBack page inflate the same
 * empty layout.
 */
package com.belnevan.ihk.mall.ui.mineBought

import android.content.Context
import android.view.View
import androidx.paging.LoadState
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallActivityMineBoughtBinding
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity

internal class MineBoughtActivity :
    CommonActivity<MallActivityMineBoughtBinding, MineBoughtViewModel>() {

    /**
     * Lazy, so the header, both listeners and submitData all share one instance. Tapping a record
     * opens the detail route with its order_no.
     */
    private val adapter: MineBoughtAdapter by lazy {
        MineBoughtAdapter {
            route("/mall/DetailActivity").withString("order_no", it.orderNo)
                .navigation()
        }
    }

    override suspend fun MallActivityMineBoughtBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        // withLoadStateHeader places the empty/error row before the records. Its retry text leads
        // to the products screen.
        rv.adapter = adapter.withLoadStateHeader(BoughtLoadStateEmptyOrErrorHeader(adapter) {
            navigationToProducts()
        })
        srl.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener {
            // The spinner follows the refresh state. The list is visible only after a refresh that
            // finished with at least one item, so a failed or empty refresh hides it.
            srl.isRefreshing = it.refresh is LoadState.Loading
            val empty = adapter.snapshot().isEmpty()
            rv.visibility = if (it.refresh is LoadState.NotLoading && !empty) View.VISIBLE else View.GONE
        }
        // Picks the overlay for each refresh state. A failed refresh shows the throwable callback,
        // an empty snapshot shows the empty callback, and anything else reveals the list.
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> viewBinding().handleSwipeRefreshEvent(true)
                is LoadState.Error -> {
                    viewBinding().handleSwipeRefreshEvent(false)
                    page()?.showCallback(ThrowableCallBack::class.java)
                }
                else -> {
                    viewBinding().handleSwipeRefreshEvent(false)
                    if (adapter.snapshot().isEmpty()) {
                        page()?.showCallback(MineBoughEmptyCallBack::class.java)
                    } else {
                        page()?.showSuccess()
                    }
                }
            }
        }
    }

    override suspend fun MallActivityMineBoughtBinding.initializeEvent() {
        // A completed hardware payment reloads the whole list so the new order appears.
        LiveEventBus.get<Any>("COMPLETE_PAY_HARD_WARE").observe(this@MineBoughtActivity) {
            adapter.refresh()
        }
    }

    private fun navigationToProducts() =
        route("/mall/ProductsActivity").navigation()

    /**
     * The recycler is the view LoadSir wraps and covers with callbacks.
     */
    override fun MallActivityMineBoughtBinding.convertPage(): View = rv

    override fun pageBuilder(): LoadSir.Builder =
        super.pageBuilder()
            .addCallback(MineBoughEmptyCallBack())
            .setDefaultCallback(SuccessCallback::class.java)

    private class MineBoughEmptyCallBack : Callback() {
        override fun onCreateView(): Int = R.layout.mall_mine_bought_empty

        override fun onReloadEvent(context: Context?, view: View?): Boolean = true
    }


    override suspend fun MineBoughtViewModel.initializeData() {
        viewModel().pagerLiveData.liveData.observe(requireLifecycleOwner()) {
            // submitData is bound to the activity lifecycle, and each new PagingData emitted
            // replaces the one shown before.
            adapter.submitData(lifecycle, it)
        }
    }
}
