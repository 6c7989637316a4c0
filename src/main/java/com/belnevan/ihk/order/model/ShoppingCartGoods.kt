/*
 * Cart row that wraps an optional goods entry as a grouped-list item, passing its header flag,
 * type name, goods model, select state and goods up to BaseGroupedItem when it is built.
 */
package com.belnevan.ihk.order.model

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

data class ShoppingCartGoods(
    val info: GoodsMenuContent? = null,
    val seq: Int,
    val typeId: Long,
    val typeName: String,
    var isHeader: Boolean = false,
    var allSelect: Boolean = false,
    val goodsModel: Int,
    val isShow : Int? = null,
) : BaseGroupedItem<GoodsMenuContent>(
    isHeader, typeName, goodsModel,
    allSelect, info
),
    Cloneable{

    /**
     * Public so that callers outside the class can copy a row. It returns whatever the superclass
     * clone gives back.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    // isShow 为 1 时可见
    public fun userLook(): Boolean{
        // Elvis binds tighter than ==, so a null isShow becomes 0 and the row counts as hidden.
        return isShow ?: 0 == 1
    }

}
