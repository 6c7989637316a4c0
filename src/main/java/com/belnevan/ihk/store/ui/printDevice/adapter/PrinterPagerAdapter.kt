/*
 * Backs a two-page ViewPager2, with the page count fixed at 2. Position 0 creates a
 * PrinterDeviceFragment and every other position creates a PrintHostFragment, each time as a new
 * instance.
 */
package com.belnevan.ihk.store.ui.printDevice.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.ihk.store.ui.printDevice.PrintHostFragment
import com.belnevan.ihk.store.ui.printDevice.PrinterDeviceFragment

class PrinterPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) PrinterDeviceFragment()
        else PrintHostFragment()
    }

    override fun getItemCount(): Int {
        return 2
    }

}
