/*
 * Holds one printer device record that a screen edits, plus LiveData for voice options and print
 * areas, and sends the StoreApi calls that add, edit, delete and test printers or load lookup
 * lists. Older methods build a cold flow that validates input and emits one API response, then
 * pass it through loading, checkCode and handleThrowable operators and launch it in the lifecycle
 * scope. Newer methods give the call to apiRequest with a success callback. Call record() first:
 * until then edit and query do nothing, queryPrintArea cancels and update fails.
 */
package com.belnevan.ihk.store.ui.editDevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belvazo.merchant.common.model.DictItem
import com.belvazo.merchant.common.model.print.CreatePrinterDevice
import com.belvazo.merchant.common.model.print.PrintDeviceRecord
import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.model.VoiceRecord
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EditDeviceViewModel : VModel() {
    private val storeApi by lazy { ApiLocator.get<StoreApi>() }
    private val printDeviceVoices = MutableLiveData<List<VoiceRecord>>()
    private val areas = MutableLiveData<List<PrintAreaRecord>>()
    /**
     * Kept apart from record so addPrintDevice can use the chosen voice type when no record has
     * been set.
     */
    private var deviceVoice: String? = null
    private var record: PrintDeviceRecord? = null
    /**
     * Suspend hook asked before a delete; if it is unset or returns false, deletePrintDevice
     * cancels without calling the API.
     */
    private var onDeleteInterceptor: (suspend () -> Boolean)? = null

    fun printDeviceVoices(): LiveData<List<VoiceRecord>> = printDeviceVoices

    /**
     * Posts each loaded voice list to printDeviceVoices before handing the same list to block, so
     * observers and the callback see the same data.
     */
    fun aloneQueryPrintDeviceVoicesWithPage(block: (List<VoiceRecord>) -> Unit = {}) =
        queryPrintDeviceVoices().pageEvent().handleThrowable()
            .onEach {
                printDeviceVoices.postValue(it)
                block(it)
            }
            .launchIn(requireLifecycleScope())

    fun aloneQueryPrintDeviceVoicesWithLoading() =
        queryPrintDeviceVoices().loadingEvent().handleThrowable()
            .onEach { printDeviceVoices.postValue(it) }
            .launchIn(requireLifecycleScope())

    private fun queryPrintDeviceVoices() =
        ApiLocator.get<StoreApi>().queryPrintDeviceVoices().checkCode().conversionResult()

    fun record(value: PrintDeviceRecord) {
        this.record = value
    }

    fun edit(block: PrintDeviceRecord.() -> Unit) {
        // Runs block only when a record exists; otherwise nothing changes.
        record?.let { block(it) }
    }

    fun <T> query(block: PrintDeviceRecord.() -> T): T? = record?.let(block)

    fun deviceVoice(value: String) {
        // Writes the choice both into the record and into deviceVoice, so update() and
        // addPrintDevice() each see it.
        if (record != null) edit {
            printVoiceType = value
        }
        this.deviceVoice = value
    }

    fun deviceVoice() = deviceVoice

    fun addPrintDevice(value: String, type: Int, deviceType: Int, areaId: Long, block: () -> Unit) {
        flow {
            // Trimming first means an input of only spaces is rejected too; exceptions thrown
            // inside the flow reach handleThrowable, not the caller.
            if(value.trim().isBlank()){
                throw ParameterException.isNull(string(R.string.dayingjibianhao))
            }
            // Needs deviceVoice(value) to have been called first; this check guards the !! below.
            if (deviceVoice == null) throw ParameterException.choose(string(R.string.bobaoyuyanleixing))
            emit(ApiLocator.get<StoreApi>().addPrintDevice(value, type, deviceVoice!!, deviceType, areaId))
        }.loadingEvent()
            .checkCode()
            .onEach { block() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun createPrinterDevice(device: CreatePrinterDevice, block: () -> Unit) =
        apiRequest({ storeApi.addPrintDevice(device) }) { block() }

    fun editPrintDevice(device: CreatePrinterDevice, block: () -> Unit) =
        apiRequest({ storeApi.editPrinterDevice(device) }) { block() }

    /**
     * The interceptor suspends inside the flow, so a confirmation step can finish before anything
     * is sent.
     */
    fun deletePrintDevice(id: Long?, printNo: String) {
        flow {
            val proceed = onDeleteInterceptor?.invoke() ?: false
            if (proceed) {
                emit(id to printNo)
            } else throw CancelException()
        }.map {
            // The try/finally clears the loading state even when the delete call throws.
            loadingEvent(true)
            try {
                ApiLocator.get<StoreApi>().deletePrintDevice(it.first, it.second)
            } finally {
                loadingEvent(false)
            }
        }.checkCode()
            .throwable { FinishException.ok() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun deletePrinterDevice(id: Long, printNo: String, block: () -> Unit) =
        apiRequest({ storeApi.deletePrintDevice(id, printNo) }) { block() }

    fun onDeleteInterceptor(block: suspend () -> Boolean) {
        onDeleteInterceptor = block
    }

    fun areas(): LiveData<List<PrintAreaRecord>> = areas

    fun queryPrintArea() {
        flow {
            // With no record or no printLocation, the query is cancelled before any request is
            // made.
            val printLocation = record?.printLocation ?: throw CancelException()
            emit(ApiLocator.get<StoreApi>().queryPrintArea(printLocation, 1))
        }.loadingEvent()
            .checkCode()
            .conversionResult()
            .handleThrowable()
            .onEach { areas.postValue(it) }
            .launchIn(requireLifecycleScope())
    }

    fun update() {
        flow {
            // A missing record raises a LocalException carrying a string resource, and
            // handleThrowable receives it.
            val device = record ?: throw LocalException(string(R.string.wangluoyichang))
            // Sends the record's current fields, including any printVoiceType set through
            // deviceVoice(value).
            emit(
                ApiLocator.get<StoreApi>().editPrintDevice(
                    device.id,
                    device.areaId,
                    device.printNo,
                    device.printLocation,
                    device.printVoiceType
                )
            )
        }.loadingEvent()
            .checkCode()
            .throwable { FinishException.ok() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**平台打印机基础数据*/

    fun printerHostList(block: (List<PrinterHostBean>) -> Unit) =
        apiRequest({ storeApi.printerHostList() }) { block(it) }


    /**
     * Same area lookup as queryPrintArea, but the position comes from the caller and the result
     * goes to block, not to areas.
     */
    fun queryPrinterArea(printerPosition: Int, block: (List<PrintAreaRecord>) -> Unit) =
        apiRequest({ storeApi.queryPrintArea(printerPosition, 1) }) { block(it) }

    fun printerTest(id: Long, block: () -> Unit) =
        apiRequest({ storeApi.printerTest(id) }) { block() }

    fun printerBrandList(block: (List<DictItem>) -> Unit) =
        apiRequest({ storeApi.printerBrandList() }) { block(it) }
}
