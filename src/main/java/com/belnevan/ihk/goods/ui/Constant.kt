/*
 * Declares compile-time upper limits on goods, combo, category and specification text lengths and
 * on goods, time and option counts.
 */
package com.belnevan.ihk.goods.ui

const val MAX_TIME_COUNT = 9999

//商品名称、商品别称英文名
const val GOODS_OR_COMBO_NAME_MAX_LENGTH = 256

//商品描述/介绍
const val GOODS_INTRODUCE_MAX_LENGTH = 9999

const val MAX_GOODS_COUNT = 999

//商品或组合商品最大数量
const val SPEC_OR_COMBO_MAX = 100

//商品或组合商品最多的选择项
const val SPEC_OR_COMBO_CHILDREN_MAX = 100

//商品分类名称最大长度
const val CATEGORY_NAME_MAX_LENGTH = 3000

//规格名称最大长度
const val SPECIFICATION_NAME_MAX_LENGTH = 3000

//规格内容最大长度
const val SPECIFICATION_CONTENT_NAME_MAX_LENGTH = 3000

//组合商品名称最大长度
const val COMBO_NAME_MAX_LENGTH = 128
