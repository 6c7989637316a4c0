/*
 * Handles the app's network calls for signing in and out, verification codes, passwords, store
 * open status and hours, store mode switches, service charges and take-out settings. Callers must
 * configure it through url, netConvert and nullConvert before any call, because api is built from
 * url on first use and the flows report errors through the two converters. Response flows pass
 * through the local checkCode and conversionResult wrappers, which bind the shared tool functions
 * to this instance's converters. Store status, hours, switches and fees are cached in
 * store-delegated properties. queryStoreWorkStatus refreshes that cache from the server only when
 * forced or when the cache is unusable, and otherwise rebuilds a WorkStatus from it.
 */
package com.belnevan.mercer.authenticator.support.impl

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.mercer.authenticator.GSON
import com.belnevan.mercer.authenticator.R
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.bean.AllStoreModel
import com.belnevan.mercer.authenticator.bean.AutoConfirmOrder
import com.belnevan.mercer.authenticator.bean.CashierReceipt
import com.belnevan.mercer.authenticator.bean.DiscountModel
import com.belnevan.mercer.authenticator.bean.FoodBillAutoInvoiceSwitch
import com.belnevan.mercer.authenticator.bean.FoodInvoiceSwitch
import com.belnevan.mercer.authenticator.bean.FuturePayModel
import com.belnevan.mercer.authenticator.bean.GroupDeskModel
import com.belnevan.mercer.authenticator.bean.IsLiteMode
import com.belnevan.mercer.authenticator.bean.MakeUpModel
import com.belnevan.mercer.authenticator.bean.OnlinePayModel
import com.belnevan.mercer.authenticator.bean.SwipeZero
import com.belnevan.mercer.authenticator.model.AllSecondFee
import com.belnevan.mercer.authenticator.model.FreightsRecord
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.model.OnSecondFee
import com.belnevan.mercer.authenticator.model.PackingFee
import com.belnevan.mercer.authenticator.model.ProportionalFee
import com.belnevan.mercer.authenticator.model.StoreInfo
import com.belnevan.mercer.authenticator.model.StoreInfo.Companion.convert
import com.belnevan.mercer.authenticator.model.StoreWorkStatus
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import com.belnevan.mercer.authenticator.model.TeaReceivingFee
import com.belnevan.mercer.authenticator.model.VerificationCode
import com.belnevan.mercer.authenticator.model.WorkStatus
import com.belnevan.mercer.authenticator.net.AuthenticatorApi
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.authenticator.support.OnNetInteraction
import com.belnevan.mercer.authenticator.tool.checkCode
import com.belnevan.mercer.authenticator.tool.conversionResult
import com.belnevan.mercer.authenticator.tool.storeInt
import com.belnevan.mercer.authenticator.tool.storeLong
import com.belnevan.mercer.authenticator.tool.storeStringNullable
import com.belnevan.mercer.core.ApiLocator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException
import java.math.BigDecimal

internal class OnNetInteractionImpl : OnNetInteraction {

    /**
     * Must be set through url() before api is first read. The lazy api keeps the first url it
     * sees, so a later url() call does not change the endpoint.
     */
    private lateinit var url: String

    /**
     * Builds the error thrown when a response's code reports failure. It is used by the checkCode
     * wrapper and by the direct throws in the suspend methods.
     */
    internal lateinit var netConvert: (code: Int, message: String?) -> Throwable

    /**
     * Builds the error thrown when a successful response carries no result, when login data lacks
     * business information, or when no business id is stored.
     */
    internal lateinit var nullConvert: (code: Int, message: String?) -> Throwable

    /**
     * Resolved once on first access; the !! throws if ApiLocator has no service for this interface
     * and url.
     */
    internal val api: AuthenticatorApi by lazy {
        ApiLocator.get(AuthenticatorApi::class.java, url)!!
    }

    /**
     * Returns this so the three setters can be chained.
     */
    override fun url(value: String): OnNetInteraction {
        this.url = value
        return this
    }

    override fun netConvert(block: (code: Int, message: String?) -> Throwable): OnNetInteraction {
        this.netConvert = block
        return this
    }

