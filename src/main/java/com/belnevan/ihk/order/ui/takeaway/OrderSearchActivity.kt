/*
 * Searches takeaway orders of one of two kinds, picked by the "key_order_search_type" intent
 * extra: 0 uses the self-pickup view model and adapter, and any other value uses the delivery
 * ones. A search action on the keyboard stores the keyword on the chosen view model and refreshes
 * its paging adapter, which receives pages from that view model's orders LiveData. One shared
 * adapter observer switches the empty-state text and starts the timer scheduler. Item actions open
 * other screens, show confirmation dialogs or call view model operations, and a fixed set of
 * event-bus keys reloads the list. Bill printing on both view models waits for a print area picked
 * from a bottom sheet.
 */
package com.belnevan.ihk.order.ui.takeaway

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.belvazo.merchant.common.ext.model.orderTypeByTakeOutStatus
import com.belvazo.merchant.common.ext.needPermission
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.SingleChooseDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.ihkbusiness.bean.TakewayListBeanResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.ActivityOrderSearchBinding
import com.belnevan.ihk.order.ui.takeaway.self.TakeAwaySelfHolderViewModel
import com.belnevan.ihk.order.ui.takeaway.self.TakeAwaySelfOrderAdapter
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.mercer.core.extension.callPhoneNo
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.util.DialogUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class OrderSearchActivity : ViewBindingActivity<ActivityOrderSearchBinding>() {
    private val takeOutSelfViewModel by viewModels<TakeAwaySelfHolderViewModel>()
    private val takeOutViewModel by viewModels<TakeAwayHolderViewModel>()
    /**
     * Resolves to the view model that matches orderType, so the timer started by the data observer
     * belongs to the list on screen; the expression only compiles because both view models are
     * TimerSchedulerViewModel types.
     */
    private val timerSchedulerViewModel: TimerSchedulerViewModel by lazy { if (orderType == 0) takeOutSelfViewModel else takeOutViewModel }
    /**
     * A missing extra or a null intent gives 0, so the self-pickup search is the default.
     */
    private val orderType by lazy { intent?.getIntExtra("key_order_search_type", 0) ?: 0 }
    /**
     * Registered only by the adapter that is actually created, because both adapters are lazy and
     * only the one selected by orderType is ever touched.
     */
    private val dataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {

            /**
             * Every inserted range hides the empty text and calls startTimerScheduler again,
             * whatever the range size.
             */
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                viewBinding().includeContent.tvEmpty.visibility = View.GONE
                timerSchedulerViewModel.startTimerScheduler()
            }

            /**
             * The empty text shows only when an attached adapter reports zero items; if there is
             * no adapter, it stays hidden.
             */
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                val adapter = viewBinding().includeContent.rvContent.adapter
                if (adapter != null && adapter.itemCount == 0) {
                    viewBinding().includeContent.tvEmpty.visibility = View.VISIBLE
                } else {
                    viewBinding().includeContent.tvEmpty.visibility = View.GONE
                }
            }

            /**
             * Repeats the removal check so the empty-state text also matches the item count when
             * the restoration policy changes.
             */
            override fun onStateRestorationPolicyChanged() {
                super.onStateRestorationPolicyChanged()
                val adapter = viewBinding().includeContent.rvContent.adapter
                if (adapter != null && adapter.itemCount == 0) {
                    viewBinding().includeContent.tvEmpty.visibility = View.VISIBLE
                } else {
                    viewBinding().includeContent.tvEmpty.visibility = View.GONE
                }
            }

        }
    }
    private val takeOutSelfAdapter by lazy {
        // op 0 is the payment action and any other op finishes the take-meal step. For a first
        // order, op 0 shows an information dialog instead of the payment page, and other ops show
        // the reagents tip before the finish confirmation, so the user confirms twice.
        TakeAwaySelfOrderAdapter { t, op ->
            if (op == 0) {
                if (t.isFirstOrder()) {
                    DialogUtils.confirmDialog(requireContext(), string(R.string.tishi), string(R.string.not_pay_order_reagents))
                } else {
                    paymentPage(t.id.toLong())
                }
            } else {
                if (t.isFirstOrder()) {
                    reagentsTips { finishTakeMeal(t) }
                } else {
                    finishTakeMeal(t)
                }
            }
        }.apply {
            registerAdapterDataObserver(dataObserver)
            // Print requests go to the self-pickup view model, whose bill printing was given the
            // area-choosing interceptor in initializeView.
            setOnPrintActionListener(takeOutSelfViewModel::printOrder)
        }
    }

    /**
     * The action runs only from the right button, after the dialog is dismissed; closing the
     * dialog any other way runs nothing.
     */
    private fun reagentsTips(action: () -> Unit) {
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.placing_reagents_tips)
        ).onShow(requireSupportFragmentManager(), rightAction = {
            dismiss()
            action.invoke()
        })
    }

    /**
     * Opens the order status screen with the fixed "order_way" and "key_order_operate" values and
     * the order id as a Long.
     */
    private fun paymentPage(id: Long) {
        route("/order/OrderStatusActivity")
            .withInt("order_way", 1)
            .withInt("key_order_operate", 1)
            .withLong("order_id", id)
            .navigation()
    }

    /**
     * Shows an untitled confirmation; only the right button finishes the take-meal step, passing
     * the id converted to Long to the view model.
     */
    private fun finishTakeMeal(item: TakewayListBeanResult) {
        ConfirmInformationDialogFragment(
            null,
            string(R.string.querenwanchengqucanhou_gaidingdanjiangguidang)
        )
            .onShow(
                requireSupportFragmentManager(),
                rightAction = {
                    dismiss()
                    takeOutSelfViewModel.finishTakeMeal(item.id.toLong())
                }
            )
    }

    /**
     * Holds the last number passed to onCallPhone so the permission callback can dial it once the
     * permission is granted.
     */
    private var waitCallPhone: String? = null
    /**
     * The launcher is registered while the activity is being constructed. A denied result does
     * nothing, and a granted one dials the pending number if there is one.
     */
    private val callPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                waitCallPhone?.let { PhoneUtils.call(it) }
            }
        }
    /**
     * Handles item actions from the delivery adapter; most of them stop the new-order alarm before
     * acting.
     */
    private val onTakeOutOrderItemClickListener by lazy {
        object : TakeAwayHolderAdapter.OnTakeOutOrderItemClickListener {
            override fun onItemClick(item: TakeOutOrderResult) {
                // The detail screen's "order_type" comes from the item's takeoutStatus through
                // orderTypeByTakeOutStatus, not from this activity's orderType.
                route("/order/OrderListParticulars2Activity")
                    .withLong("order_id", item.id)
                    .withInt("launcher_source", 1)
                    .withInt("order_type", orderTypeByTakeOutStatus(item.takeoutStatus))
                    .withString("partner_phone", item.phoneNum)
                    .navigation()
            }

            override fun onCallPhone(phoneNumber: String, contactCustomer: Boolean) {
                waitCallPhone = phoneNumber
                callPhoneNo(this@OrderSearchActivity, phoneNumber)
            }

            /**
             * Loads store details first. When businessDelivery is 1, the user picks a delivery way
             * and its index (0 or 1, in dialog order) is sent; otherwise 0 is sent. The third
             * argument is 1 only when IhkPrint.checkDevice() finds a device. After acceptance, the
             * order detail is reloaded and a sticker is printed, except when deliveryTimeType is
             * 2.
             */
            override fun onConfirmAcceptOrder(item: TakeOutOrderResult) {
                MediaPlayerHelper.stopAlarm()
                takeOutViewModel.queryStoreDetail {
                    if (it.businessDelivery == 1) {
                        SingleChooseDialogFragment(
                            string(R.string.xuanzepeisongfangshi),
                            arrayOf(string(R.string.ihkpeisong), string(R.string.shangjiapeisong))
                        ) { index ->
                            takeOutViewModel.confirmAcceptTakeOutOrder(item.id, index, if (IhkPrint.checkDevice()) 1 else 0) {
                                takeOutViewModel.queryDetail(item.id, 0) { orderDetail ->
                                    if (orderDetail.deliveryTimeType == 2) return@queryDetail
                                    takeOutViewModel.printTakeOutSticker(orderDetail)
                                }
                            }
                        }.show(
                            requireSupportFragmentManager(),
                            SingleChooseDialogFragment::class.java.name
                        )
                    } else {
                        // Same acceptance and sticker path as above, with the delivery index fixed
                        // at 0.
                        takeOutViewModel.confirmAcceptTakeOutOrder(item.id, 0, if (IhkPrint.checkDevice()) 1 else 0) {
                            takeOutViewModel.queryDetail(item.id, 0) { orderDetail ->
                                if (orderDetail.deliveryTimeType == 2) return@queryDetail
                                takeOutViewModel.printTakeOutSticker(orderDetail)
                            }
                        }
                    }
                }
            }

            /**
             * Cancels by order id after silencing the alarm; the list reloads only if a bus event
             * listed in initializeEvent arrives.
             */
            override fun onCancelOrder(item: TakeOutOrderResult) {
                MediaPlayerHelper.stopAlarm()
                takeOutViewModel.cancelTakeOutOrder(item.id)
            }

            /**
             * Both delivery callbacks lead to the same diningOut call; only the callback differs.
             */
            override fun onDeliveryForBusiness(item: TakeOutOrderResult) {
                MediaPlayerHelper.stopAlarm()
                diningOut(item)
            }

            override fun onDeliveryForPlatform(item: TakeOutOrderResult) {
                MediaPlayerHelper.stopAlarm()
                diningOut(item)
            }

            /**
             * Unlike the other actions, finishing a delivery leaves the alarm as it is.
             */
            override fun onFinishDelivery(item: TakeOutOrderResult) {
                takeOutViewModel.confirmTakeOutOrderDeliveryFinish(item.id)
            }
        }
    }
    private val takeOutAdapter by lazy {
        TakeAwayHolderAdapter(onTakeOutOrderItemClickListener)
            .apply {
                registerAdapterDataObserver(dataObserver)
            }
    }

    /**
     * First orders must pass the reagents tip before the view model is asked to dine out; other
     * orders go straight through.
     */
    private fun diningOut(item: TakeOutOrderResult) {
        if (item.isFirstOrder){
            reagentsTips {
                takeOutViewModel.diningOut(item.id)
            }
        } else {
            takeOutViewModel.diningOut(item.id)
        }

    }

    private fun callPhone(number: String) {
        val onPermissionGranted = { PhoneUtils.call(number) }
        val onPermissionRequest =
            { permission: String -> callPermission.launch(permission) }
        needPermission(Manifest.permission.CALL_PHONE, null, onPermissionGranted, onPermissionRequest)
    }

    /**
     * Both view models get the interceptor whatever orderType is, but only the adapter chosen here
     * is attached. Pulling to refresh reloads that adapter, and the spinner stops when the next
     * page data arrives in initializeEvent.
     */
    override suspend fun ActivityOrderSearchBinding.initializeView() {
        BarUtils.addMarginTopEqualStatusBarHeight(root)
        BarUtils.setStatusBarColor(this@OrderSearchActivity, color(R.color.transparent))
        takeOutViewModel.billPrintInterceptor(::billPrintInterceptorByBottomChoose)
        takeOutSelfViewModel.billPrintInterceptor(::billPrintInterceptorByBottomChoose)
        val adapter = if (orderType == 0) takeOutSelfAdapter else takeOutAdapter
        includeContent.rvContent.layoutManager = LinearLayoutManager(requireContext())
        includeContent.rvContent.adapter = adapter

        includeContent.srl.setOnRefreshListener {
            adapter.refresh()
        }
    }

    override suspend fun ActivityOrderSearchBinding.initializeEvent() {
        ivBack.setOnClickListener { finish() }
        // The text is trimmed and may be null when the view or its text is null. Returning false
        // lets the keyboard's default handling go on after the search.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchKey = v?.text?.trim()?.toString()
                if (orderType == 0) {
                    takeOutSelfViewModel.searchKeyword = searchKey
                    takeOutSelfAdapter.refresh()
                } else {
                    takeOutViewModel.searchKeyword = searchKey
                    takeOutAdapter.refresh()
                }
                KeyboardUtils.hideSoftInput(v)
            }
            return@setOnEditorActionListener false
        }
        // The type and filterStatus fields are set on the chosen view model before its orders
        // LiveData is observed below.
        if (orderType == 0) {
            takeOutSelfViewModel.type = 2
            takeOutSelfViewModel.filterStatus = arrayOf(1,3)


            // Each PagingData is submitted against the activity lifecycle, and the refresh spinner
            // is cleared on every emission.
            takeOutSelfViewModel.orders.liveData
                .observe(requireLifecycleOwner()) {
                    takeOutSelfAdapter.submitData(lifecycle, it)
                    viewBinding().includeContent.srl.isRefreshing = false
                }
        } else {
            takeOutViewModel.type = 3
            takeOutViewModel.filterStatus = arrayOf(0,1,2)


            takeOutViewModel.orders.liveData
                .observe(requireLifecycleOwner()) {
                    takeOutAdapter.submitData(lifecycle, it)
                    viewBinding().includeContent.srl.isRefreshing = false
                }
        }
        val events = arrayOf(
            "take_out_list_update_status",
            "pay_take_away_order",
            "event_commit_order",
            "new_take_away_order",
            "new_take_out_order",
            "cancel_take_away_order",
            "take_meales",
            "refound",
            "event_update_take_way_list",
            "order_synchronous",
            "ord_bus_rollback_refund"
        )
        // Any of these bus events reloads the current list, and the payload is ignored.
        // These observers are bound to this activity's lifecycle.
        for (event in events) {
            // LiveEventBus observers bound to the lifecycle owner stop receiving events once the
            // activity is destroyed.
            LiveEventBus
                .get(event, Any::class.java)
                .observe(requireLifecycleOwner()) {
                    refresh()
                }
        }
    }

    /**
     * Reloads only the adapter that matches orderType, so the other lazy adapter is never created.
     */
    private fun refresh() {
        if (orderType == 0) {
            takeOutSelfAdapter.refresh()
        } else {
            takeOutAdapter.refresh()
        }
    }

    /**
     * Only the view model that matches orderType is initialized.
     */
    override fun initializeData() {
        if (orderType == 0) {
            takeOutSelfViewModel.initialize()
        } else {
            takeOutViewModel.initialize()
        }
    }

    // Suspends until the user picks a print area and returns its id
    private suspend fun billPrintInterceptorByBottomChoose(areas: List<PrintAreaRecord>): String {
        // Each listed area resumes with its id as a String. If the sheet closes without a pick,
        // the caller stays suspended until its coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            BottomListChooseDialogFragment(
                string(R.string.qingxuanzeshouyinquyu),
                areas.map { record ->
                    BottomListChooseDialogFragment.ChooseItem(record.childAreaName,) { _, _ ->
                        continuation.resume(record.id.toString())
                        /**
                         * Dismissal follows the resume, so the sheet closes after the chosen id
                         * has been handed back.
                         */
                        dismiss()
                    }
                }.toMutableList()
            ).onShow(requireSupportFragmentManager())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the permission launcher once the activity is destroyed.
        callPermission.unregister()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish is called explicitly after the default back handling.
        finish()
    }
}
