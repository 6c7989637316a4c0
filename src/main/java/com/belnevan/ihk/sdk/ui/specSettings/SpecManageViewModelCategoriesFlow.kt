/*
 * Flattens each group into a list: the group itself first, then its own specs.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belvazo.merchant.common.model.goods.Spec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// 把每个分组与其下的规格展开成一个列表
internal val Flow<List<GoodsType>>.categoriesFlow: Flow<List<Spec>>
    get() = map { list ->
        list.map { spec ->
            mutableListOf<Spec>().run {
                // The group comes before its children, so groups A{a1,a2} and B{} give
                // [A,a1,a2,B].
                add(spec)
                // A null list of specs adds nothing.
                addAll(spec.goodsList.orEmpty())
                this
            }
        }.flatten()
    }
