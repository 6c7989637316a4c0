/*
 * Supplies ViewPager2 with one PrintAreaFragment per title given to submitList, built from a fixed
 * type code for that position. The title count sets the page count, while types maps position 0 to
 * code 1 and position 1 to code 0, so only the first two positions have a code.
 */
package com.belnevan.ihk.store.ui.printArea.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.ihk.store.ui.printArea.PrintAreaFragment

class PrintAreaTypesAdapter : FragmentStateAdapter {
    private val types = mutableListOf<Int>().apply {
        add(1)
        add(0)
    }

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
        fragmentManager,
        lifecycle
    )

    private val datas = ArrayList<String>()
    /**
     * Keyed by title; holds the latest fragment made for each title.
     */
    private val fragments = mutableMapOf<String, PrintAreaFragment>()

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun createFragment(position: Int): Fragment {
        var item = getItem(position) ?: ""
        val type = types[position]
        
        return PrintAreaFragment(type).apply { fragments[item] = this }
    }

    /**
     * An index outside the list returns null instead of throwing.
     */
    private fun getItem(position: Int): String? {
        return try {
            datas[position]
        } catch (e: Exception) {
            null
        }
    }
    /**
     * A null list clears every page, and notifyDataSetChanged then makes the pager rebuild from
     * the new titles.
     */
    fun submitList(values: List<String>?) {
        datas.clear()
        values?.let {
            datas.addAll(it)
        }
        notifyDataSetChanged()
    }
}
