/*
 * Holds one bill record, turns its numeric codes into display text, and copies it through an
 * Android Parcel. The description and status methods map type, payType and withdrawalStatus codes
 * to string resources resolved by StringUtils, and an unknown or null code yields null. Parceling
 * writes the fields in declaration order, and each nullable primitive is preceded by a presence
 * flag, so createFromParcel must read them back in exactly the same sequence.
 */
package com.belnevan.ihk.finance.model

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.finance.R
import java.math.BigDecimal

data class BillRecord(
    val id: Long?,
    val transactionNumber: String?,
    val payTime: Long?,
    val payType: Int?,
    val type: Int?,
    val payAmount: BigDecimal?,
    val payOrderNo: String?,
    val withdrawalStatus: Int?,
    val balanceId: Long?,
) : Parcelable {

    fun obtainRecordDesc(appendCurrencyUnit: Boolean = false): String? {
        // Only payType 0 counts as income; 1, null or any other value take the else branch of each
        // case below.
        val incomeFlag = payType == 0
        return type?.let {
            when (type) {
                1 -> if ((incomeFlag)) {
                    R.string.yingjiantuikuan
                } else {
                    R.string.yingjiangoumai
                }

                2 -> if (incomeFlag) {
                    // For type 2 income, appendCurrencyUnit also picks the label: true gives
                    // withdrawal_failed, false gives cash_withdrawal.
                    if (appendCurrencyUnit) R.string.withdrawal_failed else R.string.cash_withdrawal
                } else {
                    R.string.balance_withdrawal
                }

                3 -> if (incomeFlag) {
                    R.string.cash_register_system_member_refund
                } else {
                    R.string.cash_register_system_membership_purchase
                }

                4 -> if (incomeFlag) {
                    R.string.invoice_service_annual_fee_refund
                } else {
                    R.string.invoice_service_annual_fee_purchase
                }

                5 -> if (incomeFlag) {
                    R.string.mini_program_annual_fee_refund
                } else {
                    R.string.small_program_annual_fee_purchase
                }

                // Types 6 to 8 give the same label whatever payType is.
                6 -> R.string.balance_recharge

                7 -> R.string.order_platform_distribution_fee

                8 -> R.string.rider_cancellation_compensation

                else -> null
            }
        }?.let {
            StringUtils.getString(it)
        }?.let {
            // With the flag set, the resolved text gets "(￥)" appended directly, with no space.
            if (appendCurrencyUnit) "$it(￥)" else it
        }
    }

    /**
     * Only payType 1 gets a minus sign, and 0, null or any other value get a plus sign, so this
     * check is not the exact inverse of the income check in obtainRecordDesc.
     */
    fun obtainAmountDesc() = "${if (payType == 1) "-" else "+"}${payAmount.toFormat()}"

    fun obtainWithdrawStatusDesc() = withdrawalStatus?.let {
        when (it) {
            // Status 0 and 1 share one label, and 3 and 4 share another; null or any value outside
            // 0 to 4 returns null.
            0, 1 -> R.string.withdrawing
            2 -> R.string.tixianchenggong
            3, 4 -> R.string.tixianshibai
            else -> null
        }
    }?.let {
        StringUtils.getString(it)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        parcel.apply {
            // A nullable primitive is written as flag 0 alone, or as flag 1 followed by the value;
            // createFromParcel reads the flag first to know whether a value follows.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            // Strings and payAmount are written without a flag because the Parcel string and
            // serializable writers can carry null themselves.
            writeString(transactionNumber)
            if (payTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(payTime)
            }
            if (payType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(payType)
            }
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type)
            }
            writeSerializable(payAmount)
            writeString(payOrderNo)
            if (withdrawalStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(withdrawalStatus)
            }
            if (balanceId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(balanceId)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BillRecord> {
        override fun createFromParcel(parcel: Parcel): BillRecord {
            parcel.run {
                // The arguments are read positionally, so the order here must match writeToParcel
                // field for field; adding or moving a field means changing both places.
                return BillRecord(
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readSerializable() as BigDecimal?,
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readLong(),
                )
            }
        }

        override fun newArray(size: Int): Array<BillRecord?> = arrayOfNulls(size)
    }

}
