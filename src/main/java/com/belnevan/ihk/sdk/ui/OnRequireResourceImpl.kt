/*
 * Resolves resource ids against the application context through utility helpers, so it works
 * without an Activity or View.
 */
package com.belnevan.ihk.sdk.ui

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

object OnRequireResourceImpl : OnRequireResource {
    /**
     * The spread operator passes the format arguments on as individual varargs, not as one array.
     */
    override fun string(res: Int, vararg formatArgs: Any?): String {
        return StringUtils.getString(res, *formatArgs)
    }

    override fun dimension(res: Int): Float {
        return Utils.getApp().resources.getDimension(res)
    }

    override fun color(res: Int): Int {
        return ColorUtils.getColor(res)
    }

    override fun drawable(res: Int): Drawable {
        return ResourceUtils.getDrawable(res)
    }
}
