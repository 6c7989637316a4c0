/*
 * Shows a bill screen with an order list page and a data center page in a ViewPager2, switched
 * only by two text tabs at the top. Permission checks decide which tabs are visible and how many
 * pages the adapter offers. With both pages present, the jump_type extra picks the starting page.
 * Values later observed under the same key move the pager.
 */
package com.belnevan.ihk.order.ui.bill

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.onlyDataCenter
import com.belvazo.merchant.common.ext.onlyHistoricalBill
import com.belvazo.merchant.common.ext.requiresBillPermission
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentBillBinding
import com.belnevan.ihk.order.ui.center.DataCenterFragment
import com.belnevan.ihk.order.ui.orderList.OrderListFragment
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.ViewBindingFragment

class BillFragment : ViewBindingFragment<OrderFragmentBillBinding>() {
    /**
     * Defaults to 3 when the extra is absent. Only the value 4 selects the data center page; any
     * other value starts on page 0.
     */
    private val jumpType by lazy { intExtras("jump_type", 3) }
    override suspend fun OrderFragmentBillBinding.initializeView() {
        // Uses the child fragment manager and this fragment's lifecycle, so the pages belong to
        // this fragment.
        vpContents.adapter = BillViewPagerAdapter(this@BillFragment.childFragmentManager, this@BillFragment.lifecycle)
        // Swiping is off, so pages change only through the tab clicks or a jump_type value.
        vpContents.isUserInputEnabled = false
        // jump type 4 opens the data center page
        vpContents.setCurrentItem(if (jumpType == 4) 1 else 0)
        tvOrders.setOnClickListener {
            vpContents.setCurrentItem(0)
            updateTopNavigationText(0)
        }
        tvDataCenter.setOnClickListener {
            vpContents.setCurrentItem(1)
            updateTopNavigationText(1)
        }
        BarUtils.addMarginTopEqualStatusBarHeight(conTopNavigation)
        // Without full permission the adapter has a single page. The one visible tab is
        // highlighted by its own index. If neither narrower check passes, both tabs keep their
        // layout visibility and no highlight is applied.
        if (requiresBillPermission()) {
            tvOrders.visible()
            tvDataCenter.visible()
            updateTopNavigationText(vpContents.currentItem)
        } else {
            if (onlyHistoricalBill()) {
                tvOrders.visible()
                tvDataCenter.gone()
                updateTopNavigationText(0)
            } else if (onlyDataCenter()) {
                tvOrders.gone()
                tvDataCenter.visible()
                updateTopNavigationText(1)
            }
        }
    }

    /**
     * The tab matching position gets the highlight color and rounded background. The other tab
     * gets the plain color, and background resource 0 clears its background.
     */
    private fun OrderFragmentBillBinding.updateTopNavigationText(position: Int) {
        tvOrders.setTextColor(ColorUtils.getColor(if (position == 0) R.color.ffee1c22 else R.color.ff333333))
        tvDataCenter.setTextColor(ColorUtils.getColor(if (position == 1) R.color.ffee1c22 else R.color.ff333333))
        tvOrders.setBackgroundResource(if (position == 0) R.drawable.shape_rectangle_ffffffff_c2 else 0)
        tvDataCenter.setBackgroundResource(if (position == 1) R.drawable.shape_rectangle_ffffffff_c2 else 0)
    }

    override suspend fun OrderFragmentBillBinding.initializeEvent() {
        Log.i(TAG, "initializeEvent: ")
        // For example, 4 selects page 1, while null or 3 selects page 0. Ignored without full
        // permission, because then only one page exists.
        observer<Int?>("jump_type") {
            if (requiresBillPermission()) {
                vpContents.setCurrentItem(if (it != null && it == 4) 1 else 0)
                updateTopNavigationText(if (it != null && it == 4) 1 else 0)
            }
        }
    }

    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    /**
     * Passes the hidden state on to every child fragment, so the pager pages learn when this host
     * is shown or hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        childFragmentManager.fragments.forEach {
            it.onHiddenChanged(hidden)
        }
    }

    class BillViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * The getters build a new fragment on each access, so createFragment never returns a
         * reused instance.
         */
        private val ordersFragment get() = OrderListFragment()
        private val dataCenterFragment get() = DataCenterFragment()
        /**
         * Must agree with createFragment: with one page, position 0 maps to whichever page the
         * permissions allow.
         */
        override fun getItemCount() = if (requiresBillPermission()) 2 else 1

        override fun createFragment(position: Int): Fragment {
            return if (requiresBillPermission()) {
                if (position == 0) ordersFragment else dataCenterFragment
            } else {
                if (onlyHistoricalBill()) {
                    ordersFragment
                } else {
                    dataCenterFragment
                }
            }
        }
    }
}