    override fun nullConvert(block: (code: Int, message: String?) -> Throwable): OnNetInteraction {
        this.nullConvert = block
        return this
    }

    /**
     * This private overload shadows the imported tool function for calls in this class, so every
     * flow here checks codes with this instance's netConvert.
     */
    private fun <T> Flow<LoginResult<T>>.checkCode(): Flow<LoginResult<T>> = checkCode(netConvert)

    /**
     * Narrows each emitted result to a non-null value, using nullConvert for the error when the
     * result is missing.
     */
    private fun <T> Flow<LoginResult<T>>.conversionResult(): Flow<T & Any> = conversionResult(nullConvert)

    override suspend fun login(
        area: Int,
        phone: String,
        password: String,
        verCode: String,
        protocol: Boolean,
        jpushId: String
    ): Flow<LoginRecord> {
        // The flow builder's own collector is passed in, so loginFlow emits the raw LoginResult
        // that the following checkCode and conversionResult steps then unwrap.
        return flow { loginFlow(password, verCode, this@OnNetInteractionImpl, protocol, area, phone, jpushId, this) }
            .checkCode()
            .conversionResult()
            .onEach {
                // A record with no permissions or with business id 0 fails here, before the
                // clear-and-persist step below, so the stored data of the current account is kept.
                if (it.userPermission == null || it.userBusiness.id == 0L) {
                    throw nullConvert(-1, StringUtils.getString(R.string.zanwushangjiaxinxiwufudenglu))
                }
            }
            .onEach {
                // Clears first so no data from a previous account survives next to the new record.
                authenticator.clear()
                // The record is stored only after it has passed both validity checks above.
                authenticator.endurance(it)
            }
            .map {
                // Posts the accepted record on the command queue for listeners, then passes it on
                // unchanged as the flow's value.
                authenticator.commandQueue.offer(Command(code = CmdCode.loginResult, tag = TypeTag.get(LoginRecord::class), value = it))
                it
            }
    }

    /**
     * Only the success path emits, so onEach runs only after checkCode accepts the response.
     */
    override suspend fun loginOut(context: Context): Flow<Any> {
        return flow {
            try {
                emit(api.loginOut())
            } catch (exception: Throwable) {
                // An HTTP 401 still clears local data and opens login. Every other failure is
                // swallowed, and the flow then completes without a value and without clearing
                // anything.
                if (exception is HttpException && exception.code() == 401) {
                    authenticator.clear(context)
                    authenticator.navigationLogin(context)
                }
            }
        }.checkCode()
            .onEach {
                authenticator.clear(context)
                authenticator.navigationLogin(context)
            }
    }

    /**
     * 获取到本地數據
     */
    internal var workStatus by storeInt("workStatus", 0)
        private set
    /**
     * runTime and stopTime are the store hours from the last server refresh or editWorkTime.
     * checkWorkStatusAvailable compares runTime with query.
     */
    internal var runTime by storeLong("runTime", 0L)
        private set
    internal var stopTime by storeLong("stopTime", 0L)
        private set
    /**
     * Time in epoch milliseconds of the last server refresh or local edit. The default 0 never
     * passes the isToday check, so the first query always goes to the server.
     */
    private var query by storeLong("query", 0L)
    private var groupDesk by storeInt("groupDesk", 0)
    private var futurePay by storeInt("futurePay", 0)
    private var onlinePay by storeInt("onlinePay", 0)
    private var makeUp by storeInt("makeUp", 0)
    private var discount by storeInt("discount", 0)
    private var autoConfirmOrder by storeInt("autoConfirmOrder", 0)
    /**
     * Stored under the key "isWipeZero", not under the property name.
     */
    private var swipeZero by storeInt("isWipeZero", 0)
    private var isFoodInvoiceSwitch by storeInt("isFoodInvoiceSwitch", 0)
    private var foodBillAutoInvoiceSwitch by storeInt("foodBillAutoInvoiceSwitch", 0)
    /**
     * discountRatio holds a BigDecimal in text form, and the three fee fields below hold Gson JSON
     * that convertOnSecondFee parses back.
     */
    private var discountRatio by storeStringNullable("discountRatio", null)
    private var proportional by storeStringNullable("proportional", null)
    private var teaReceiving by storeStringNullable("teaReceiving", null)
    private var packing by storeStringNullable("packing", null)
    private var isLiteMode by storeInt("isLiteMode", 0)
    private var cashierReceipt by storeInt("cashierReceipt", 0)

