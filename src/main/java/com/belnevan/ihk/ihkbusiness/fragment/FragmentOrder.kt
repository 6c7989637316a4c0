/*
 * Shows a two-tab pager in which each tab holds an OrderTabFragmentHolder built for its position,
 * with titles from two string resources. onCreateView inflates the layout, attaches the inner
 * adapter to the pager, links the tab strip to it and creates the shared fragmentList. The adapter
 * records pages in fragmentList both when it builds them in getItem and when the fragment manager
 * returns an existing one in instantiateItem. callRefreshData reads index 1 of that list to reload
 * the second tab.
 */
package com.belnevan.ihk.ihkbusiness.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.fragment.holder.OrderTabFragmentHolder

@Deprecated(message = "", replaceWith = ReplaceWith(""))
class FragmentOrder : Fragment() {

    lateinit var tabAdapter: TabAdapter
    lateinit var order_viewpage: ViewPager
    lateinit var order_tab: TabLayout


    lateinit var fragmentList: MutableList<OrderTabFragmentHolder>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order, null)
        tabAdapter = TabAdapter(activity?.supportFragmentManager)
        order_viewpage = view.findViewById(R.id.order_viewpage)
        order_tab = view.findViewById(R.id.order_tab)

        // A limit of 2 keeps both pages retained when the user switches tabs, so neither page's
        // fragment is torn down.
        order_viewpage.offscreenPageLimit = 2

        order_viewpage.adapter = tabAdapter
        order_tab.setupWithViewPager(order_viewpage)

        fragmentList = mutableListOf()
        return view

    }

    fun callRefreshData() {
        // Index 1 is the second tab, and the isAdded check skips the reload while that page is not
        // attached.
        if (fragmentList[1].isAdded)
            fragmentList[1].initDataView()
    }

    inner class TabAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        /**
         * getCount returns this list's size, so the two titles added in init fix the pager at two
         * pages.
         */
        var titleTab: MutableList<String>

        init {
            titleTab = mutableListOf()
            titleTab.add(resources.getString(R.string.gukedingdan))
            titleTab.add(resources.getString(R.string.shujuzhongxin))
        }

        override fun getItem(position: Int): Fragment {

            fragmentList.add(position, OrderTabFragmentHolder.newInstance(position))

            return fragmentList[position]

        }


        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            // A page restored by the fragment manager skips getItem, so record it here.
            if (fragment is OrderTabFragmentHolder && !fragmentList.contains(fragment))
                fragmentList.add(position, fragment)
            return fragment
        }

        override fun getCount(): Int {
            return titleTab.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleTab[position]
        }

    }
}
