/*
 * Adds view helpers for a selection circle icon and for starting activities.
 */
package com.belnevan.ihk.store.ui.member.ext

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.belnevan.ihk.store.R

fun ImageView.setSelectImage(isSelected: Boolean) {
    setImageResource(
        if (isSelected) {
            R.drawable.ic_select_circle
        } else {
            R.drawable.ic_not_select_circle
        }
    )

}

/**
 * The block configures the new Intent, for example by adding extras, before startActivity runs on
 * the view's context.
 */
inline fun <reified T> View.launcherActivity(block: (Intent.() -> Unit) = {}) {
    context.startActivity(Intent(context, T::class.java).apply {
        block()
    })
}
