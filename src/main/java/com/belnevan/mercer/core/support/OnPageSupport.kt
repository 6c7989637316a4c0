/*
 * Declares how a page wraps a view in LoadSir state handling. A LoadSir.Builder is built, the
 * binding is converted to the view to wrap, or null, and initializePage runs on a view. The
 * current LoadService may be null, and onReloadPage receives the LoadService that is asking for a
 * reload.
 */
package com.belnevan.mercer.core.support

import android.view.View
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

interface OnPageSupport<VB : ViewBinding, V> {

    fun pageBuilder(): LoadSir.Builder

    fun page(): LoadService<*>?

    fun VB.convertPage(): View?

    fun initializePage(view: View)

    fun onReloadPage(page: LoadService<*>)

}
