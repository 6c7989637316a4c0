/*
 * Checks the view model's goods detail, then sends it to one of two GoodsApi update calls and
 * forwards the NetResult; any broken rule throws LocalException with a localized message and emits
 * nothing.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.LocalException
import kotlinx.coroutines.flow.FlowCollector

internal class EditGoodsMapCollector(
    private val collector: FlowCollector<NetResult<Any>>,
    private val model: EditGoodsViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(unit: Unit) {
        val goodsBean = model.goodsDetail.value
            ?: throw LocalException(model.string(R.string.bianjishibai))
        // Recomputes and stores each combination's maxGoodsCount first, so both the check below
        // and the request use the fresh values.
        for (record in goodsBean.goodsCombinations) {
            record.maxGoodsCount = record.maxGoodsCount()
        }
        //套餐最多可选数量不能小于1
        val invalidCombination = goodsBean.goodsCombinations.find {
            it.maxGoodsCount <= 0
        }
        // Only the first combination with a limit of zero or less is reported: its name followed
        // by the message formatted with "1".
        if (invalidCombination != null) {
            val message =
                invalidCombination.combinationName + model.string(R.string.zuiduokexuanbunengxiaoyu_s,
                    "1")
            throw LocalException(message)
        }
        if (model.checkGoodsType()) {
            // A null minimumPurchase counts as 0 and is rejected like an explicit 0.
            val minimumPurchase = model.goodsDetail.value?.minimumPurchase ?: 0
            if (minimumPurchase == 0) {
                throw LocalException(model.string(R.string.goods_minimum_purchase_empty))
            }
            if (minimumPurchase > 1 && goodsBean.goodsCombinations.isNotEmpty()) {
                //起售数量大于1时不能存在套餐
                throw LocalException(model.string(R.string.goods_edit_minimum_sale_hint))
            }
        }
        val goodsApi = ApiLocator.get(GoodsApi::class.java)
        // A goodsType of 1 goes to updateCabGoodsInformation; any other value, including null,
        // goes to updateGoodsInformation.
        val netResult = if (goodsBean.goodsType == 1) {
            goodsApi.updateCabGoodsInformation(goodsBean)
        } else {
            goodsApi.updateGoodsInformation(goodsBean)
        }
        collector.emit(netResult)
    }
}
