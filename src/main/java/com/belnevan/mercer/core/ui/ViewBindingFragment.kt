/*
 * Base fragment that inflates its ViewBinding, can wrap part of that view in a LoadSir load
 * service, and runs a fixed startup sequence. Throwable handling, lifecycle, loading events and
 * resources are each forwarded to a private helper instance created along with the fragment.
 * onCreateView builds the binding, hands this fragment to the lifecycle helper as owner, registers
 * a callback that forwards throwables to onHandle and picks the view to return. onViewCreated then
 * attaches the remaining helpers and launches argument analysis and view, event and data setup in
 * lifecycle coroutines, and onDestroy cancels loading before the platform teardown.
 */
package com.belnevan.mercer.core.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.loadsir.EmptyCallBack
import com.belnevan.mercer.core.loadsir.LoadingCallBack
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.support.OnFragmentLoadingEventSupport
import com.belnevan.mercer.core.support.OnLifecycleSupport
import com.belnevan.mercer.core.support.OnPageSupport
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnFragmentLifecycleSupportImpl
import com.belnevan.mercer.core.support.impl.OnFragmentLoadingEventSupportImpl
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.throwable.handler.FragmentThrowableHandlerImpl
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import com.belnevan.mercer.core.tool.ReflectTool
import com.belnevan.mercer.core.ui.behavior.OnViewBindingBehavior
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Fragment基类，集成了ViewBinding、异常处理、生命周期、加载事件、资源及LoadSir页面支持
 */
