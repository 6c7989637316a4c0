package com.belnevan.ihk.store.model

import com.belvazo.merchant.common.status.OnCheckStatus

/**
 * 商品分组2
 */
data class GoodsType2 (
    val goodsVOList:List<GoodsContent2>,
    val id:Long,
    val typeName:String
):OnCheckStatus {

    val isAllCheck2:Boolean
    get() = goodsVOList.all { it.isCheck == 2 }

    /**
     * Unlike isAllCheck2, any non-zero isCheck counts here. An empty goodsVOList makes both
     * properties true.
     */
    val isAllCheck:Boolean
    get() = goodsVOList.all { it.isCheck != 0 }

    override var checkedStatus: Boolean = false

    override fun toggleCheckStatus() {
        checkedStatus = !checkedStatus
    }

}
