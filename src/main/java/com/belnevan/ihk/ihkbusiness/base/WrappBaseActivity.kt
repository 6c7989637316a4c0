/*
 * Gives an activity its layout from a lazily built view binding, then runs the view, event and
 * data hooks in that order once the parent's onCreate returns.
 */
package com.belnevan.ihk.ihkbusiness.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class WrappBaseActivity<VB : ViewBinding> : BaseActivity() {

    /**
     * Built once, on first access, by the subclass's injectViewBinding.
     */
    val binding: VB by lazy {
        injectViewBinding()
    }

    abstract fun injectViewBinding(): VB

    override fun initLayoutId(): Int = 0

    override fun setContentView() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        initData()
    }

    open fun initView() {}

    open fun initEvent() {}

    open fun initData() {}
}
