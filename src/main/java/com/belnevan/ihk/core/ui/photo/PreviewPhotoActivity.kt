/*
 * Photo preview screen that reads the photo URL, page title and a height-to-width ratio from the
 * launching intent's extras. It shows the title in the top navigation bar and loads the URL into
 * the image view. Event and data setup only write log lines.
 */
package com.belnevan.ihk.core.ui.photo

import android.util.Log
import com.blankj.utilcode.util.ScreenUtils
import com.belnevan.mercer.core.databinding.CoreActivityPreviewPhotoBinding
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.extra.floatExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.ViewBindingActivity

class PreviewPhotoActivity : ViewBindingActivity<CoreActivityPreviewPhotoBinding>() {

    private val url by stringExtraNullable("KEY_PHOTO_URL")
    private val pageTitle by stringExtraNullable("title")

    private val dimensionRatio by floatExtra("dimension_ratio")

    override suspend fun CoreActivityPreviewPhotoBinding.initializeView() = with(this) {
        widgetTopNavigation.setCenterText(pageTitle)
        iv.load(url)
        // A ratio of 0 keeps the layout's own size; otherwise the width becomes the screen width
        // and the height is width times ratio, e.g. 1080 px and 0.75 give 810 px.
        if (dimensionRatio != 0.0f) {
            iv.layoutParams.also { lp ->
                ScreenUtils.getScreenWidth().also {
                    lp.width = (it * 1)
                    lp.height = (it * dimensionRatio).toInt()
                }
            }.also {
                iv.layoutParams = it
            }
        }
    }

    override suspend fun CoreActivityPreviewPhotoBinding.initializeEvent() {
        Log.i("initializeEvent", "")
    }

    override fun initializeData() {
        Log.i("initializeData", "")
    }

}
