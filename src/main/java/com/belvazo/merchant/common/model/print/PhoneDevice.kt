/*
 * Brand and model pair of a handset that can travel in Android Parcels; writeToParcel writes brand
 * then model, and CREATOR reads them back in that same order.
 */
package com.belvazo.merchant.common.model.print

import android.os.Parcel
import android.os.Parcelable

data class PhoneDevice(val brand: String, val model: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeString(model)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<PhoneDevice> = object :Parcelable.Creator<PhoneDevice>{
            override fun createFromParcel(source: Parcel?): PhoneDevice {
                // A null parcel or a missing string throws here, so both fields must have been
                // written non-null.
                return PhoneDevice(source!!.readString()!!,source!!.readString()!!)
            }

            override fun newArray(size: Int): Array<PhoneDevice?> {
               return arrayOfNulls(size)
            }

        }
    }

}
