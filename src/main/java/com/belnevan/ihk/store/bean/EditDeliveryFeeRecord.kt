/*
 * Holds delivery-fee settings (threshold, freight, rider money, fee waiver and a nullable integer
 * free-shipping flag) and sends them through a Parcel. verify() passes when a threshold is set and
 * either free shipping is on (flag 1) or a waiver is given. writeToParcel and createFromParcel
 * must keep the same field order. The DiffUtil callback matches items by identity and reports
 * contents as always changed.
 */
package com.belnevan.ihk.store.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import java.math.BigDecimal

class EditDeliveryFeeRecord(
    var threshold: BigDecimal? = null,
    var freight: BigDecimal? = null,
    var riderMoney: BigDecimal? = null,
    var shippingFeeWaiver: BigDecimal? = null,
    private var isFreeShipping: Int? = null
) : Parcelable {

    fun isFreeShipping() = isFreeShipping
    fun setFreeShipping(isFreeShipping: Int?) {
        this.isFreeShipping = isFreeShipping
    }

    private fun consumptionQuotaNormal() = threshold != null
    /**
     * With free shipping on (flag 1), the waiver may be null; otherwise a waiver must be set.
     */
    private fun offsetNormal() = if (isFreeShipping == 1) true else shippingFeeWaiver != null

    fun verify() = consumptionQuotaNormal() && offsetNormal()

    /**
     * Boolean view of the flag: null or any value other than 1 reads false. Setting it stores 1 or
     * 0, so a null flag cannot be restored through this property.
     */
    var isFree: Boolean
        get() = isFreeShipping()?.let { it == 1 } ?: false
        set(free) {
            isFreeShipping = if (free) 1 else 0
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(threshold)
        parcel.writeSerializable(freight)
        parcel.writeSerializable(riderMoney)
        parcel.writeSerializable(shippingFeeWaiver)
        // A presence flag precedes the value; a null value writes only the flag
        val isFreeShipping = this.isFreeShipping
        if (isFreeShipping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFreeShipping)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditDeliveryFeeRecord> {
        override fun createFromParcel(parcel: Parcel): EditDeliveryFeeRecord {
            // Reads fields in the order writeToParcel wrote them. Arguments are evaluated left to
            // right, so the presence flag is read before the value.
            return EditDeliveryFeeRecord(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<EditDeliveryFeeRecord?> {
            return arrayOfNulls(size)
        }
    }
}

val EDIT_DELIVERY_FEE_RECORD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<EditDeliveryFeeRecord>() {
    override fun areItemsTheSame(oldItem: EditDeliveryFeeRecord, newItem: EditDeliveryFeeRecord) = oldItem === newItem
    // Always false, so DiffUtil treats every matched item as changed and rebinds it.
    override fun areContentsTheSame(oldItem: EditDeliveryFeeRecord, newItem: EditDeliveryFeeRecord) = false
}
