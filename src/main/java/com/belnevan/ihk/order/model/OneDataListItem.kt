package com.belnevan.ihk.order.model

/**
 * @param thenDate 选择日期
 * @param thenOrder 选择日期总订单量
 * @param thenBusinessVolume 选择日期总营业额
 * @param thenEatInVolume 选择日期总堂食营业额
 * @param thenEatInOrder 选择日期堂食总订单量
 * @param thenBesidesOrder 选择日期其它消费方式订单
 * @param thenBesidesVolume 选择日期其它消费方式营业额
 * @param thenTakeoutOrder 选择日期外卖总订单
 * @param thenTakeoutVolume 选择日期外卖总营业额
 * @param checked 是否被选中
 */
data class OneDataListItem(
        val thenDate: String,
        val thenOrder: Int,
        val thenBusinessVolume: Double,

        val thenEatInVolume: Double,
        val thenEatInOrder: Int,

        val thenBesidesOrder: Int,
        val thenBesidesVolume: Double,

        val thenTakeoutOrder: Int,
        val thenTakeoutVolume: Double,
        val checked: String,
)
