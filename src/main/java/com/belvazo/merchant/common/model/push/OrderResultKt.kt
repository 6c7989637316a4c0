@file:JvmName("OrderResultKt")

package com.belvazo.merchant.common.model.push

//普通状态
const val GOODS_UPDATE_STATUS_NORMAL = 0
//退货
const val GOODS_UPDATE_STATUS_CHARGE_BACK = 1
//转换,新增
const val GOODS_UPDATE_STATUS_EXCHANGE = 2