abstract class ViewBindingFragment<VB : ViewBinding>(
    private val loadingCallBack: KClass<out Callback>? = null,
) : Fragment(),
    OnViewBindingBehavior<VB>,
    OnThrowableHandler<Fragment>,
    OnLifecycleSupport,
    OnFragmentLoadingEventSupport,
    OnResourceSupport,
    OnPageSupport<VB, View> {

    /**
     * Simple name of the runtime subclass, so each concrete fragment logs under its own name; the
     * field and getTAG expose the same value.
     */
    @JvmField val TAG: String = this::class.java.simpleName

    fun getTAG(): String {
        return TAG
    }

    /**
     * Fragment-level hook, distinct from the binding-receiver initializeEvent; runs after it
     * inside the startup coroutine.
     */
    open fun initializeEvent() {
        Log.i("initializeEvent", "")
    }

    /**
     * Set only in onCreateView; reading it through viewBinding() earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: VB
    fun viewBinding(): VB {
        return viewBinding
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        return ReflectTool.viewBindingInstance(this, 0, layoutInflater, container)
    }

    /**
     * Each support interface below is implemented by forwarding every call to one private helper
     * created per fragment instance.
     */
    private val throwableHandler: OnThrowableHandler<Fragment> = FragmentThrowableHandlerImpl()

    override fun onHandle(throwable: Throwable) {
        throwableHandler.onHandle(throwable)
    }

    override fun onAttach(target: Fragment) {
        throwableHandler.onAttach(target)
    }

    override fun onPrompt(message: String) {
        throwableHandler.onPrompt(message)
    }

    private val lifecycleSupport: OnLifecycleSupport = OnFragmentLifecycleSupportImpl()

    override fun coroutineExceptionHandler(): CoroutineExceptionHandler {
        return lifecycleSupport.coroutineExceptionHandler()
    }

    override fun requireLifecycle(): Lifecycle {
        return lifecycleSupport.requireLifecycle()
    }

    override fun requireLifecycleOwner(): LifecycleOwner {
        return lifecycleSupport.requireLifecycleOwner()
    }

    override fun onAttachLifecycleOwner(owner: LifecycleOwner) {
        lifecycleSupport.onAttachLifecycleOwner(owner)
    }

    override fun onExceptionHandler(handler: (Throwable) -> Unit) {
        lifecycleSupport.onExceptionHandler(handler)
    }

    override fun requireSupportFragmentManager(): FragmentManager {
        return lifecycleSupport.requireSupportFragmentManager()
    }

    override fun requireLifecycleScope(): LifecycleCoroutineScope {
        return lifecycleSupport.requireLifecycleScope()
    }

    private val loadingEventSupport: OnFragmentLoadingEventSupport = OnFragmentLoadingEventSupportImpl()

    override fun onPrepare(context: Context) {
        loadingEventSupport.onPrepare(context)
    }

    override suspend fun onLoading() {
        loadingEventSupport.onLoading()
    }

    override suspend fun onLoading(loadingStr: String) {
        loadingEventSupport.onLoading(loadingStr)
    }

    override suspend fun onCancel() {
        loadingEventSupport.onCancel()
    }

    override fun onAttachActivity(activity: Activity) {
        loadingEventSupport.onAttachActivity(activity)
    }

    private val resourceSupport: OnResourceSupport = OnResourceSupportImpl()

    override fun drawable(res: Int): Drawable {
        return resourceSupport.drawable(res)
    }

    override fun color(res: Int): Int {
        return resourceSupport.color(res)
    }

    override fun string(res: Int, vararg formatArgs: Any?): String {
        return resourceSupport.string(res, *formatArgs)
    }

    override fun dimension(res: Int): Float {
        return resourceSupport.dimension(res)
    }

    private var loadService: LoadService<*>? = null


    override fun page(): LoadService<*>? {
        return loadService
    }

    /**
     * Returning null keeps LoadSir out; returning the root or a child view makes onCreateView
     * register that view as the page.
     */
    override fun VB.convertPage(): View? {
        return null
    }

    /**
     * The reload lambda runs only on a later retry, after register has returned and loadService
     * has been assigned, so page() is non-null there.
     */
    override fun initializePage(view: View) {
        loadService = pageBuilder().build().register(view) {
            onReloadPage(page()!!)
        }
    }

    /**
     * By default a retry from the page just reruns initializeData.
     */
    override fun onReloadPage(page: LoadService<*>) {
        initializeData()
    }

    /**
     * Registers four callbacks and shows loadingCallBack() first; for example, a subclass passing
     * BlankCallBack::class to the constructor starts on the blank state.
     */
    override fun pageBuilder(): LoadSir.Builder {
        return LoadSir.Builder()
            .addCallback(ThrowableCallBack())
            .addCallback(LoadingCallBack())
            .addCallback(BlankCallBack())
            .addCallback(EmptyCallBack())
            .setDefaultCallback(loadingCallBack())
    }

    /**
     * Falls back to LoadingCallBack when the constructor argument is null.
     */
    protected fun loadingCallBack(): Class<out Callback> {
        return (loadingCallBack ?: LoadingCallBack::class).java
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = createViewBinding(layoutInflater, null)
        // Gives the lifecycle helper its owner before onViewCreated asks it for a lifecycle scope.
        onAttachLifecycleOwner(this)
        onExceptionHandler {
            onHandle(it)
        }
        var sourceView: View = viewBinding().root
        val view = viewBinding().convertPage()
        if (view != null) {
            // LoadSir registration happens before the return view is chosen, so page() is set
            // whenever a view was converted.
            initializePage(view)
        }
        // 根布局交由LoadSir管理时，返回其包裹后的布局
        if (sourceView == view) {
            // When convertPage returned a child rather than the root, the comparison fails and the
            // root is returned; when it returned null, the comparison also fails and page() is not
            // touched.
            sourceView = page()!!.loadLayout
        }
        return sourceView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both coroutines are launched with coroutineExceptionHandler(), so a failure in analyze
        // or in the setup steps goes to that handler instead of escaping the scope.
        requireLifecycleScope().launch(coroutineExceptionHandler()) {
            analyze(arguments)
        }
        // The throwable helper, activity and context are attached before prepare() so subclass
        // preparation can rely on them.
        onAttach(this)
        onAttachActivity(requireActivity())
        onPrepare(requireContext())
        prepare()
        requireLifecycleScope().launch(coroutineExceptionHandler()) {
            // View setup precedes event wiring and data loading inside one coroutine, so data
            // callbacks can assume views and listeners exist.
            viewBinding().initializeView()
            viewBinding().initializeEvent()
            initializeEvent()
            initializeData()
        }
    }

    open fun handleThrowableEvent(throwable: Throwable) {
        onHandle(throwable)
    }

    /**
     * Only a Throwable in the second slot is handled; for example Pair(1, IOException()) reaches
     * onHandle, while null or Pair(0, "ok") is ignored.
     */
    open fun handleCompleteEvent(throwable:Pair<Int,Any?>?) {
        if(throwable?.second  is Throwable) onHandle(throwable.second as Throwable)
    }

    override fun analyze(bundle: Bundle?) {
        Log.i("analyze", "")
    }

    open fun prepare() {
        Log.i("prepare", "")
    }

    override fun onDestroy() {
        // runBlocking lets the suspending onCancel finish on the calling thread before
        // super.onDestroy runs.
        runBlocking {
            onCancel()
            super.onDestroy()
        }
    }
}
