/*
 * Holds a member's card, level, benefits, goods and spending totals, and passes it between Android
 * components through a hand-written Parcel layout. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so adding, removing or reordering a field means changing
 * both in step. Nullable lists travel as a presence flag, then a size, then each element, and
 * booleans travel as 0/1 ints. The display helpers add the exclusive label whenever
 * exclusiveBusinessId is not -1.
 */
package com.belvazo.merchant.common.model.member

import android.os.Parcel
import android.os.Parcelable
import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.support.Selected
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class Member(
    val memberId: Long, //会员id
    val memberNo: String, //会员卡卡号
    val userId: Long, //所属用户id
    val userName: String,
    val avatar: String,
    val memberName: String, //会员名称
    /** 会员等级*/
    val memberLevelNumber: Int,
    /** 会员等级Id*/
    val memberLevelId: Long,
    /** 会员等级名称*/
    val memberLevelName: String,
    /** 会员权益*/
    var memberBenefits: List<InterestBean>?,
    var memberGoods: List<MemberGoods>?,
    /** 累计消费金额*/
    val sumAmount: BigDecimal,
    val totalOrder: Int, //累计消费单数
    val balance: BigDecimal,
    val level: Int,
    var isEdit: Boolean = false,
    val exclusiveBusinessId: Int = 0, // 专属商家Id,-1为普通会员
    override var selected: Boolean = false,
) : Parcelable, Selected {

    /** 会员折扣*/
    fun memberDiscount() :BigDecimal?= memberBenefits?.firstOrNull { it.type == 3 }?.content?.let { BigDecimal(it) }

    /**
     * Rebuilds a Member by reading in writeToParcel's order. Strings are forced with !!, so a
     * parcel holding null in one of those slots throws here. BigDecimals come back through
     * readSerializable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<InterestBean>().apply {
            // A flag of 0 means the list was null. Otherwise this count sets how many records
            // follow back to back, for example 2 reads two InterestBean entries.
            repeat(parcel.readInt()) {
                add(InterestBean.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<MemberGoods>().apply {
            repeat(parcel.readInt()) {
                // MemberGoods is read through the creator that parcelableCreator finds for its
                // type, not through a hand-written CREATOR.
                add(parcelableCreator<MemberGoods>().createFromParcel(parcel))
            }
        },
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        (parcel.readInt() != 0),
        parcel.readInt(),
        (parcel.readInt() != 0)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(memberId)
        parcel.writeString(memberNo)
        parcel.writeLong(userId)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeString(memberName)
        parcel.writeInt(memberLevelNumber)
        parcel.writeLong(memberLevelId)
        parcel.writeString(memberLevelName)
        // A null list writes a single 0. A non-null list writes 1, its size and then each element,
        // so an empty list writes 1 and 0 and reads back as empty, not null.
        memberBenefits.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        memberGoods.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // BigDecimal values are written as Serializable to match the readSerializable casts in the
        // constructor.
        parcel.writeSerializable(sumAmount)
        parcel.writeInt(totalOrder)
        parcel.writeSerializable(balance)
        parcel.writeInt(level)
        parcel.writeInt(if (isEdit) 1 else 0)
        parcel.writeInt(exclusiveBusinessId)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    //显示：会员卡号(黄金卡)
    fun memberNoText(): String {
        var text = "$memberNo($memberLevelName)"
        // Any value other than -1, including the default 0, gets the prefix. For example, memberNo
        // 8801 at level 黄金卡 with id 5 gives "<label>-8801(黄金卡)".
        if (exclusiveBusinessId != -1){
            text = "${string(R.string.order_exclusive)}-$text"
        }
        return text
    }

    //显示：专属标识-会员手机号
    fun memberPhoneText(): String {
        var text = memberNo
        if (exclusiveBusinessId != -1){
            text = "${string(R.string.order_exclusive)}-$text"
        }
        return text
    }

    //普通商家
    fun isOrdinaryMerchant(): Boolean {
        // -1 is the same value as ORDINARY_MERCHANT.
        return exclusiveBusinessId == -1
    }

    companion object CREATOR : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            return Member(parcel)
        }

        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }
}

// 普通商家
const val ORDINARY_MERCHANT = -1

/**
 * Only a list of exactly one member is marked selected and passed to block. With an empty or
 * longer list, nothing is changed and block is never called.
 */
inline fun List<Member>.singleMemberApply(block: (Member) -> Unit) {
    takeIf { size == 1 }?.let {
        it[0].run {
            selected = true
            block(this)
        }
    }
}
