/*
 * Converts edited delivery fee records into FreightsRecord values and sends them through the
 * store's take-out settings edit. The flow shows a loading event, and handleThrowable deals with
 * its errors. It runs in the lifecycle scope.
 */
package com.belnevan.ihk.store.ui.takeout

import com.belnevan.ihk.store.bean.EditDeliveryFeeRecord
import com.belnevan.mercer.authenticator.model.FreightsRecord
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.launchIn

class NewEditDeliveryFeeViewModel : VModel() {
    fun editFreights(values: List<EditDeliveryFeeRecord>) {
        val freights = values.map {
            // Null amounts become 0.0 and a null free-shipping value becomes 0, but
            // shippingFeeWaiver is passed as is.
            FreightsRecord(it.freight?.toDouble() ?: 0.0, it.threshold?.toDouble() ?: 0.0, it.riderMoney?.toDouble() ?: 0.0, it.shippingFeeWaiver, it.isFreeShipping()?.toInt() ?: 0)
        }
        store.editTakeOutSettingsAsFlow(freightsVO = freights)
            .loadingEvent()
            .throwable {
                // Any throwable from the call is replaced with FinishException.ok().
                FinishException.ok()
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }
}
