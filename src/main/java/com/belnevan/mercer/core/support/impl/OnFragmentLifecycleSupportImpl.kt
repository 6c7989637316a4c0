package com.belnevan.mercer.core.support.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The attached owner is a Fragment; the fragment manager is its activity's.
 */
class OnFragmentLifecycleSupportImpl : OnActivityLifecycleSupportImpl() {

    override fun requireActivity(): FragmentActivity = (owner as Fragment).requireActivity()

}
