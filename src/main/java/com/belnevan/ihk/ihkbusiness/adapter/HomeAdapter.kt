/*
 * Backs a four-page ViewPager2 whose pages are looked up by router path through
 * route(...).navigation(), with each result cast to Fragment.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.mercer.core.tool.route

class HomeAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Position 3 and any higher position map to the user page, and a result that is not a Fragment
     * makes the cast throw.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> route("/order/StoreFrontFragment").navigation()
            1 -> route("/order/BillFragment").navigation()
            2 -> route("/store/NewShopFragment").navigation()
            else -> route("/user/MineFragment").navigation()
        } as Fragment
    }
}
