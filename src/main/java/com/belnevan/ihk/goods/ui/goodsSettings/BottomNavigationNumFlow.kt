package com.belnevan.ihk.goods.ui.goodsSettings

import android.text.SpannableString
import com.belnevan.mercer.core.model.Disparate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of "count/max" texts built from the set size wrapped in each upstream [Disparate].
 */
internal class BottomNavigationNumFlow(
    private val flow: Flow<Disparate<*>>,
    private val model: GoodsManageViewModel
) : Flow<SpannableString> {
    override suspend fun collect(collector: FlowCollector<SpannableString>) {
        // Each collect starts its own upstream collection, and maxElement is read per emission, so
        // changes to it show up.
        flow.collect(BottomNavigationNumCollector(collector, model))
    }
}
