/*
 * Shows the light-dining order list as two ViewPager pages with custom TabLayout tabs, whose
 * titles depend on store.futurePay(). Titles start as plain strings. They are replaced with
 * count-formatted text whenever getLightOrderCount returns, which happens on every resume and on
 * each refresh_order_count event. A show_red_point event toggles a dot on the first tab. The
 * TabLayoutMediator attached in initializeView is detached in onDestroy.
 */
package com.belnevan.ihk.order.ui.light

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.model.light.LightOrderCountStatistics
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityLightOrderListBinding
import com.belnevan.ihk.order.databinding.OrderItemTabLayoutlBinding
import com.belnevan.ihk.order.ui.light.adapter.LightViewPagerAdapter
import com.belnevan.ihk.order.ui.light.vm.LightOrderVM
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.initViewPager
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.extra.lightStatusBarTheme2
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.StatusBarUtils

/**
 * 轻餐饮订单列表
 */
class LightOrderListActivity : CommonActivity<OrderActivityLightOrderListBinding, LightOrderVM>() {
    private val lightViewPagerAdapter by lazy { LightViewPagerAdapter(this) }// viewPager适配器

    private var mediator: TabLayoutMediator? = null

    /**
     * Read once on first use, while orderCount checks store.futurePay() again on every update.
     */
    private val tabItems: Array<String> by lazy{
        if (store.futurePay()){
            arrayOf<String>(
                string(R.string.daijiezhang),
                string(R.string.order_be_completed)
            )
        }else{
            arrayOf<String>(
                string(R.string.order_be_confirmed),
                string(R.string.order_confirmed)
            )
        }
    }

    override suspend fun OrderActivityLightOrderListBinding.initializeView(): Unit = run {
        StatusBarUtils.fullScreen(this@LightOrderListActivity)
        lightStatusBarTheme2()

        //ViewPager
        viewPager.initViewPager(lightViewPagerAdapter, 2)

        // Each tab gets an inflated custom view whose titleTv shows tabItems[position], so
        // positions 0 and 1 match the two titles.
        mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            OrderItemTabLayoutlBinding.inflate(LayoutInflater.from(this@LightOrderListActivity)).apply {
                tab.customView = root
                titleTv.text = tabItems[position]
            }

            // Long-press is disabled and, on API 26 and above, the tooltip is cleared, so holding
            // a tab shows no popup.
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
        }.apply {
            attach()
        }

        backIv.singleClick { finish() }

    }

    override suspend fun OrderActivityLightOrderListBinding.initializeEvent(): Unit = run {

        orderSearchTv.singleClick {
            startActivity(Intent(this@LightOrderListActivity, LightOrderSearchActivity::class.java))
        }
        lifecycleObserver("show_red_point"){ isShow: Boolean ->
            showRed(isShow)
        }
        lifecycleObserverUnit("refresh_order_count"){
            refreshOrderCount()
        }
    }

    /**
     * Refreshing on every resume updates the counts after returning from another screen, such as
     * search.
     */
    override fun onResume() {
        super.onResume()
        refreshOrderCount()
    }

    private fun refreshOrderCount(){
        viewModel().getLightOrderCount { data -> orderCount(data) }
    }

    /**
     * Tab 0 shows pendingCheckout and tab 1 shows pendingEnd. Each string pair is chosen with the
     * same futurePay check used for tabItems.
     */
    private fun orderCount(result: LightOrderCountStatistics) {
        setTabLayoutTabText(
            viewBinding().tabLayout.getTabAt(0),
            result.pendingCheckout,
            if (store.futurePay())R.string.daijiezhang else R.string.order_be_confirmed,
            if (store.futurePay())R.string.daijiezhang_s else R.string.order_be_confirmed_format
        )
        setTabLayoutTabText(
            viewBinding().tabLayout.getTabAt(1),
            result.pendingEnd,
            if (store.futurePay())R.string.order_be_completed else R.string.order_confirmed,
            if (store.futurePay())R.string.order_be_completed_format else R.string.order_confirmed_format
        )
    }


    private fun showRed(isShow:Boolean){
        viewBinding().tabLayout.getTabAt(0)?.customView?.findViewById<View>(R.id.red_point_view)?.showOrHide(
            isShow)
    }

    /**
     * A count of zero or less shows the plain title. Otherwise the format string receives the
     * count, so 3 yields the formatted title with 3. A null tab or a missing title view makes this
     * do nothing.
     */
    private fun setTabLayoutTabText(tab: TabLayout.Tab?, count: Int, stringId:Int, stringFormatId:Int) {
        tab?.customView?.findViewById<AppCompatTextView>(R.id.title_tv)?.apply {
            text = if (count <= 0) string(stringId) else string(stringFormatId, count)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from keeping the TabLayout in step with the ViewPager after
        // destruction.
        mediator?.detach()
    }
}
