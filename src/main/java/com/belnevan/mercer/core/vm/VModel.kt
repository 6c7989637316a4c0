/*
 * Base Android ViewModel that gathers loading, swipe-refresh, page and throwable events into four
 * MediatorLiveData objects, which the provide methods expose to observers. The events come from
 * its own delegated supports and from every registered UseCase. initialize and useCase attach
 * sources through the source extension, which re-posts each value. Use cases are kept in a map
 * keyed by their runtime class and fetched back with the reified useCase lookup. The apiRequest
 * family builds a flow that checks connectivity and runs the request on Dispatchers.IO, validates
 * the result with checkCode, passes it to a callback and reports failures, all launched in
 * viewModelScope.
 */
package com.belnevan.mercer.core.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.event.LoadingEventSupport
import com.belnevan.mercer.core.vm.event.PageEventSupport
import com.belnevan.mercer.core.vm.event.SwipeRefreshEventSupport
import com.belnevan.mercer.core.vm.event.ThrowableEventSupport
import com.belnevan.mercer.core.vm.event.impl.LoadingEventSupportImpl
import com.belnevan.mercer.core.vm.event.impl.PageEventSupportImpl
import com.belnevan.mercer.core.vm.event.impl.SwipeRefreshEventSupportImpl
import com.belnevan.mercer.core.vm.event.impl.ThrowableEventSupportImpl
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The delegated interfaces are backed by five implementation objects created with each instance;
 * this class only wires their LiveData, and that of use cases, into the mediators.
 */
