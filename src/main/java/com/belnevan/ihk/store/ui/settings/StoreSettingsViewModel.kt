/*
 * Backs a store settings screen by keeping the store's open status, working hours, mode switches
 * and secondary fees in state flows that the UI collects. Each value is loaded from or written
 * through `store`, and every request runs as a flow wrapped in loading or refresh events and
 * handleThrowable before launching. Two LiveEventBus channels are subscribed in initialize and
 * released in onCleared. A posted work status is copied into status, and a service-charge signal
 * triggers a fresh fee query. Before discount(true) is called, interceptByDiscountRatio must be
 * set.
 */
package com.belnevan.ihk.store.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.belvazo.merchant.common.ext.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.network.MealSignsNumberApi
import com.belnevan.ihk.store.network.StoreSettingInfo
import com.belnevan.ihk.store.network.StoreSettingsApi
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.bean.AllStoreModel
import com.belnevan.mercer.authenticator.bean.AutoConfirmOrder
import com.belnevan.mercer.authenticator.bean.CashierReceipt
import com.belnevan.mercer.authenticator.bean.DiscountModel
import com.belnevan.mercer.authenticator.bean.FoodBillAutoInvoiceSwitch
import com.belnevan.mercer.authenticator.bean.FuturePayModel
import com.belnevan.mercer.authenticator.bean.GroupDeskModel
import com.belnevan.mercer.authenticator.bean.IsLiteMode
import com.belnevan.mercer.authenticator.bean.MakeUpModel
import com.belnevan.mercer.authenticator.bean.OnlinePayModel
import com.belnevan.mercer.authenticator.bean.SwipeZero
import com.belnevan.mercer.authenticator.model.PackingFee
import com.belnevan.mercer.authenticator.model.ProportionalFee
import com.belnevan.mercer.authenticator.model.TeaReceivingFee
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.Disparate
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal

class StoreSettingsViewModel : VModel() {

    private val workStatusObservable: Observable<Boolean> by lazy {
        LiveEventBus.get("STORE_WORK_STATUS")
    }
    private val workStatusObserver by lazy {
        // emit is a suspend function, so each bus event is forwarded inside a new coroutine in the
        // lifecycle scope.
        Observer<Boolean> {
            requireLifecycleScope().launch {
                status.emit(it)
            }
        }
    }
    private val secondFeeObservable: Observable<Unit> by lazy {
        LiveEventBus.get("SERVICE_CHARGE")
    }
    private val secondFeeObserver by lazy {
        // Any post on SERVICE_CHARGE refetches the fees, including the post made by
        // editServiceCharge on success.
        Observer<Unit> {
            requireLifecycleScope().launch {
                queryServiceCharge()
            }
        }
    }

    /**
     * Holds null until the first successful fee query, and editServiceCharge and toggleSecondFee
     * do nothing while it is null.
     */
    private val secondFees = MutableStateFlow<Disparate<Triple<ProportionalFee, TeaReceivingFee, PackingFee>>?>(
        null)

    override fun initialize() {
        super.initialize()
        // observeForever is not tied to any lifecycle, so the matching removeObserver calls in
        // onCleared are what stop these callbacks.
        workStatusObservable.observeForever(workStatusObserver)
        secondFeeObservable.observeForever(secondFeeObserver)
    }

    override fun onCleared() {
        super.onCleared()
        workStatusObservable.removeObserver(workStatusObserver)
        secondFeeObservable.removeObserver(secondFeeObserver)
    }

    /**
     * Drops the initial null and any wrapper whose data() is null, so collectors only see loaded
     * fee triples.
     */
    fun secondFees(): Flow<Triple<ProportionalFee, TeaReceivingFee, PackingFee>> {
        return secondFees
            .map { it?.data() }
            .filterNotNull()
    }

    /**
     * One-shot event carrying the proportional and tea fee values from every fee query, not only
     * the first one.
     */
    private val _firstInit = SingleLiveEvent<Pair<BigDecimal?, BigDecimal?>>()
    val firstInit: LiveData<Pair<BigDecimal?, BigDecimal?>> = _firstInit

