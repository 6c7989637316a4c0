/*
 * Provides the current store's profile and settings by reading keys under "userBusiness." from the
 * authenticator's stored values, and sends work status, working hours, fees and take-out settings
 * to netInteraction. Missing stored values come back as an empty string, zero, false or -1.
 * Suspend queries are wrapped in cold flows that make the request each time they are collected.
 * Take-out settings are also kept in a shared MutableStateFlow: collecting the settings flow first
 * fetches them, and every successful edit pushes the new record into the same state, so active
 * collectors see it. Model members are delegated to StoreModelManagerImpl.
 */
package com.belnevan.mercer.authenticator.manager.impl

import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.netInteraction
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.authenticator.manager.StoreModelManager
import com.belnevan.mercer.authenticator.model.FreightsRecord
import com.belnevan.mercer.authenticator.model.PackingFee
import com.belnevan.mercer.authenticator.model.ProportionalFee
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import com.belnevan.mercer.authenticator.model.TeaReceivingFee
import com.belnevan.mercer.authenticator.model.WorkStatus
import com.belnevan.mercer.authenticator.tool.convert
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

// 店铺数据管理类
object StoreManagerImpl : StoreManager, StoreModelManager by StoreModelManagerImpl {


    /**
     * Latest take-out settings shared by every caller of this singleton. It stays null until the
     * first fetch or edit, which is why the public flow filters nulls out.
     */
    private val takeOutSettingsRecord = MutableStateFlow<TakeOutSettingsRecord?>(null)

    override fun address(): String {
        // Only the exact tag "en_US" selects the English address. Any other language value falls
        // back to the default busAddress key.
        return if (authenticator.language() == "en_US") {
            authenticator.readString("userBusiness.busAddressEn") ?: ""
        } else {
            authenticator.readString("userBusiness.busAddress") ?: ""
        }
    }

    override fun storeName(): String {
        return authenticator.readString("userBusiness.storeName") ?: ""
    }

    override fun printFooter(): String {
        return authenticator.readString("userBusiness.printFooter") ?: ""
    }

    override fun provinceName(): String {
        return authenticator.readString("userBusiness.provinceName") ?: ""
    }

    override fun cityName(): String {
        return authenticator.readString("userBusiness.cityName") ?: ""
    }

    override fun areaName(): String {
        return authenticator.readString("userBusiness.areaName") ?: ""
    }

    override fun streetName(): String {
        // Reads the addressName key. No separate street key is used.
        return authenticator.readString("userBusiness.addressName") ?: ""
    }

    override fun isLiteMode(): Boolean {
        // Flags are stored as ints, and only 1 counts as true. A missing key defaults to 0, so the
        // result is false.
        return authenticator.readInt("userBusiness.isLiteMode", 0) == 1
    }

    override fun isCashierReceipt(): Boolean {
        return authenticator.readInt("userBusiness.cashierReceipt", 0) == 1
    }

    override fun isExclusive(): Boolean {
        // Reads platformType. Only the value 1 gives true, and every other platform type gives
        // false.
        return authenticator.readInt("userBusiness.platformType", 0) == 1
    }

    override fun businessName(): String {
        return if (authenticator.language() == "en_US") {
            authenticator.readString("userBusiness.busNameEn") ?: ""
        } else {
            authenticator.readString("userBusiness.busName") ?: ""
        }
    }

    /**
     * Returns the name in the language opposite to businessName. Under "en_US" it gives busName,
     * and otherwise busNameEn.
     */
    override fun businessNameNegate(): String {
        return if (authenticator.language() == "en_US") {
            authenticator.readString("userBusiness.busName") ?: ""
        } else {
            authenticator.readString("userBusiness.busNameEn") ?: ""
        }
    }

    override fun businessNameEn(): String {
        return authenticator.readString("userBusiness.busNameEn") ?: ""
    }

    override fun businessNameZh(): String {
        return authenticator.readString("userBusiness.busName") ?: ""
    }

    override fun addressPair(): Pair<String, String> {
        // The order is always (default address, English address), whatever the current language.
        return (authenticator.readString("userBusiness.busAddress") ?: "") to
                (authenticator.readString("userBusiness.busAddressEn") ?: "")
    }

    override fun queryAddress(): Flow<Pair<String, String>> {
        // Cold flow, so the stored address is read when the flow is collected, not when
        // queryAddress is called.
        return flow {
            emit(addressPair())
        }
    }

    override fun coordinate(): Flow<Pair<Long, Long>> {
        // flowOf evaluates both readLong calls when coordinate() is called. Every later collection
        // replays those values, even if the stored ones have changed.
        return flowOf(
            authenticator.readLong("userBusiness.shopLatitude") to
                    authenticator.readLong("userBusiness.shopLongitude")
        )
    }

    override fun storeAvatar(): String {
        return authenticator.readString("userBusiness.busAvatar") ?: ""
    }

