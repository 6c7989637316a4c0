/*
 * Implements TextWatcher by forwarding each event to an optional lambda that is set through a
 * registration method of the same name. Events with no lambda set do nothing.
 */
package com.belnevan.ihk.ihkbusiness.util

import android.text.Editable
import android.text.TextWatcher

class TextWatcherAdapter : TextWatcher {
    private var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterTextChanged: ((Editable?) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }

    /**
     * Each registration replaces the lambda stored before it, so only the last one set for an
     * event runs.
     */
    fun beforeTextChanged(action: (CharSequence?, Int, Int, Int) -> Unit) {
        beforeTextChanged = action
    }

    fun onTextChanged(action: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChanged = action
    }

    fun afterTextChanged(action: (Editable?) -> Unit) {
        afterTextChanged = action
    }
}
