/*
 * Adds an Activity attach callback to the loading-event contract.
 */
package com.belnevan.mercer.core.support

import android.app.Activity

interface OnFragmentLoadingEventSupport : OnLoadingEventSupport {

    fun onAttachActivity(activity: Activity)

}
