package com.belvazo.merchant.common.model.order.calculate

/**
 * 消费
 */
sealed class Consumption : OnCalculate
