/*
 * Describes one interest attached to a member level: an optional id, a type, content text, an
 * optional discount, optional coupon and product lists, and an optional freight. writeToParcel
 * puts the id, both lists and the freight behind a 0 or 1 presence flag, and each list also
 * carries a size. createFromParcel reads them back in the same sequence and delegates nested
 * records to the StoreCoupon, Product and Freight creators.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class InterestBean(val id: Long? = null, val type: Int, val content: String, val discount: BigDecimal? = null, val ordStoreCouponsVO: List<StoreCoupon>? = null, val products: List<Product>? = null,
                        val freight: Freight? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeInt(type)
        parcel.writeString(content)
        // discount has no presence flag because writeSerializable accepts null, and the reader's
        // cast to BigDecimal? lets a null come back as null.
        parcel.writeSerializable(discount)
        // A null list writes only 0, while an empty list writes 1 and then 0, so the reader
        // restores null and empty as distinct values.
        if (ordStoreCouponsVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ordStoreCouponsVO.size)
            ordStoreCouponsVO.forEach { it.writeToParcel(parcel, flags) }
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
        }
        if (freight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freight.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestBean> {
        override fun createFromParcel(parcel: Parcel): InterestBean {
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val type = parcel.readInt()
            val content = parcel.readString()
            val discount = parcel.readSerializable() as BigDecimal?

            val ordStoreCouponsVO = if (parcel.readInt() == 0) null else {
                val couponCount = parcel.readInt()
                val list = mutableListOf<StoreCoupon>()
                for (j in 0 until couponCount) {
                    list.add(StoreCoupon.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val products = if (parcel.readInt() == 0) null else {
                val productCount = parcel.readInt()
                val list = mutableListOf<Product>()
                for (k in 0 until productCount) {
                    list.add(Product.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val freight = if (parcel.readInt() == 0) null else Freight.CREATOR.createFromParcel(parcel)

            return InterestBean(id, type, content, discount, ordStoreCouponsVO, products, freight)
        }

        override fun newArray(size: Int): Array<InterestBean?> {
            return arrayOfNulls(size)
        }
    }
}
