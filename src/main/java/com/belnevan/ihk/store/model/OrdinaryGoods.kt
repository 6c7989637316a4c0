/*
 * Holds one goods item's data in an immutable data class, plus a mutable selection flag from
 * OnCheckStatus; copy() resets that flag to false, since copy() only carries constructor fields.
 */
package com.belnevan.ihk.store.model

import com.belvazo.merchant.common.status.OnCheckStatus
import java.math.BigDecimal

/**
 * @describe 普通商品，可勾选
 *
 */

data class OrdinaryGoods(
        val id: Long,
        val typeId: Long,
        val typeName: String,
        val goodsImg: String?,
        val goodsName: String,
        val goodsOtherPrice: BigDecimal,
        val goodsPrice: BigDecimal,
        val goodsType: Int,
        val haveLinke: Int,
        val remark: String?,
        val recommend: Int,
        //1在售 0停售
        val sellStatus: Int,
        //        状态（-1已下架 0未上架 1上架中）
        val upStatus: Int
) : OnCheckStatus {
    /**
     * @describe 勾选状态，不参与 equals / hashCode
     */
    override var checkedStatus = false

    /**
     * Flips the flag on this instance in place, without creating a new object.
     */
    override fun toggleCheckStatus() {
        this.checkedStatus = !this.checkedStatus
    }



}
