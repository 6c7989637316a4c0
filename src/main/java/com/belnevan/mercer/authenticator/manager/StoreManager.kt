/*
 * Defines how callers read and change a store's profile, work status, take-out settings and
 * secondary fees, adding to StoreModelManager. Plain getters return current values, while queries
 * and edits come as suspend functions or as Flow variants of the same call. The companion's keys
 * all take the form "userBusiness.<field>" and name entries in one MMKV instance opened for KEY.
 * That same instance is handed out by both invoke() and mmkv, so every reader and writer of these
 * keys shares it.
 */
package com.belnevan.mercer.authenticator.manager

import com.belnevan.mercer.authenticator.model.FreightsRecord
import com.belnevan.mercer.authenticator.model.PackingFee
import com.belnevan.mercer.authenticator.model.ProportionalFee
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import com.belnevan.mercer.authenticator.model.TeaReceivingFee
import com.belnevan.mercer.authenticator.model.WorkStatus
import com.belnevan.mercer.authenticator.tool.mmkv
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.flow.Flow

/**
 * 用户店铺信息
 */
interface StoreManager : StoreModelManager {

    fun workStatus(): Boolean

    fun coordinate(): Flow<Pair<Long, Long>>

    fun areaName(): String

    fun areaCode(): String

    fun businessId(): Long

    fun businessIdAsFlow(): Flow<Long>

    fun businessName(): String

    fun businessNameNegate(): String

    fun businessNameZh(): String

    fun businessNameEn(): String

    fun businessDelivery(): Boolean

    fun isSwipeZero(): Int

    fun packingFeeType(): Int

    fun packingFee(): BigDecimal

    // 是否商品包含餐盒费
    fun isGoodsPackageFee(): Int

    fun streetName(): String

    fun cityName(): String

    fun provinceName(): String

    fun mainPicture(): String

    fun telPhone(): String

    fun landLine(): String

    fun isFresh(): Boolean

    fun address(): String

    fun checkAuditStatus(): Boolean

    fun auditStatus(): Int

    fun isCashierReceipt(): Boolean

    // 是否全平台独享
    fun isExclusive(): Boolean

    // 店铺的主营行业
    fun storeType(): Int

    fun isLiteMode(): Boolean

    fun printFooter(): String

    fun storeAvatar(): String

    fun storeCover(): String

    fun storeLicense(): String

    fun storeName(): String

    /**
     * 是否开启小票发票
     */
    fun invoiceServiceStatus(): Boolean

    /**
     * 是否开启发票
     */
    fun isFoodInvoiceSwitch(): Boolean

    /**
     * 是否开启自动开票
     */
    fun foodBillAutoInvoiceSwitch(): Boolean

    /**
     * The two overloads take the status as an Int or a Boolean, and both emit a Boolean through
     * the returned Flow.
     */
    fun editWorkStatus(status: Int): Flow<Boolean>

    fun editWorkStatus(status: Boolean): Flow<Boolean>

    /**
     * force defaults to false here and in queryStoreStatusAndTimes, but to true in
     * queryStoreStatus and the second-fee queries, so leaving it out gives different behaviour per
     * method.
     */
    fun queryWorkStatusAsFlow(force: Boolean = false): Flow<WorkStatus>

    suspend fun queryWorkStatus(force: Boolean = false): WorkStatus

    fun editWorkTimeInterval(runTime: Long, stopTime: Long): Flow<Pair<Long, Long>>

    /**
     * This overload takes both Long times packed into one Pair and emits a Pair of the same shape.
     */
    fun editWorkTimeInterval(pair: Pair<Long, Long>): Flow<Pair<Long, Long>>

    fun addressPair(): Pair<String, String>

    fun queryAddress(): Flow<Pair<String, String>>

    /**
     * Every argument is nullable and defaults to null, so callers can name only the settings they
     * pass. The call suspends and returns a TakeOutSettingsRecord.
     */
    suspend fun editTakeOutSettings(
        isSelf: Int? = null,
        takeout: Int? = null,
        autoOrder: Int? = null,
        platDelivery: Int? = null,
        businessDelivery: Int? = null,
        diningOutTime: Int? = null,
        freightsVO: List<FreightsRecord>? = null,
        freightMoney: Int? = null,
        appointmentReminderTime: Int? = null,
    ): TakeOutSettingsRecord

    suspend fun queryTakeOutSettings(): TakeOutSettingsRecord

    /**
     * This is the Flow twin of editTakeOutSettings with the same parameter list, so a setting
     * added to one signature must also be added to the other.
     */
    fun editTakeOutSettingsAsFlow(
        isSelf: Int? = null,
        takeout: Int? = null,
        autoOrder: Int? = null,
        platDelivery: Int? = null,
        businessDelivery: Int? = null,
        diningOutTime: Int? = null,
        freightsVO: List<FreightsRecord>? = null,
        freightMoney: Int? = null,
        appointmentReminderTime: Int? = null,
    ): Flow<TakeOutSettingsRecord>

    fun queryTakeOutSettingsAsFlow(): Flow<TakeOutSettingsRecord>

    suspend fun queryStoreStatusAndTimes(force: Boolean = false): WorkStatus

