/*
 * Resolves resources by id through blankj utilcode's app-wide helpers, so no caller-supplied
 * Context is needed. LocalException delegates its OnResourceSupport to a fresh instance of this
 * class.
 */
package com.belnevan.mercer.core.support.impl

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.belnevan.mercer.core.support.OnResourceSupport

class OnResourceSupportImpl : OnResourceSupport {

    /**
     * The vararg is spread back out so each argument fills one format placeholder in order.
     */
    override fun string(res: Int, vararg formatArgs: Any?): String =
        StringUtils.getString(res, *formatArgs)

    /**
     * Resources.getDimension returns the value already scaled by the display metrics, as a float
     * pixel size.
     */
    override fun dimension(res: Int): Float = Utils.getApp().resources.getDimension(res)

    override fun color(res: Int): Int = ColorUtils.getColor(res)

    override fun drawable(res: Int): Drawable = ResourceUtils.getDrawable(res)

}
