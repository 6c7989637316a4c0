/*
 * Supplies four ViewPager2 pages, each a new AddressFragment whose address type equals its
 * position. Any position beyond 2 falls to the else branch and gets type 3, so getItemCount and
 * the when branches must change together.
 */
package com.belnevan.mercer.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.belnevan.mercer.core.ui.AddressFragment

/**
 * description: 地址ViewPagerAdapter
 */
class AddressStateAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0-> createAddressFragment(0)
            1-> createAddressFragment(1)
            2-> createAddressFragment(2)
            else-> createAddressFragment(3)
        }
    }

    private fun createAddressFragment(type:Int):AddressFragment {
        val fragment = AddressFragment()
        fragment.setAddressType(type)
        return fragment
    }

    override fun getItemCount() = 4
}