open class VModel : ViewModel(),
    OnResourceSupport by OnResourceSupportImpl(),
    SwipeRefreshEventSupport by SwipeRefreshEventSupportImpl(),
    ThrowableEventSupport by ThrowableEventSupportImpl(),
    LoadingEventSupport by LoadingEventSupportImpl(),
    PageEventSupport by PageEventSupportImpl(),
    OnExportEventProvider {

    /** The plain forms of the event extensions (JVM names apart from the extensions'). */
    @JvmName("loadingEventOf")
    fun <T> loadingEvent(flow: Flow<T>): Flow<T> = flow.loadingEvent()

    @JvmName("pageEventOf")
    fun <T> pageEvent(flow: Flow<T>): Flow<T> = flow.pageEvent()

    @JvmName("swipeRefreshEventOf")
    fun <T> swipeRefreshEvent(flow: Flow<T>): Flow<T> = flow.swipeRefreshEvent()

    /**
     * The default block adds nothing, so handleThrowable(flow) behaves as flow.handleThrowable {
     * }.
     */
    @JvmName("handleThrowableOf")
    fun <T> handleThrowable(flow: Flow<T>, block: (Throwable) -> Unit = { }): Flow<T> = flow.handleThrowable(block)

    /**
     * Each mediator is created on first use and returned by its provide method, so one observer
     * sees values from the VModel's own events and from every use case added with useCase.
     */
    private val loadingMediator: MediatorLiveData<Boolean> by lazy { MediatorLiveData() }
    private val swipeRefreshMediator: MediatorLiveData<Boolean> by lazy { MediatorLiveData() }
    private val pageMediator: MediatorLiveData<Page> by lazy { MediatorLiveData() }
    private val throwableMediator: MediatorLiveData<Throwable> by lazy { MediatorLiveData() }

    /**
     * 存储所有的 [UseCase].
     */
    private val useCases: HashMap<Class<*>, UseCase> by lazy { hashMapOf() }

    /***
     * [exceptionHandler] 该异常处理器用于在 [requireLifecycleScope] 出现异常, 未被捕捉时, 被调用
     *
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        // An uncaught exception in a coroutine launched with this handler is passed to
        // throwableEvent(exception) from the delegated ThrowableEventSupport, instead of going to
        // the default coroutine exception handling.
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) =
                throwableEvent(exception)
        }
    }

    override fun provideLoadingEvent(): LiveData<Boolean> = loadingMediator

    override fun provideSwipeRefreshEvent(): LiveData<Boolean> = swipeRefreshMediator

    override fun providePageEvent(): LiveData<Page> = pageMediator

    override fun providerThrowableEvent(): LiveData<Throwable> = throwableMediator

    /**
     * Returns the map itself, so the inline useCase lookup sees registrations made after this
     * call.
     */
    fun exportUseCases(): Map<Class<*>, UseCase> = useCases

    /**
     * Until this runs, the mediators carry only use case events; an override that does not call
     * super leaves the VModel's own four events unattached.
     */
    open fun initialize() {
        swipeRefreshMediator.source(swipeRefreshEvent())
        throwableMediator.source(throwableEvent())
        loadingMediator.source(loadingEvent())
        pageMediator.source(pageEvent())
    }

    /**
     * [useCase] 将 [UseCase] 对象存储到 [VModel]
     *
     */
    fun useCase(useCase: UseCase) {
        // The use case gets viewModelScope, so work it starts there is cancelled when this
        // ViewModel is cleared.
        useCase.initialize(requireLifecycleScope())
        // Keyed by exact runtime class: adding a second instance of the same class replaces the
        // first one in the map.
        useCases[useCase.javaClass] = useCase

        // get all event value(s) to mediator
        swipeRefreshMediator.source(useCase.swipeRefreshEvent())
        throwableMediator.source(useCase.throwableEvent())
        loadingMediator.source(useCase.loadingEvent())
        pageMediator.source(useCase.pageEvent())
    }

    /**
     * [source] mediator is add source
     *
     * [T] source data type
     * [source] LiveData
     */
    fun <T> MediatorLiveData<T>.source(source: LiveData<T>) {
        // addSource throws when the same LiveData is already attached with a different observer,
        // and each call makes a new lambda, so removing first lets a source be attached again
        // without that error.
        removeSource(source)
        // postValue hands the value to the main thread; several values posted before it runs
        // collapse to the last one.
        addSource(source) { postValue(it) }
    }

    /**
     * [useCase] 查找已经添加的 [UseCase]
     */
    inline fun <reified C : UseCase> useCase() = exportUseCases()[C::class.java] as C

    /**
     * Same as useCase<C>(): the lookup matches C's exact class, so an instance registered under a
     * subclass is not found, and with no entry the cast of null to C throws.
     */
    inline fun <reified C : UseCase> useCases() = useCase<C>()

    /**
     * Launches in viewModelScope without coroutineExceptionHandler, unlike
     * launchWithExceptionHandler.
     */
    fun <T> Flow<T>.lunchIn() = launchIn(requireLifecycleScope())

    /**
     * [requireLifecycleScope] 需要生命周期的 [CoroutineScope] 对象
     *
     */
    fun requireLifecycleScope() = viewModelScope

    /**
     * [coroutineExceptionHandler] 在 [requireLifecycleScope] 出现异常, 未被捕捉时, 被调用
     *
     * @see [exceptionHandler]
     */
    fun coroutineExceptionHandler() = exceptionHandler

    /**
     * [launchWithExceptionHandler] 内部已经绑定了异常处理器 [coroutineExceptionHandler]
     *
     * @see coroutineExceptionHandler
     * @param block Job: 挂起函数体
     * @return [Job] 对象
     */
    fun launchWithExceptionHandler(block: suspend CoroutineScope.() -> Unit) =
        requireLifecycleScope().launch(coroutineExceptionHandler(), block = block)

    /**
     * Like apiRequest, but each takes no argument, so the result body is never read; the throwable
     * branch only sends loadingEvent(false) and does not call error.
     */
    fun <K, T : NetResult<K>> apiRequestResultEmpty(
        throwException: Boolean = true,
        error: (Int, String?) -> Unit = { _, _ -> },
        block: suspend () -> T, each: suspend () -> Unit) {
        // flowOn(Dispatchers.IO) below moves only this block, the connectivity check and the
        // request, to IO; later operators run on viewModelScope's dispatcher.
        flow {

            // With no connection the flow ends without emitting, so checkCode and each never run.
            if (!NetworkUtils.isConnected()) {
                showToast(R.string.core_network_not_connected)
                return@flow
            }

            emit(block())
        }.flowOn(context = Dispatchers.IO)
            .loadingEvent()
            .checkCode(throwException = throwException, error = error)
            .onEach { each() }
            .handleThrowable { loadingEvent(false) }
            .launchIn(requireLifecycleScope())
    }

    /**
     * Same chain as apiRequestResultEmpty minus the loadingEvent() operator; error here receives a
     * non-null message type.
     */
    fun <K, T : NetResult<K>> apiRequestNoLoading(throwException: Boolean = true, error: (Int, String) -> Unit = { _, _ -> },
                                                           block: suspend () -> T, each: suspend () -> Unit) {
        flow {

            // Same offline exit as the other request methods: a toast and a flow that emits
            // nothing.
            if (!NetworkUtils.isConnected()) {
                showToast(R.string.core_network_not_connected)
                return@flow
            }

            emit(block())
        }.flowOn(context = Dispatchers.IO)
            .checkCode(throwException = throwException, error = error)
            .onEach { each() }
            .handleThrowable { loadingEvent(false) }
            .launchIn(requireLifecycleScope())
    }

    /**
     * [apiRequest] API 请求的统一入口
     *
     * @param throwException 是否主动抛出异常
     * @param error 既是错误的处理回调, 也是当接口返回错误码时的拦截入口
     * @param each 当请求成功且基本的错误码校验也通过后, 得到真正的有效数据, 在这回调
     * @param block suspend 挂起的网络请求, 它实际运行在 [Dispatchers.IO] 中
     */
    fun <K, T : NetResult<K>> apiRequest(throwException: Boolean = true,
                                         error: (Int, String?) -> Unit = { _, _ -> },
                                         block: suspend () -> T,
                                         each: suspend (K) -> Unit) {

        // Steps in order: connectivity check and block on IO, loading events around the flow,
        // checkCode with throwException and error, cast of result to K, then each with that value.
        flow {

            if (!NetworkUtils.isConnected()) {
                showToast(R.string.core_network_not_connected)
                return@flow
            }

            emit(block())
        }.flowOn(context = Dispatchers.IO)
            .loadingEvent()
            .checkCode(throwException = throwException, error = error)
            .map { t -> t.result as K }
            .onEach { each(it) }
            .handleThrowable {
                // Thrown failures also reach error, with code -1 and a message that may be null,
                // so error sees both server codes and exceptions.
                error.invoke(-1, it.message)
                loadingEvent(false)
            }
            .launchIn(requireLifecycleScope())
    }

    /** apiRequest in its positional form, `apiRequest({ request }) { result -> }`, as the store screens call it. */
    fun <K, T : NetResult<K>> apiRequest(block: suspend () -> T, each: suspend (K) -> Unit) =
        apiRequest(true, { _, _ -> }, block, each)

    /**
     * Shows loading through posted mode events instead of loadingEvent; the default message is
     * read with string each time the method is called, and failures go to throwable rather than
     * error.
     */
    fun <K, T : NetResult<K>> apiRequestException(throwException: Boolean = true,
                                         loadingMessage: String = string(R.string.jiazaizhong),
                                         error: (Int, String) -> Unit = { _, _ -> },
                                         throwable: (Throwable) -> Unit = {},
                                         block: suspend () -> T,
                                         each: suspend (K) -> Unit) {
        // onStart posts "wait_loading" before the request runs, and onCompletion posts
        // "dismiss_loading" whether the flow completes, fails or is cancelled.
        flow {

            if (!NetworkUtils.isConnected()) {
                showToast(R.string.core_network_not_connected)
                return@flow
            }

            emit(block())
        }.flowOn(context = Dispatchers.IO)
            .onStart { postMode("wait_loading", loadingMessage) }
            .onCompletion { postUnit("dismiss_loading") }
            .checkCode(throwException = throwException, error = error)
            .map { t -> t.result as K }
            .onEach { each(it) }
            .handleThrowable {
                postUnit("dismiss_loading")
                throwable(it)
            }
            .launchIn(requireLifecycleScope())
    }
}
