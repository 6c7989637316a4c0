package com.belvazo.merchant.common.model.member

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 参加会员活动的商品
 *
 * @param goodsId 商品ID
 * @param memberPrice 会员价
 *
 */
@Parcelize
data class MemberGoods(
        val goodsId: Long,
        val memberPrice: BigDecimal
) : Parcelable