    fun queryServiceCharge() {
        store
            .querySecondFeesAsFlow()
            .pageEvent()
            .swipeRefreshEvent()
            .onEach {
                secondFees.emit(Disparate(it))
                _firstInit.postValue(it.first.value to it.second.value)
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * Written by the bus observer, both status queries and toggleWorkStatus, and toggleWorkStatus
     * reads the current value from it.
     */
    internal val status = MutableStateFlow(false)
    fun storeStatus(): StateFlow<Boolean> {
        return status
    }

    /**
     * Holds -1 to -1 until a status-and-times query or a work-time edit replaces it.
     */
    private val times = MutableStateFlow<Pair<Long, Long>>(-1L to -1L)
    fun storeTimes(): StateFlow<Pair<Long, Long>> {
        return times
    }

    /**
     * The query is forced, and block runs once for each status emitted after that status is
     * stored.
     */
    fun queryStoreWorkStatus(block: () -> Unit): Job {
        return store.queryStoreStatus(force = true)
            .loadingEvent()
            .handleThrowable()
            .onEach {
                status.emit(it)
                block()
            }
            .launchIn(requireLifecycleScope())
    }

    fun queryStoreWorkStatusAndTimesByForce(): Job {
        return store.queryStoreStatusAndTimesAsFlow(force = true)
            .pageEvent()
            .swipeRefreshEvent()
            .onEach {
                status.emit(it.status)
                times.emit(it.start to it.stop)
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * The flow is seeded synchronously from the store's current values, and each of the ten
     * getters must return non-null at construction or the !! throws.
     */
    private val models = MutableStateFlow<AllStoreModel>(AllStoreModel(
        store.groupDeskModel()!!,
        store.futurePayModel()!!,
        store.onlinePayModel()!!,
        store.makeUpModel()!!,
        store.discount()!!,
        store.autoConfirmOrderModel()!!,
        store.swipeZeroModel()!!,
        store.foodBillAutoInvoiceSwitchMode()!!,
        store.isLiteModeMode()!!,
        store.cashierReceiptMode()!!
    ))
    fun storeModels(): Flow<AllStoreModel> {
        return models
    }

    fun queryStoreModels(): Job {
        return store.queryAllModelAsFlow(force = true)
            .loadingEvent()
            .handleThrowable()
            .onEach {
                models.emit(it)
            }
            .launchIn(requireLifecycleScope())
    }

    /**
     * Each of these switches receives the current state and sends its negation. For example,
     * groupDesk(true) sends GroupDeskModel(false.convert()).
     */
    fun groupDesk(status: Boolean) {
        editStoreModel(groupDesk = GroupDeskModel((!status).convert()))
    }

    fun futurePay(status: Boolean) {
        editStoreModel(futurePay = FuturePayModel((!status).convert()))
    }

    fun onlinePay(status: Boolean) {
        editStoreModel(onlinePay = OnlinePayModel((!status).convert()))
    }

    fun makeUp(status: Boolean) {
        editStoreModel(makeUp = MakeUpModel((!status).convert()))
    }

    fun foodBillAutoInvoiceSwitch(status: Boolean) {
        editStoreModel(foodBillAutoInvoiceSwitch = FoodBillAutoInvoiceSwitch((!status).convert()))
    }

    /**
     * This must be assigned through interceptByDiscountRatio(value) before discount(true) runs.
     * Otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var interceptByDiscountRatio: suspend () -> String?

    private suspend fun suspendToEditDiscount(status: Boolean) {
        // Only enabling asks for a ratio, and disabling sends a null value. A ratio of "8.5"
        // becomes 85, while text that does not parse also gives null.
        val ratio = if (status) interceptByDiscountRatio() else null
        val value = try {
            ratio?.toBigDecimal()?.times(BigDecimal.TEN)
        } catch (e: Exception) {
            null
        }
        editStoreModel(discountModel = DiscountModel(status.convert(), value))
    }

    /**
     * Unlike the other switches, status is sent as given and not negated.
     */
    fun discount(status: Boolean) {
        launchWithExceptionHandler {
            suspendToEditDiscount(status)
        }
    }

    fun autoConfirmOrder(status: Boolean) {
        editStoreModel(autoConfirmOrder = AutoConfirmOrder((!status).convert()))
    }

    fun swipeZeroOrder(status: Boolean) {
        editStoreModel(swipeZero = SwipeZero((!status).convert()))
    }

    fun isLiteMode(status: Boolean){
        editStoreModel(isLiteMode = IsLiteMode((!status).convert()))
    }

    fun cashierReceipt(status: Boolean){
        editStoreModel(cashierReceipt = CashierReceipt((!status).convert()))
    }

    /**
     * Each public switch passes exactly one non-null model, and the other modes are left as null
     * in the request. The model set returned by the server replaces models.
     */
    private fun editStoreModel(
        groupDesk: GroupDeskModel? = null,
        futurePay: FuturePayModel? = null,
        onlinePay: OnlinePayModel? = null,
        makeUp: MakeUpModel? = null,
        discountModel: DiscountModel? = null,
        autoConfirmOrder: AutoConfirmOrder? = null,
        swipeZero: SwipeZero? = null,
        foodBillAutoInvoiceSwitch: FoodBillAutoInvoiceSwitch? = null,
        isLiteMode: IsLiteMode? = null,
        cashierReceipt: CashierReceipt? = null
    ) {
        store.editModes(
            groupDesk = groupDesk,
            futurePay = futurePay,
            onlinePay = onlinePay,
            makeUp = makeUp,
            discount = discountModel,
            autoConfirmOrder = autoConfirmOrder,
            swipeZero = swipeZero,
            foodBillAutoInvoiceSwitch = foodBillAutoInvoiceSwitch,
            isLiteMode = isLiteMode,
            cashierReceipt = cashierReceipt
        )
            .loadingEvent()
            .onEach {
                models.emit(it)
                // Only a lite-mode change also clears all push notifications and calls
                // authenticator.clear, both using the current top activity.
                if (isLiteMode!=null){
                    ActivityUtils.getTopActivity()?.let { JPush.clearAllNotifications(it) }

                    authenticator.clear(ActivityUtils.getTopActivity())
                }
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * On success the pair returned by the server replaces the stored times.
     */
    fun workTimeInterval(run: Long, stop: Long): Job {
        return store.editWorkTimeInterval(run, stop)
            .loadingEvent()
            .handleThrowable()
            .onEach {
                times.emit(it)
            }
            .launchIn(requireLifecycleScope())
    }

    fun toggleWorkStatus(): Job {
        // This requests the opposite of the cached status. The result is also posted to
        // STORE_WORK_STATUS, which other subscribers receive, and so does this ViewModel's own
        // observer.
        return store.editWorkStatus(!status.value)
            .loadingEvent()
            .handleThrowable()
            .onEach {
                status.emit(it)
                LiveEventBus.get("STORE_WORK_STATUS", Boolean::class.java).post(it)
            }
            .launchIn(requireLifecycleScope())
    }

    fun editServiceCharge(isSet: Int, serviceChargeScale: BigDecimal, teaCharge: BigDecimal) {
        // The call returns silently if the fees have not been loaded yet.
        val (proportionalFee, teaReceivingFee, packingFee) = secondFees.value?.data ?: return
        // The cached fee objects are changed in place before the request, so the cached triple
        // keeps the new values even if the edit fails.
        proportionalFee.value = serviceChargeScale
        teaReceivingFee.value = teaCharge
        store.editSecondFees(proportionalFee, teaReceivingFee, packingFee)
            .loadingEvent()
            .onEach {
                // The ADD_STORE_INFO signal is sent only when isSet is 0.
                if (isSet == 0) {
                    LiveEventBus.get<Unit>("ADD_STORE_INFO").post(Unit)
                }
                LiveEventBus.get<Unit>("SERVICE_CHARGE").post(Unit)
                // When the first element of revert() is not null, it is saved under the
                // teaPositionSwitch key.
                val position = teaReceivingFee.revert().first
                if (position!= null){
                    authenticator.writeInt("userBusiness.teaPositionSwitch", position)
                }
                // Success is reported by throwing FinishException.ok with the success string, and
                // the handleThrowable that follows receives it.
                throw FinishException.ok(string(R.string.xiugaichenggong))
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun interceptByDiscountRatio(value: suspend () -> String?) {
        interceptByDiscountRatio = value
    }

    /**
     * Position 0 toggles the proportional fee and position 1 the tea fee, while any other position
     * changes nothing. The same wrapper is then assigned back to the flow.
     */
    public fun toggleSecondFee(position: Int) {
        val value = secondFees.value ?: return
        val (proportionalFee, teaReceivingFee, _) = value.data ?: return
        when (position) {
            0 -> proportionalFee.toggle()
            1 -> teaReceivingFee.toggle()
        }
        secondFees.value = value
    }

    /**
     * Wraps data in a new Disparate, emits it, and returns the receiver flow itself.
     */
    suspend fun <T> MutableStateFlow<Disparate<T>>.emitDisparate(data: T): Flow<Disparate<T>> = apply {
        emit(Disparate(data))
    }

    /**
     * 门店设置信息
     */
    private val settingsApi: StoreSettingsApi by lazy {
        ApiLocator.get(StoreSettingsApi::class.java)
    }

    /**
     * This is filled only by requestSettingInfo, and only on a successful response.
     */
    private val _settingsInfo = MutableLiveData<StoreSettingInfo>()
    val settingsInfo: LiveData<StoreSettingInfo> = _settingsInfo

    /**
     * This runs in viewModelScope instead of the lifecycle scope used by the store calls. A failed
     * response or a null result shows the response message as a toast.
     */
    fun requestSettingInfo() {
        flow { emit(settingsApi.requestStoreSettingInfo()) }.onEach {
            if (!it.failure() && it.result != null) {
                _settingsInfo.postValue(it.result!!)
            } else {
                it.message.showToast()
            }
        }.loadingEvent().handleThrowable().launchIn(viewModelScope)
    }

    private val mealSignsNumberApi: MealSignsNumberApi by lazy {
        ApiLocator.get(MealSignsNumberApi::class.java)
    }

    private val _mealSignsNumberCount = MutableLiveData<Int>()
    val mealSignsNumberCount: LiveData<Int> = _mealSignsNumberCount

    fun requestMealSignsNumber() {
        // The total is posted even when the result is missing, so observers can receive null.
        flow { emit(mealSignsNumberApi.requestMealSignsNumber(null, 1)) }.onEach {
            _mealSignsNumberCount.postValue(it.result?.total)
        }.handleThrowable().launchIn(viewModelScope)
    }

}
