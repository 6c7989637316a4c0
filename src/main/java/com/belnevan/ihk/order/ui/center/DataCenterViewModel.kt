/*
 * Holds the data-center screen's figures as LiveData and fills them from OrderApi requests.
 * queryAll zips the core-figures request with the top-figures request, so nothing is posted until
 * both have answered. The pair is then fanned out to every LiveData: the core record, a
 * three-string summary, chart slices and four ranking lists. queryTurnoverCore refreshes only the
 * core record. The ranking LiveData are handed out through the four provider interfaces, so
 * ranking fragments observe this same instance.
 */
package com.belnevan.ihk.order.ui.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.FoodOrdRankDataListItem
import com.belnevan.ihk.order.model.OneDataListItem
import com.belnevan.ihk.order.model.TurnoverCoreRecord
import com.belnevan.ihk.order.model.TurnoverTopRecord
import com.belnevan.ihk.order.model.TypeTabulate
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.ranks.OnComboRanksProvider
import com.belnevan.ihk.order.ui.ranks.OnGoodsSpecRanksProvider
import com.belnevan.ihk.order.ui.ranks.OnSalesRanksProvider
import com.belnevan.ihk.order.ui.ranks.OnTurnOverIntervalProvider
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

class DataCenterViewModel : VModel(),
    OnTurnOverIntervalProvider,
    OnGoodsSpecRanksProvider,
    OnSalesRanksProvider,
    OnComboRanksProvider {
    private val turnoverTop = MutableLiveData(defaultTurnoverTop())
    private val turnoverChart = MutableLiveData<List<Pair<String, Double>>>(defaultTurnoverChart())
    private val turnoverCore = MutableLiveData<TurnoverCoreRecord>()

    //营业额 粒度内的营业额数据
    private val queryTurnoverLiveData = MutableLiveData<List<OneDataListItem>>()
    //商品销售排行
    private val queryGoodsSalesLiveData = MutableLiveData<List<FoodOrdRankDataListItem>>()
    //商品规格排行
    private val queryGoodsSpecLiveData = MutableLiveData<TypeTabulate?>()
    //套餐组合排行
    private val queryPackageComboLiveData = MutableLiveData<TypeTabulate?>()
    private fun queryTurnoverCoreAsFlow(offset: Int): Flow<TurnoverCoreRecord> {
        // Clamps the offset into 0..3 before it is sent as the request type, e.g. 5 becomes 3 and
        // -1 becomes 0.
        val type = offset.coerceIn(0, 3)
        return ApiLocator.get(OrderApi::class.java).queryTurnoverCore(type).checkCode().conversionResult()
    }

    fun queryTurnoverCore(offset: Int) {
        queryTurnoverCoreAsFlow(offset)
            .loadingEvent()
            .onEach {
                // postValue hands the record to observers on the main thread, whichever thread the
                // flow emits on.
                turnoverCore.postValue(it)
            }.handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    private fun queryTurnoverTopAsFlow(): Flow<TurnoverTopRecord> =
        ApiLocator.get(OrderApi::class.java).queryTurnoverTop().checkCode().conversionResult()

    fun queryAll(offset: Int) {
        // zip emits only once both requests have produced a value; if either fails, the pair is
        // never formed, so no LiveData gets a partial update.
        queryTurnoverCoreAsFlow(offset)
            .zip(queryTurnoverTopAsFlow()) { core, top -> core to top }
            .onEach {
                // These local names shadow the LiveData properties, which is why the next lines
                // qualify them with this@DataCenterViewModel.
                val (turnoverCore, turnoverTop) = it
                this@DataCenterViewModel.turnoverCore.postValue(turnoverCore)
                this@DataCenterViewModel.turnoverTop.postValue(turnoverTop.produceTurnoverTop())
                this@DataCenterViewModel.turnoverChart.postValue(turnoverTop.produceChart())
                // The four ranking LiveData are written only here, so a plain queryTurnoverCore
                // call leaves the ranking pages unchanged.
                queryTurnoverLiveData.postValue(turnoverTop.oneDataList)
                queryGoodsSalesLiveData.postValue(turnoverTop.foodOrdRankDataList)
                queryGoodsSpecLiveData.postValue(turnoverTop.foodOrderGoodNameVO)
                queryPackageComboLiveData.postValue(turnoverTop.foodOrderComboMealVO)
            }
            .loadingEvent()
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * Zeroed summary values shown until the first queryAll result arrives; two use the "0.00" form
     * and one uses "0".
     */
    private fun defaultTurnoverTop() = Triple("0.00", "0.00", "0")

    fun turnoverTop(): LiveData<Triple<String, String, String>> = turnoverTop

    /**
     * Three labelled slices, each starting at 0.0, so the chart has entries before any response;
     * labels are resolved from string resources when the view model is built.
     */
    private fun defaultTurnoverChart() = mutableListOf<Pair<String, Double>>().apply {
        add(StringUtils.getString(R.string.tangshi) to 0.0)
        add(StringUtils.getString(R.string.waimaiziqu) to 0.0)
        add(StringUtils.getString(R.string.waimaipeisong) to 0.0)
    }

    fun turnoverChart(): LiveData<List<Pair<String, Double>>> = turnoverChart

    private fun defaultTurnoverCore() = TurnoverCoreRecord(
        "0.00", "0.00", "0.00", "0.00", "0.00",
        "0.00", "0", "0.00", "0.00", "0.00",
        "0", "0.00", "0", "0.00", "0.00"
    )

    fun turnoverCore(): LiveData<TurnoverCoreRecord> = turnoverCore

    /**
     * Returns the same LiveData that queryAll posts to, so the fragment and this view model share
     * one stream.
     */
    override fun providerTurnOverInterval(): LiveData<List<OneDataListItem>> {
        return queryTurnoverLiveData
    }

    override fun providerSalesRanks(): LiveData<List<FoodOrdRankDataListItem>> {
        return queryGoodsSalesLiveData
    }

    override fun providerGoodsSpecRanks(): LiveData<TypeTabulate?> {
        return queryGoodsSpecLiveData
    }

    override fun providerComboRanks(): LiveData<TypeTabulate?> {
        return queryPackageComboLiveData
    }
}
