/*
 * Builds two flows for a hardware order's after-sale service: one loads its after-sale record
 * through pageEvent, the other submits request text through loadingEvent. Both read the order
 * number and hardware id from the HardwareRecord. Both throw FinishException when the record or
 * its order number is null. Each then passes the response through checkCode, a result conversion
 * and handleThrowable. Callers must collect the returned flows for anything to run.
 */
package com.belnevan.ihk.mall.ui.afterSale

import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.model.HardwareAfterSaleRecordResult
import com.belnevan.ihk.mall.model.HardwareRecord
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class AfterSaleViewModel : VModel() {

    fun queryHardwareAfterSale(record: HardwareRecord?): Flow<HardwareAfterSaleRecordResult> {
        return pageEvent<NetResult<HardwareAfterSaleRecordResult>> {
            emit(ApiLocator[MallApi::class.java].queryHardwareAfterSale(
                    record?.orderNo ?: throw FinishException(string(R.string.dingdan_Id_huoqushibai)),
                    record.orderHardwareId,
                ).await()
            )
        }.checkCode().conversionResult().handleThrowable()
    }

    /**
     * On success the onEach throws FinishException, so the collector gets no value and
     * handleThrowable receives that exception instead.
     */
    fun applyAfterSales(record: HardwareRecord?, text: String): Flow<Any?> {
        return loadingEvent {
            val apply = ApiLocator[MallApi::class.java].commitHardwareAfterSale(
                record?.orderNo?: throw FinishException(string(R.string.dingdan_Id_huoqushibai)),
                record.orderHardwareId,
                text
            ).await()
                emit(apply)
        }.checkCode().conversionResultNullable().onEach {
            // A successful submission ends the flow with a FinishException
            throw FinishException()
        }.handleThrowable()
    }

}
