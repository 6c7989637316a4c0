/*
 * Empty Fragment subclass that BaseFragment extends, adding no behaviour itself.
 */
package com.belnevan.ihk.sdk.ui

import androidx.fragment.app.Fragment

abstract class BaseLazyFragment : Fragment()
