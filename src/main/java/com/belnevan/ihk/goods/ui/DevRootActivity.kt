/*
 * A bare goods-module screen that extends ViewBindingActivity with its generated binding type. It
 * overrides the three setup hooks only to log one line each and does no other work.
 */
package com.belnevan.ihk.goods.ui

import android.util.Log
import com.belnevan.ihk.goods.databinding.GoodsActivityDevRootBinding
import com.belnevan.mercer.core.ui.ViewBindingActivity

/**
 * @Description 功能模块开发根布局
 */
class DevRootActivity : ViewBindingActivity<GoodsActivityDevRootBinding>() {

    /**
     * Runs with the binding as receiver, so its views can be reached directly.
     */
    override suspend fun GoodsActivityDevRootBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
    }

    override suspend fun GoodsActivityDevRootBinding.initializeEvent() {
        Log.i(TAG, "initializeEvent: ")
    }

    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }
}
