/*
 * Provides an abstract bottom sheet dialog fragment that inflates a generic view binding, shows it
 * in a custom-themed BottomSheetDialog and runs setup in a fixed order. onCreateView attaches the
 * lifecycle owner, builds the binding and registers an exception callback; onViewCreated then runs
 * analyze, onAttach and prepare, followed by view, event and data initialization in a coroutine.
 * Throwables from these coroutines, from throwable events and from completion events all go to the
 * delegated onHandle.
 */
package com.belnevan.mercer.core.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.support.OnLifecycleSupport
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnFragmentLifecycleSupportImpl
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.throwable.handler.FragmentThrowableHandlerImpl
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import com.belnevan.mercer.core.tool.ReflectTool
import com.belnevan.mercer.core.ui.behavior.OnViewBindingBehavior
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 基础底部弹出
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding>
    : BottomSheetDialogFragment()
    , OnViewBindingBehavior<VB>
    , OnThrowableHandler<Fragment> by FragmentThrowableHandlerImpl()
    , OnLifecycleSupport by OnFragmentLifecycleSupportImpl()
    , OnResourceSupport by OnResourceSupportImpl() {

    /**
     * 布局绑定
     */
    private lateinit var viewBinding: VB
    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView has assigned the
     * binding.
     */
    fun viewBinding() = viewBinding

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Uses the fragment's own layoutInflater rather than the inflater argument, and passes
        // this and index 0 to ReflectTool.
        return ReflectTool.viewBindingInstance<VB>(this, 0, layoutInflater, container)
    }

    /**
     * 数据分析
     */
    override fun analyze(bundle: Bundle?) {
        Log.i("analyze", "")
    }

    /**
     * 请求预备
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun prepare() {
        Log.i("prepare", "")
    }


    /**
     * 异常处理
     */
    protected val handler: CoroutineExceptionHandler by lazy {
        // Created once on first use and shared by both launches in onViewCreated, so an uncaught
        // throwable in either coroutine reaches onHandle.
        CoroutineExceptionHandler { _, throwable ->
            onHandle(throwable)
        }
    }

    @CallSuper
    open fun handleThrowableEvent(throwable: Throwable) {
        onHandle(throwable)
    }

    /**
     * 完成事件中携带异常时交给异常处理
     */
    open fun handleCompleteEvent(it: Pair<Int, Any>?) {
        // A null pair, or a second value that is not a Throwable, is ignored.
        if (it?.second is Throwable) {
            onHandle(it.second as Throwable)
        }
    }

    /**
     * 自定义弹窗样式
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the default dialog when the fragment has no context.
        return context?.let {
            BottomSheetDialog(it, R.style.CoreCustomBottomSheetDialogTheme)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in its own coroutine, apart from the initialization below, so a failure here does
        // not cancel that work.
        lifecycleScope.launch(handler) {
            // 数据分析
            analyze(arguments)
        }

        onAttach(this)
        prepare()
        lifecycleScope.launch(handler) {
            // 初始化页面
            viewBinding().initializeView()
            // 初始化事件
            viewBinding().initializeEvent()
            // The fragment-level event hook runs after the binding's own initializeEvent.
            initializeEvent()
            // 初始化数据
            initializeData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onAttachLifecycleOwner(this)
        // Passing a null container keeps the root unattached to any parent.
        viewBinding = createViewBinding(layoutInflater, null)
        onExceptionHandler {
            onHandle(it)
        }
        return viewBinding().root
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        // The dialog is null when none exists, so both window calls are then skipped.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // 状态栏透明
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /**
     * 事件
     */
    open fun initializeEvent() {
        Log.i("event", "事件初始化")
    }
}
