/*
 * Feeds a ViewPager2 with two LightOrderListFragment pages, each created with a type code that
 * matches its position.
 */
package com.belnevan.ihk.order.ui.light.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.ihk.order.ui.light.LightOrderListFragment

class LightViewPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to LIGHT_PENDING_CHECKOUT. Every other position maps to
        // LIGHT_BE_COMPLETED, and since ITEM_COUNT is 2, that other position can only be 1.
        val type = when (position) {
            LIGHT_PENDING_CHECKOUT -> LIGHT_PENDING_CHECKOUT
            else -> LIGHT_BE_COMPLETED
        }
        return LightOrderListFragment.newInstance(type)
    }

    override fun getItemCount(): Int = ITEM_COUNT

    companion object {
        const val ITEM_COUNT = 2
        const val LIGHT_PENDING_CHECKOUT = 0
        const val LIGHT_BE_COMPLETED = 1
    }
}