    /**
     * Any fee cache that is missing or fails to parse forces a server fetch, in the same way as
     * force does.
     */
    override suspend fun queryStoreWorkStatus(force: Boolean): WorkStatus = when {
        force
                || convertOnSecondFee<ProportionalFee>(proportional) == null
                || convertOnSecondFee<TeaReceivingFee>(teaReceiving) == null
                || convertOnSecondFee<PackingFee>(packing) == null
                || !checkWorkStatusAvailable(query, runTime) -> {
            // Request failures show a toast and become null, and the null falls back to the cached
            // model at the trailing ?:. The throws inside run sit outside runCatching, so bad
            // codes and null results still reach the caller.
            runCatching { api.queryStoreWorkStatus(obtainsBusinessId()) }
                .onFailure { ToastUtils.showShort(it.message) }
                .getOrNull()?.run {
                    // The success flag is checked before the result, so a failed response with no
                    // body reports through netConvert, not nullConvert.
                    when {
                        !success() -> throw netConvert(code, message)

                        result == null -> throw nullConvert(code, message)

                        else -> {
                            // Persists the store info, switches, fees, work status, hours and
                            // query time before building the returned status.
                            result.storeInfo.convert().also {
                                // The cache is written before the return value is built, and the
                                // returned WorkStatus reads query back from the value just stored.
                                this@OnNetInteractionImpl.workStatus = if (result.storeIsWork) 1 else 0
                                this@OnNetInteractionImpl.runTime = result.storeInfo.runTime
                                this@OnNetInteractionImpl.stopTime = result.storeInfo.stopTime
                                this@OnNetInteractionImpl.query = System.currentTimeMillis()
                                persistence(result.storeInfo)
                                kepAllStoreModel(result)
                                // convert() yields the three fees as a triple. The same triple is
                                // returned in AllSecondFee even when kepSecondFees skips storing
                                // one of them.
                                kepSecondFees(proportionalFee = it.first, teaReceivingFee = it.second, packingFee = it.third)
                            }.let { (proportionalFee, teaReceivingFee, packingFee) ->
                                generateAllStoreModel(result.storeInfo).let { model ->
                                    WorkStatus(
                                        result.storeIsWork,
                                        result.storeInfo.runTime,
                                        result.storeInfo.stopTime,
                                        this@OnNetInteractionImpl.query,
                                        AllSecondFee(proportionalFee, teaReceivingFee, packingFee),
                                        model
                                    )
                                }
                            }
                        }
                    }
                } ?: localStoreModel()
        }
        else -> {
            // The cache is used only when it is from today and newer than runTime, and all three
            // fees parse.
            localStoreModel()
        }
    }

    /**
     * Rebuilds the status only from stored values. A missing fee becomes a fee object wrapping
     * null, so callers always receive all three fees.
     */
    private fun localStoreModel(): WorkStatus {

        val proportionalFee = convertOnSecondFee<ProportionalFee>(proportional)

        val teaReceivingFee = convertOnSecondFee<TeaReceivingFee>(teaReceiving)

        val packingFee = convertOnSecondFee<PackingFee>(packing)

        // The stored ratio is multiplied by ten when it is read back, so a stored "0.8" yields
        // 8.0. Text that fails to parse gives null rather than an error.
        val store = discountRatio?.let { runCatching { BigDecimal(it).multiply(BigDecimal.TEN) }.getOrNull() }

        // Arguments are positional and must follow the parameter order of the overload below, for
        // example swipeZero before the food invoice switch.
        val model = generateAllStoreModel(groupDesk, futurePay, onlinePay, makeUp, discount, store, autoConfirmOrder, swipeZero, isFoodInvoiceSwitch, foodBillAutoInvoiceSwitch, isLiteMode, cashierReceipt)

        // Only a stored 1 counts as open, and any other value reads as closed.
        return WorkStatus(
            workStatus == 1,
            runTime,
            stopTime,
            query,
            AllSecondFee(
                proportionalFee ?: ProportionalFee(null),
                teaReceivingFee ?: TeaReceivingFee(null),
                packingFee ?: PackingFee(null)
            ),
            model
        )
    }

