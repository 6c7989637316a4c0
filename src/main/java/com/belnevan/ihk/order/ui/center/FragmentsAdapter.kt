/*
 * Supplies the four ranking pages of an AutoHeightViewPager, creating each fragment on demand and
 * passing the pager into it. FragmentStatePagerAdapter keeps only nearby pages alive and saves the
 * state of the rest.
 */
package com.belnevan.ihk.order.ui.center

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.belnevan.ihk.order.ui.ranks.ComboRanksFragment
import com.belnevan.ihk.order.ui.ranks.GoodsSpecRanksFragment
import com.belnevan.ihk.order.ui.ranks.SalesRanksFragment
import com.belnevan.ihk.order.ui.ranks.TurnOverIntervalFragment
import com.belnevan.ihk.sdk.weidget.view.AutoHeightViewPager

class FragmentsAdapter(fm: FragmentManager, val viewPager: AutoHeightViewPager) :
    FragmentStatePagerAdapter(fm) {

    private var viewModel: DataCenterViewModel? = null

    fun attach(vm: DataCenterViewModel) {
        this.viewModel = vm
    }

    /**
     * Positions 0 to 2 map to fixed pages; every other position, including 3, gives
     * ComboRanksFragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TurnOverIntervalFragment.instance(viewPager)
            1 -> SalesRanksFragment.instance(viewPager)
            2 -> GoodsSpecRanksFragment.instance(viewPager)
            else -> ComboRanksFragment.instance(viewPager)
        }
    }

    /**
     * Must match the number of pages the when in getItem distinguishes.
     */
    override fun getCount(): Int {
        return 4
    }
}
