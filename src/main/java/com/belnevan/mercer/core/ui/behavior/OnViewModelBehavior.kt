/*
 * Lets a screen create its ViewModel and optionally run suspend initialization on it.
 */
package com.belnevan.mercer.core.ui.behavior

import androidx.lifecycle.ViewModel

interface OnViewModelBehavior<out VM : ViewModel> {

    fun createViewModel(): VM

    suspend fun (@UnsafeVariance VM).initializeData() = Unit
}