    override fun storeCover(): String {
        return authenticator.readString("userBusiness.busBackground") ?: ""
    }

    override fun storeLicense(): String {
        return authenticator.readString("userBusiness.busImg") ?: ""
    }

    override fun businessId(): Long {
        // -1 is the sentinel for "no business id stored". businessIdAsFlow depends on it.
        return authenticator.readLong("userBusiness.id", -1L)
    }

    override fun businessIdAsFlow(): Flow<Long> {
        return flow {
            val businessId = businessId()
            // With the sentinel -1, the flow fails with NullPointerException instead of emitting,
            // so collectors must handle that error.
            emit(
                if (businessId != -1L)
                    businessId
                else
                    throw NullPointerException("Not logged in.")
            )
        }
    }

    override fun workStatus(): Boolean {
        // This is the locally stored flag. The live status comes from queryStoreStatus, which asks
        // netInteraction.
        return authenticator.readBoolean("userBusiness.workStatus")
    }

    override fun packingFeeType(): Int {
        return authenticator.readInt("userBusiness.packingFeeType")
    }

    override fun isGoodsPackageFee(): Int {
        return authenticator.readInt("userBusiness.isGoodsPackageFee")
    }

    override fun packingFee(): BigDecimal {
        // Falls back to BigDecimal.ZERO when no packing fee is stored.
        return authenticator.readBigDecimal("userBusiness.packingFee", BigDecimal.ZERO)
    }

    override fun isFoodInvoiceSwitch(): Boolean {
        return authenticator.readInt("userBusiness.isFoodInvoiceSwitch") == 1
    }

    override fun foodBillAutoInvoiceSwitch(): Boolean {
        return authenticator.readInt("userBusiness.foodBillAutoInvoiceSwitch") == 1
    }

    override fun invoiceServiceStatus(): Boolean {
        return authenticator.readInt("userBusiness.invoiceServiceStatus") == 1
    }

    override fun queryStoreStatus(force: Boolean): Flow<Boolean> {
        // Keeps only the status flag from the full WorkStatus. force is passed through unchanged
        // to the network call.
        return queryStoreStatusAndTimesAsFlow(force).map { it.status }
    }

    override fun queryStoreStatusAndTimesAsFlow(force: Boolean): Flow<WorkStatus> {
        return flow {
            emit(queryStoreStatusAndTimes(force))
        }
    }

    override suspend fun queryStoreStatusAndTimes(force: Boolean): WorkStatus {
        return netInteraction.queryStoreWorkStatus(force)
    }

    override fun queryWorkStatusAsFlow(force: Boolean): Flow<WorkStatus> {
        return flow {
            emit(queryWorkStatus(force))
        }
    }

    override suspend fun queryWorkStatus(force: Boolean): WorkStatus {
        // Makes the same request as queryStoreStatusAndTimes, so both return the same WorkStatus
        // for the same force.
        return netInteraction.queryStoreWorkStatus(force)
    }

    override fun editWorkStatus(status: Boolean): Flow<Boolean> {
        // The Boolean is turned into an Int by convert() before the Int overload is called.
        return editWorkStatus(status.convert())
    }

    override fun editWorkStatus(status: Int): Flow<Boolean> {
        return netInteraction.editStoreWorkStatus(status)
    }

    override fun editWorkTimeInterval(pair: Pair<Long, Long>): Flow<Pair<Long, Long>> {
        // pair.first is the run time and pair.second is the stop time.
        return editWorkTimeInterval(pair.first, pair.second)
    }

    override fun editWorkTimeInterval(
        runTime: Long,
        stopTime: Long
    ): Flow<Pair<Long, Long>> {
        return netInteraction.editWorkTime(runTime, stopTime)
    }

    override fun areaCode(): String {
        // The area code is read from the busAreaChild key.
        return  authenticator.readString("userBusiness.busAreaChild")?:""
    }

    override fun telPhone(): String {
        return authenticator.readString("userBusiness.phone")?:""
    }

    override fun landLine(): String {
        return  authenticator.readString("userBusiness.landline")?:""
    }

    override fun auditStatus(): Int {
        return authenticator.readInt("userBusiness.auditStatus")
    }

    override fun checkAuditStatus(): Boolean {
        // True if auditStatus is 2 or if the seen flag is 1. Either condition alone is enough.
        return authenticator.readInt("userBusiness.auditStatus") == 2 || authenticator.readInt(
            "userBusiness.seen"
        ) == 1
    }

    override fun storeType(): Int {
        return authenticator.readInt("userBusiness.storeType")
    }


    override fun isSwipeZero(): Int {
        return authenticator.readInt("userBusiness.isSwipeZero")
    }

    override fun isFresh(): Boolean {
        // The delivery flags come from the nested businessDeliveryVO keys. Only 1 counts as true.
        return authenticator.readInt("userBusiness.businessDeliveryVO.isFresh") == 1
    }

