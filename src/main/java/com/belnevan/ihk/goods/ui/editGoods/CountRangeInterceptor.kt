/*
 * Suspends to ask the fragment for a new min/max pair, stores it on the spec matching subId
 * through GoodsCountUpdater, then returns that same pair.
 */
package com.belnevan.ihk.goods.ui.editGoods

/**
 * 通过 [GoodsPropertyFragment.interceptBySelectMaxCount] 取得新的可选数范围，
 * 用 [GoodsCountUpdater] 写回对应规格，并返回该 `Pair<min, max>`。
 */
class CountRangeInterceptor(
    private val fragment: GoodsPropertyFragment,
) : suspend (String, Int, Int) -> Pair<Int, Int> {

    override suspend fun invoke(subId: String, minCount: Int, maxCount: Int): Pair<Int, Int> {
        val pair = fragment.interceptBySelectMaxCount(maxCount, minCount)
        val viewModel = fragment.viewModel()
        viewModel.editMaxCount(subId, GoodsCountUpdater(pair))
        return pair
    }

}
