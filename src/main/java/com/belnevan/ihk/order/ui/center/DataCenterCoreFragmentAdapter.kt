/*
 * Supplies the two ViewPager2 pages. Position 0 builds DataCenterCore1Fragment and any other
 * position builds DataCenterCore2Fragment. The count is fixed at two.
 */
package com.belnevan.ihk.order.ui.center

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DataCenterCoreFragmentAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int) =
        if (position == 0) DataCenterCore1Fragment()
        else DataCenterCore2Fragment()

    override fun getItemCount() = 2
}
