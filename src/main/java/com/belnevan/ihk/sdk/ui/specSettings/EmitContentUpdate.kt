/*
 * Validates a spec rule's name and price text, converts the price to a BigDecimal and sends the
 * update request. The network result is emitted into the collector.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.Goods
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.net.CommonStoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.LocalException
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SpecManageViewModel.emitContentUpdate(
    collector: FlowCollector<NetResult<Any?>>,
    content: Goods?,
    ruleName: String,
    rulePrice: String
) {
    // A missing content aborts with a cancel exception rather than a user-facing message.
    val contentNonNull = content ?: throw CancelException()
    val contentId = contentNonNull.id
    if (ruleName.isBlank()) throw LocalException(
        string(R.string.guigemingbunengweikong)
    )
    // strip the currency prefix, a blank price counts as zero
    val priceString = if (rulePrice.startsWith("￥ ")) {
        rulePrice.substring(2)
    } else if (rulePrice.isBlank()) {
        "0"
    } else {
        rulePrice
    }
    // Text that will not parse, such as "12a", becomes zero instead of failing. For example, "￥
    // 3.50" is stripped to "3.50" above and parses to 3.50.
    val price = try {
        BigDecimal(priceString)
    } catch (e: Exception) {
        BigDecimal.ZERO
    }
    collector.emit(
        ApiLocator[CommonStoreApi::class.java].updateSpecContent(
            contentId,
            contentNonNull.typeId.toInt(),
            ruleName, price
        )
    )
}
