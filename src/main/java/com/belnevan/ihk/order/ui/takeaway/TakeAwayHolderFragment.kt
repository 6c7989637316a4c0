/*
 * Shows one paged list of take-out orders and handles what the user does on each row. with()
 * stores the list type and builds the Pager. initializeView attaches the adapter, and
 * initializeEvent wires swipe-to-refresh, the empty-view toggling and many LiveEventBus keys, most
 * of which call refresh() to reload the adapter. Row callbacks go to view model calls such as
 * accept, cancel, change delivery, dining out and finish delivery, often behind a confirmation
 * dialog, and several reload the list when they succeed. The view model's bill print step is given
 * a suspend picker that asks the user for a print area.
 */
package com.belnevan.ihk.order.ui.takeaway

import android.view.View
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.liveData
import androidx.recyclerview.widget.RecyclerView
import com.belvazo.merchant.common.ext.hasRefund
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.SingleChooseDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentTakeAwayHolderBinding
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.ihk.router.OnTakeAwayInstanceType
import com.belnevan.mercer.core.extension.callPhoneNo
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.DialogUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class TakeAwayHolderFragment :
    CommonFragment<OrderFragmentTakeAwayHolderBinding, TakeAwayHolderViewModel>(),
    OnTakeAwayInstanceType,
    OrderSearchViewModel by OrderSearchViewModelImpl() {
    /**
     * List type, 0 until with() sets it; it picks which bus keys reload the list, goes into each
     * data source and is passed on as order_type when a row is opened.
     */
    private var type: Int = 0
    /**
     * Holds the last number dialed through onCallPhone; in this class it is only written.
     */
    private var waitCallPhone: String? = null

    override suspend fun OrderFragmentTakeAwayHolderBinding.initializeView() {
        val binding = this
        // The adapter is lazy, so this first use creates it together with its click listener.
        binding.rvContent.initVertical(requireContext(), adapter)
    }

    override suspend fun OrderFragmentTakeAwayHolderBinding.initializeEvent() {
        val binding = this

        // The view model can suspend on billPrintInterceptorByBottomChoose to get the id of the
        // print area the user picks.
        viewModel().billPrintInterceptor(::billPrintInterceptorByBottomChoose)

        // This copies the type set by with(), so with() has to run first or the view model keeps
        // 0.
        viewModel().type = type


        binding.srl.setOnRefreshListener {
            // Posts the count query and reloads without setting isRefreshing, because the swipe
            // layout already shows its own spinner; refresh() posts a different key.
            LiveEventBus.get<Any>("query_take_away_count").post(Unit)
            adapter.refresh()
        }
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is the top of the first child on screen, or 0 when there are no children,
                // so pull-to-refresh stays enabled on an empty list.
                val topRowVerticalPosition =
                    if (binding.rvContent == null || binding.rvContent.childCount == 0) 0 else binding.rvContent.getChildAt(
                        0
                    ).top
                // Swipe is allowed only when the first row is not scrolled above the top; a top of
                // -20 disables it, so pulling down scrolls the list back first.
                binding.srl.isEnabled = topRowVerticalPosition >= 0
            }
        })

        // Keeps tvEmpty in step with the adapter, since the list can change after the observer
        // below has run its own check.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Any insert means the list is not empty.
                binding.tvEmpty.visibility = View.GONE
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                // Checks the count left after removal; removing 3 rows out of 3 leaves 0 and shows
                // the empty view.
                when (adapter.itemCount) {
                    0 -> binding.tvEmpty.visibility = View.VISIBLE
                    else -> binding.tvEmpty.visibility = View.GONE
                }

            }

            override fun onStateRestorationPolicyChanged() {
                super.onStateRestorationPolicyChanged()
                when (adapter.itemCount) {
                    0 -> binding.tvEmpty.visibility = View.VISIBLE
                    else -> binding.tvEmpty.visibility = View.GONE
                }
            }
        })
        // submitData applies the page in the background, so the itemCount check below may still
        // see the previous list; the data observer above corrects it once the rows change.
        orders?.liveData?.observe(this@TakeAwayHolderFragment) {
            adapter.submitData(lifecycle, it)
            binding.srl.isRefreshing = false
            when (adapter.itemCount) {
                0 -> binding.tvEmpty.visibility = View.VISIBLE
                else -> binding.tvEmpty.visibility = View.GONE
            }
        }
        // The type chooses an extra set of keys that reload the list; any type other than 0, 1 or
        // 2 adds none.
        when (type) {
            0 -> arrayOf(
                "pay_take_away_delivery_order",
                "new_take_out_order",
                "take_out_cancel_or_unconfirmed_order",
                "take_out_unconfirmed_order",
                "take_out_delivery_fail"
            ).forEach { eventKey ->
                LiveEventBus.get(eventKey, Any::class.java).observe(requireLifecycleOwner()) {
                    refresh(binding)
                }
            }
            1 -> arrayOf(
                "pay_take_away_delivery_order",
                "event_commit_order",
                "new_take_away_order",
                "cancel_take_away_order",
                "new_take_out_order",
                "take_out_print_success",
                "take_out_cancel_or_unconfirmed_order"
            ).forEach { eventKey ->
                LiveEventBus.get(eventKey, Any::class.java).observe(requireLifecycleOwner()) {
                    refresh(binding)
                }
            }
            2 -> arrayOf("take_meales", "refound").forEach { eventKey ->
                LiveEventBus.get(eventKey, Any::class.java).observe(requireLifecycleOwner()) {
                    refresh(binding)
                }
            }
        }
        // The pair carries an order id first and an adapter position second.
        if (type == 1) {
            LiveEventBus.get<Pair<Int, Int>>("take_out_print").observe(requireLifecycleOwner()) {
                if (type == 1) {
                    // Fetches the order's detail and prints its sticker, then sets isPrint to 1 on
                    // the row at that position and redraws only that row, with no reload.
                    viewModel().queryDetail(it.first.toLong(), 0) { detail ->
                        viewModel().printTakeOutSticker(detail)
                        adapter.currentData(it.second)?.isPrint = 1
                        adapter.notifyItemChanged(it.second)
                    }
                }
            }
        }

        // These keys reload the list whatever the type is.
        arrayOf(
            "take_out_list_update_status", "refresh_take_out_order_list", "pay_take_away_order",
            "event_update_take_way_list", "order_synchronous", "ord_bus_rollback_refund"
        ).forEach {
            LiveEventBus.get(it, Any::class.java).observe(requireLifecycleOwner()) {
                refresh(binding)
            }
        }
        // A cancelled order reloads only the type 0 list.
        observer<Any?>("take_out_order_cancel") {
            if (type == 0) {
                refresh(binding)
            }
        }
        observer<Any?>("take_out_order_refresh") {
            refresh(binding)
        }
        observer<Any?>("take_out_order_delivered") {
            refresh(binding)
        }

    }


    /**
     * Shows the tishi dialog; block runs only from the right-hand action, after the dialog is
     * dismissed, so any other way of closing it skips block.
     */
    fun reagentsTips(block: () -> Unit) {
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.placing_reagents_tips)
        ).onShow(requireSupportFragmentManager(), rightAction = {
            dismiss()
            block()
        })
    }

    /**
     * Lazy, so it is built on the first use of adapter.
     */
    private val onTakeOutOrderItemClickListener by lazy {
        object : TakeAwayHolderAdapter.OnTakeOutOrderItemClickListener {

            override fun onItemClick(item: TakeOutOrderResult) {
                // The alarm is stopped before the detail screen opens, and launcher_source is
                // always 1 from this list.
                MediaPlayerHelper.stopAlarm()
                route("/order/OrderListParticulars2Activity")
                    .withLong("order_id", item.id)
                    .withInt("launcher_source", 1)
                    .withInt("order_type", type)
                    .withString("partner_phone", item.phoneNum)
                    .navigation()

            }

            override fun onCallPhone(phoneNumber: String, contactCustomer: Boolean) {
                // The number is saved before the dialer starts.
                waitCallPhone = phoneNumber
                callPhoneNo(requireActivity(), phoneNumber)
            }


            override fun onConfirmAcceptOrder(item: TakeOutOrderResult) {
                confirmClick(item)
            }


            override fun onCancelOrder(item: TakeOutOrderResult) {
                // Statuses -6 and -5 switch delivery to type 1 with no dialog, -4 asks the user
                // first, and every other status cancels the order.
                when (item.takeoutStatus) {
                    -6, -5 -> {
                        MediaPlayerHelper.stopAlarm()
                        changeDelivery(item.id)
                    }
                    -4 -> {
                        MediaPlayerHelper.stopAlarm()
                        changeDelivery(item)
                    }
                    else -> {
                        viewModel().cancelTakeOutOrder(item.id)
                    }
                }

            }

            override fun onDeliveryForBusiness(item: TakeOutOrderResult) {
                // For a first order the reagents dialog must be confirmed before diningOut runs;
                // otherwise diningOut runs at once.
                if (item.isFirstOrder)
                    reagentsTips {
                        viewModel().diningOut(item.id)
                    }
                else
                    viewModel().diningOut(item.id)
            }

            override fun onDeliveryForPlatform(item: TakeOutOrderResult) {
                if (item.isFirstOrder) {
                    reagentsTips { viewModel().diningOut(item.id) }
                } else viewModel().diningOut(item.id)
            }

            override fun onFinishDelivery(item: TakeOutOrderResult) {
                // Delivery is marked finished only when the user confirms the dialog.
                DialogUtils.confirmInformationDialog(
                    requireSupportFragmentManager(),
                    getString(R.string.tishi),
                    getString(R.string.reached_your_destination),
                    {
                        viewModel().confirmTakeOutOrderDeliveryFinish(item.id)
                    }
                )
            }
        }
    }

    val adapter: TakeAwayHolderAdapter by lazy {
        TakeAwayHolderAdapter(onTakeOutOrderItemClickListener)
    }

    /**
     * 更改配送方式
     *
     * @param order TakeOutOrderResult
     */
    private fun changeDelivery(order: TakeOutOrderResult) {
        // Cancel sends delivery type 1 and confirm sends 0; either way the list reloads when the
        // call succeeds.
        DialogUtils.confirmAndCancelDialog(
            requireContext(),
            content = string(R.string.order_change_delivery_hint),
            cancel = { viewModel().changeDeliveryType(order.id, 1) { refresh(viewBinding()) } },
            confirm = { viewModel().changeDeliveryType(order.id, 0) { refresh(viewBinding()) } })
    }

    /**
     * Like the dialog version, but it always sends type 1 and shows no dialog.
     */
    private fun changeDelivery(orderInt: Long) {
        viewModel().changeDeliveryType(orderInt, 1) {
            refresh(viewBinding())
        }
    }

    fun confirmClick(item: TakeOutOrderResult) {
        // Statuses -6, -5 and -4 take the change-back path, which needs hasRefund(); every other
        // status is accepted through handleOrder.
        when (item.takeoutStatus) {
            -6, -5, -4 -> {
                if (!hasRefund()) {
                    showToast(R.string.order_not_permission)
                    return
                }
                MediaPlayerHelper.stopAlarm()
                DialogUtils.confirmAndCancelDialog(
                    requireContext(),
                    content = string(R.string.order_take_out_change_back_hint),
                    confirm = {
                        viewModel().takeOutChangeBack(item.id) {
                            showToast(R.string.order_refund_processing)
                            // This fragment observes that key too, so the list reloads through
                            // refresh().
                            postUnit("refresh_take_out_order_list")
                        }
                    })
            }
            else -> {
                handleOrder(item.id)
            }
        }
    }

    private fun handleOrder(id: Long) {
        // The number of deliveries decides the flow: with 1 it is used directly, with 2 the user
        // picks one, and with 0 or more than 2 an error is raised.
        viewModel().queryDeliveries {
            when (it.size) {
                1 -> {
                    // The last argument is 1 when IhkPrint.checkDevice() is true and 0 when it is
                    // false.
                    viewModel().confirmAcceptTakeOutOrder(
                        id,
                        it.firstOrNull(),
                        if (IhkPrint.checkDevice()) 1 else 0
                    ) {
                        // After acceptance the detail is fetched, and a sticker is printed only
                        // when deliveryTimeType is not 2, deliveryType() is not 0 and the device
                        // check passes.
                        viewModel().queryDetail(id, 0) { detail ->
                            if (detail.deliveryTimeType != 2 && detail.deliveryType() != 0) {
                                if (IhkPrint.checkDevice()) viewModel().printTakeOutSticker(detail)
                            }
                        }
                    }
                }
                2 -> {
                    SingleChooseDialogFragment(
                        string(R.string.xuanzepeisongfangshi),
                        arrayOf(
                            string(R.string.ihkpeisong),
                            string(R.string.shangjiapeisong),
                        )
                    ) {
                        // Here it is the value the chooser returns, which hides the delivery list
                        // of the outer lambda.
                        viewModel().confirmAcceptTakeOutOrder(
                            id,
                            it,
                            if (IhkPrint.checkDevice()) 1 else 0
                        ) {
                            viewModel().queryDetail(id, 0) { detail ->
                                if (detail.deliveryTimeType != 2 && detail.deliveryType() != 0) {
                                    if (IhkPrint.checkDevice()) viewModel().printTakeOutSticker(
                                        detail
                                    )
                                }
                            }

                        }
                    }.show(requireSupportFragmentManager(), SingleChooseDialogFragment::class.java.name)
                }
                else -> {

                    // The error goes through the fragment's onHandle instead of being thrown.
                    this@TakeAwayHolderFragment.onHandle(LocalException(getString(R.string.weikaiqirenhepeisongfangshi)))
                }
            }
        }
    }

    /**
     * Posts the self-count query, shows the spinner and reloads the pages; the data source
     * callback or the next page observation turns the spinner off.
     */
    fun refresh(binding: OrderFragmentTakeAwayHolderBinding) {
        LiveEventBus.get<Any>("query_take_away_self_count").post(Unit)
        binding.srl.isRefreshing = true
        adapter.refresh()
    }

    /**
     * The Pager calls this for every new source, so each reload reads the current type,
     * searchKeyword and filterStatus.
     */
    private fun bindDataSource(): PagingSource<Int, TakeOutOrderResult> {
        return TakeAwayHolderDataSource(
            type,
            searchKeyword,
            filterStatus,
            { viewBinding().srl.isRefreshing = false }

        )
    }

    /**
     * Stays null until with() runs.
     */
    private var orders: Pager<Int, TakeOutOrderResult>? = null

    override fun with(type: Int) {
        this.type = type
        // Paging uses pages of 15, prefetches when 5 items from either end, has no placeholders
        // and asks for one page of 15 on the first load too, as the source numbers pages by size.
        // This must run before initializeEvent, because that reads both type and orders; if
        // orders is still null, no list data is ever observed.
        orders = Pager(PagingConfig(15, 5, false, 15)) { bindDataSource() }
    }

    override suspend fun TakeAwayHolderViewModel.initializeData() {
        // No data is loaded here; the list loads through orders and refresh().
        println()
    }

    /**
     * The launch only starts the query; block runs only when the returned settings have autoOrder
     * equal to 1.
     */
    private fun queryTakeOutSettings(block: () -> Unit) {
        requireLifecycleScope().launch {
            viewModel().queryTakeOutSettings {
                if (it.autoOrder == 1) block()
            }


        }

    }

    override fun onResume() {
        super.onResume()
        // The list reloads each time the fragment resumes, including the first time.
        refresh(viewBinding())
    }


    /**
     * Suspends until the user taps an area, then resumes with that area's id as a string.
     */
    suspend fun billPrintInterceptorByBottomChoose(areas: List<PrintAreaRecord>): String =
        suspendCancellableCoroutine { continuation ->
            val items =
                areas.map { record ->
                    BottomListChooseDialogFragment.ChooseItem(record.childAreaName) { _, _ ->
                        continuation.resume(record.id.toString())
                        /**
                         * The dialog closes only after the result has been delivered.
                         */
                        dismiss()
                    }
                }.toMutableList()
            // Each area becomes one row that shows its childAreaName.
            BottomListChooseDialogFragment(
                string(R.string.qingxuanzeshouyinquyu),
                items
            ).onShow(requireSupportFragmentManager())

        }
}
