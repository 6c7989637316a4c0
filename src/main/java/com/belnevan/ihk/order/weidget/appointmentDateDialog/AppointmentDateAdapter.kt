/*
 * Feeds plain text labels to a wheel view. submitList replaces the labels with the second value of
 * each pair and drops the Long, so an index into this adapter matches the same index in the list
 * that was submitted.
 */
package com.belnevan.ihk.order.weidget.appointmentDateDialog

import com.contrarywind.adapter.WheelAdapter
import kotlin.Pair

class AppointmentDateAdapter : WheelAdapter<String> {

    private val datas = arrayListOf<String>()

    override fun getItemsCount(): Int {
        return datas.size
    }

    override fun getItem(index: Int): String {
        return datas[index]
    }

    override fun indexOf(o: String): Int {
        return datas.indexOf(o)
    }

    fun submitList(list: List<Pair<Long, String>>) {
        datas.clear()
        list.forEach {
            datas.add(it.second)
        }
    }

}
