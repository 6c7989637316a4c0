/*
 * A mini-program's status and app id; isExclusive is true only when the status equals
 * APPLET_STATUS_OPEN.
 */
package com.belvazo.merchant.common.model.store

data class AppletsStatus(
    /*小程序状态，0-关闭，1-开启*/
    val appletsStatus: Int,
    /*小程序 app id*/
    val appId: String
) {

    fun isExclusive() = appletsStatus == APPLET_STATUS_OPEN

}
