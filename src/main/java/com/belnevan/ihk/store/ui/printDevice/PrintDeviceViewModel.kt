/*
 * Loads print areas and per-area printer lists into LiveData, toggles a printer's enabled flag,
 * and wraps printer host and device calls to StoreApi. Area and device queries run as flows in
 * requireLifecycleScope and post results by type, with KITCHENAREA routed to the kitchen holders
 * and any other type to the cashier holders. Device lists are keyed by area id, with a null id
 * stored under "-1L". Both queryPrintDevices and printDevices create a missing entry, so observers
 * and results meet on the same LiveData whichever call comes first.
 */
package com.belnevan.ihk.store.ui.printDevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.model.print.PrintDeviceRecord
import com.belvazo.merchant.common.model.print.PrinterDeviceBean
import com.belvazo.merchant.common.model.print.PrinterHost
import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belvazo.merchant.common.model.print.PrinterLinkBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PrintDeviceViewModel : VModel() {

    /**
     * Written only from queryPrintArea and read through kitchenArea() and cashierArea().
     */
    internal val kitchenAreaData = MutableLiveData<List<PrintAreaRecord>>()
    internal val cashierAreaData = MutableLiveData<List<PrintAreaRecord>>()

    fun kitchenArea() = kitchenAreaData as LiveData<List<PrintAreaRecord>>
    fun cashierArea() = cashierAreaData as LiveData<List<PrintAreaRecord>>

    private val storeApi by lazy { ApiLocator.get(StoreApi::class.java) }


    /**
     * 获取区域信息
     */
    fun queryPrintArea(type: Int) {
        // Each call builds a new cold flow that starts only on launchIn, so repeated calls issue
        // repeated requests.
        flow {
            emit(
                ApiLocator.get(StoreApi::class.java)
                    .queryPrintArea(type, 0)
            )
        }.loadingEvent().checkCode().conversionResultNullable().handleThrowable()
            .onEach {
                type.toInt().run {
                    // Only type 1 (KITCHENAREA) fills kitchenAreaData; 0 or any other value fills
                    // cashierAreaData.
                    when (this) {
                        KITCHENAREA -> kitchenAreaData
                        else -> cashierAreaData
                    }
                }.postValue(it)
            }
            .launchIn(requireLifecycleScope())
    }

    /**
     * Maps area id to that area's device LiveData; a null id is stored under the key "-1L".
     */
    internal val kitchenDevices = mutableMapOf<String, MutableLiveData<List<PrintDeviceRecord>>>()
    internal val cashierDevices = mutableMapOf<String, MutableLiveData<List<PrintDeviceRecord>>>()

    /**
     * 根据区域id获取挂插打印机列表
     */
    fun queryPrintDevices(type: Int, id: String?) {
        flow {
            emit(ApiLocator.get(StoreApi::class.java).queryPrintDevices(type, id))
        }
            .loadingEvent()
            .checkCode()
            .conversionResultNullable()
            .handleThrowable()
            .onEach {
                val areaDevices = when (type) {
                    KITCHENAREA -> kitchenDevices
                    else -> cashierDevices
                }
                // If the key is missing, an empty LiveData is inserted and then read back, so the
                // result lands in the instance printDevices hands out. For example,
                // queryPrintDevices(1, null) posts into kitchenDevices["-1L"].
                val mutableLiveData = areaDevices[id ?: "-1L"]
                (mutableLiveData ?: mutableListOf<PrintDeviceRecord>().apply {
                    areaDevices[id ?: "-1L"] = MutableLiveData()
                }.run { areaDevices[id ?: "-1L"] }).let { data ->
                    data!!.postValue(it)
                }
            }.launchIn(requireLifecycleScope())
    }

    /**
     * Returns the same LiveData instance for a given type and id on every call. An observer can
     * subscribe before queryPrintDevices runs and still receive its later post.
     */
    fun printDevices(type: Int, id: String?): LiveData<List<PrintDeviceRecord>> = when (type) {
        KITCHENAREA -> kitchenDevices
        else -> cashierDevices
    }.let { it[id ?: "-1L"] ?: mutableListOf<PrintDeviceRecord>().apply {
        it[id ?: "-1L"] = MutableLiveData()
    }.run {  it[id ?: "-1L"]!! } }

    /**
     * 编辑打印机状态
     */
    fun editDeviceStatus(record: PrintDeviceRecord, printType: Int) {
        flow {
            // Converts the current enableStatus, negates it and converts it back, so the request
            // always sends the opposite of the record's state.
            val status = record.enableStatus.convert().run {
                !this
            }.run { convert() }
            // A record without an id fails inside the flow before any request is made, and the
            // LocalException goes to handleThrowable.
            val id = record.id ?: throw LocalException(string(R.string.wangluoyichang))
            emit(
                ApiLocator.get(StoreApi::class.java).editPrintDeviceStatus(
                    id,
                    status,
                    printType,
                    record.areaId,
                    record.type
                )
            )
        }.onEach {
            if (it.success()) {
                postMode("REFRESH_PRINT_DEVICES_LIST", Unit)
            } else {
                ToastUtils.showShort(it.message)
            }
        }
            .loadingEvent().handleThrowable().launchIn(viewModelScope)
    }

    /**
     * Like the host and device methods below, this delegates to apiRequest and calls block only
     * after a successful response.
     */
    fun addPrinterHost(printerHost: PrinterHost, block: () -> Unit) {
        apiRequest(block = {
            storeApi.addPrinterHost(printerHost)
        }) {
            block.invoke()
        }
    }

    fun printerHostList(error: () -> Unit, block: (resp: List<PrinterHostBean>) -> Unit) {
        // Both arguments of the error callback are dropped, so the caller learns only that the
        // request failed.
        apiRequest(error = { _, _ ->
            error.invoke()
        }, block = {
            storeApi.printerHostList()
        }) { resp ->
            block.invoke(resp)
        }
    }

    fun unbindPrinterHost(id: Long, block: () -> Unit) {
        apiRequest(block = {
            storeApi.unbindPrinterHost(id)
        }) {
            block.invoke()
        }
    }


    fun getPrinterHost(id: Long, block: (resp: PrinterHostBean) -> Unit) {
        apiRequest(block = {
            storeApi.getPrinterHost(id)
        }) { resp ->
            resp?.let { block(resp) }
        }
    }


    fun deletePrinterHost(id: Long, block: () -> Unit) {
        apiRequest(block = {
            storeApi.deletePrinterHost(id)
        }) {
            block.invoke()
        }
    }

    fun editPrinterHost(printerHost: PrinterHost, block: () -> Unit) {
        apiRequest(block = {
            storeApi.editPrinterHost(printerHost)
        }) {
            block.invoke()
        }
    }

    fun getPrinterDeviceDetail(id: Long, block: (PrinterDeviceBean) -> Unit) {
        apiRequest(block = {
            storeApi.getPrinterDetail(id)
        }) { resp ->
            resp?.let { block.invoke(resp) }
        }
    }

    /**
     * block defaults to a no-op, so callers may ignore the result.
     */
    fun printerLinkTest(printerLinkBean: PrinterLinkBean, block:()->Unit={}) {
        apiRequest(block = {
            storeApi.linkTest(printerLinkBean)
        }) {
            block()
        }
    }

    fun printerStatusUpdate(id: Long, updateStatus: Int, block: () -> Unit) {
        // Unlike its neighbours, this uses apiRequestNoLoading rather than apiRequest.
        apiRequestNoLoading(block = {
            storeApi.printerStatusUpdate(id, updateStatus)
        }) {
            block.invoke()
        }
    }


    companion object {
        /**
         * These type codes pick the kitchen or cashier holders, and any unknown type is treated as
         * cashier.
         */
        const val CASHIER = 0
        const val KITCHENAREA = 1
    }

}
