/*
 * Holds one goods record with prices, spec groups, combo data and member pricing. Small helpers
 * pick the price to charge and classify the item. Hand-written Parcelable support lets the record
 * pass between Android components. writeToParcel and createFromParcel must handle fields in the
 * same order. Nullable ints and the combo id list carry a 0/1 presence flag, while nullable
 * BigDecimals rely on Parcel's serializable null handling.
 */
package com.belvazo.merchant.common.model.goods

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class GoodsDetail(
  val goodsImg: String, val goodsName: String, val goodsOtherPrice: BigDecimal,
  val goodsPrice: BigDecimal, var combosPrice: BigDecimal? = null,
  val goodsRuleLinkedTypeList: List<SpecType>, val goodsType: Int, val id: Long,
  val typeId: Long, val businessId: Long, val typeName: String, val recommend: Int,
  val remark: String, val sellStatus: Int, val upStatus: Int, val haveLinke: Int = 0,
  var combosGoodsType: Int? = null, var combosIdS: List<Int>?,
  var isMemberGoods: Int = 0, var memberPrice: BigDecimal? = null,
  val minimumPurchase: Int?
): Parcelable {

  /**
   * Only the exact value 1 marks member goods; any other value counts as non-member.
   */
  fun isMember() = isMemberGoods == 1

  fun memberPrice() = memberPrice ?: BigDecimal.ZERO

  /**
   * For example, member goods with memberPrice 8.50 and goodsPrice 10 yield 8.50. A member item
   * whose memberPrice is null yields zero, not goodsPrice.
   */
  fun currentPrice() = if (isMember()) memberPrice() else goodsPrice

  fun isPackage() = goodsType == 1

  /**
   * True only when goodsType is 0 and haveLinke is 1, so a package (type 1) never reports links.
   */
  fun haveLinked() = goodsType == 0 && haveLinke == 1

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeString(goodsImg)
      writeString(goodsName)
      writeSerializable(goodsOtherPrice)
      writeSerializable(goodsPrice)
      writeSerializable(combosPrice)
      // The count goes first so the reader knows how many SpecType entries to rebuild before
      // goodsType.
      writeInt(goodsRuleLinkedTypeList.size)
      goodsRuleLinkedTypeList.forEach {
        it.writeToParcel(parcel, flags)
      }
      writeInt(goodsType)
      writeLong(id)
      writeLong(typeId)
      writeLong(businessId)
      writeString(typeName)
      writeInt(recommend)
      writeString(remark)
      writeInt(sellStatus)
      writeInt(upStatus)
      writeInt(haveLinke)
      // Writes a presence flag, then the value only when present, so null stays distinct from any
      // real int.
      if (combosGoodsType == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(combosGoodsType!!)
      }
      // Writes a flag, then the count, then each id, so an empty list and null read back
      // differently.
      if (combosIdS == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(combosIdS!!.size)
        combosIdS!!.forEach {
          writeInt(it)
        }
      }
      writeInt(isMemberGoods)
      writeSerializable(memberPrice)
      if (minimumPurchase == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(minimumPurchase)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GoodsDetail> {
      override fun createFromParcel(parcel: Parcel): GoodsDetail {
        return parcel.run {
          val goodsImg = readString()!!
          val goodsName = readString()!!
          // These non-null casts assume the writer always stored a value here.
          val goodsOtherPrice = readSerializable() as BigDecimal
          val goodsPrice = readSerializable() as BigDecimal
          val combosPrice = readSerializable() as BigDecimal?
          val goodsRuleLinkedTypeList = readInt().run {
            (0 until this).map {
              SpecType.CREATOR.createFromParcel(parcel)
            }
          }

          val goodsType = readInt()
          val id = readLong()
          val typeId = readLong()
          val businessId = readLong()
          val typeName = readString()!!
          val recommend = readInt()
          val remark = readString()!!
          val sellStatus = readInt()
          val upStatus = readInt()
          val haveLinke = readInt()
          // The flag is read first, and the second readInt runs only when that flag is nonzero,
          // matching the writer's layout.
          val combosGoodsType = if (readInt() == 0) null else readInt()
          val combosIdS = if (readInt() == 0) null else
            readInt().run {
              (0 until this).map {
                readInt()
              }
            }
          val isMemberGoods = readInt()
          val memberPrice = readSerializable() as BigDecimal?
          val minimumPurchase = if (readInt() != 0) readInt() else null
          GoodsDetail(
            goodsImg,
            goodsName,
            goodsOtherPrice,
            goodsPrice,
            combosPrice,
            goodsRuleLinkedTypeList,
            goodsType,
            id,
            typeId,
            businessId,
            typeName,
            recommend,
            remark,
            sellStatus,
            upStatus,
            haveLinke,
            combosGoodsType,
            combosIdS,
            isMemberGoods,
            memberPrice,
            minimumPurchase
          )
        }
      }

      // Supplies the typed array that Parcel needs when unpacking arrays of this type.
      override fun newArray(size: Int): Array<GoodsDetail?> {
        return arrayOfNulls(size)
      }
    }
  }
}
