/*
 * An AppCompatEditText that records each non-null TextWatcher passed to add or remove in its own
 * lazily created set, alongside the platform's listener list, so the set holds what was added
 * minus what was removed.
 */
package com.belnevan.ihk.core.weidget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import java.util.HashSet

class InternalEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Hash-based, so adding the same watcher twice keeps a single entry.
     */
    private val watchers: MutableSet<TextWatcher> by lazy { HashSet() }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        watcher?.let { watchers.add(it) }
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        super.removeTextChangedListener(watcher)
        watcher?.let { watchers.remove(it) }
    }

    fun clearTextChangedListener() {
        watchers.clear()
    }
}
