/*
 * Loads turnover, sales-rank, goods-spec-rank and combo-rank data from OrderApi, for either the
 * custom range in times or the preset interval in anchor, and publishes each result into its own
 * LiveData. Each query runs the same chain: loadingEvent, checkCode, conversionResult, a post to
 * LiveData, then handleThrowable, launched in the lifecycle scope. The query methods all read
 * anchor and times, so initialize must run before any query that uses the custom range. The spec
 * and combo queries both write the shared names list.
 */
package com.belnevan.ihk.order.ui.ranks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.ihk.order.model.FoodOrdRankDataListItem
import com.belnevan.ihk.order.model.GoodNameListItem
import com.belnevan.ihk.order.model.GoodsSpecSalesRank
import com.belnevan.ihk.order.model.OneDataListItem
import com.belnevan.ihk.order.model.TypeTabulate
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.BEFORE
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

class DataCenterRanksViewModel : VModel(), OnTurnOverIntervalProvider, OnSalesRanksProvider,
    OnGoodsSpecRanksProvider, OnComboRanksProvider {

    private val turnOverInterval = MutableLiveData<List<OneDataListItem>>()
    private val salesRanks = MutableLiveData<List<FoodOrdRankDataListItem>>()
    private val names = MutableLiveData<List<GoodNameListItem>?>()
    private val goodsSpecRanks = MutableLiveData<TypeTabulate?>()
    private val comboRanks = MutableLiveData<TypeTabulate?>()

    /**
     * Set by initialize or times(start, end); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var times: Pair<Long, Long>

    // -1 means the custom range in [times] is used instead of a preset interval
    var anchor: Int = -1

    override fun initialize() {
        super.initialize()
        // The default range runs from day offset 6 to day offset 0, both BEFORE, so times is set
        // before any query reads it.
        times = day(6, BEFORE) to day(0, BEFORE)
    }


    fun times(start: Long, end: Long) {
        // Widens the start to 00:00:00 and the end to 23:59:59, so both end days are covered in
        // full.
        times = at(start, Point(0, 0, 0)) to at(end, Point(23, 59, 59))
    }

    /**
     * The branch "anchor" matches only when anchor equals -1, which returns the stored custom
     * range.
     */
    fun times(): Pair<Long?, Long> = when (-1) {
        anchor -> times
        else -> Date().run {
            when (anchor) {
                // For anchor 3 the start is now minus 172,800,000 ms (two days); for 7 it is minus
                // 518,400,000 ms (six days). Both products fit in Int before the subtraction from
                // the Long time. Any other preset gives a null start.
                3 -> time - 1000 * 60 * 60 * 24 * 2 to time
                7 -> time - 1000 * 60 * 60 * 24 * 6 to time
                else -> null to time
            }
        }
    }

    fun queryTurnOverInterval() = loadingEvent(
        when (-1) {
            // The custom range sends explicit start and end times; a preset sends only anchor and
            // leaves the API to resolve the interval.
            anchor -> ApiLocator[OrderApi::class.java].queryTurnoverDetailAsFlow(
                startCreateTime = times.first,
                endCreateTime = times.second
            )
            else -> ApiLocator[OrderApi::class.java].queryTurnoverDetailAsFlow(anchor)
        }
    ).checkCode().conversionResult()
        .onEach { turnOverInterval.postValue(it) }
        .handleThrowable()
        .launchIn(requireLifecycleScope())


    fun querySalesRanks() = loadingEvent(
        when (-1) {
            anchor -> ApiLocator[OrderApi::class.java].querySalesRanks(
                startCreateTime = times.first,
                endCreateTime = times.second
            )
            else -> ApiLocator[OrderApi::class.java].querySalesRanks(anchor)
        }
    ).checkCode().conversionResult()
        .onEach { salesRanks.postValue(it) }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

    /**
     * key is passed as goodId; null leaves the query without a goods filter.
     */
    fun queryGoodsSpecRanks(key: String? = null) = loadingEvent(
        when (-1) {
            anchor -> ApiLocator[OrderApi::class.java].queryGoodsSpecRanks(
                startCreateTime = times.first,
                endCreateTime = times.second,
                goodId = key
            )
            else -> ApiLocator[OrderApi::class.java].queryGoodsSpecRanks(
                anchor,
                goodId = key
            )
        }
    ).checkCode().conversionResult()
        .onEach { rank: GoodsSpecSalesRank ->
            goodsSpecRanks.postValue(rank.foodOrderGoodNameVO)
            // Both this query and queryComboRanks post names, so the last one to finish sets the
            // list.
            names.postValue(rank.goodNameList)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

    fun queryComboRanks(key: String? = null) = loadingEvent(
        when (-1) {
            anchor -> ApiLocator[OrderApi::class.java].queryComboRanks(
                startCreateTime = times.first,
                endCreateTime = times.second,
                goodId = key
            )
            else -> ApiLocator[OrderApi::class.java].queryComboRanks(
                anchor,
                goodId = key
            )
        }
    ).checkCode().conversionResult()
        .onEach { rank: GoodsSpecSalesRank ->
            comboRanks.postValue(rank.foodOrderGoodNameVO)
            names.postValue(rank.goodNameList)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

    /**
     * The provider methods expose the mutable holders as read-only LiveData.
     */
    override fun providerTurnOverInterval(): LiveData<List<OneDataListItem>> = turnOverInterval

    override fun providerSalesRanks(): LiveData<List<FoodOrdRankDataListItem>> = salesRanks

    /**
     * Shared by both spec and combo results; the value can be null when the response has no name
     * list.
     */
    fun providerNames(): LiveData<List<GoodNameListItem>?> = names

    override fun providerGoodsSpecRanks(): LiveData<TypeTabulate?> = goodsSpecRanks

    override fun providerComboRanks(): LiveData<TypeTabulate?> = comboRanks
}
