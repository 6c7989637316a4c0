package com.belnevan.ihk.goods.ui.goodsSettings

import android.text.SpannableString
import android.text.Spanned
import com.belnevan.mercer.core.model.Disparate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the size of the wrapped set to a "count/max" text with the count highlighted.
 */
internal class BottomNavigationNumCollector(
    private val collector: FlowCollector<SpannableString>,
    private val model: GoodsManageViewModel
) : FlowCollector<Disparate<*>> {
    override suspend fun emit(value: Disparate<*>) {
        val set = value.data() as Set<*>?
        // A missing set counts as 0, so the text still shows "0/max".
        val count = set?.size ?: 0

        val text = SpannableString("$count/${model.maxElement}")
        // Only the count's digits are coloured: for "12/50" the span is 0..2, leaving "/50" plain.
        text.setSpan(model.colorSpan, 0, "$count".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        collector.emit(text)
    }
}
