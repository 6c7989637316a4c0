/*
 * Fills a TabLayout with one tab per string and sets each tab's background by reflection, using a
 * drawable chosen by index. The short overload supplies left, right and middle drawables; the long
 * one takes any chooser.
 */
package com.belnevan.ihk.sdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.belnevan.ihk.sdk.R

object TabLayoutUtils {


    fun tabLayoutTheme(context: Context, tabLayout: TabLayout, array: Array<String>) =
            tabLayoutTheme(context, tabLayout, array) { index ->
                when (index) {
                    0 -> ContextCompat.getDrawable(context, R.drawable.bg_tab_layout_item_left)

                    (array.lastIndex) -> ContextCompat.getDrawable(context, R.drawable.bg_tab_layout_item_right)

                    else -> ContextCompat.getDrawable(context, R.drawable.select_rectangle_ffee1c22_00000000)
                }

            }

    @SuppressLint("SoonBlockedPrivateApi")
    fun tabLayoutTheme(context: Context, tabLayout: TabLayout, array: Array<String>, action: ((Int) -> Drawable?)) {


        array.forEachIndexed { index, value ->
            val newTab = tabLayout.newTab()
            newTab.text = value
            val view = newTab.view
            // The tab background is only settable through the TabView's private field
            val declaredField = view::class.java.getDeclaredField("baseBackgroundDrawable")
            declaredField.isAccessible = true
            val invoke = action.invoke(index)
            // A null drawable leaves the tab's default background in place.
            if (invoke != null) {
                declaredField.set(view, invoke)
            }
            // Tabs are added in array order.
            tabLayout.addTab(newTab)
        }

    }

}
