/*
 * Activity base that delegates its String/Unit OnDialogAction to a DefaultDialogActionImpl.
 */
package com.belnevan.ihk.sdk.ui

import androidx.viewbinding.ViewBinding

abstract class CommonActivity<T : ViewBinding> : BaseActivity<T, String, Unit>(),
    OnDialogAction<String, Unit> by DefaultDialogActionImpl()
