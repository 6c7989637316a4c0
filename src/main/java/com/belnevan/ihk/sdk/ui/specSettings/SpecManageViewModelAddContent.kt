/*
 * Builds a cold flow that validates the chosen group and spec name, turns the price text into a
 * number and emits the server's reply to adding the spec.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.net.CommonStoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.LocalException
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
新增具体规格
 */
internal fun SpecManageViewModel.addContent(category: GoodsType?, ruleName: String, rulePrice: String)
        : Flow<NetResult<Any>> = flow {
    // A null group cancels the flow before any request is sent.
    category ?: throw CancelException()
    val categoryId = category.id
    // A blank name fails with a localized message and sends no request.
    if (ruleName.isBlank()) throw LocalException(string(R.string.guigemingbunengweikong))
    // 去掉展示用的货币前缀，空价格按 0 处理
    val realRulePrice = if (rulePrice.startsWith("\uffe5 ")) rulePrice.substring(2)
    else if (rulePrice.isBlank()) "0"
    else rulePrice
    val price = try {
        BigDecimal(realRulePrice)
    } catch (e: Exception) {
        BigDecimal.ZERO
    }
    val result = ApiLocator.get(CommonStoreApi::class.java)
        .addSpecContent(typeId = categoryId, ruleName = ruleName, rulePrice = price)
    emit(result)
}
