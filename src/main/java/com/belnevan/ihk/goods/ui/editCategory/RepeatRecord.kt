/*
 * Models one selectable repeat-cycle option taken from a RepeatCyclePeriod entry, with its display
 * strings resolved through StringUtils.getString, its code and position, and a mutable checked
 * flag. The companion builds lists of these records from every period, either with a predicate
 * that sets the flag or from a comma-separated code string, and provides the Parcelable creator.
 * Parcel reads and writes must keep the same field order.
 */
package com.belnevan.ihk.goods.ui.editCategory

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.status.OnCheckStatus

data class RepeatRecord(
    val content: String, val subContent: String,
    val code: Int, val position: Int,
    override var checkedStatus: Boolean = false
) : OnCheckStatus, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepeatRecord> = object : Parcelable.Creator<RepeatRecord> {
            // Fields are read back in the exact order writeToParcel writes them, and any nonzero
            // final int means checked.
            override fun createFromParcel(parcel: Parcel): RepeatRecord {
                return RepeatRecord(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RepeatRecord?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Built once with every record unchecked, and the same instances are shared, so toggling
         * one is seen by every later user of this list.
         */
        val ALL_DATAS = RepeatCyclePeriod.ALL.map {
            RepeatRecord(
                StringUtils.getString(it.content), StringUtils.getString(it.subContent),
                it.code, it.position
            )
        }

        /**
         * Parses a comma-separated list of period codes into checked records,
         * skipping codes that match no known period.
         */
        @JvmName("convert")
        fun String.convert(): List<RepeatRecord> {
            val list = mutableListOf<RepeatCyclePeriod>()
            // Tokens are not trimmed, so "1, 2" gives " 2", which matches no code and is dropped.
            // Repeated codes give repeated records, and the output follows the input order.
            val result = this.split(",")
            result.forEach {
                RepeatCyclePeriod.ALL.firstOrNull { m -> it == m.code.toString() }?.let { period ->
                    list.add(period)
                }
            }
            return list.map {
                RepeatRecord(
                    StringUtils.getString(it.content), StringUtils.getString(it.subContent),
                    it.code, it.position, true
                )
            }
        }

        /**
         * The predicate gets each period's code and its result becomes the checked flag, so { it
         * == 3 } checks only the code-3 record. The default checks every record.
         */
        fun allDatas(value: (Int) -> Boolean = { true }): List<RepeatRecord> {
            return RepeatCyclePeriod.ALL.map {
                RepeatRecord(
                    StringUtils.getString(it.content), StringUtils.getString(it.subContent), it.code,
                    it.position, value(it.code)
                )
            }
        }
    }

    override fun toggleCheckStatus() {
        checkedStatus = !checkedStatus
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(subContent)
        parcel.writeInt(code)
        parcel.writeInt(position)
        parcel.writeInt(if (checkedStatus) 1 else 0)
    }

}
