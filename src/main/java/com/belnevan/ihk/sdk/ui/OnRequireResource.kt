/*
 * Contract for looking up strings, dimensions, colors and drawables by resource id, with format
 * arguments for strings, so callers need not hold a Context.
 */
package com.belnevan.ihk.sdk.ui

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * @param: 使用字符串的地方使用这个类来获取
 */
interface OnRequireResource {
    fun string(@StringRes res: Int, vararg formatArgs: Any?): String
    fun dimension(@DimenRes res: Int): Float
    fun color(@ColorRes res: Int): Int
    fun drawable(@DrawableRes res: Int): Drawable
}
