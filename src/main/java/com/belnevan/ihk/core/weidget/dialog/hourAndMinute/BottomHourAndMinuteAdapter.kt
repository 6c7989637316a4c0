/*
 * Builds a fixed list of wheel labels chosen by an integer mode and serves them to a WheelAdapter
 * picker by index. The list is filled once in init, so the item count, lookups and positions never
 * change afterwards. Callers that turn a selected index back into a time rely on the index order
 * following the numeric value.
 */
package com.belnevan.ihk.core.weidget.dialog.hourAndMinute

import com.blankj.utilcode.util.StringUtils
import com.contrarywind.adapter.WheelAdapter
import com.belnevan.mercer.core.R

class BottomHourAndMinuteAdapter(type: Int) : WheelAdapter<String> {
    /** 这里创建死了*/
    var data = mutableListOf<String>()

    init {
        when (type) {
            0 /*时*/ -> {
                for (i in 0 until 24) {
                    // Single-digit values (0–9) get a leading "0" in front of the formatted
                    // resource string, so index 5 becomes "0" followed by the formatted 5.
                    if (i.toString().length == 1)
                        data.add("0" + StringUtils.getString(R.string._s_shi, i))
                    else
                        data.add(StringUtils.getString(R.string._s_shi, i))
                }
            }
            1 /*分钟*/ -> {
                for (i in 0 until 60) {
                    if (i.toString().length == 1)
                        data.add("0" + StringUtils.getString(R.string._s_fen, i))
                    else
                        data.add(StringUtils.getString(R.string._s_fen, i))
                }
            }
            // Only multiples of 15 are kept, which gives four entries (0, 15, 30, 45), so index n
            // here stands for n × 15 minutes.
            2 /*分钟 每15分钟一档*/ -> {
                for (i in 0 until 60) {
                    if (i % 15 == 0) {
                        if (i.toString().length == 1)
                            data.add("0" + StringUtils.getString(R.string._s_fen, i))
                        else
                            data.add(StringUtils.getString(R.string._s_fen, i))
                    }
                }
            }
            3 /*额外 包含24的时*/ -> {
                // Holds 25 entries, 0 through 24, so index 24 is a valid end-of-day hour.
                for (i in 0 until 25) {
                    if (i.toString().length == 1)
                        data.add("0" + StringUtils.getString(R.string._s_shi, i))
                    else
                        data.add(StringUtils.getString(R.string._s_shi, i))
                }
            }
            else /*中间分割符*/ -> {
                // Any other type yields a single ":" item.
                data.add(":")
            }
        }
    }

    override fun indexOf(o: String?): Int {
        return data.indexOf(o)
    }

    override fun getItemsCount(): Int {
        return data.size
    }

    override fun getItem(index: Int): String {
        return data[index]
    }
}
