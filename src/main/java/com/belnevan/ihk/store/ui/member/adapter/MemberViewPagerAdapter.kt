/*
 * Supplies the three pages of a ViewPager2 member screen, creating a new fragment each time the
 * pager asks for a page.
 */
package com.belnevan.ihk.store.ui.member.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.ihk.store.ui.member.fragment.MemberLevelFragment
import com.belnevan.ihk.store.ui.member.fragment.MemberListFragment
import com.belnevan.ihk.store.ui.member.fragment.RechargeManagementFragment

class MemberViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 are matched explicitly; any other position, including 2, yields
        // RechargeManagementFragment, so PAGE_SIZE must stay in step with these branches.
        return when (position) {
            0 -> MemberLevelFragment()
            1 -> MemberListFragment()
            else -> RechargeManagementFragment()
        }
    }

    override fun getItemCount(): Int {
        return PAGE_SIZE
    }

    companion object {
        const val PAGE_SIZE = 3
    }
}