    override fun businessDelivery(): Boolean {
        return authenticator.readInt("userBusiness.businessDeliveryVO.businessDelivery") == 1
    }

    override suspend fun querySecondFees(
        force: Boolean
    ): Triple<ProportionalFee, TeaReceivingFee, PackingFee> {
        // The second fees come from the work-status response. Its components 1 to 3 map to the
        // proportional, tea-receiving and packing fees, in that order.
        val fees = netInteraction.queryStoreWorkStatus(force).allSecondFee
        return Triple(fees.component1(), fees.component2(), fees.component3())
    }

    override fun querySecondFeesAsFlow(
        force: Boolean
    ): Flow<Triple<ProportionalFee, TeaReceivingFee, PackingFee>> {
        return flow { emit(querySecondFees(force)) }
    }

    override fun editSecondFees(
        proportionalFee: ProportionalFee?,
        teaReceivingFee: TeaReceivingFee?,
        packingFee: PackingFee?
    ): Flow<Triple<ProportionalFee, TeaReceivingFee, PackingFee>> {
        return flow {
            // Fetches the current fees with force so that any null argument keeps its server
            // value. For example, passing only packingFee resends the fetched proportional and
            // tea-receiving fees unchanged.
            val fees = querySecondFees(true)
            netInteraction.editSecondFees(
                proportionalFee ?: fees.component1(),
                teaReceivingFee ?: fees.component2(),
                packingFee ?: fees.component3(),
            )
            // Fetches again after the edit, so the emitted triple shows what the server now holds
            // rather than what was sent.
            emit(querySecondFees(true))
        }
    }

    override fun queryTakeOutSettingsAsFlow(): Flow<TakeOutSettingsRecord> {
        // onStart pushes a fresh network record into the shared state before collection begins.
        // Each new collector triggers another request, and a failed request fails that collector's
        // flow.
        return takeOutSettingsRecord
            .onStart { takeOutSettingsRecord.emit(queryTakeOutSettings()) }
            .filterNotNull()
    }

    override suspend fun queryTakeOutSettings(): TakeOutSettingsRecord {
        return netInteraction.queryTakeOutSettingsRecord()
    }

    override fun editTakeOutSettingsAsFlow(
        isSelf: Int?,
        takeout: Int?,
        autoOrder: Int?,
        platDelivery: Int?,
        businessDelivery: Int?,
        diningOutTime: Int?,
        freightsVO: List<FreightsRecord>?,
        freightMoney: Int?,
        appointmentReminderTime: Int?,
    ): Flow<TakeOutSettingsRecord> {
        return flow {
            // Cold wrapper: the edit runs again every time the returned flow is collected.
            emit(
                editTakeOutSettings(
                    isSelf,
                    takeout,
                    autoOrder,
                    platDelivery,
                    businessDelivery,
                    diningOutTime,
                    freightsVO,
                    freightMoney,
                    appointmentReminderTime
                )
            )
        }
    }

    override suspend fun editTakeOutSettings(
        isSelf: Int?,
        takeout: Int?,
        autoOrder: Int?,
        platDelivery: Int?,
        businessDelivery: Int?,
        diningOutTime: Int?,
        freightsVO: List<FreightsRecord>?,
        freightMoney: Int?,
        appointmentReminderTime: Int?,
    ): TakeOutSettingsRecord {
        // When every argument is null there is nothing to send, so the method ends with
        // CancellationException and makes no request. Coroutines treat that exception as
        // cancellation rather than an ordinary failure.
        if (
            isSelf == null &&
            takeout == null &&
            autoOrder == null &&
            platDelivery == null &&
            businessDelivery == null &&
            diningOutTime == null &&
            freightsVO == null &&
            freightMoney == null &&
            appointmentReminderTime == null
        ) throw CancellationException()
        // isFreight is 1 whenever a freight list is given, even an empty one, and 0 only when
        // freightsVO is null.
        val isFreight = if (freightsVO == null) 0 else 1
        // If the edit call returns true, the settings are fetched again, published to
        // takeOutSettingsRecord so that collectors of queryTakeOutSettingsAsFlow receive them, and
        // returned. If it returns false, NullPointerException is thrown.
        return if (netInteraction.editTakeOutSettings(
                isSelf,
                takeout,
                autoOrder,
                platDelivery,
                businessDelivery,
                diningOutTime,
                freightsVO,
                isFreight,
                freightMoney,
                appointmentReminderTime
            )
        ) queryTakeOutSettings().also {
            takeOutSettingsRecord.emit(it)
        }
        else throw NullPointerException()
    }

    override fun mainPicture(): String {
        // Returns an empty string when no main picture is stored.
        return authenticator.readString("userBusiness.mainPicture")?:""
    }
}
