/*
 * Steps for a screen backed by a view binding: read arguments, create the binding, then set up
 * views, data and event handlers.
 */
package com.belnevan.ihk.sdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface ViewAction<VB : ViewBinding> {
    fun analyze(bundle: Bundle?)
    fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    fun VB.initializeView()
    fun initializeData()
    fun VB.initializeEvent()
}
