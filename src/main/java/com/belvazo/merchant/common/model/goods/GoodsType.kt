/*
 * Models one goods rule, with its price, count limits, audit fields and a nested list of Goods.
 * Gson can fill it from JSON, and Android can pass it through a Parcel. writeToParcel and the
 * private Parcel constructor must handle the sixteen fields in the same order, because a Parcel
 * stores no field names. Equality, hashing and toString are written out by hand, so any new field
 * must be added to all of them and to both Parcel paths.
 */
package com.belvazo.merchant.common.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsType(
    override val type: Int = 0,
    val businessId: Long,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    override val id: Int,
    val ruleName: String,
    val rulePrice: Int,
    val typeId: Int,
    override val typeName: String,
    val updateBy: String,
    val updateTime: String,
    @SerializedName(alternate = ["goodsList"], value = "goodsRuleVOS")
    val goodsList: MutableList<Goods>? = mutableListOf(),
    val seq: Int,
    var maxGoodsCount: Int? = null,//规则最大数量
    var minGoodsCount: Int? = null//规则最小数量
) : Spec, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. The String reads use !!, so a
     * null string in the Parcel throws instead of building an object. An empty goodsList
     * round-trips as flag 1, size 0 and an empty list, which stays distinct from null (flag 0).
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // presence flag, then element count, then each Goods
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Goods.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Compares all sixteen fields. goodsList uses list equality, so equal Goods in the same order
     * make two objects equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsType) return false

        if (type != other.type) return false
        if (businessId != other.businessId) return false
        if (createBy != other.createBy) return false
        if (createTime != other.createTime) return false
        if (delFlag != other.delFlag) return false
        if (id != other.id) return false
        if (ruleName != other.ruleName) return false
        if (rulePrice != other.rulePrice) return false
        if (typeId != other.typeId) return false
        if (typeName != other.typeName) return false
        if (updateBy != other.updateBy) return false
        if (updateTime != other.updateTime) return false
        if (goodsList != other.goodsList) return false
        if (seq != other.seq) return false
        if (maxGoodsCount != other.maxGoodsCount) return false
        if (minGoodsCount != other.minGoodsCount) return false

        return true
    }

    /**
     * Folds each field into the running value with multiplier 31, adding Int fields directly and
     * counting nulls as 0. For example, with type 0 and businessId 5L, the value after the second
     * step is 31*0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + businessId.hashCode()
        result = 31 * result + createBy.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + delFlag
        result = 31 * result + id
        result = 31 * result + ruleName.hashCode()
        result = 31 * result + rulePrice
        result = 31 * result + typeId
        result = 31 * result + typeName.hashCode()
        result = 31 * result + updateBy.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (goodsList?.hashCode() ?: 0)
        result = 31 * result + seq
        result = 31 * result + (maxGoodsCount?.hashCode() ?: 0)
        result = 31 * result + (minGoodsCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GoodsType(type=$type, businessId=$businessId, createBy=$createBy, createTime=$createTime, delFlag=$delFlag, id=$id, ruleName=$ruleName, rulePrice=$rulePrice, typeId=$typeId, typeName=$typeName, updateBy=$updateBy, updateTime=$updateTime, goodsList=$goodsList, seq=$seq, maxGoodsCount=$maxGoodsCount, minGoodsCount=$minGoodsCount)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(businessId)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeInt(delFlag)
        parcel.writeInt(id)
        parcel.writeString(ruleName)
        parcel.writeInt(rulePrice)
        parcel.writeInt(typeId)
        parcel.writeString(typeName)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        // Writes a 0/1 presence flag, then the size, then each Goods in list order, matching the
        // MutableList(size) read in the constructor.
        if (goodsList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(goodsList.size)
            for (goods in goodsList) {
                goods.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(seq)
        // Both count limits use the same flag-then-value layout. The !! is needed because a var
        // property is not smart-cast after the null check.
        if (maxGoodsCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxGoodsCount!!)
        }
        if (minGoodsCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(minGoodsCount!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoodsType> {
        override fun createFromParcel(parcel: Parcel): GoodsType {
            return GoodsType(parcel)
        }

        override fun newArray(size: Int): Array<GoodsType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsType> = Creator()
    }
}
