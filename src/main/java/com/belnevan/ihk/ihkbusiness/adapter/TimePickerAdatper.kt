/*
 * Supplies a wheel picker with fixed text items chosen by type: type 0 gives the hours 00 to 23,
 * type 1 the minutes 00 to 59, and any other type a single colon separator.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import com.contrarywind.adapter.WheelAdapter

class TimePickerAdatper(type: Int) : WheelAdapter<String> {

    lateinit var data : MutableList<String>

    init {
        data = mutableListOf()
        when (type) {
            0 -> for (i in 0 until 24) {
                // Values below 10 get a leading zero, so index 5 reads "05".
                if (i < 10){
                    data.add(i,"0$i")
                } else {
                    data.add(i,"$i")
                }
            }
            1 -> for (i in 0 until 60) {
                if (i < 10){
                    data.add(i,"0$i")
                } else {
                    data.add(i,"$i")
                }
            }
            else -> data.add(":")
        }
    }

    override fun indexOf(o: String): Int {
        // Returns -1 for text not in the list, such as "5" without its leading zero.
        return data.indexOf(o)
    }

    override fun getItemsCount(): Int {
        return data.size
    }

    override fun getItem(index: Int): String{
        return data.get(index)
    }

}
