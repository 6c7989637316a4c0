/*
 * Holds one goods item's data and derives a display status from its shelf, sold-out and
 * selling-time fields, checked in that order. It also keeps a selection flag that is declared
 * outside the constructor, so equals, hashCode, toString and copy ignore it, and every copy starts
 * unselected.
 */
package com.belnevan.ihk.goods.model

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.mercer.core.addition.OnChecked
import java.math.BigDecimal

data class GoodsDetail(
    val typeId: Long,
    val typeName: String,
    val id: Long,
    val goodsType: Int,
    val goodsImg: String,
    val goodsName: String,
    val goodsPrice: BigDecimal,
    val goodsOtherPrice: BigDecimal,
    val remark: String,
    val goodsRuleLinkedTypeList: MutableList<GoodsRuleLinkedType>,
    val ordGoodsRuleLinkeds: MutableList<GoodsType>?,
    val upStatus: Int,//商品上架状态(0 - 下架, 1 - 上架)
    val sellStatus: Int,//是否售罄(0 - 未售罄， 1 - 售罄)
    val recommend: Int,//是否推荐(0 - 否, 1 - 是)
    val childAreaId: Long?,
    val childAreaName: String?,
    val sellStartTime: String,
    val sellEndTime: String,
    var isSellTime: Boolean,
    var sellDay: String?,
    val isTakeaway: Int,//(0 - 不支持外卖 1 - 支持外卖)
    val isShow: Int?,
    val takeawayPrice: BigDecimal?,
    var memberPrice: BigDecimal?,//会员商品的会员优惠价
    val isMemberGoods: Int?,//是会员商品 (0 - 否, 1 - 是)
    var minimumPurchase: Int? // 会员最低购买
) : OnChecked {
    companion object {
        /**
         * Compared with upStatus; a value of 0 means the item is off the shelf.
         */
        const val HAS_REMOVE = 0
        /**
         * Compared with sellStatus; a value of 1 means sold out.
         */
        const val HAS_SOLD_OUT = 1
    }

    private var checkedStatus: Boolean = false
    override fun checked(): Boolean {
        return checkedStatus
    }

    override fun toggle() {
        // Delegates to toggle(Boolean) so both paths write the flag in one place.
        toggle(checkedStatus.not())
    }

    override fun toggle(value: Boolean) {
        checkedStatus = value
    }

    fun convertStatus(): String {
        // The first match wins: an item that is both off the shelf and sold out shows only the
        // off-shelf text, and an empty string is returned when no case applies.
        return when {
            upStatus == HAS_REMOVE -> OnRequireResourceImpl.string(R.string.xiajia)
            sellStatus == HAS_SOLD_OUT -> OnRequireResourceImpl.string(R.string.shouqing)
            isSellTime.not() -> OnRequireResourceImpl.string(R.string.tingshou)
            else -> ""
        }
    }

    //商品当前的状态 是否只是停售（未下架、未售罄，不在供应时间）
    fun checkOnlyDiscontinuedStatus(): Boolean {
        // For example, upStatus 1, sellStatus 0 and isSellTime false gives true, while upStatus 0
        // gives false whatever the selling time.
        return upStatus != HAS_REMOVE && sellStatus != HAS_SOLD_OUT && isSellTime.not()
    }

    //商品的状态 下架、售罄或者停售
    fun checkStatus(): Boolean {
        // Covers the same three cases as convertStatus, and any one of them makes it true.
        return upStatus == HAS_REMOVE || sellStatus == HAS_SOLD_OUT ||  isSellTime.not()
    }
}
