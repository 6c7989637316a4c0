package com.belnevan.ihk.store.model

/**
 * @describe order item 的数据类 - 一对多的规则
 */

data class RuleLinkedType(
        var typeName: String,
        val goodsCombinations: List<RuleLinkedTypeBean>?
        ) {}
