/*
 * Pairs an int value with a list of Level entries and extends OnLevel with the argument 16.
 * writeToParcel writes the value, then the count, then each entry, and CREATOR reads them back in
 * that same order.
 */
package com.belvazo.merchant.common.model.order

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.support.Level

data class ExpandLevel(
    var value: Int,
    val contents: List<Level>
) : OnLevel(16) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        // The count comes before the entries so the reader knows how many readParcelable calls to
        // make.
        dest.writeInt(contents.size)
        contents
            .forEach { dest.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpandLevel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ExpandLevel {
                val value = parcel.readInt()
                return ExpandLevel(value,
                    MutableList(parcel.readInt()) {
                        // writeParcelable stores each entry's class name, so reading needs
                        // ExpandLevel's class loader to resolve the Level class. readParcelable is
                        // typed nullable, which is why the built list is cast to List<Level>.
                        parcel.readParcelable<Level>(ExpandLevel::class.java.classLoader)
                    } as List<Level>)
            }

            override fun newArray(size: Int): Array<ExpandLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