    /**
     * 转换model
     */
    private fun generateAllStoreModel(storeInfo: StoreInfo) = storeInfo.run {
        // Inside storeInfo.run these names resolve to StoreInfo's properties, not to this class's
        // cached fields of the same names. The three nullable switches default to 0.
        generateAllStoreModel(groupDesk, futurePay, onlinePay, makeUp, discount, discountRatio, autoConfirmOrder, isWipeZero, isFoodInvoiceSwitch, foodBillAutoInvoiceSwitch ?: 0,isLiteMode?:0,cashierReceipt?:0)
    }

    /**
     * 转换model
     */
    private fun generateAllStoreModel(
        groupDesk: Int,
        futurePay: Int,
        onlinePay: Int,
        makeUp: Int,
        discount: Int,
        discountRatio: BigDecimal?,
        autoConfirmOrder: Int,
        swipeZero:Int,
        foodInvoiceSwitch: Int,
        foodBillAutoInvoiceSwitch: Int,
        isLiteMode:Int,
        cashierReceipt:Int
    ): AllStoreModel {
        FoodInvoiceSwitch(foodInvoiceSwitch)
        // Each int flag is wrapped in its own model type, and the ratio goes into DiscountModel
        // unchanged.
        return AllStoreModel(
            groupDesk = GroupDeskModel(groupDesk),
            futurePay = FuturePayModel(futurePay),
            onlinePay = OnlinePayModel(onlinePay),
            makeUp = MakeUpModel(makeUp),
            discount = DiscountModel(discount, discountRatio),
            autoConfirmOrder = AutoConfirmOrder(autoConfirmOrder),
            swipeZero = SwipeZero(swipeZero),
            foodBillAutoInvoiceSwitch = FoodBillAutoInvoiceSwitch(foodBillAutoInvoiceSwitch),
            isLiteMode = IsLiteMode(isLiteMode),
            cashierReceipt = CashierReceipt(cashierReceipt),
        )
    }

    /**
     * 持久化
     */
    private fun persistence(storeInfo: StoreInfo) {
        // These values use "userBusiness."-prefixed keys through authenticator, apart from the
        // delegate-backed cache. They are written only on a server refresh.
        authenticator.writeInt(key = "userBusiness.packingFeeType", value = storeInfo.packingFeeType)
        authenticator.writeInt(key = "userBusiness.isGoodsPackageFee", value = storeInfo.isGoodsPackageFee)
        authenticator.writeBigDecimal(key = "userBusiness.packingFee", value = storeInfo.packingFee)
        authenticator.writeString(key = "userBusiness.printFooter", value = storeInfo.printFooter)
        authenticator.writeInt(key = "userBusiness.isFoodInvoiceSwitch", value = storeInfo.isFoodInvoiceSwitch)
        authenticator.writeInt(key = "userBusiness.invoiceServiceStatus", value = storeInfo.invoiceServiceStatus)
        authenticator.writeInt(key = "userBusiness.foodBillAutoInvoiceSwitch", value = storeInfo.foodBillAutoInvoiceSwitch)
        authenticator.writeInt(key = "userBusiness.isLiteMode", value = storeInfo.isLiteMode)
        authenticator.writeInt(key = "userBusiness.cashierReceipt", value = storeInfo.cashierReceipt)
    }

