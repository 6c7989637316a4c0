/*
 * Loads seat and area status from the order API, flattens each area and its seats into one list,
 * and publishes the list, the area quick-select entries and a total order count through LiveData.
 * The two seat queries share this flattening and differ only in their request and area flags.
 * Store status lookups cancel any earlier lookup, and a lazily built pager reads the current
 * change flag whenever it creates a paging source.
 */
package com.belnevan.ihk.order.ui.doshoku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.belvazo.merchant.common.support.Level
import com.belnevan.ihk.order.bean.AreaBean
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DoshokuViewModel : VModel() {
     /**
      * Set to 1 by change(true) and 0 otherwise; the pager's factory reads it only when it creates
      * a new source, so the current source keeps its old value until the next refresh.
      */
     var change = 0

    private var storeStatusJob: Job? = null

    fun change(v:Boolean){

      change = if (v) 1 else 0
    }

    val pager by lazy {
      Pager(config = PagingConfig(pageSize = 10),pagingSourceFactory = { SeatStatusPagingSource(change) })
    }

    private val seats = MutableLiveData<List<Level>>()
    fun seats():LiveData<List<Level>> = seats

    private val statistics = MutableLiveData<Int>()
    fun statistics():LiveData<Int> = statistics

    private val quickSelectArea = MutableLiveData<List<AreaBean>>()
    fun quickArea():LiveData<List<AreaBean>> = quickSelectArea

    /**
     * 查询所有桌台的状态
     */
    fun queryOrderByAllSeat(seatId:Long)  {
      flow {
        emit(ApiLocator.get(OrderApi::class.java)
            .querySeatStatus(seatId = seatId))
      }.swipeRefreshEvent().checkCode()
        .map {
          // Areas and seats share one list, each area followed by its seats: area A with seats 1
          // and 2, then area B, gives [A, 1, 2, B]. The count sums orderCount over every seat.
          val result = mutableListOf<Level>()
          val areaBeans = mutableListOf<AreaBean>()

          var count = 0
          it.result.orEmpty().forEach { area ->
            result.add(area)
            // Both flags are false here, while searchSeat sets the third from freshOrder == 1.
            areaBeans.add(AreaBean(area.id,area.areaName,false,false))
            area.seatList.forEach { seat ->
              result.add(seat)
              count+=seat.orderCount
            }
          }
          // Posted inside map, so the area entries and count can reach observers before the seat
          // list does.
          quickSelectArea.postValue(areaBeans)
          statistics.postValue(count)
          result
        }.onEach {
          seats.postValue(it)
        }.handleThrowable {
          // On failure the seat list keeps its previous value.
          swipeRefreshEvent(false)
        }.launchIn(requireLifecycleScope())
    }

    /**
     * Sends emptyTable 0 and no person count by default; block runs only from the error handler.
     */
    fun searchSeat(emptyTable: Int = 0, personCount: Int? = null, block: () -> Unit = {})  {
        flow {
            emit(ApiLocator.get(OrderApi::class.java)
                .searchTable(emptyTable, personCount))
        }.swipeRefreshEvent().checkCode()
            .map {
              val result = mutableListOf<Level>()
              val areaBeans = mutableListOf<AreaBean>()

              var count = 0
              it.result.orEmpty().forEach { area ->
                result.add(area)
                areaBeans.add(AreaBean(area.id,area.areaName,area.freshOrder == 1,false))
                area.seatList.forEach { seat ->
                  result.add(seat)
                  count+=seat.orderCount
                }
              }
              quickSelectArea.postValue(areaBeans)
              statistics.postValue(count)
              result
            }.onEach {
                seats.postValue(it)
            }.handleThrowable {
              block()
            }.launchIn(requireLifecycleScope())
    }

    private val storeStatus = MutableLiveData<Pair<Boolean,TableSeat>>()

    fun storeStatus():LiveData<Pair<Boolean,TableSeat>> = storeStatus

    /**
     *  查询店铺营业状态
     */

    fun queryStoreStatus(seat: TableSeat){
      // Cancelling the earlier job means only the latest call posts a result, paired with its own
      // seat.
      storeStatusJob?.cancel()
      storeStatusJob = authenticator.queryStoreStatus()
        .loadingEvent()
        .handleThrowable()
        .onEach {
          storeStatus.postValue(it to seat)
        }.launchIn(requireLifecycleScope())
    }

    fun queryStoreInfo(){
      // The returned flow is launched, but nothing here reads its values.
      authenticator.queryStoreDetail().launchIn(requireLifecycleScope())
    }

}
