/*
 * Feeds a wheel picker with display labels only: submitList keeps each pair's first value and
 * drops the number, so wheel indices match positions in the submitted list.
 */
package com.belnevan.ihk.store.weidget.dialog

import com.contrarywind.adapter.WheelAdapter

class BottomTakeOutTimeAdapter : WheelAdapter<String> {
    private val contents = ArrayList<String>()

    override fun getItemsCount(): Int {
        return contents.size
    }

    override fun getItem(index: Int): String {
        return contents[index]
    }

    override fun indexOf(o: String?): Int {
        return contents.indexOf(o)
    }

    fun submitList(list: List<Pair<String, Int>>) {
        contents.clear()
        list.forEach {
            contents.add(it.first)
        }
    }
}