    /**
     * 持久化model
     */
    private fun kepAllStoreModel(storeWorkStatus: StoreWorkStatus) {
        // The three nullable switches are coerced to 0, so a refresh always overwrites their
        // cached values.
        kepAllStoreModel(
            groupDesk = storeWorkStatus.storeInfo.groupDesk,
            futurePay = storeWorkStatus.storeInfo.futurePay,
            onlinePay = storeWorkStatus.storeInfo.onlinePay,
            makeUp = storeWorkStatus.storeInfo.makeUp,
            discount = storeWorkStatus.storeInfo.discount,
            discountRatio = storeWorkStatus.storeInfo.discountRatio,
            autoConfirmOrder = storeWorkStatus.storeInfo.autoConfirmOrder,
            swipeZero = storeWorkStatus.storeInfo.isWipeZero,
            foodBillAutoInvoiceSwitch = storeWorkStatus.storeInfo.foodBillAutoInvoiceSwitch ?: 0,
            isLiteMode=storeWorkStatus.storeInfo.isLiteMode ?: 0,
            cashierReceipt=storeWorkStatus.storeInfo.cashierReceipt ?: 0
        )
    }

    /**
     * 持久化model
     */
    internal fun kepAllStoreModel(
        groupDesk: Int?,
        futurePay: Int?,
        onlinePay: Int?,
        makeUp: Int?,
        discount: Int?,
        discountRatio: BigDecimal?,
        autoConfirmOrder: Int?,
        swipeZero: Int?,
        foodBillAutoInvoiceSwitch: Int?,
        isLiteMode: Int?,
        cashierReceipt: Int?,
    ) {
        // A null argument leaves its cached value untouched, so callers such as editStoreModel can
        // update only the switches they change.
        groupDesk?.let { this.groupDesk = it }
        futurePay?.let { this.futurePay = it }
        onlinePay?.let { this.onlinePay = it }
        makeUp?.let { this.makeUp = it }
        discount?.let { this.discount = it }
        // The ratio is saved as text and parsed again, then multiplied by ten, in localStoreModel.
        discountRatio?.let { this.discountRatio = it.toString() }
        autoConfirmOrder?.let { this.autoConfirmOrder = it }
        swipeZero?.let {
            this.swipeZero = it
            storeInt("isWipeZero", it)
        }
        foodBillAutoInvoiceSwitch?.let { this.foodBillAutoInvoiceSwitch = it }
        isLiteMode?.let{this.isLiteMode = it}
        cashierReceipt?.let{this.cashierReceipt = it}
    }

