/*
 * Wraps the store API's table and table-area endpoints for the UI. Each method starts one request
 * and calls the caller's callback only on success. queryTable builds its own flow with a loading
 * event, code check and result conversion. All other methods go through the shared apiRequest
 * helper.
 */
package com.belnevan.ihk.store.ui.table

import com.belvazo.merchant.common.model.store.LiteSeat
import com.belvazo.merchant.common.model.store.SeatDetail
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TableInfoVM : VModel() {

    /**
     * Resolved on first use, so the service is not looked up when the view model is created.
     */
    private val storeApi by lazy {
        ApiLocator.get(StoreApi::class.java)
    }

    /**
     * 查询桌台
     * @param block Function1<List<TableAreaResult>, Unit>
     * @return Job
     */
    fun queryTable(block: (List<TableAreaResult>) -> Unit) = loadingEvent(flow {
        // Emits one response per call, and the chain after it checks that response.
        emit(storeApi.queryTableArea())
    }).checkCode().conversionResult().onEach {
        block(it)
    }.handleThrowable {
        // Only loading is switched off on failure, and block is not called.
        loadingEvent(false)
    }.launchIn(requireLifecycleScope())

    /**
     * Calls the same endpoint as deleteTableSeat below.
     */
    fun deleteTable(ids: List<Int>, success: () -> Unit) =
        apiRequest({ storeApi.deleteTables(ids) }, {
            success.invoke()
        })

    fun createTable(
        areaId: Int,
        seatCount: Int,
        seatName: String,
        id: Int? = null,
        success: () -> Unit
    ) = apiRequest({ storeApi.createTable(areaId, seatCount, seatName, id) }, {
        success.invoke()
    })

    fun createTableArea(areaName: String, success: () -> Unit) =
        apiRequest({ storeApi.addTableArea(areaName) }, {
            success.invoke()
        })

    fun deleteTableArea(areaId: Int, success: () -> Unit) =
        apiRequest({ storeApi.deleteTableArea(areaId.toLong()) }, {
            success.invoke()
        })

    fun editTableArea(id: Int, areaName: String, success: () -> Unit) =
        apiRequest({ storeApi.editTableArea(id.toLong(), areaName) }, {
            success.invoke()
        })

    fun updateTableSeat(
        areaId: Int,
        seatId: Int,
        seatCount: Int,
        seatName: String,
        success: () -> Unit
    ) = apiRequest({ storeApi.editTable(seatId, areaId, seatCount, seatName) }, {
        success.invoke()
    })

    fun deleteTableSeat(selectedSeatIds: List<Int>, success: () -> Unit) =
        apiRequest({ storeApi.deleteTables(selectedSeatIds) }, {
            success.invoke()
        })
    /**
     * 查询单桌
     */
    fun querySeatDetail(
        areaId: Int, seatId: Int, block: (SeatDetail) -> Unit
    ) = apiRequest({ storeApi.querySeatDetail(areaId, seatId) }, {
        // A null result ends quietly without calling block.
        it?.let { seatDetail -> block(seatDetail) }
    })

    // 查询精简桌台信息
    fun queryLiteSeat(block: (LiteSeat) -> Unit) = apiRequest({
        storeApi.queryLiteSeatDetail()
    }, {
        // A null result also skips block here.
        it?.let { liteSeat -> block(liteSeat) }
    })
}
