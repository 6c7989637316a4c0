/*
 * Drives the take-away order screen by fetching take-away and take-out order counts, store status
 * and audit information as flows and publishing each result through read-only LiveData. A
 * non-empty count starts the delegated timer scheduler. An event-bus subscription re-queries the
 * take-out counts whenever "event_update_take_way_list" fires. initialize() must run before events
 * arrive, and onCleared() undoes both the subscription and the timer.
 */
package com.belnevan.ihk.order.ui.takeaway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.belnevan.ihk.order.model.TakeAwayCountBean
import com.belnevan.ihk.order.model.TakeOutCountBean
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.user.model.AuditInformation
import com.belnevan.ihk.user.net.UserApi
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The delegation supplies startTimerScheduler and stopTimerScheduler, which the count queries and
 * onCleared call.
 */
class TakeAwayViewModel : VModel(), TimerSchedulerViewModel by TimerSchedulerViewModelImpl() {

    internal val userApi by lazy { ApiLocator.get(UserApi::class.java) }

    private val orderCountObservable: Observable<Any> = LiveEventBus.get("event_update_take_way_list")

    /**
     * Each bus event launches a new take-out count query in the lifecycle scope, and the event
     * payload is ignored.
     */
    private val orderCountObserver = Observer<Any> {
        requireLifecycleScope().launch {
            queryOrderCount()
        }
    }

    override fun initialize() {
        super.initialize()
        // observeForever has no lifecycle owner, so this observer stays registered until removed
        // explicitly in onCleared.
        orderCountObservable.observeForever(orderCountObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this removal, the bus would keep this view model reachable and keep triggering
        // queries after it is cleared.
        orderCountObservable.removeObserver(orderCountObserver)
        stopTimerScheduler()
    }

    private val takeAwayCount = MutableLiveData<TakeAwayCountBean>()

    fun takeAwayCount(): LiveData<TakeAwayCountBean> = takeAwayCount

    private val takeOutCount = MutableLiveData<TakeOutCountBean>()

    fun takeOutOrderCount(): LiveData<TakeOutCountBean> = takeOutCount

    fun queryOrderSelfCount() = handleThrowable(
        ApiLocator.get(OrderApi::class.java)
            .queryTakeAwayCount()
            .swipeRefreshEvent()
            .checkCode()
            .conversionResult()
            .onEach {
                takeAwayCount.postValue(it)
                // For example, noPay 0 and pay 2 sum to 2 and start the timer, while both at 0
                // leave the timer unchanged, since it is never stopped here.
                if (it.noPay + it.pay > 0) {
                    startTimerScheduler()
                }
            }
    ).launchIn(requireLifecycleScope())

    fun queryOrderCount() = handleThrowable(
        ApiLocator.get(OrderApi::class.java)
            .queryTakeOutCount()
            .swipeRefreshEvent()
            .checkCode()
            .conversionResult()
            .onEach {
                takeOutCount.postValue(it)
                // For example, newOrder 1, readyEat 0 and inDelivery 0 sum to 1 and start the
                // timer.
                if (it.newOrder + it.readyEat + it.inDelivery > 0) {
                    startTimerScheduler()
                }
            }
    ).launchIn(requireLifecycleScope())

    private var storeStatusJob: Job? = null

    fun queryStoreStatus() {
        // Cancel a still running status query before starting a new one
        storeStatusJob?.cancel()
        // The job is kept so that the next call can cancel it, so at most one status query posts
        // results at a time.
        storeStatusJob = handleThrowable(
            (authenticator as StoreManager)
                .queryStoreStatus()
                .loadingEvent()
        ).onEach {
            storeStatus.postValue(it)
        }.launchIn(requireLifecycleScope())
    }

    private val storeStatus = MutableLiveData<Boolean>()

    fun storeStatus(): LiveData<Boolean> = storeStatus

    fun queryOrderDetail(orderId: Long) {
        handleThrowable(
            ApiLocator.get(OrderApi::class.java).newQueryOrderDetail(orderId, 0)
        ).launchIn(requireLifecycleScope())
    }


    private var auditInformation = MutableLiveData<AuditInformation>()

    fun auditInformation(): LiveData<AuditInformation> = auditInformation

    /**
     * The request runs only when the flow is collected, after the business id is emitted.
     */
    fun queryInformation() = handleThrowable(
        flow { emit(store.businessId()) }
            .map {
                userApi.getInformation()
            }
            .pageEvent()
            .checkCode()
            .conversionResult()
            .onEach {
                auditInformation.postValue(it)
            }
    ).launchIn(requireLifecycleScope())


    /**
     * The update runs once for each business id the store flow emits, and it passes that id to
     * updateSeen.
     */
    fun updateSeen(block: () -> Unit) = handleThrowable(
        store.businessIdAsFlow()
            .map {
                ApiLocator.get(UserApi::class.java).updateSeen(it)
            }
            .checkCode()
            .onEach {
                authenticator.writeInt(
                    "userBusiness.seen", 1
                )
                authenticator.writeInt(
                    "userBusiness.storeType", it.result?.storeType
                )
                // The callback runs only after both values are written, so it can read the updated
                // seen flag and store type.
                block()
            }
    ).launchIn(requireLifecycleScope())
}
