/*
 * Supplies three pages to a ViewPager2. Positions 0 and 1 are WebBrowseFragment pages whose URLs
 * come from assemblyUrl, and the last page is a MineFragment.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.ihk.user.ui.mine.MineFragment
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ui.WebBrowseFragment
import com.belnevan.mercer.core.util.assemblyUrl

class ChainStoreAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Must agree with createFragment, where position 2 and any higher position fall through to
     * MineFragment.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> WebBrowseFragment().apply {
                url = assemblyUrl("chain_store/report/", "&type=1")
                type = 0
            }
            1 -> WebBrowseFragment().apply {
                // store.businessId() is read each time this page is created, not once when the
                // adapter is built.
                url = assemblyUrl(
                    "chain_store/index/",
                    "&id=" + store.businessId()
                )
                type = 1
            }
            else -> MineFragment()
        }
    }
}
