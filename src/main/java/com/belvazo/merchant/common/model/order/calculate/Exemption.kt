/*
 * Base for deducted amounts, each carrying a priority that is set at construction.
 */
package com.belvazo.merchant.common.model.order.calculate

/**
 * 免除金额实现此抽象类
 */
sealed class Exemption(private var priority: Int) : OnCalculate, OnPriority {

    override fun priority(): Int = priority
}
