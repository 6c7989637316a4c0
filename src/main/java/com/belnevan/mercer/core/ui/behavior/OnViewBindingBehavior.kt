package com.belnevan.mercer.core.ui.behavior

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface OnViewBindingBehavior<VB : ViewBinding> {

    fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 在这里完成对 View 的绑定
     * @return Unit
     */
    suspend fun VB.initializeView()

    /**
     * 在这里实现对 View 的监听
     * @return Unit
     */
    suspend fun VB.initializeEvent()

    /**
     * 在这里完成对 LiveData 等相关配用层的观察, ViewModel 层数据的初始化工作
     */
    fun initializeData()

    /**
     * 在这里分析传递进来的参数
     */
    fun analyze(savedInstanceState: Bundle?)
}