    /**
     * reified gives Gson the concrete class at runtime. Null input or any parse exception yields
     * null, and queryStoreWorkStatus treats that null as a reason to refetch.
     */
    private inline fun <reified T : OnSecondFee> convertOnSecondFee(value: String?): T? {
        return value?.let {
            try {
                GSON.fromJson(it, T::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 持久化二次收费的钱
     */
    private fun kepSecondFees(
        proportionalFee: ProportionalFee,
        teaReceivingFee: TeaReceivingFee,
        packingFee: PackingFee
    ) {
        // The first element of revert() is the fee's switch value. A fee whose switch is null is
        // not stored, so any earlier cached JSON for it stays in place.
        val validTag1 = proportionalFee.revert().first
        val validTag2 = teaReceivingFee.revert().first
        val validTag3 = packingFee.revert().first

        if (validTag1 != null) {
            this.proportional = GSON.toJson(proportionalFee)
        }
        if (validTag2 != null) {
            this.teaReceiving = GSON.toJson(teaReceivingFee)
        }
        if (validTag3 != null) {
            this.packing = GSON.toJson(packingFee)
        }
    }

    /**
     * 验证本地工作状态是否可用
     */
    private fun checkWorkStatusAvailable(query: Long, runTime: Long): Boolean {
        // Today is judged by the device's local date. With query 0 or runTime later than query,
        // the check fails and the next query refetches.
        return TimeUtils.isToday(query) && query > runTime
    }

    override fun requestVerificationCode(area: Int,phone: String, value: VerificationCode, job:Job?): Flow<Any> {
        // job is passed unchanged to the flow helper, and the helper's response is checked with
        // this instance's netConvert.
        return requestVerificationCodeFlow(phone, job, area, value).checkCode()
    }

    override fun resetPwd(area: Int, phone: String, verCode: String, pwd: String, againPwd: String): Flow<LoginResult<Any?>> {
        return resetPwdFlow(phone, verCode, pwd, againPwd, area).checkCode()
    }

    override fun editPassword(pwd: String, newPwd: String, newPwdAgain: String): Flow<LoginResult<Any?>> {
        // editPasswordFlow emits through this flow's collector, and only the code check is
        // applied, with no result unwrapping.
        return flow { editPasswordFlow(this, pwd, newPwd, newPwdAgain) }.checkCode()
    }

    override fun editStoreModel(
        groupDesk: Int?,
        futurePay: Int?,
        onlinePay: Int?,
        makeUp: Int?,
        discount: Int?,
        discountRatio: BigDecimal?,
        autoConfirmOrder: Int?,
        swipeZero: Int?,
        foodBillAutoInvoiceSwitch: Int?,
        isLiteMode: Int?,
        cashierReceipt: Int?,

    ): Flow<LoginResult<Any?>> {

        // The edit runs once for each status the upstream emits, and is refused while the store
        // is open.
        return EditStoreModelMapFlow(
            store.queryStoreStatus(false),
            this,
            groupDesk,
            futurePay,
            onlinePay,
            makeUp,
            autoConfirmOrder,
            swipeZero,
            foodBillAutoInvoiceSwitch,
            isLiteMode,
            cashierReceipt,
            discount,
            discountRatio,
        )
    }

    /**
     * -1 is the stored marker for no business id and becomes a nullConvert error. Inside a flow,
     * that error reaches the collector; in a suspend method it is thrown to the caller.
     */
    private fun obtainsBusinessId(): Long {
        return store.businessId().takeIf { it != -1L }
            .let { it ?: throw (nullConvert(-1, StringUtils.getString(R.string.shangjiaxinxihuoqushibai))) }

    }

    override fun editWorkTime(
        start: Long,
        stop: Long
    ): Flow<Pair<Long, Long>> {
        // The business id is resolved when the flow is collected, not when editWorkTime is called.
        return flow { emit(api.editWorkTimeInterval(obtainsBusinessId(), start, stop)) }
            .checkCode()
            .onEach {
                // The cache is updated only after the server accepts the change. The refreshed
                // query time keeps the new hours valid for today, as long as query stays later
                // than the new runTime.
                runTime = start
                stopTime = stop
                query = System.currentTimeMillis()
            }
            .map { runTime to stopTime }
    }

    override fun editStoreWorkStatus(status: Int): Flow<Boolean> {
        return flow {
            emit(api.editStoreWorkStatus(obtainsBusinessId(), status))
        }.checkCode()
            .onEach {
                // Any status is stored as given, but the emitted value is true only for 1.
                workStatus = status
                query = System.currentTimeMillis()
            }.map { workStatus == 1 }
    }

    override fun queryStoreDetail(): Flow<Any> {
        return flow { emit(api.queryStoreDetail(obtainsBusinessId())) }
            .checkCode()
            .conversionResult()
            .onEach {
                // Both commands carry the same detail. The first is tagged with the detail's
                // runtime class and the second has no tag.
                checkStoreTypeAndPersist(it)

                authenticator.commandQueue.offer(Command(value = it, tag = TypeTag.get(it::class), code = CmdCode.getBusinessInfo))
                authenticator.commandQueue.offer(Command(value = it, tag = null, code = CmdCode.getBusinessInfoSwitch))
            }
    }

    /**
     * Returns true or throws, and never returns false.
     */
    override suspend fun editSecondFees(proportionalFee: ProportionalFee, teaReceivingFee: TeaReceivingFee, packingFee: PackingFee): Boolean {

        val (serviceChargeTag1, serviceChargeRatio) = proportionalFee.revert()

        val (serviceChargeTag2, teaPositionAmount) = teaReceivingFee.revert()

        val (serviceChargeTag3, takeoutCharge) = packingFee.revert()

        // Chooses add when all three cached fee strings are null or blank, and edit when any of
        // them has content. This method does not update that cache.
        val loginResult = if (proportional.isNullOrBlank() && teaReceiving.isNullOrBlank() && packing.isNullOrBlank()) {
            addServiceCharge(
                chargeRatioSwitch = serviceChargeTag1,
                chargeRatio = serviceChargeRatio,
                teaPositionSwitch = serviceChargeTag2,
                teaPositionAmount = teaPositionAmount,
                takeoutType = serviceChargeTag3,
                takeoutCharge = takeoutCharge,
            )
        } else {
            editServiceCharge(
                chargeRatioSwitch = serviceChargeTag1,
                chargeRatio = serviceChargeRatio,
                teaPositionSwitch = serviceChargeTag2,
                teaPositionAmount = teaPositionAmount,
                takeoutType = serviceChargeTag3,
                takeoutCharge = takeoutCharge,
            )
        }

        // Only the success flag is checked here, and any body the response carries is ignored.
        return when {
            loginResult.success() -> true
            else -> throw netConvert(loginResult.code, loginResult.message)
        }
    }

    private suspend fun addServiceCharge(
        chargeRatioSwitch: Int?,
        chargeRatio: BigDecimal?,
        teaPositionSwitch: Int?,
        teaPositionAmount: BigDecimal?,
        takeoutType: Int?,
        takeoutCharge: BigDecimal?,
    ): LoginResult<Any?> {
        // Null inputs are sent as 0 or BigDecimal.ZERO. For example, a fee whose switch and amount
        // are both null is sent as switch 0 with amount 0.
        return api.addServiceCharge(
            businessId = obtainsBusinessId(),
            chargeRatioSwitch = chargeRatioSwitch ?: 0,
            chargeRatio = chargeRatio ?: BigDecimal.ZERO,
            teaPositionSwitch = teaPositionSwitch ?: 0,
            teaPositionAmount = teaPositionAmount ?: BigDecimal.ZERO,
            takeoutType = takeoutType ?: 0,
            takeoutCharge = takeoutCharge ?: BigDecimal.ZERO,
        )
    }

    private suspend fun editServiceCharge(
        chargeRatioSwitch: Int?,
        chargeRatio: BigDecimal?,
        teaPositionSwitch: Int?,
        teaPositionAmount: BigDecimal?,
        takeoutType: Int?,
        takeoutCharge: BigDecimal?,
    ): LoginResult<Any?> {
        // Applies the same null-to-zero defaults as addServiceCharge, so both paths send a
        // complete set of six values.
        return api.editServiceCharge(
            businessId = obtainsBusinessId(),
            chargeRatioSwitch = chargeRatioSwitch ?: 0,
            chargeRatio = chargeRatio ?: BigDecimal.ZERO,
            teaPositionSwitch = teaPositionSwitch ?: 0,
            teaPositionAmount = teaPositionAmount ?: BigDecimal.ZERO,
            takeoutType = takeoutType ?: 0,
            takeoutCharge = takeoutCharge ?: BigDecimal.ZERO,
        )
    }

    override suspend fun editTakeOutSettings(
        isSelf: Int?,
        businessTakeout: Int?,
        autoOrder: Int?,
        platDelivery: Int?,
        businessDelivery: Int?,
        diningOutTime: Int?,
        freightsVO: List<FreightsRecord>?,
        isEditFreight: Int,
        freightMoney: Int?,
        appointmentReminderTime: Int?
    ): Boolean {
        // All settings are passed through unchanged, with no business id, and a failed code
        // becomes a netConvert error.
        return api.editTakeOutSettings(isSelf, businessTakeout, autoOrder, platDelivery, businessDelivery, diningOutTime, freightsVO, isEditFreight, freightMoney, appointmentReminderTime).run {
            if (success()) true
            else throw netConvert(code, message)
        }
    }

    override suspend fun queryTakeOutSettingsRecord(): TakeOutSettingsRecord {
        return api.queryTakeOutSettings().run {
            // A successful response with a null result throws through nullConvert, so callers
            // always get a record or an error.
            if (success()) result ?: throw nullConvert(code, message)

            else throw netConvert(code, message)
        }
    }
}
