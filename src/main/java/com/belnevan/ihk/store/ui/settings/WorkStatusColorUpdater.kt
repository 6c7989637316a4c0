/*
 * Switches the store work-status badge between two looks, with the icon tint, the background tint
 * and the label all following the one working flag.
 */
package com.belnevan.ihk.store.ui.settings

import android.content.res.ColorStateList
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStoreManageBinding

internal class WorkStatusColorUpdater(
    private val binding: StoreActivityStoreManageBinding,
    private val activity: StoreSettingsActivity
) {
    fun update(working: Boolean) {
        // When true, the code picks ff1cefa0, ffe6fff5 and yingyezhong; when false, it picks
        // ffef591c, fffef0ea and dayangzhong. valueOf builds a one-colour list, so every view
        // state uses the same tint.
        binding.ivStoreWorkStatus.imageTintList = ColorStateList.valueOf(
            ColorUtils.getColor(
                if (working) R.color.ff1cefa0 else R.color.ffef591c
            )
        )
        binding.layerStoreWorkStatus.backgroundTintList = ColorStateList.valueOf(
            ColorUtils.getColor(
                if (working) R.color.ffe6fff5 else R.color.fffef0ea
            )
        )
        binding.tvStoreWorkStatus.text = activity.string(
            if (working) R.string.yingyezhong else R.string.dayangzhong
        )
    }
}
