/*
 * Feeds a ViewPager2 with one PrintDeviceContentsFragment per PrintAreaRecord. Each fragment is
 * cached by record id, so later createFragment calls for the same id return the same instance.
 * submitList replaces the records and drops the cache in one step, then forces a full refresh.
 * getItemId and containsItem key pages by that same id, which lets the pager match its saved pages
 * to the current data.
 */
package com.belnevan.ihk.store.ui.printDevice.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.ui.printDevice.PrintDeviceContentsFragment

class PrintDeviceContentsAdapter(
    private val type: Int,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private val datas = mutableListOf<PrintAreaRecord>()

    /**
     * Keyed by record id, with 0 for a missing record; the fragments property exposes it read-only
     * so callers can reach the live page fragments.
     */
    private val fragmentMap = mutableMapOf<Long, PrintDeviceContentsFragment>()
    internal val fragments: Map<Long, PrintDeviceContentsFragment>
        get() = this.fragmentMap

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun createFragment(position: Int): Fragment {
        val item = getItem(position)
        // key and id differ on a missing record: the cache uses 0, but the fragment receives a
        // null id.
        val key = item?.id ?: 0L
        val id = item?.id
        val fragmentOrNull = fragmentMap[key]
        if (fragmentOrNull != null) {
            return fragmentOrNull
        }
        val fragment = PrintDeviceContentsFragment(type, id)
        fragmentMap[key] = fragment
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.id ?: 0L
    }

    override fun containsItem(itemId: Long): Boolean {
        // Scans every position; if ids are duplicated, any match counts.
        return (0 until datas.size).any { getItemId(it) == itemId }
    }

    /**
     * A position outside datas returns null instead of throwing, and callers then fall back to id
     * 0.
     */
    private fun getItem(position: Int): PrintAreaRecord? {
        return try {
            datas[position]
        } catch (e: Exception) {
            null
        }
    }

    fun submitList(values: List<PrintAreaRecord>?) {
        datas.clear()
        // The cache is cleared along with the data, so it cannot hand back fragments for records
        // that were replaced.
        fragmentMap.clear()
        if (!values.isNullOrEmpty()) {
            datas.addAll(values)
        }
        notifyDataSetChanged()
    }

}
