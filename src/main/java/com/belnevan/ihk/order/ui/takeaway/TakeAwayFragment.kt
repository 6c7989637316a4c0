/*
 * Shows take-away orders in three pager tabs, each a TakeAwayHolderFragment built with index 0, 1
 * or 2, with a TabLayoutMediator linking the pager to the tab strip. Order counts from the view
 * model are written into the tab titles, and the new-order count is also passed to the callback
 * stored through onStatistics. Many bus keys re-run initializeData, which only asks the view model
 * for fresh counts, while two keys switch the visible page. The audit banner stays visible only
 * while store.checkAuditStatus() is false, and returning from the audit activity queries the audit
 * information again.
 */
package com.belnevan.ihk.order.ui.takeaway

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.OnOrderCountStatistics
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentTakeAwayBinding
import com.belnevan.ihk.order.databinding.OrderItemTabLayoutlBinding
import com.belnevan.ihk.order.support.StoreInformation
import com.belnevan.ihk.order.support.impl.StoreInformationImpl
import com.belnevan.ihk.user.ui.audit.CommitAuditInformationActivity
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initViewPager
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.ui.CommonFragment

class TakeAwayFragment:CommonFragment<OrderFragmentTakeAwayBinding,TakeAwayViewModel>(),OnOrderCountStatistics,StoreInformation by StoreInformationImpl(){

    /**
     * A value of 1 opens the pager on the second tab and also loads the detail of orderId; any
     * other value, including the default 0, starts on the first tab.
     */
    private val takeOutType by lazy { intExtras("take_out_type",0) }
    private val orderId by lazy { longExtras("order_id",0L) }
    private val tabItems: Array<String> by lazy {
        arrayOf(getString(R.string.order_processed), getString(R.string.daichucan), getString(R.string.peisongzhong))
    }

    /**
     * registerForActivityResult must run before the fragment is started, so it is done as a field
     * initializer; the result itself is ignored and only the audit information is re-queried.
     */
    private val commitAuditInformation = registerForActivityResult(CommitAuditInformationActivity.CommitAuditInformation()) {
        viewModel().queryInformation()
    }

    /**
     * Null until a caller registers through onStatistics, in which case count updates skip the
     * callback.
     */
    private var onStatistics:((Int)->Unit)? = null
    private var mediator: TabLayoutMediator? = null

    private val newOrderFragment: Fragment by lazy {
        TakeAwayHolderFragment().apply { with(0) }
    }
    private val unPaymentFragment: Fragment by lazy {
        TakeAwayHolderFragment().apply { with(1) }
    }
    private val unTakeAway: Fragment by lazy {
        TakeAwayHolderFragment().apply { with(2) }
    }

    /**
     * The holder fragments are listed in tab order, so pager positions 0 to 2 match tabItems and
     * the getTabAt indexes used when counts are rendered.
     */
    private val tabAdapter by lazy {
        TakeAwayFragmentStateAdapter(arrayListOf(newOrderFragment,unPaymentFragment,unTakeAway),this).apply {
            setOrderType(2)
        }
    }

    override suspend fun OrderFragmentTakeAwayBinding.initializeView() {
        vp.apply {
            initViewPager(tabAdapter,4, defaultItem = if (takeOutType==1) 1 else 0)
        }
        if (takeOutType==1){
            viewModel().queryOrderDetail(orderId)
        }
        // Each tab gets an inflated custom view; renderOrdersCount later finds title_tv and
        // red_point_view inside that view, so counts can only be drawn after the mediator has
        // attached.
        mediator = TabLayoutMediator(tabAction, vp) { tab, position ->
            val mTabBinding = OrderItemTabLayoutlBinding.inflate(LayoutInflater.from(context))
            tab.customView = mTabBinding.root
            mTabBinding.titleTv.text = tabItems[position]
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Removes the pop-up suggestion text.
                tab.view.tooltipText = null
            }
        }.apply { attach() }

