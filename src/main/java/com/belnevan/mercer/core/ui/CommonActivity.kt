/*
 * Runs a view model alongside a view-binding activity. In onCreate it builds the view model and
 * calls its initialize() before the superclass onCreate. initializeEvent subscribes to four
 * view-model streams (errors, swipe refresh, loading and page state) and sends each to its own
 * overridable handler. The page-state handler swaps callbacks on the host returned by page(). The
 * swipe-refresh handler toggles a SwipeRefreshLayout found by id. The loading and data handlers
 * launch work on the lifecycle scope with the shared coroutine exception handler.
 */
package com.belnevan.mercer.core.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.callback.Callback
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.ReflectTool
import com.belnevan.mercer.core.ui.behavior.OnViewModelBehavior
import com.belnevan.mercer.core.vm.OnExportEventHandler
import com.belnevan.mercer.core.vm.Page
import com.belnevan.mercer.core.vm.PageFailure
import com.belnevan.mercer.core.vm.PageLoading
import com.belnevan.mercer.core.vm.PageSuccess
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

abstract class CommonActivity<VB : ViewBinding, VM : VModel> constructor(loadingCallBack : KClass<out Callback>? = null) :
    ViewBindingActivity<VB>(loadingCallBack),
    OnViewModelBehavior<VM>,
    OnExportEventHandler<VB> {

    /**
     * vm
     */
    private lateinit var viewModel: VM

    /**
     * 获取vm
     */
    fun viewModel(): VM = viewModel


    /**
     * 加载vm
     */
    override fun createViewModel(): VM = ReflectTool.viewModelInstance(this)

    /**
     * 拓展生命周期，[onCreate]同时实例化vm
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so any code the superclass runs during
        // onCreate can call viewModel() safely. Reading the lateinit field any earlier throws
        // UninitializedPropertyAccessException.
        viewModel = createViewModel().apply {
            initialize()
        }
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun initializeEvent() {
        // Any error the view model publishes goes to handleThrowableEvent, which subclasses
        // override to decide how the failure is shown.
        observeNotNull(viewModel().providerThrowableEvent()) {
            /**
             * #重点
             * [handleThrowableEvent] 用户自定义处理错误逻辑
             */
            handleThrowableEvent(it)
        }
        // The emitted Boolean is applied to the binding through the receiver-style handler, so
        // overrides can reach the binding's views directly.
        observeNullable(viewModel().provideSwipeRefreshEvent()) {
            /**
             * [handleSwipeRefreshEvent] 处理下拉刷新事件逻辑
             * 用户可重写这个
             */
            viewBinding().handleSwipeRefreshEvent(it)
        }

        observeNotNull(viewModel().provideLoadingEvent()) {
            /**
             * [handleLoadEvent] 处理加载事件逻辑
             * 用户可重写这个
             */
            handleLoadEvent(it)
        }

        // Each page-state emission is sent to handlePageEvent, which maps it to a callback on the
        // page host.
        observeNotNull(viewModel().providePageEvent()) {
            handlePageEvent(it)
        }
    }

    /**
     * 处理页面事件
     */
    @CallSuper
    override fun handlePageEvent(value: Page) {
        // Only these three Page subtypes change the display, and any other subtype is ignored.
        // When page() returns null, no branch has any effect.
        when (value){
            is PageSuccess -> {
                page()?.showSuccess()
            }
            is PageFailure -> {
                page()?.showCallback(ThrowableCallBack::class.java)
            }
            is PageLoading -> {
                page()?.showCallback(loadingCallBack())
            }
        }
    }

    /**
     * 处理下拉刷新事件
     */
    @CallSuper
    override fun VB.handleSwipeRefreshEvent(value: Boolean){
        // The refresh layout must use the id srl somewhere under the binding root. If no view has
        // that id, the safe call skips the update.
        root.findViewById<SwipeRefreshLayout>(R.id.srl)?.run {
            isRefreshing = value
        }
    }

    /**
     * 操作loading
     */
    @CallSuper
    override fun handleLoadEvent(value: Boolean){
        // Both branches launch on the lifecycle scope with the same exception handler, so a
        // failure in onLoading or onCancel goes to that handler instead of the caller.
        if (value){
            requireLifecycleScope().launch(coroutineExceptionHandler()) {
                onLoading()
            }
        }else{
            requireLifecycleScope().launch(coroutineExceptionHandler()) {
                onCancel()
            }
        }
    }

    /**
     * 初始化数据
     */
    @CallSuper
    override fun initializeData() {
        // Loading the view model's data runs inside a lifecycle-scoped coroutine, and any
        // exception is routed to coroutineExceptionHandler().
        requireLifecycleScope().launch(coroutineExceptionHandler()) {
            viewModel().initializeData()
        }
    }

    /**
     * Collects the flow in the coroutine context of the given owner's lifecycleScope, or of
     * requireLifecycleOwner() when no owner is passed.
     */
    fun <T> Flow<T>.toLiveData(lifecycleOwner: LifecycleOwner? = null): LiveData<T> {
        return asLiveData(context = (lifecycleOwner ?: requireLifecycleOwner()).lifecycleScope.coroutineContext)
    }
}
