/*
 * Base dialog fragment that inflates a ViewBinding by reflection, sends coroutine and lifecycle
 * errors to the delegated throwable handler, and sizes its window from the constructor gravity.
 * onCreateView attaches lifecycle support and builds the binding. onViewCreated then launches
 * argument analysis, calls prepare, and launches a second coroutine that sets up the view, events
 * and data in a fixed order. onStart reapplies window size and gravity each time the dialog
 * starts, and show and dismiss are overridden to re-add the fragment and hide the soft keyboard.
 */
package com.belnevan.mercer.core.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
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

abstract class ViewBindingDialogFragment<VB : ViewBinding>(private val gravity: Int = Gravity.CENTER) :
    AppCompatDialogFragment(), OnViewBindingBehavior<VB>,
    OnThrowableHandler<Fragment> by FragmentThrowableHandlerImpl(),
    OnLifecycleSupport by OnFragmentLifecycleSupportImpl(), OnResourceSupport by OnResourceSupportImpl() {

    val TAG: String = javaClass.simpleName

    /**
     * Set only in onCreateView; reading it through viewBinding() before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: VB

    fun viewBinding(): VB = viewBinding

    /**
     * 协程的异常
     */
    protected val handler: CoroutineExceptionHandler by lazy {
        // Created lazily on the first launch; any uncaught exception from the coroutines started
        // in onViewCreated ends up in onHandle.
        CoroutineExceptionHandler { _, throwable ->
            onHandle(throwable)
        }
    }

    /**
     * The inflater argument is ignored; the fragment's own layoutInflater is used instead.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ReflectTool.viewBindingInstance(this, 0, layoutInflater, container)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        onAttachLifecycleOwner(this)
        // Container is passed as null, so the root gets no parent layout params; the dialog's size
        // comes from onStart instead.
        viewBinding = createViewBinding(layoutInflater, null)
        onExceptionHandler {
            onHandle(it)
        }
        return viewBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as? LifecycleOwner)?.let {
            // lifecycleScope runs on Dispatchers.Main.immediate, so this block starts at once on
            // the main thread and runs until its first suspension, before prepare is called.
            it.lifecycleScope.launch(handler) {
                analyze(arguments)
            }
        }
        onAttach(this)
        prepare()
        (this as? LifecycleOwner)?.let {
            // View setup comes before event wiring, and event wiring before data requests, so
            // listeners exist by the time any data arrives.
            it.lifecycleScope.launch(handler) {
                //to UI thread
                viewBinding().initializeView()
                //ready to receive event and provide data
                viewBinding().initializeEvent()
                //receive event and post data
                initializeEvent()
                //request data
                initializeData()
            }
        }
    }

    /**
     * 初始化事件的订阅发布
     */
    open fun initializeEvent() {
        Log.i("initializeEvent", "")
    }

    /**
     * 处理全局异常
     */
    open fun handleThrowableEvent(throwable: Throwable) {
        onHandle(throwable)
    }

    /**
     * 处理提示性、可预期异常
     */
    open fun handleCompleteEvent(it: Pair<Int, Any?>?) {
        (it?.second as? Throwable)?.let { e ->
            onHandle(e)
        }
    }

    /**
     * 数据可以在有了bundle ->接口之间跳跃数据
     */
    override fun analyze(bundle: Bundle?) {
        Log.i("analyze", "")
    }

    /**
     * 准备可以在布局之前的其他动作收尾
     */
    open fun prepare() {
        Log.i("prepare", "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Requested in onCreateDialog, before the fragment sets the content view, because
            // window features cannot be requested after that point.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The transparent background lets the binding root draw its own shape and corners.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes.apply {
                // 配置大小
                if (this@ViewBindingDialogFragment.gravity == Gravity.BOTTOM) {
                    // Only BOTTOM forces full width and wrapped height; with CENTER, for example,
                    // the size is left unchanged and only the gravity is set.
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // 配置位置
                    this.gravity = Gravity.BOTTOM
                } else this.gravity = this@ViewBindingDialogFragment.gravity

                // 允许自定义
                requestRealSize()?.let { (requestWidth, requestHeight) ->
                    width = requestWidth
                    // A non-null size from requestRealSize replaces the width and height in every
                    // case, including BOTTOM.
                    height = requestHeight
                }
                // Reassigning the attributes is what makes the window apply the changed values.
                it.attributes = this
            }

            // 默认边界
            it.decorView.setPadding(0, 0, 0, 0)

            // 允许设置位置
            setLocation(it)
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // Removing the fragment first keeps the add below from failing because the fragment is
        // already added.
        if (this.isAdded) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        // getDeclaredField throws NoSuchFieldException if DialogFragment has no field with this
        // name.
        DialogFragment::class.java.getDeclaredField("mDismissed").also {
            it.isAccessible = true
            it.set(this, false)
        }
        DialogFragment::class.java.getDeclaredField("mShownByMe").also {
            it.isAccessible = true
            it.set(this, true)
        }
        // commitAllowingStateLoss lets show be called after the state has been saved without an
        // IllegalStateException; the tag falls back to the class name.
        manager.beginTransaction().add(this, tag ?: javaClass.name.toString())
            .commitAllowingStateLoss()
    }

    fun isShowing(): Boolean = dialog?.isShowing ?: false

    override fun dismiss() {
        // A null focus is not a TextView, so the keyboard is hidden only when a text view holds
        // focus.
        dialog?.currentFocus.let {
            if (it is TextView) KeyboardUtils.hideSoftInput(it)
        }
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        dialog?.currentFocus.let {
            if (it is TextView) KeyboardUtils.hideSoftInput(it)
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Returning null keeps the size chosen from the gravity.
     */
    open fun requestRealSize(): Pair<Int, Int>? {
        return null
    }

    /**
     * Called after the decor view's padding is reset, so changes made here are not overwritten in
     * onStart.
     */
    open fun setLocation(window: Window) {}
}
