package com.belnevan.ihk.mall.model

// 支付子项实体类
data class PayWay(
    val icon: String,
    val id: Int,
    val payName: Int,
    val useState: Int
)
