/*
 * Contract for starting image selection once an Activity is attached.
 */
package com.belnevan.ihk.sdk.ui

import android.app.Activity

interface ImageChooseProvider {
    fun startImageChoose()
    fun attachActivityToImageChooseProvider(activity: Activity)
}
