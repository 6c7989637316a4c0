/*
 * Both functions write error-level messages under the fixed tag "TAG".
 */
package com.belnevan.ihk.sdk.util

import android.util.Log

object LOG {

    fun E(s:String){
        Log.e("TAG",s)
    }

    fun e(s:String){
        Log.e("TAG",s)
    }

}
