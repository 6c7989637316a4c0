/*
 * Holds nullable text totals for one day's turnover alongside ranking lists and two tabulated
 * groups, and derives display values from them. produceTurnoverTop puts zero strings in place of
 * missing headline figures, while produceChart pairs three localized labels with amounts converted
 * through parse.
 */
package com.belnevan.ihk.order.model

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.order.R

data class TurnoverTopRecord(
    val businessVolume: String?,
    val todayForeIncome: String?,
    val todayTotalOrder: String?,
    val todayDineMoney: String?,
    val todayTakeoutMoney: String?,
    val todayTakewayMoney: String?,
    val oneDataList: List<OneDataListItem>,
    val foodOrdRankDataList: List<FoodOrdRankDataListItem>,
    val foodOrderGoodNameVO: TypeTabulate,
    val foodOrderComboMealVO: TypeTabulate,
) {
    /**
     * Entries keep a fixed dine, takeout, takeaway order; for example "12.50" becomes 12.5 and a
     * null amount becomes 0.0.
     */
    fun produceChart(): List<Pair<String, Double>> {
        //todayDineMoney、todayTakeoutMoney、todayTakewayMoney
        val ls = arrayListOf<Pair<String, Double>>()

        ls.add(Pair(StringUtils.getString(R.string.tangshi), parse(todayDineMoney)))
        ls.add(Pair(StringUtils.getString(R.string.waimaiziqu), parse(todayTakeoutMoney)))
        ls.add(Pair(StringUtils.getString(R.string.waimaipeisong), parse(todayTakewayMoney)))

        return ls
    }

    fun produceTurnoverTop(): Triple<String, String, String> {
        // Only nulls are defaulted, so a non-numeric string passes through here unchanged, unlike
        // in produceChart.
        return Triple(
            (this.businessVolume ?: "0.00"),
            (this.todayForeIncome ?: "0.00"),
            (this.todayTotalOrder ?: "0"),
        )
    }

    // Null or malformed amounts count as 0.0
    private fun parse(str: String?): Double {
        return try {
            val parse = (str ?: "0").toDouble()
            parse
        } catch (e: Exception) {
            0.0
        }
    }

}
