/*
 * Runs a two-tab pager of order lists whose tab titles show live order counts. initializeView sets
 * up the pager, the tab mediator and the audit panel. initializeEvent registers click handlers,
 * view-model observers and event-bus listeners, and most of them lead back to reloading the
 * counts. Each count result relabels both tabs and passes the first tab's count to any registered
 * statistics callback. An audit-information panel stays visible while the store's audit check
 * fails, and its data is queried again on resume and after the audit activity returns.
 */
package com.belnevan.ihk.order.ui.takeaway.self

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.OnOrderCountStatistics
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentTakeAwayBinding
import com.belnevan.ihk.order.support.StoreInformation
import com.belnevan.ihk.order.support.impl.StoreInformationImpl
import com.belnevan.ihk.order.ui.takeaway.TakeAwayFragmentStateAdapter
import com.belnevan.ihk.order.ui.takeaway.TakeAwayViewModel
import com.belnevan.ihk.user.ui.audit.CommitAuditInformationActivity
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initViewPager
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class TakeAwaySelfFragment : CommonFragment<OrderFragmentTakeAwayBinding, TakeAwayViewModel>(),
    OnOrderCountStatistics ,StoreInformation by StoreInformationImpl(){

    private val tabItems by lazy {
        arrayOf(
            string(R.string.daijiezhang),
            string(R.string.daichucan)
        )
    }

    /**
     * The callback ignores the result and always queries the audit information again, so the panel
     * reflects whatever was submitted.
     */
    private val commitAuditInformation = registerForActivityResult(CommitAuditInformationActivity.CommitAuditInformation()) {
            viewModel().queryInformation()
    }

    /**
     * Both pages use the same holder fragment type and differ only by the index passed to with,
     * which matches their tab position.
     */
    private val unPaymentFragment: Fragment by lazy { TakeAwaySelfHolderFragment().apply { with(0) } }
    private val unTakeAway: Fragment by lazy { TakeAwaySelfHolderFragment().apply { with(1) } }

    private val tabAdapter by lazy {
        // run makes the list the receiver, so this is the page list and this@TakeAwaySelfFragment
        // is the host. The list order sets the tab order, so tabItems and getTabAt(0) and
        // getTabAt(1) must follow the same order.
        mutableListOf<Fragment>().run {
            add(unPaymentFragment)
            add(unTakeAway)
            TakeAwayFragmentStateAdapter(this, this@TakeAwaySelfFragment).apply { setOrderType(1) }
        }
    }

    /**
     * It is assigned in initializeView and detached in onDestroy, so initializeView must run
     * before the fragment is destroyed.
     */
    private lateinit var mediator: TabLayoutMediator

    /**
     * Only the most recent callback is kept, and until one is set the counts are not forwarded.
     */
    private var onStatistics: ((Int) -> Unit)? = null

    override suspend fun OrderFragmentTakeAwayBinding.initializeView() {
        vp.initViewPager(tabAdapter, 2)
        // Tab titles come from tabItems by position until the first count result replaces them
        // through renderOrdersCount.
        mediator = TabLayoutMediator(tabAction, vp) { tab, position ->
            tab.text = tabItems[position]
            tab.view.isLongClickable = false
            // tooltipText exists only from API 26, hence the version check; long-click is disabled
            // on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
        }
        mediator.attach()

        submitInformation.widgetTopNavigation.gone()
        submitInformation.loginOtherAccountTv.gone()
        // The panel is shown only while checkAuditStatus returns false.
        submitInformation.root.showOrHide(!store.checkAuditStatus())
    }


    override suspend fun OrderFragmentTakeAwayBinding.initializeEvent() {

        ivAdd.visibility = View.VISIBLE
        ivAdd.setOnClickListener {
            // A click only starts the status query; navigation happens in the storeStatus observer
            // below.
            viewModel().queryStoreStatus()
        }

        tvSearch.setOnClickListener {
            route("/order/OrderSearchActivity").withInt("key_order_search_type", 0).navigation()
        }

        observeNotNull(viewModel().storeStatus()) {
            // When the result is true, the shopping cart opens with KEY_USE_WAY and order_type
            // both set to 1; when it is false, a prompt is shown instead.
            if (it) {
                route("/order/ShoppingCartActivity")
                    .withInt("KEY_USE_WAY", 1)
                    .withInt("order_type", 1)
                    .navigation()
            } else {
                onPrompt(getString(R.string.dangqianweikaidian_qingxiankaidian))
            }
        }

        observeNotNull(viewModel().auditInformation()) {
            submitInformation(commitAuditInformation, viewBinding(), it, viewModel())
        }

        // ord_bus_rollback_refund appears in this list and in the next one, so a single such event
        // reloads at once and again 2000 ms later.
        arrayOf(
            "event_update_take_way_list",
            "event_commit_order",
            "event_refound_order",
            "ord_bus_rollback_refund"
        ).forEach { key ->
            LiveEventBus.get<Any>(key).observe(requireLifecycleOwner()) { initializeData() }
        }
        arrayOf(
            "ord_bus_rollback_refund"
        ).forEach { key ->
            LiveEventBus.get<Any>(key).observe(requireLifecycleOwner()) { requireLifecycleScope().launch { delay(2000)
            initializeData() } }
        }

        // The bus keeps delivering while the fragment is stopped, so the tab counts keep
        // refreshing in the background; the observers end when the fragment is destroyed.
        arrayOf(
            "new_take_away_order",
            "new_take_out_order",
            "cancel_take_away_order",
            "pay_take_away_order",
            "order_synchronous",
            "query_take_away_self_count"
        ).forEach { key ->
            LiveEventBus.get<Any>(key).observe(requireLifecycleOwner()) { initializeData() }
        }


        // For example, with noPay 3 and pay 0, tab 0 gets its count string formatted with 3, tab 1
        // gets its plain label, and onStatistics receives 3.
        observeNotNull(viewModel().takeAwayCount()) {
            renderOrdersCount(it.noPay, viewBinding().tabAction.getTabAt(0), R.string.daijiezhang, R.string.daijiezhang_s)
            renderOrdersCount(it.pay, viewBinding().tabAction.getTabAt(1), R.string.daichucan, R.string.daichucan_s)
            onStatistics?.invoke(it.noPay)
        }
    }

    override suspend fun TakeAwayViewModel.initializeData() {
        queryOrderSelfCount()
    }

    override fun onResume() {
        super.onResume()
        viewBinding().submitInformation.root.showOrHide(!store.checkAuditStatus())
        // While the audit check fails, audit information is fetched again on every resume, which
        // feeds the auditInformation observer.
        if (!store.checkAuditStatus()){
            viewModel().queryInformation()

        }

    }

    private fun renderOrdersCount(count: Int, tabLayout: TabLayout.Tab?, emptyStringId: Int, countStringId: Int) {
        tabLayout?.apply {
            // Any count of zero or below, including a negative one, shows the plain label; a
            // positive count is formatted into the count string.
            text = when {
                count <= 0 -> string(emptyStringId)
                else -> string(countStringId, count)
            }
            // Repeated here so relabelled tabs keep the setup's behaviour of no long-click and no
            // tooltip.
            tabLayout.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tabLayout.view.tooltipText = null
            }
        }
    }

    override fun onStatistics(value: (Int) -> Unit) {
        this.onStatistics = value
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching unhooks the tab layout from the pager so the mediator stops updating tabs.
        mediator.detach()
    }

}
