/*
 * Declares lookups by resource id for formatted strings, dimensions, colors and drawables.
 */
package com.belnevan.mercer.core.support

import android.graphics.drawable.Drawable

interface OnResourceSupport {

    fun string(res: Int, vararg formatArgs: Any?): String

    fun dimension(res: Int): Float

    fun color(res: Int): Int

    fun drawable(res: Int): Drawable

}
