package com.belnevan.ihk.order.ui.storefront

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.OnOrderCountStatistics
import com.belnevan.ihk.order.ui.doshoku.DoshokuFragment
import com.belnevan.ihk.order.ui.light.LightShoppingCartFragment
import com.belnevan.ihk.order.ui.takeaway.TakeAwayFragment
import com.belnevan.ihk.order.ui.takeaway.self.TakeAwaySelfFragment
import com.belnevan.mercer.authenticator.store

/**
 * Keeps one adapter for three tabs, feeding each tab's order count back through its own callback.
 */
class StoreFrontViewPager(
        fragment: Fragment,
        private val onDoshokuCount: (Int) -> Unit,
        private val onTakeAwaySelfCount: (Int) -> Unit,
        private val onTakeAwayCount: (Int) -> Unit
) : FragmentStateAdapter(fragment) {

    /**
     * Each read routes a new fragment and wires it to its count callback, since a
     * FragmentStateAdapter must get a new instance every time createFragment is asked.
     */
    private val doshokuFragment: Fragment
        get() = (ARouter.getInstance().build("/order/DoshokuFragment").navigation() as Fragment).also {
            (it as? OnOrderCountStatistics)?.onStatistics(onDoshokuCount)
        }

    private val takeAwaySelfFragment: Fragment
        get() = (ARouter.getInstance().build("/order/TakeAwaySelfFragment").navigation() as Fragment).also {
            (it as? OnOrderCountStatistics)?.onStatistics(onTakeAwaySelfCount)
        }

    private val takeAwayFragment: Fragment
        get() = (ARouter.getInstance().build("/order/TakeAwayFragment").navigation() as Fragment).also {
            (it as? OnOrderCountStatistics)?.onStatistics(onTakeAwayCount)
        }

    init {
        // Tabs restored after a rotation or process death come back from the fragment manager,
        // not from createFragment, so they are wired to their count callbacks here.
        fragment.childFragmentManager.fragments.forEach {
            when (it) {
                is DoshokuFragment -> it.onStatistics(onDoshokuCount)
                is TakeAwaySelfFragment -> it.onStatistics(onTakeAwaySelfCount)
                is TakeAwayFragment -> it.onStatistics(onTakeAwayCount)
            }
        }
    }

    /**
     * Fixed at three tabs, so createFragment maps every position from 2 upward to the take-away
     * tab.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // In lite mode a new LightShoppingCartFragment is made on every call and
                // doshokuFragment is never built, so onDoshokuCount never fires.
                if (store.isLiteMode()) {
                    LightShoppingCartFragment()
                } else {
                    doshokuFragment
                }
            }
            1 -> takeAwaySelfFragment
            else -> takeAwayFragment
        }
    }

}
