/*
 * Runs block only while the device is connected, otherwise shows the not-connected toast.
 */
package com.belvazo.merchant.common.ext

import com.blankj.utilcode.util.NetworkUtils
import com.belvazo.merchant.common.R

fun checkNetwork(block: () -> Unit){
    if (!NetworkUtils.isConnected()){
        showToast(R.string.core_network_not_connected)
    } else {
        block()
    }
}
