/*
 * Supplies a ViewPager2 with a PrintDeviceTypeFragment for each title, and the page position picks
 * the fragment's type from a fixed list. Titles come from submitList and set only the page count
 * and the cache keys. Each createFragment call builds a new fragment and does not reuse earlier
 * ones.
 */
package com.belnevan.ihk.store.ui.printDevice.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.ihk.store.ui.printDevice.PrintDeviceTypeFragment
import com.belnevan.ihk.store.ui.printDevice.PrintDeviceViewModel

class PrintDeviceTypesAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Indexed by page position: position 0 gets KITCHENAREA and position 1 gets CASHIER, so titles
     * must be submitted in that order.
     */
    private val types: MutableList<Int> = mutableListOf(
        PrintDeviceViewModel.KITCHENAREA,
        PrintDeviceViewModel.CASHIER
    )

    private val datas = mutableListOf<String>()

    private val fragments = mutableMapOf<String, PrintDeviceTypeFragment>()



    override fun getItemCount(): Int {
        return datas.size
    }

    override fun createFragment(position: Int): Fragment {
        // The latest fragment per title is kept; a missing title is mapped to "".
        val item = getItem(position)?:""
        val type = types[position]
        val newFragemnt = PrintDeviceTypeFragment(type)
        fragments[item] = newFragemnt
        return newFragemnt
    }

    private fun getItem(position: Int): String? {
        return try {
            datas[position]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Replaces all titles; null or an empty list leaves zero pages.
     */
    fun submitList(values: List<String>?) {
        datas.clear()
        if (!values.isNullOrEmpty()) {
            datas.addAll(values)
        }
        notifyDataSetChanged()

    }

}
