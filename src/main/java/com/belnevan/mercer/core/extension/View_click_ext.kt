package com.belnevan.mercer.core.extension

import android.view.View

/**
 * The time of this view's last accepted click, kept in its tag.
 */
var <T : View> T.lastClickTime: Long
    get() = getLastClickTime()
    set(value) = setLastClickTime(value)
