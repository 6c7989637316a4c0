/*
 * A menu category that holds its goods. It acts both as a cart row and as a checkable item. It
 * converts itself into member goods rows and shopping cart rows, each as a header followed by its
 * goods.
 */
package com.belnevan.ihk.ihkbusiness.bean

import com.belvazo.merchant.common.status.OnCheckStatus
import com.belnevan.ihk.order.model.ShoppingCartGoods
import com.belnevan.ihk.sdk.model.member.MemberGoodsItem

data class GoodsMenuType(
    val businessId: Long,
    val delFlag: Int,
    val goodsList: List<GoodsMenuContent>,
    val id: Long,
    val seq: Int,
    val typeName: String,
    val isShow: Int?,
    val sellStartTime: String,
    val sellEndTime: String,
    var isSellTime: Boolean,
    var sellDay: String?
) : CartGoods, OnCheckStatus {

    /**
     * This flag is declared in the body, so equals, hashCode and copy leave it out, and two
     * categories that differ only in this flag compare equal.
     */
    override var checkedStatus: Boolean = false

    override fun toggleCheckStatus() {
        checkedStatus = !checkedStatus
    }

    fun menuConvertMemberGoodsBean(): List<MemberGoodsItem> {
        val result = arrayListOf<MemberGoodsItem>()

        // The header row comes first and has null info. Every later row is one goods item under
        // the same seq, typeId and typeName.
        result.add(
            MemberGoodsItem(
                info = null,
                seq = this.seq,
                typeId = this.id,
                typeName = this.typeName,
                isHeader = true,
                false,
                -1
            )
        )

        // Each goods item's info comes from goodsConvertMemberGoodsBean, so a category with 3
        // goods yields 4 rows.
        this.goodsList.forEach {
            result.add(
                MemberGoodsItem(
                    info = it.goodsConvertMemberGoodsBean(),
                    seq = this.seq,
                    typeId = this.id,
                    typeName = this.typeName,
                    isHeader = false,
                    false,
                    -1
                )
            )
        }

        return result
    }

    /**
     * A category with 2 goods returns 3 rows, and an empty category returns only its header.
     */
    fun menuConvertShoppingCartGoods(): List<ShoppingCartGoods> {
        val result = arrayListOf<ShoppingCartGoods>()
        result.add(this.covertShoppingCartGoods())
        result.addAll(this.convertShoppingCartGoods())
        return result
    }
}
