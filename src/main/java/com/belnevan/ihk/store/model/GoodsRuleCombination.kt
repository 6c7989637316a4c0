package com.belnevan.ihk.store.model

/**组合2*/
data class GoodsRuleCombination(
        // 组合名称
        var combinationName: String,
        // 商品规格列表
        val goodsRules: List<CombinationGoodsRule>,
        // 之前的组合名称
        var preCombinationName: String? = null
)