        submitInformation.apply {
            widgetTopNavigation.gone()
            loginOtherAccountTv.gone()
            this.root.showOrHide(!store.checkAuditStatus())
        }
    }

    override suspend fun OrderFragmentTakeAwayBinding.initializeEvent() {
        tvSearch.setOnClickListener {
             route("/order/OrderSearchActivity")
                .withInt("key_order_search_type", 1)
                .navigation()
        }
        // The whole binding, view model and launcher are handed to the StoreInformation delegate,
        // which renders the banner from the received audit data.
        observeNotNull(viewModel().auditInformation()) {
            this@TakeAwayFragment.submitInformation(binding = viewBinding(), auditInformation = it, viewModel = viewModel(), launcher = commitAuditInformation)
        }
        observeNotNull(viewModel().takeOutOrderCount()){
            // Each count goes to the tab at the same index as its holder fragment: newOrder 0
            // shows the empty title and hides the red point, while newOrder 3 shows countStringId
            // formatted with 3 and the red point on tab 0.
            it.newOrder.renderOrdersCount(0, viewBinding().tabAction.getTabAt(0),R.string.order_processed,R.string.order_processed_placeholder)
            it.readyEat.renderOrdersCount(1, viewBinding().tabAction.getTabAt(1),R.string.daichucan,R.string.daichucan_s)
            it.inDelivery.renderOrdersCount(2, viewBinding().tabAction.getTabAt(2),R.string.peisongzhong,R.string.peisongzhong_s)
            onStatistics?.invoke(it.newOrder)
        }
        // One owner is shared by every bus observer below, so all of them stop together.
        val owner = requireLifecycleOwner()
        arrayOf("event_update_take_way_list",
            "event_commit_order",
            "pay_take_away_delivery_order").forEach {
            LiveEventBus.get(it, Any::class.java).observe(owner){ initializeData() }
        }
        // Like the three above, these observers are removed when the lifecycle owner is
        // destroyed.
        arrayOf("take_out_list_update_status",
            "refresh_take_out_order_list",
            "new_take_away_order",
            "new_take_out_order",
            "cancel_take_away_order",
            "pay_take_away_order",
            "order_synchronous",
            "query_take_away_count",
            "ord_bus_rollback_refund").forEach {
            LiveEventBus.get(it, Any::class.java).observe(owner){ initializeData() }
        }
        // Re-checks the audit banner, then jumps without animation to the first tab unless it is
        // already showing.
        observerUnit("click_new_take_out_order") {
            submitInformation.root.showOrHide(!store.checkAuditStatus())
            if (vp.currentItem!=0) {
                vp.setCurrentItem(0,false)
            }
        }
        observerUnit("open_take_out_awit") {
            if (vp.currentItem!=1) {
                vp.setCurrentItem(1,false)
            }
        }
        observer<Any?>("take_out_order_cancel") { initializeData() }
        observer<Any?>("take_out_order_refresh") { initializeData() }
        observer<Any?>("take_out_order_delivered") { initializeData() }
        observer<Any?>("take_out_cancel_or_unconfirmed_order") { initializeData() }
        observer<Any?>("take_out_unconfirmed_order") { initializeData() }
        observer<Any?>("take_out_delivery_fail") { initializeData() }

    }

    /**
     * Every refresh event ends here and only re-queries the counts; the holder fragments are not
     * reloaded from this method.
     */
    override suspend fun TakeAwayViewModel.initializeData() {
        queryOrderCount()
    }

    override fun onResume() {
        super.onResume()
        // Stores that have not passed audit fetch the audit information on each resume, while
        // audited stores just hide the banner; counts are refreshed in both cases.
        if (!store.checkAuditStatus()){
            viewModel().queryInformation()
        }else{
            viewBinding().submitInformation.root.gone()
        }
        viewModel().queryOrderCount()
    }


    // Only the first tab keeps its red point.
    private fun Int.renderOrdersCount(index:Int,tabLayout: TabLayout.Tab?,@StringRes emptyStringId:Int, @StringRes countStringId:Int) = tabLayout?.run {
        // The receiver Int is the count; if the tab at that index is missing, the whole call does
        // nothing and returns null.
        val title = customView?.findViewById<AppCompatTextView>(R.id.title_tv)
        val contextView = customView?.findViewById<View>(R.id.red_point_view)
        title?.text = if (this@renderOrdersCount <= 0) {
            contextView?.gone()
            string(emptyStringId)
        }else{
            contextView?.visible()
            string(countStringId,this@renderOrdersCount)
        }
        if(index!=0){
            contextView?.gone()
        }
        // Repeats the long-click and tooltip settings made by the mediator whenever a count is
        // redrawn.
        view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.tooltipText = null
        }
    }

    override fun onStatistics(value: (Int) -> Unit) {
        onStatistics = value
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from listening to the pager and adapter after the fragment
        // is destroyed.
        mediator?.detach()
    }
}
