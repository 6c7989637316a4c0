/*
 * Carries an InfoVoList plus two Double totals, unMoney and realMoney.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class OrderListDataResult(
    val infoVoList: InfoVoList,
    val unMoney: Double,
    val realMoney:Double
)
