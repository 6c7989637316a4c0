/*
 * Shows a paged, refreshable list of takeaway orders for one list type and handles each row's
 * action and print buttons. with() stores the type and builds a Pager whose source reads the type,
 * searchKeyword and filterStatus. initializeView attaches the adapter, and initializeEvent feeds
 * the pager's LiveData into it, keeps the empty view in step and refreshes on many event-bus
 * messages. with() has to run before the adapter is first touched and before initializeEvent,
 * because the adapter captures the type once and the pager is observed only if it already exists.
 * On type 0 a row action leads to the payment page, and on type 1 it leads to archiving through
 * finishTakeMeal.
 */
package com.belnevan.ihk.order.ui.takeaway.self

import android.view.View
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.ihkbusiness.bean.TakewayListBeanResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentTakeAwayHolderBinding
import com.belnevan.ihk.order.ui.takeaway.OrderSearchViewModel
import com.belnevan.ihk.order.ui.takeaway.OrderSearchViewModelImpl
import com.belnevan.ihk.router.OnTakeAwayInstanceType
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.DialogUtils

import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class TakeAwaySelfHolderFragment : CommonFragment<OrderFragmentTakeAwayHolderBinding, TakeAwaySelfHolderViewModel>(),
    OnTakeAwayInstanceType, OrderSearchViewModel by OrderSearchViewModelImpl() {
    /**
     * Stays null until with() is called, and initializeEvent skips observing it in that case.
     */
    private var takeAwaySelfOrders: Pager<Int, TakewayListBeanResult>? = null
    /**
     * Only 0 and 1 get their own handling here, both in row actions and in which bus events
     * trigger a refresh.
     */
    private var type = 0

    /**
     * Built on first access with the type at that moment, so a later with() call does not change
     * the type the adapter already holds.
     */
    private val adapter: TakeAwaySelfOrderAdapter by lazy {
        TakeAwaySelfOrderAdapter(type, ::onAdapterActionButtonClick).also {
            it.setOnPrintActionListener(viewModel()::printOrder)
        }
    }

    /**
     * Branches on the fragment's type, not on viewType. On type 0 a first order gets an
     * information dialog and any other order opens the payment page. On type 1 a first order shows
     * the tips dialog, and its confirm then opens the archive dialog, so the user confirms twice;
     * other orders go straight to the archive dialog.
     */
    private fun onAdapterActionButtonClick(result: TakewayListBeanResult, viewType: Int) {
        when (type) {
            // Both outcomes run inside the callback passed to storeDetail, so nothing happens
            // until the view model calls it.
            0 -> viewModel().storeDetail {
                if (result.isFirstOrder()) {
                    DialogUtils.confirmDialog(
                        requireContext(),
                        string(R.string.tishi),
                        string(R.string.not_pay_order_reagents)
                    )
                } else {
                    paymentPage(result.id.toLong())
                }
            }

            1 -> if (result.isFirstOrder()) {
                placingReagentsTips(
                    result.id.toLong(),
                    string(R.string.placing_reagents_tips),
                    confirm = ::archive
                )
            } else {
                archive(result.id.toLong())
            }
        }
    }


    /**
     * Suspends until the user taps an area, then resumes with that area's id as a string. The only
     * resume call is in the item click, so closing the dialog without a choice leaves the caller
     * suspended until its coroutine is cancelled.
     */
    private suspend fun billPrintInterceptorByBottomChoose(areas: List<PrintAreaRecord>): String {
        return suspendCancellableCoroutine{ continuation ->
            BottomListChooseDialogFragment(
                string(R.string.qingxuanzeshouyinquyu), areas.map {
                    BottomListChooseDialogFragment.ChooseItem(it.childAreaName) { _, _ ->
                        continuation.resume(it.id.toString())
                        dismiss()
                    }
                }.toMutableList()
            ).onShow(requireSupportFragmentManager())

        }
    }
    /**
     * The confirm callback runs after the dialog is dismissed, and by default it does nothing.
     */
    private fun placingReagentsTips(
        id: Long,
        content: String,
        confirm: (id: Long) -> Unit = {}
    ) {
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            content
        ).onShow(requireSupportFragmentManager(), rightAction = {
            dismiss()
            confirm.invoke(id)
        })
    }

    /**
     * Opens the order status screen with order_way 1 and key_order_operate 1 for the given order
     * id.
     */
    private fun paymentPage(id: Long) {
        route("/order/OrderStatusActivity")
            .withInt("order_way", 1)
            .withInt("key_order_operate", 1)
            .withLong("order_id", id).navigation()
    }

    /**
     * finishTakeMeal runs only when the user presses the right-hand button; any other way of
     * closing the dialog leaves the order untouched.
     */
    private fun archive(id: Long){
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.querenwanchengqucanhou_gaidingdanjiangguidang)
        ).onShow(requireSupportFragmentManager(), rightAction = {
            dismiss()
            viewModel().finishTakeMeal(id)
        })
    }

    override suspend fun OrderFragmentTakeAwayHolderBinding.initializeView() {
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.adapter = adapter
    }

    override suspend fun OrderFragmentTakeAwayHolderBinding.initializeEvent() {
        // Hands the view model a way to ask the user for a print area, and that function is then
        // used when printing needs one.
        viewModel().billPrintInterceptor(::billPrintInterceptorByBottomChoose)
        observeNotNull(viewModel().orderPrintedStatus) {
            adapter?.updatePrintedStatus(it)
        }

        // The refresh layout already shows its spinner here, so only the count query and the
        // adapter refresh are repeated from refresh().
        srl.setOnRefreshListener {
            LiveEventBus.get<Any>("query_take_away_self_count").post(Unit)
            adapter?.refresh()
        }

        // Keeps tvEmpty in step with later changes to the adapter's contents.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                tvEmpty.visibility = View.GONE
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                if (adapter?.itemCount == 0) tvEmpty.visibility =
                    View.VISIBLE else tvEmpty.visibility = View.GONE
            }

            override fun onStateRestorationPolicyChanged() {
                super.onStateRestorationPolicyChanged()
                if (adapter?.itemCount == 0) tvEmpty.visibility =
                    View.VISIBLE else tvEmpty.visibility = View.GONE
            }
        })
        takeAwaySelfOrders?.liveData?.observe(this@TakeAwaySelfHolderFragment) {
            // Each new PagingData replaces the adapter's list. The spinner stops here rather than
            // when loading finishes.
            adapter?.submitData(lifecycle, it)
            srl.isRefreshing = false
            if (adapter?.itemCount == 0) tvEmpty.visibility =
                View.VISIBLE else tvEmpty.visibility = View.GONE
        }

        LiveEventBus.get<Any>("pay_take_away_order").observe(requireLifecycleOwner()) {
            refresh()
        }

        // Type 0 also refreshes on order commits and new takeaway orders, while type 1 refreshes
        // on take_meales and refound.
        if (type == 0) {
            observerUnit("event_commit_order") {
                refresh()
            }

            LiveEventBus.get<Any>("new_take_away_order").observe(requireLifecycleOwner()) {
                refresh()
            }
        }
        if (type == 1) {
            LiveEventBus.get<Any>("take_meales").observe(requireLifecycleOwner()) {
                refresh()
            }
            LiveEventBus.get<Any>("refound").observe(requireLifecycleOwner()) {
                refresh()
            }
        }

        LiveEventBus.get<Any>("cancel_take_away_order").observe(requireLifecycleOwner()) {
            refresh()
        }

        LiveEventBus.get<Any>("event_update_take_way_list").observe(requireLifecycleOwner()) {
            refresh()
        }

        LiveEventBus.get<Any>("new_take_out_order").observe(requireLifecycleOwner()) {
            refresh()
        }

        LiveEventBus.get<Any>("order_synchronous").observe(requireLifecycleOwner()) {
            refresh()
        }

        LiveEventBus.get<Any>("ord_bus_rollback_refund").observe(requireLifecycleOwner()) {
            // The refresh runs two seconds after the event and is tied to the fragment's lifecycle
            // scope.
            requireLifecycleScope().launch {
                delay(2000)
                refresh()
            }
        }
    }

    /**
     * Asks for the order count to be updated, shows the spinner and reloads the list from a new
     * paging source.
     */
    private fun OrderFragmentTakeAwayHolderBinding.refresh() {
        LiveEventBus.get<Any>("query_take_away_self_count").post(Unit)
        srl.isRefreshing = true
        adapter?.refresh()
    }

    override fun with(type: Int) {
        this.type = type
        // Every load, the first too, fetches one page of 15 (the source numbers pages by size), and
        // the next page is requested when within 5 items of the end. The factory runs for each
        // new source, so every refresh picks up the current type, searchKeyword and filterStatus.
        takeAwaySelfOrders =
            Pager(PagingConfig(pageSize = 15, prefetchDistance = 5, initialLoadSize = 15), pagingSourceFactory = {
                TakeAwaySelfHolderDataSource(this.type, searchKeyword, filterStatus)
            })
    }

    override suspend fun TakeAwaySelfHolderViewModel.initializeData() {
        // Copies the fragment's type into the view model so that both use the same list type.
        this.type = this@TakeAwaySelfHolderFragment.type
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list every time the fragment resumes.
        viewBinding().refresh()
    }
}
