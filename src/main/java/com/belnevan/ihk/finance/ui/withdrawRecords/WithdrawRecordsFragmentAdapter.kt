/*
 * Supplies six tab pages to a ViewPager2, each a WithdrawRecordsFragment built from its position.
 * It records the fragment it last created per position. The count of six matches the six keys in
 * the fragment's position-to-type mapping.
 */
package com.belnevan.ihk.finance.ui.withdrawRecords

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WithdrawRecordsFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 6
    }

    private val fragments by lazy {
        HashMap<Int, WithdrawRecordsFragment>()
    }

    override fun createFragment(position: Int): Fragment {
        // The latest fragment per position is kept so exportFragments can return it.
        val fragment = WithdrawRecordsFragment(position)
        fragments[position] = fragment
        return fragment
    }

    fun exportFragments():  Map<Int, WithdrawRecordsFragment>{
        // Returns the live map rather than a copy. Positions not yet created have no entry.
        return fragments
    }
}
