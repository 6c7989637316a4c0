/*
 * Holds one merchant goods item, with its rule, price, stock, delivery and selection fields,
 * filled by Gson and passed between Android components as a Parcelable. Gson reads JSON into the
 * constructor properties, and the SerializedName alternates let two JSON shapes fill the same id
 * and ruleName. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, and nested goodsList items go through the same pair recursively. equals, hashCode and
 * toString are written out by hand over the constructor properties.
 */
package com.belvazo.merchant.common.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belvazo.merchant.common.status.OnCheckStatus
import java.math.BigDecimal

/**
 * Gson takes id from either "id" or "detailRuleId", and ruleName from either "ruleName" or
 * "detailRuleName".
 */
data class Goods(
    override var type: Int = 1,

    /*商家id*/
    val businessId: Int,

    /*创建人*/
    val createBy: String,

    /*创建时间*/
    val createTime: String,

    /*是否删除*/
    val delFlag: Int,

    /*规则id*/
    @SerializedName(value = "id",alternate = ["detailRuleId"])
     override val id: Int,

    /*规则名称*/
    @SerializedName(value = "ruleName",alternate = ["detailRuleName"])
    var ruleName: String?,

    /*规则价格*/
    var rulePrice: BigDecimal = BigDecimal.ZERO,
    /*分类id*/
    var typeId: Long,
    /*分类名称*/
     override var typeName: String,
    /*更新人*/
    val updateBy: String,
    /*更新时间*/
    val updateTime: String,
    /*序号*/
    val seq: Long,
    /*商品图片*/
    var goodsImg: String,
    /*商品名称*/
    var goodsName: String,
    /*商品编号*/
    val goodsNo: String? = null,
    /*商品原价*/
    var goodsPrice: Double,
    /*商品其他价格*/
    var goodsOtherPrice: Double,
    /*是否推荐*/
    var recommend: Int=0,
    /*备注*/
    var remark: String?=null,
    /*已售数量*/
    val sales: Int=0,
    /*是否上架*/
    var sellStatus: Int=0,
    val tid: Int=0,
    /*库存*/
    val total: Int=0,
    /*上架类型*/
    var upStatus: Int=0,
    /*该商品关联的类型列表*/
    var goodsRuleLinkedTypeList: List<CombinationBean>?,
    val goodsList: List<Goods>,
    val goodsType:Int,
    /*是否需要配送费*/
    val isTakeaway:Int,
    val takeawayPrice:BigDecimal?,
    var isSelect:Boolean=false,
    var count:Int=0,
    var maxGoodsCount:Int=1
) :Spec,OnCheckStatus,
    Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and the parcel, and a
     * parcel round trip always gives false.
     */
    override var checkedStatus: Boolean = false

    /**
     * Calling this twice brings the flag back to its starting value.
     */
    override fun toggleCheckStatus() {
        checkedStatus = !checkedStatus
    }


  /**
   * None of the written fields is a file descriptor, so no content flags are reported.
   */
  override fun describeContents(): Int {
     return 0
  }

  /**
   * Compares every constructor property, including mutable ones such as isSelect and count, so
   * changing them changes equality and the hash of an item already kept in a hash-based
   * collection.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Goods) return false

    if (type != other.type) return false
    if (businessId != other.businessId) return false
    if (createBy != other.createBy) return false
    if (createTime != other.createTime) return false
    if (delFlag != other.delFlag) return false
    if (id != other.id) return false
    if (ruleName != other.ruleName) return false
    // BigDecimal equality depends on scale, so 1.0 and 1.00 count as different prices here.
    if (rulePrice != other.rulePrice) return false
    if (typeId != other.typeId) return false
    if (typeName != other.typeName) return false
    if (updateBy != other.updateBy) return false
    if (updateTime != other.updateTime) return false
    if (seq != other.seq) return false
    if (goodsImg != other.goodsImg) return false
    if (goodsName != other.goodsName) return false
    if (goodsNo != other.goodsNo) return false
    // Double.compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
    // Double.hashCode used below.
    if (goodsPrice.compareTo(other.goodsPrice) != 0) return false
    if (goodsOtherPrice.compareTo(other.goodsOtherPrice) != 0) return false
    if (recommend != other.recommend) return false
    if (remark != other.remark) return false
    if (sales != other.sales) return false
    if (sellStatus != other.sellStatus) return false
    if (tid != other.tid) return false
    if (total != other.total) return false
    if (upStatus != other.upStatus) return false
    if (goodsRuleLinkedTypeList != other.goodsRuleLinkedTypeList) return false
    // List equality calls Goods.equals on each nested item in turn, so the check goes down through
    // the whole nested tree.
    if (goodsList != other.goodsList) return false
    if (goodsType != other.goodsType) return false
    if (isTakeaway != other.isTakeaway) return false
    if (takeawayPrice != other.takeawayPrice) return false
    if (isSelect != other.isSelect) return false
    if (count != other.count) return false
    if (maxGoodsCount != other.maxGoodsCount) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds each field into the result with the multiplier 31, and null fields add 0. Any field
    // added to or removed from equals must also change here, or equal objects could get different
    // hashes.
    var result = type
    result = 31 * result + businessId
    result = 31 * result + createBy.hashCode()
    result = 31 * result + createTime.hashCode()
    result = 31 * result + delFlag
    result = 31 * result + id
    result = 31 * result + (ruleName?.hashCode() ?: 0)
    // BigDecimal.hashCode also depends on scale, which keeps it in line with the equality check on
    // rulePrice.
    result = 31 * result + rulePrice.hashCode()
    result = 31 * result + typeId.hashCode()
    result = 31 * result + typeName.hashCode()
    result = 31 * result + updateBy.hashCode()
    result = 31 * result + updateTime.hashCode()
    result = 31 * result + seq.hashCode()
    result = 31 * result + goodsImg.hashCode()
    result = 31 * result + goodsName.hashCode()
    result = 31 * result + (goodsNo?.hashCode() ?: 0)
    result = 31 * result + goodsPrice.hashCode()
    result = 31 * result + goodsOtherPrice.hashCode()
    result = 31 * result + recommend
    result = 31 * result + (remark?.hashCode() ?: 0)
    result = 31 * result + sales
    result = 31 * result + sellStatus
    result = 31 * result + tid
    result = 31 * result + total
    result = 31 * result + upStatus
    result = 31 * result + (goodsRuleLinkedTypeList?.hashCode() ?: 0)
    result = 31 * result + goodsList.hashCode()
    result = 31 * result + goodsType
    result = 31 * result + isTakeaway
    result = 31 * result + (takeawayPrice?.hashCode() ?: 0)
    // Booleans are mapped to 1 or 0 so they can join the integer hash.
    result = 31 * result + (if (isSelect) 1 else 0)
    result = 31 * result + count
    result = 31 * result + maxGoodsCount
    return result
  }

  /**
   * Nested goodsList items print through their own toString, so deep nesting gives long output.
   */
  override fun toString(): String {
    return "Goods(type=$type, businessId=$businessId, createBy=$createBy, createTime=$createTime, delFlag=$delFlag, id=$id, ruleName=$ruleName, rulePrice=$rulePrice, typeId=$typeId, typeName=$typeName, updateBy=$updateBy, updateTime=$updateTime, seq=$seq, goodsImg=$goodsImg, goodsName=$goodsName, goodsNo=$goodsNo, goodsPrice=$goodsPrice, goodsOtherPrice=$goodsOtherPrice, recommend=$recommend, remark=$remark, sales=$sales, sellStatus=$sellStatus, tid=$tid, total=$total, upStatus=$upStatus, goodsRuleLinkedTypeList=$goodsRuleLinkedTypeList, goodsList=$goodsList, goodsType=$goodsType, isTakeaway=$isTakeaway, takeawayPrice=$takeawayPrice, isSelect=$isSelect, count=$count, maxGoodsCount=$maxGoodsCount)"
  }

  /**
   * The write order here must match, field by field, the positional argument order read in
   * createFromParcel. Adding a field needs the same change in both places.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int)  {
    with(parcel){
        writeInt(type)
        writeInt(businessId)
        writeString(createBy)
        writeString(createTime)
        writeInt(delFlag)
        writeInt(id)
        writeString(ruleName)
        // BigDecimal is written as Serializable and read back with readSerializable and a cast.
        writeSerializable(rulePrice)
        writeLong(typeId)
        writeString(typeName)
        writeString(updateBy)
        writeString(updateTime)
        writeLong(seq)
        writeString(goodsImg)
        writeString(goodsName)
        writeString(goodsNo)
        writeDouble(goodsPrice)
        writeDouble(goodsOtherPrice)
        writeInt(recommend)
        writeString(remark)
        writeInt(sales)
        writeInt(sellStatus)
        writeInt(tid)
        writeInt(total)
        writeInt(upStatus)
        // A nullable list starts with a flag. For example, null writes 0, and a list of two writes
        // 1, 2 and then both elements. An empty list writes 1, 0 and reads back as an empty list,
        // not as null.
        if (goodsRuleLinkedTypeList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(goodsRuleLinkedTypeList!!.size)
            goodsRuleLinkedTypeList!!.forEach { it.writeToParcel(parcel, flags) }

        }
        // goodsList is non-null, so it needs no flag. Only its size is written, then each nested
        // Goods writes itself with this same method.
        writeInt(goodsList.size)
        goodsList.forEach { it.writeToParcel(parcel, flags) }
        writeInt(goodsType)
        writeInt(isTakeaway)
        // takeawayPrice may be null. writeSerializable accepts null, and the reader casts the
        // result to the nullable BigDecimal?.
        writeSerializable(takeawayPrice)
        // The boolean is stored as 1 or 0, and the reader turns it back with readInt() != 0.
        writeInt(if (isSelect) 1 else 0)
        writeInt(count)
        writeInt(maxGoodsCount)
    }
  }

  /**
   * The Parcelable contract looks up a static CREATOR field, and the companion object named
   * CREATOR provides it.
   */
  companion object CREATOR : Parcelable.Creator<Goods> {
      override fun createFromParcel(parcel: Parcel): Goods {

          // Arguments are positional, so each read lands in the constructor parameter in the same
          // place. The non-null String fields use !!, so a parcel out of step with writeToParcel
          // throws here.
          return Goods(
              parcel.readInt(),
              parcel.readInt(),
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readInt(),
              parcel.readInt(),
              parcel.readString(),
              parcel.readSerializable() as BigDecimal,
              parcel.readLong(),
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readLong(),
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString(),
              parcel.readDouble(),
              parcel.readDouble(),
              parcel.readInt(),
              parcel.readString(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              if (parcel.readInt() == 0) null else {
                  // The size is read only after a flag of 1, and it is used to size the ArrayList
                  // up front.
                  val size = parcel.readInt()
                  (0 until size).mapTo(ArrayList(size)) {
                      // Each element must read exactly the bytes its own writeToParcel wrote, or
                      // every read after it goes out of step.
                      CombinationBean.createFromParcel(
                          parcel
                      )
                  }
              },
              (0 until parcel.readInt()).mapTo(ArrayList()) { Goods.createFromParcel(parcel) },
              parcel.readInt(),
              parcel.readInt(),
              parcel.readSerializable() as BigDecimal?,
              parcel.readInt()!=0,
              parcel.readInt(),
              parcel.readInt()
          )
      }

      /**
       * Returns an empty array of the requested length for the framework to fill.
       */
      override fun newArray(size: Int): Array<Goods?> {
          return arrayOfNulls(size)
      }
  }


}
