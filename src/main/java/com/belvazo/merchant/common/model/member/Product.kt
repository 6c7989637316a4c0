/*
 * Describes a product by id, image, member price and optional name, and moves it through an
 * Android Parcel. writeToParcel writes the four values in declaration order, and Creator reads
 * them back in that same order.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Product(
    val id: Long,
    val goodsImg: String,
    val memberPrice: BigDecimal,
    val goodsName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(goodsImg)
        // memberPrice is written with Java serialization and cast to non-null BigDecimal on read,
        // so a null from the parcel would throw there.
        parcel.writeSerializable(memberPrice)
        parcel.writeString(goodsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        /**
         * goodsImg is read with !!, so it must have been written non-null; only goodsName may be
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

}
