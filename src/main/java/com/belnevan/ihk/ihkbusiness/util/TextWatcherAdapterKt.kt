/*
 * Lets callers attach a TextWatcherAdapter to any TextView by setting up its lambdas in a block.
 */
@file:JvmName("TextWatcherAdapterKt")

package com.belnevan.ihk.ihkbusiness.util

import android.widget.TextView

fun TextView.addTextChangedListener(action: TextWatcherAdapter.() -> Unit) {
    this.addTextChangedListener(TextWatcherAdapter().apply(action))
}
