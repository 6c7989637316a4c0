/*
 * Base fragment that ties a view-bound screen to a ViewModel: it creates the model in onCreate,
 * initializes it unless it is shared, and in initializeEvent subscribes to the model's error,
 * swipe-refresh, loading and page streams. Each stream is mapped to UI: loading starts onLoading
 * or onCancel in a coroutine, refresh drives an optional SwipeRefreshLayout, and page states
 * switch LoadSir callbacks. initializeData runs the model's data loading in the lifecycle scope.
 */
package com.belnevan.mercer.core.ui

import android.os.Bundle
import android.view.View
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
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 这里提供一些通用函数
 * @param share 指示是否共享ViewModel
 * */
abstract class CommonFragment<VB : ViewBinding, VM : VModel>(
    private val share: Boolean = false,
    loadingCallBack: KClass<out Callback>? = null
) : ViewBindingFragment<VB>(loadingCallBack), OnViewModelBehavior<VM>, OnExportEventHandler<VB> {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VM

    fun viewModel(): VM = viewModel

    /**
     * 创建VM
     */
    override fun createViewModel(): VM {
        return ReflectTool.viewModelInstance(this, share)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        // 共享的ViewModel不在此处初始化
        if (!share) viewModel().initialize()
        // The model is assigned before the superclass's onCreate runs, so it is already set by
        // then.
        super.onCreate(savedInstanceState)
    }

    override fun initializeEvent() {
        observeNotNull(viewModel().providerThrowableEvent()) { e -> handleThrowableEvent(e) }
        observeNullable(viewModel().provideSwipeRefreshEvent()) { viewBinding().handleSwipeRefreshEvent(it) }
        observeNotNull(viewModel().provideLoadingEvent()) { handleLoadEvent(it) }
        observeNotNull(viewModel().providePageEvent()) { handlePageEvent(it) }
    }

    override fun handleLoadEvent(value: Boolean) {
        if (value) {
            // Both branches launch with the shared exception handler, so onLoading and onCancel
            // may suspend and their failures go to that handler.
            requireLifecycleScope().launch(coroutineExceptionHandler()) { onLoading() }
        } else {
            requireLifecycleScope().launch(coroutineExceptionHandler()) { onCancel() }
        }
    }

    override fun VB.handleSwipeRefreshEvent(value: Boolean) {
        // Only a view with id srl that is a SwipeRefreshLayout is updated; if it is missing or
        // another type, nothing happens.
        root.findViewById<View>(R.id.srl).let { if (it is SwipeRefreshLayout) it else null }
            ?.let { it.isRefreshing = value }
    }

    /**
     * When page() is null, no state is shown; every PageFailure shows ThrowableCallBack.
     */
    override fun handlePageEvent(value: Page) {
        when (value) {
            is PageSuccess -> page()?.showSuccess()
            is PageFailure -> page()?.showCallback(ThrowableCallBack::class.java)
            is PageLoading -> page()?.showCallback(loadingCallBack())
        }
    }

    /**
     * The catch only sees exceptions thrown while launching; failures inside the coroutine go to
     * the handler.
     */
    final override fun initializeData() {
        try {
            requireLifecycleScope().launch(coroutineExceptionHandler()) {
                viewModel().initializeData()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Without an owner, the fragment's own lifecycle owner supplies the coroutine context for
     * collecting the flow.
     */
    fun <T> Flow<T>.toLiveData(lifecycleOwner: LifecycleOwner? = null): LiveData<T> =
        asLiveData((lifecycleOwner ?: requireLifecycleOwner()).lifecycleScope.coroutineContext)
}
