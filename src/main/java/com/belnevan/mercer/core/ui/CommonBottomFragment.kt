/*
 * A bottom-sheet fragment paired with a view model. The view model is created and initialized in
 * onViewCreated before the superclass runs. initializeData launches the view model's data load on
 * the lifecycle scope. onStart fixes the sheet container's height and peek height to
 * getPeekHeight(), then collapses the sheet.
 */
package com.belnevan.mercer.core.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.tool.ReflectTool
import com.belnevan.mercer.core.ui.behavior.OnViewModelBehavior
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.launch

abstract class CommonBottomFragment<VB : ViewBinding, VM : VModel> : BaseBottomSheetFragment<VB>(),
    OnViewModelBehavior<VM> {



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
     * 拓展生命周期，[onViewCreated]同时实例化vm
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is created before super.onViewCreated, so code the superclass runs there
        // can already use viewModel().
        viewModel = createViewModel().apply {
            initialize()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 初始化数据
     */
    @CallSuper
    override fun initializeData() {
        // The try only catches exceptions thrown while starting the coroutine. Exceptions thrown
        // inside it go to coroutineExceptionHandler().
        try {
            requireLifecycleScope().launch(coroutineExceptionHandler()) {
                viewModel().initializeData()
            }
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The value is used as a pixel size, both for the layout height and for the peek height.
     */
    abstract fun getPeekHeight(): Int

    override fun onStart() {
        super.onStart()

        getDialog()?.run {

            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.layoutParams.height = getPeekHeight()

            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = getPeekHeight()//自定义内置View最小高度
            // The container height equals the peek height, so the collapsed sheet shows all of its
            // content. For example, 600 gives a 600-pixel container that peeks a full 600 pixels.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED //默认状态，设置为折叠
        }
    }
}
