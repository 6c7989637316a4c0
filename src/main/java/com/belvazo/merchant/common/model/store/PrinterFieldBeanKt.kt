/*
 * Integer constants for receipt fields: five field codes from 0 to 4, and data types from 0 to 14
 * whose comments say what each prints, such as plain input text for 0, the order number for 9 and
 * the printer IP for 14.
 */
package com.belvazo.merchant.common.model.store

const val PRINTER_FIELD_CODE_0 = 0

const val PRINTER_FIELD_CODE_1 = 1

const val PRINTER_FIELD_CODE_2 = 2

const val PRINTER_FIELD_CODE_3 = 3

const val PRINTER_FIELD_CODE_4 = 4

/**
 * 仅输入文本
 */
const val PRINTER_DATA_TYPE_0 = 0
/**
 * 商户简称
 */
const val PRINTER_DATA_TYPE_1 = 1
/**
 * 送出点位名称
 */
const val PRINTER_DATA_TYPE_2 = 2
/**
 * 送出点位地址 Or 省市区地址
 */
const val PRINTER_DATA_TYPE_3 = 3
/**
 *手机设备号
 */
const val PRINTER_DATA_TYPE_4 = 4
/**
 * 收益点位名称
 */
const val PRINTER_DATA_TYPE_5 = 5
//收益点位设备号
const val PRINTER_DATA_TYPE_6 = 6
// 收益点位页面验证码
const val PRINTER_DATA_TYPE_7 = 7
/**
 * 广告位图片打印
 */
const val PRINTER_DATA_TYPE_8 = 8
/**
 * 订单编号
 */
const val PRINTER_DATA_TYPE_9 = 9
/**
 * 客服电话
 */
const val PRINTER_DATA_TYPE_10 = 10
/**
 * 本机地址ip
 */
const val PRINTER_DATA_TYPE_11 = 11
/**
 * 盈亏分成金额时间范围
 */
const val PRINTER_DATA_TYPE_12 = 12
/**
 * 打印时间
 */
const val PRINTER_DATA_TYPE_13 = 13
/**
 * 打印机ip
 */
const val PRINTER_DATA_TYPE_14 = 14
