package com.belnevan.mercer.core.support.impl

import android.app.Activity
import com.belnevan.mercer.core.support.OnFragmentLoadingEventSupport

/**
 * The dialog is shown on the host activity.
 */
class OnFragmentLoadingEventSupportImpl : OnActivityLoadingEventSupportImpl(), OnFragmentLoadingEventSupport {

    override fun onAttachActivity(activity: Activity) = onPrepare(activity)

}
