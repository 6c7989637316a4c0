/*
 * Goods is a product or rule-detail record read from JSON through Gson, with alternate keys for id
 * and ruleName. It can be marked as selected, and it is carried between Android components through
 * a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel form one wire format, so
 * fields are read back in exactly the order and types they were written. Nested goodsList entries
 * are parcelled recursively with the same format.
 */
package com.belnevan.ihk.store.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belvazo.merchant.common.status.OnCheckStatus
import com.belnevan.ihk.store.model.goods.Spec
import java.math.BigDecimal

data class Goods(
    override var type: Int = 1,

    val businessId: Int,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    @SerializedName(alternate = ["detailRuleId"], value = "id")
    override val id: Int,
    @SerializedName(alternate = ["detailRuleName"], value = "ruleName")
    var ruleName: String?,
    var rulePrice: BigDecimal,
    var typeId: Long,
    override var typeName: String,
    val updateBy: String,
    val updateTime: String,
    val seq: Long,
    var goodsImg: String,
    var goodsName: String,
    val goodsNo: String? = null,
    var goodsPrice: Double,
    var goodsOtherPrice: Double,
    var recommend: Int = 0,
    var remark: String? = null,
    val sales: Int = 0,
    var sellStatus: Int = 0,
    val tid: Int = 0,
    val total: Int = 0,
    var upStatus: Int = 0,
    var goodsRuleLinkedTypeList: List<CombinationBean>?,
    val goodsList: List<Goods>,
    val goodsType: Int,
    val isTakeaway: Int,
    val takeawayPrice: BigDecimal?
) : Spec, OnCheckStatus, Parcelable {

    /**
     * Declared in the body, so it is left out of the data-class equals, hashCode and copy, and it
     * is never parcelled. A Goods rebuilt from a parcel always starts unchecked.
     */
    override var checkedStatus: Boolean = false

    /**
     * Flips the selection, so true becomes false and false becomes true.
     */
    override fun toggleCheckStatus() {
        checkedStatus = checkedStatus.not()
    }

    /**
     * Android finds this creator through the static CREATOR field when unparcelling Goods.
     */
    companion object CREATOR : Parcelable.Creator<Goods> {
        override fun createFromParcel(parcel: Parcel): Goods {
            // Each read mirrors one write in writeToParcel, in the same order. Reading one field
            // out of step shifts every later read onto the wrong bytes.
            val type = parcel.readInt()
            val businessId = parcel.readInt()
            // readString can return null here, but createBy, createTime, typeName, updateBy,
            // updateTime, goodsImg and goodsName go through !! in the constructor call. A null in
            // any of them throws there.
            val createBy = parcel.readString()
            val createTime = parcel.readString()
            val delFlag = parcel.readInt()
            val id = parcel.readInt()
            val detailRuleName = parcel.readString()
            // A plain non-null cast, which matches rulePrice, the non-null value the writer passes
            // to writeSerializable.
            val detailRulePrice = parcel.readSerializable() as BigDecimal
            val typeId = parcel.readLong()
            val typeName = parcel.readString()
            val updateBy = parcel.readString()
            val updateTime = parcel.readString()
            val seq = parcel.readLong()
            val goodsImg = parcel.readString()
            val goodsName = parcel.readString()
            val goodsNo = parcel.readString()
            val goodsPrice = parcel.readDouble()
            val goodsOtherPrice = parcel.readDouble()
            val recommend = parcel.readInt()
            val remark = parcel.readString()
            val sales = parcel.readInt()
            val sellStatus = parcel.readInt()
            val tid = parcel.readInt()
            val total = parcel.readInt()
            val upStatus = parcel.readInt()
            // Presence flag, then element count, then the elements themselves
            val has = parcel.readInt()
            // For a list of two rules, the writer puts 1, then 2, then the two entries. Here 0
            // yields null, which keeps null distinct from an empty list.
            val goodsRuleLinkedTypeList = if (has != 0) {
                val ruleCount = parcel.readInt()
                ArrayList<CombinationBean>(ruleCount).apply {
                    repeat(ruleCount) {
                        // Each entry is read with its generated creator directly, with no
                        // class-name header, matching the writer's direct writeToParcel calls.
                        add(parcelableCreator<CombinationBean>().createFromParcel(parcel))
                    }
                }
            } else null
            // goodsList is non-null, so only a count is written for it. A count of 0 yields an
            // empty list.
            val size = parcel.readInt()

            val goodsList = ArrayList<Goods>(size).apply {
                repeat(size) {
                    // A recursive read. Each nested Goods uses up its full field sequence,
                    // including its own goodsList, before the next one starts.
                    add(createFromParcel(parcel))
                }
            }

            val goodsType = parcel.readInt()
            val isTakeaway = parcel.readInt()
            // The nullable cast accepts the null that writeSerializable stores for a missing
            // takeawayPrice.
            val takeawayPrice = parcel.readSerializable() as BigDecimal?

            return Goods(
                type, businessId, createBy!!, createTime!!, delFlag, id,
                detailRuleName, detailRulePrice, typeId,
                typeName!!, updateBy!!, updateTime!!, seq, goodsImg!!, goodsName!!, goodsNo,
                goodsPrice, goodsOtherPrice, recommend, remark, sales, sellStatus, tid
                , total, upStatus, goodsRuleLinkedTypeList, goodsList, goodsType, isTakeaway,
                takeawayPrice
            )
        }

        override fun newArray(size: Int): Array<Goods?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the write side of the format. Any field added, removed or reordered here must change
     * identically in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(type)
        parcel.writeInt(businessId)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeInt(delFlag)
        parcel.writeInt(id)
        parcel.writeString(ruleName)
        parcel.writeSerializable(rulePrice)
        parcel.writeLong(typeId)
        parcel.writeString(typeName)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeLong(seq)
        parcel.writeString(goodsImg)
        parcel.writeString(goodsName)
        parcel.writeString(goodsNo)
        parcel.writeDouble(goodsPrice)
        parcel.writeDouble(goodsOtherPrice)
        parcel.writeInt(recommend)
        parcel.writeString(remark)
        parcel.writeInt(sales)
        parcel.writeInt(sellStatus)
        parcel.writeInt(tid)
        parcel.writeInt(total)
        parcel.writeInt(upStatus)
        // A local copy lets the mutable property smart-cast to non-null inside the else branch.
        val goodsRuleLinkedTypeList = this.goodsRuleLinkedTypeList
        if (goodsRuleLinkedTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goodsRuleLinkedTypeList.apply {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        // Written as a count followed by each Goods in full, which recurses into nested lists.
        goodsList.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(goodsType)
        parcel.writeInt(isTakeaway)
        // The last field in the format, and it may be null.
        parcel.writeSerializable(takeawayPrice)
    }
}
