/*
 * Flattens goods menu categories into row lists for display: plain CartGoods rows, member goods
 * rows and shopping cart rows. The list converters sort categories by seq and pass each one to
 * GoodsMenuType methods, which emit a header row followed by one row per goods item.
 */
package com.belnevan.ihk.ihkbusiness.bean

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.order.model.ShoppingCartGoods
import com.belnevan.ihk.sdk.model.member.MemberGoodsItem

/**
 * Each category is followed directly by its own goods, so type A with goods a1, a2 and an empty
 * type B give [A, a1, a2, B].
 */
fun transform(inputs: List<GoodsMenuType>): List<CartGoods> {
    val result = arrayListOf<CartGoods>()
    inputs.forEach {
        result.add(it)
        if (it.goodsList.isNotEmpty()) {
            it.goodsList.forEach { content ->
                result.add(content)
            }
        }
    }
    return result
}

fun String.convertPeriods(): List<Period> {
    // Pieces must equal a code's string form exactly, so unknown codes are dropped and a padded
    // piece such as " 2" in "1, 2" matches nothing.
    return split(",").mapNotNull { code ->
        Period.ALL.find { it.code.toString() == code }
    }
}

fun List<GoodsMenuType>.convertMemberGoodsItem(): List<MemberGoodsItem> {
    val result = arrayListOf<MemberGoodsItem>()
    // Categories with id 0 are skipped and the rest are ordered by seq; a category with no goods
    // still adds its header row.
    asSequence()
            .filter { it.id != 0L }
            .sortedBy { it.seq }
            .forEach {
                result.addAll(it.menuConvertMemberGoodsBean())
            }
    return result
}

fun List<GoodsMenuType>.convertShoppingCartGoods(): List<ShoppingCartGoods> {
    val result = arrayListOf<ShoppingCartGoods>()
    // Unlike the member version, this keeps id 0 but drops empty categories, so a header never
    // appears without items.
    asSequence().sortedBy { it.seq }.filterNot { it.goodsList.isEmpty() }.forEach {
        result.addAll(it.menuConvertShoppingCartGoods())
    }
    return result
}

// Section header row for the menu type; info keeps its default value
fun GoodsMenuType.covertShoppingCartGoods(): ShoppingCartGoods =
    ShoppingCartGoods(
        seq = this.seq,
        typeId = this.id,
        isHeader = true,
        typeName = this.typeName,
        allSelect = false,
        goodsModel = -1,
        isShow = this.isShow
    )

/**
 * Item rows only, with isShow left at its default; menuConvertShoppingCartGoods puts the header
 * before these.
 */
fun GoodsMenuType.convertShoppingCartGoods(): List<ShoppingCartGoods> {
    val result = arrayListOf<ShoppingCartGoods>()

    this.goodsList.forEach {
        result.add(
            ShoppingCartGoods(
                info = it,
                seq = this.seq,
                typeId = this.id,
                typeName = this.typeName,
                isHeader = false,
                allSelect = false,
                goodsModel = -1
            )
        )
    }

    return result
}

val GOODS_MENU_TYPE_ITEM_CALLBACK = object : DiffUtil.ItemCallback<GoodsMenuType>() {
    override fun areItemsTheSame(oldItem: GoodsMenuType, newItem: GoodsMenuType): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GoodsMenuType, newItem: GoodsMenuType): Boolean {
        return oldItem.id == newItem.id
    }
}
