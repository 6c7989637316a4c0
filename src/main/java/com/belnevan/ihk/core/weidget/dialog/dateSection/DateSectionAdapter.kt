/*
 * Feeds a wheel picker with the text of OnDateText items and keeps a parallel list of times when
 * the items are days.
 */
package com.belnevan.ihk.core.weidget.dialog.dateSection

import com.contrarywind.adapter.WheelAdapter

class DateSectionAdapter : WheelAdapter<String> {
    private val datas: ArrayList<String> = ArrayList()
    val dates: ArrayList<Long> = ArrayList()

    override fun getItemsCount(): Int {
        return datas.size
    }

    override fun getItem(index: Int): String {
        return datas[index]
    }

    override fun indexOf(o: String?): Int {
        return datas.indexOf(o)
    }

    fun submitList(list: List<OnDateText>) {
        dates.clear()
        datas.clear()
        datas.addAll(list.map { it.text })
        // For year or month lists, dates stays empty, so dates[i] matches datas[i] only when day
        // items are submitted.
        if (list.any { it is DateBean })
            dates.addAll(list.map { it as DateBean }.map { it.time }.toList())
    }
}
