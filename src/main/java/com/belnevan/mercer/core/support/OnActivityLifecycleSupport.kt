/*
 * Declares an owner that, besides the lifecycle members it inherits, must supply its hosting
 * FragmentActivity and a Context.
 */
package com.belnevan.mercer.core.support

import android.content.Context
import androidx.fragment.app.FragmentActivity

interface OnActivityLifecycleSupport : OnLifecycleSupport {

    fun requireActivity(): FragmentActivity

    fun requireContext(): Context

}
