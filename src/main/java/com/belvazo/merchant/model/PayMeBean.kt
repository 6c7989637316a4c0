/*
 * Holds a payment response's fields as non-null strings, plus a mutable orderId.
 */
package com.belvazo.merchant.model

data class PayMeBean(
    val cardcd: String,
    val chnlsn: String,
    val out_trade_no: String,
    val pay_type: String,
    val pay_url: String,
    val paydtm: String,
    val payme_logo: String,
    val qrcode: String,
    val respcd: String,
    val resperr: String,
    val respmsg: String,
    val sysdtm: String,
    val syssn: String,
    val txamt: String,
    val txcurrcd: String,
    val txdtm: String,
    val udid: String,
){
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it.
     */
    var orderId:String?=null
}
