/*
 * Compile-time limits for commodity names, counts and text lengths.
 */
package com.belnevan.ihk.sdk.util

//commodity

/**
 * 类目名称的最大长度
 */
const val CATEGORY_NAME_MAX_LENGTH = 3000

/**
 * 规格内容项名称的最大长度
 */
const val SPECIFICATION_CONTENT_NAME_MAX_LENGTH = 3000

/**
 * 规格名称的最大长度
 */
const val SPECIFICATION_NAME_MAX_LENGTH = 3000

const val MAX_GOODS_COUNT = 999


/**
 * The combo-only name limit is half the limit for names that may be goods or combo.
 */
const val COMBO_NAME_MAX_LENGTH = 128
const val GOODS_OR_COMBO_NAME_MAX_LENGTH = 256

const val GOODS_INTRODUCE_MAX_LENGTH = 9999

const val MAX_TIME_COUNT = 9999


const val SPEC_OR_COMBO_MAX = 100

const val SPEC_OR_COMBO_CHILDREN_MAX = 100
