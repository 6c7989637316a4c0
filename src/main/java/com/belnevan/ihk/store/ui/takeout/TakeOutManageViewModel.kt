/*
 * Keeps the takeout settings and the store discount model for a settings screen in two state
 * flows. It loads them from the store service and writes the user's edits back.
 * queryTakeOutSettings must run first: settings() emits nothing and every toggle returns without
 * acting while the cached settings are still null. Most edits replace the cached value with the
 * record the service returns, so collectors see the server's result. Freight and unified-fee edits
 * only pass FinishException.ok() to throwable and leave the cache as it is.
 */
package com.belnevan.ihk.store.ui.takeout

import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.bean.EditDeliveryFeeRecord
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.authenticator.bean.DiscountModel
import com.belnevan.mercer.authenticator.model.FreightsRecord
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.vm.VModel

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TakeOutManageViewModel : VModel() {

    /**
     * 设置模型
     */
    private val settings = MutableStateFlow<TakeOutSettingsRecord?>(null)

    /**
     * 打折模型
     */
    private val models = MutableStateFlow(store.discount())

    /**
     * 使用外卖设置方法前必须先使用 [queryTakeOutSettings] 确保设置模型存在
     */
    fun settings(): Flow<TakeOutSettingsRecord> = settings.filterNotNull().map {
        // Builds a new record for each emission, so collectors never hold the instance stored in
        // the state flow.
        TakeOutSettingsRecord(
            it.businessTakeout,
            it.autoOrder,
            it.platDelivery,
            it.businessDelivery,
            it.diningOutTime,
            it.isSelf,
            it.freightsVO,
            it.freightMoney,
            it.unifiedCharge,
            it.ihkUserDeliveryVO,
            appointmentReminderTime = it.appointmentReminderTime
        )

    }

    /**
     * Returns null until the first settings query has completed.
     */
    fun querySettings() = settings.value

    /**
     * Converts each amount through toString, so a double of 0.1 becomes BigDecimal 0.1 rather than
     * its binary expansion. Returns null when there are no settings or no freight tiers.
     */
    fun queryDeliveryFeeRecords() = querySettings()?.freightsVO?.map {
        EditDeliveryFeeRecord(
            BigDecimal(it.orderMoney.toString()),
            BigDecimal(it.freightMoney.toString()),
            BigDecimal(it.riderMoney.toString()),
            it.shippingFeeWaiver,
            it.isFreeShipping
        )
    }

    /**
     * 设置查询
     */
    fun queryTakeOutSettings() {
        store.queryTakeOutSettingsAsFlow()
            .pageEvent()
            .onEach {
                // Each successful query replaces the cached settings, which re-emits through
                // settings().
                settings.emit(it)
            }.handleThrowable().launchIn(requireLifecycleScope())
    }

    /**
     * 设置编辑
     */
    private fun editTakeOutSettings(
        isSelf: Int? = null,
        takeout: Int? = null,
        autoOrder: Int? = null,
        platDelivery: Int? = null,
        businessDelivery: Int? = null,
        diningOutTime: Int? = null,
        freightsVO: List<FreightsRecord>? = null,
        appointmentReminderTime: Int? = null
    ) {
        store.editTakeOutSettingsAsFlow(
            isSelf = isSelf,
            takeout = takeout,
            autoOrder = autoOrder,
            platDelivery = platDelivery,
            businessDelivery = businessDelivery,
            diningOutTime = diningOutTime,
            freightsVO = freightsVO,
            appointmentReminderTime = appointmentReminderTime
        )
            .loadingEvent()
            .onEach {
                settings.emit(it)
                // Writes the businessDelivery argument of this call, which is null when the edit
                // changes any other field.
                authenticator.writeInt(
                    "userBusiness.businessDeliveryVO.businessDelivery",
                    businessDelivery
                )
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * 外卖自取开关
     */
    fun toggleTakeAwayEnabled() {
        // All toggles follow one pattern: turn the cached flag into a Boolean with convert, negate
        // it, convert it back and send only that field. All the other parameters stay null.
        val settingsRecord = settings.value ?: return
        editTakeOutSettings(
            isSelf = (!settingsRecord.isSelf.convert()).convert()
        )
    }

    /**
     * 外卖开关
     */
    fun toggleEnabled() {
        val settingsRecord = settings.value ?: return
        editTakeOutSettings(
            takeout = (!settingsRecord.businessTakeout.convert()).convert()
        )
    }

    /**
     * 自动接单开关
     */
    fun toggleAutomaticPickUpEnabled() {
        val settingsRecord = settings.value ?: return
        editTakeOutSettings(
            autoOrder = (!settingsRecord.autoOrder.convert()).convert()
        )
    }

    /**
     * 平台配送开关
     */
    fun togglePlatformDeliveryEnabled() {
        val settingsRecord = settings.value ?: return
        editTakeOutSettings(
            platDelivery = (!settingsRecord.platDelivery.convert()).convert()
        )
    }

    /**
     * 商家配送开关
     */
    fun toggleMerchantDeliveryEnabled() {
        val settingsRecord = settings.value ?: return
        editTakeOutSettings(
            businessDelivery = (!settingsRecord.businessDelivery.convert()).convert()
        )
    }

    /**
     * 可预约时间编辑
     */
    fun editDiningOutTime(value: Int) {
        // Sends only this field; no range check is done here.
        editTakeOutSettings(
            diningOutTime = value
        )
    }

    /**
     * 催单时间编辑
     */
    fun editCallTime(value: Int) {
        // Like editDiningOutTime, this sends only the reminder time and leaves every other field
        // null.
        editTakeOutSettings(
            appointmentReminderTime = value
        )
    }

    /**
     * 编辑运费
     */
    fun editFreights(values: List<EditDeliveryFeeRecord>) {
        // Calls the service directly instead of editTakeOutSettings, so neither the cached
        // settings nor the authenticator value changes.
        store.editTakeOutSettingsAsFlow(
            freightsVO = values.map {
                // A null amount is sent as 0.0, and a null free-shipping flag is sent as 0. Note
                // that freight comes before threshold in the constructor order.
                FreightsRecord(
                    it.freight?.toDouble() ?: 0.0,
                    it.threshold?.toDouble() ?: 0.0,
                    it.riderMoney?.toDouble() ?: 0.0,
                    it.shippingFeeWaiver,
                    it.isFreeShipping() ?: 0
                )
            }
        )
            .loadingEvent()
            .throwable { FinishException.ok() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * 编辑统一运费
     */
    fun editDeliveryFee(value: String) {
        // The parsing runs inside the flow, so bad input reaches handleThrowable as a
        // LocalException. For example, " 12 " becomes 12, while "12.5" or "" fails.
        flow {
            emit(
                try {
                    value.trim().toInt()
                } catch (e: Exception) {
                    throw LocalException(string(R.string.shangjiazisongpeisongfeishuruyouwu))
                }
            )
        }
            .loadingEvent()
            .map {
                // The edit's result is discarded; the cached settings are not updated.
                store.editTakeOutSettings(
                    freightMoney = it
                )
            }
            .throwable { FinishException.ok() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun storeModels(): Flow<DiscountModel> = models.filterNotNull()

    /**
     * 查询店铺信息
     */
    fun initStoreInfo() = store.queryStoreStatus(true)
        .loadingEvent()
        .handleThrowable()
        .onEach { queryTakeAwayDiscountModel() }
        .launchIn(requireLifecycleScope())

    /**
     * 查询外卖打折模式
     */
    fun queryTakeAwayDiscountModel() = store.queryAllModelAsFlow(true)
        .loadingEvent()
        .handleThrowable()
        .onEach {
            // Replaces the cached discount model with the one from the query result.
            models.emit(it.discount)
        }
        .launchIn(requireLifecycleScope())

    /**
     * 打折享专属优惠
     */
    fun discount(status: Boolean) {
        launchWithExceptionHandler { suspendToEditDiscount(status) }
    }

    /**
     * Must be set through interceptByDiscountRatio before discount(true) is called. Otherwise,
     * reading this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var interceptByDiscountRatio: suspend () -> String?

    fun interceptByDiscountRatio(value: suspend () -> String?) {
        this.interceptByDiscountRatio = value
    }

    private suspend fun suspendToEditDiscount(status: Boolean) {
        var discountRatio: BigDecimal? = null
        // The ratio callback runs only when enabling the discount. Disabling sends a null ratio.
        val bigDecimal = if (status) {
            interceptByDiscountRatio.invoke()
        } else null
        bigDecimal?.let {
            try {
                // Scales the entered ratio by ten, so "8.5" becomes 85. A string that cannot be
                // parsed is ignored, and the model is still sent with a null ratio.
                discountRatio = BigDecimal(it).multiply(BigDecimal.TEN)
            } catch (_: Exception) {
            }
        }

        editStoreModel(DiscountModel(status.convert(), discountRatio))
    }

    private fun editStoreModel(discount: DiscountModel? = null) {
        store.editModes(discount = discount)
            .loadingEvent()
            .onEach {
                // The edited model returned by the service replaces the cached one and reaches
                // storeModels() collectors.
                models.emit(it.discount)
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }
}
