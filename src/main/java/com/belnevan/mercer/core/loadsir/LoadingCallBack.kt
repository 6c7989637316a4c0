/*
 * Loading-state LoadSir callback: onCreateView returns the core loading layout resource id.
 */
package com.belnevan.mercer.core.loadsir

import com.kingja.loadsir.callback.Callback
import com.belnevan.mercer.core.R

public class LoadingCallBack : Callback(){
    override fun onCreateView(): Int {
        return R.layout.core_layout_loadsir_loading
    }
}