    fun queryStoreStatusAndTimesAsFlow(force: Boolean = false): Flow<WorkStatus>

    fun queryStoreStatus(force: Boolean = true): Flow<Boolean>

    /**
     * Fees come back as one Triple in the fixed order proportional, tea-receiving, packing, and
     * the Flow and edit variants use the same order.
     */
    suspend fun querySecondFees(force: Boolean = true): Triple<ProportionalFee, TeaReceivingFee, PackingFee>

    fun querySecondFeesAsFlow(force: Boolean = true): Flow<Triple<ProportionalFee, TeaReceivingFee, PackingFee>>

    /**
     * Each fee is nullable but has no default, so callers must fill all three positions, using
     * null where they give no value.
     */
    fun editSecondFees(
        proportionalFee: ProportionalFee?,
        teaReceivingFee: TeaReceivingFee?,
        packingFee: PackingFee?
    ): Flow<Triple<ProportionalFee, TeaReceivingFee, PackingFee>>

    /**
     * Every key shares the KEY prefix, so all of them live under one namespace in the MMKV
     * instance declared below.
     */
    companion object {
        const val KEY = "userBusiness"
        const val IS_LITE_MODE = "${KEY}.isLiteMode"
        const val RESTAURANT_NAME = "${KEY}.storeName"
        const val STORE_TYPE = "${KEY}.storeType"
        const val CASHIER_RECEIPT = "${KEY}.cashierReceipt"
        const val SEEN = "${KEY}.seen"
        const val MAIN_CONTENT_TYPE = "${KEY}.busType"
        const val MAIN_CONTENT = "${KEY}.busTypeName"
        const val MAIN_PICTURE = "${KEY}.mainPicture"
        const val PACKING_FEE = "${KEY}.packingFee"
        const val PACKING_FEE_TYPE = "${KEY}.packingFeeType"
        const val PRINT_FOOTER = "${KEY}.printFooter"
        const val PLATFORM_TYPE = "${KEY}.platformType"
        const val STORE_AVATAR = "${KEY}.busAvatar"
        const val STORE_COVER = "${KEY}.busBackground"
        const val STORE_IS_SWIPE_ZERO = "${KEY}.isSwipeZero"
        const val STORE_LICENSE = "${KEY}.busImg"
        const val AUDIT_STATUS = "${KEY}.auditStatus"
        const val REJECT_REASON = "${KEY}.rejectReason"
        const val STORE_AREA = "${KEY}.busArea"
        const val STORE_AREA_CHILD = "${KEY}.busAreaChild"
        // These two keys carry an extra path segment, giving
        // "userBusiness.businessDeliveryVO.businessDelivery" and
        // "userBusiness.businessDeliveryVO.isFresh".
        const val BUSINESS_DELIVERY = "${KEY}.businessDeliveryVO.businessDelivery"
        const val IS_FRESH = "${KEY}.businessDeliveryVO.isFresh"
        const val IS_GOODS_PACKAGE_FEE = "${KEY}.isGoodsPackageFee"
        const val STORE_ADDRESS = "${KEY}.busAddress"
        const val STORE_ID = "${KEY}.id"
        const val STORE_MAKE_UP = "${KEY}.makeUp"
        const val STORE_NAME = "${KEY}.busName"
        const val STORE_NAME_EN = "${KEY}.busNameEn"
        const val STORE_ADDRESS_EN = "${KEY}.busAddressEn"
        const val STORE_TEL_PHONE = "${KEY}.phone"
        const val STORE_LAND_LINE = "${KEY}.landline"
        const val STORE_GROUP_DESK = "${KEY}.groupDesk"
        const val STORE_ON_LINE_PAY = "${KEY}.onlinePay"
        const val STORE_FUTURE_PAY = "${KEY}.futurePay"
        const val STORE_WORK_STATUS = "${KEY}.workStatus"
        const val STORE_LATITUDE = "${KEY}.shopLatitude"
        const val STORE_LONGITUDE = "${KEY}.shopLongitude"
        const val STREET_NAME = "${KEY}.addressName"
        const val CITY_NAME = "${KEY}.cityName"
        const val AREA_NAME = "${KEY}.areaName"
        const val PROVINCE_NAME = "${KEY}.provinceName"
        // AREA_CODE expands to "userBusiness.busAreaChild", the same string as STORE_AREA_CHILD,
        // so both constants address one entry.
        const val AREA_CODE = "${KEY}.busAreaChild"
        const val INVOICE_SERVICE_STATUS = "${KEY}.invoiceServiceStatus"
        const val INVOICE_SWITCH = "${KEY}.isFoodInvoiceSwitch"
        const val AUTO_INVOICE_SWITCH = "${KEY}.foodBillAutoInvoiceSwitch"

        // invoke() lets callers write StoreManager() to get the shared instance. The lazy block
        // runs once, on first use, and the !! throws if mmkv(KEY) yields null.
        operator fun invoke(): MMKV = mmkv
        internal val mmkv: MMKV by lazy {
            mmkv(KEY)!!
        }

        // Builds keys the same way the constants do, so assembly("phone") gives
        // "userBusiness.phone", the same string as STORE_TEL_PHONE.
        private fun assembly(assemblyStr: String) = "${KEY}.${assemblyStr}"
    }
}
