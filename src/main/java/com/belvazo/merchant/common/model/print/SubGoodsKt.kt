@file:JvmName("SubGoodsKt")

package com.belvazo.merchant.common.model.print

/**
 * 标记商品是还未设置单商品规格
 */
const val NOT_SPEC = 0

/**
 * 标记商品已设置单商品规格
 */
const val HAS_SPEC = 1

/**
 * 未提交
 */
const val UN_SUBMITTED = 1

/**
 * 已提交
 */
const val SUBMITTED = 2

/**
 * 未知
 */
const val SUBMITTED_DEFAULT = 0


/**
 * 商品默认状态
 */
const val GOODS_DEFAULT = 0

/**
 * 商品新增状态
 */
const val GOODS_NEW = 1

/**
 * 商品修改状态
 */

const val GOODS_EDIT = 2

/**
 * 提交订单
 */

const val SUBMIT_ORDER = 3
