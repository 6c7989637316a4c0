package com.belvazo.merchant.model

/**
 * @property cardcd 银行卡序列号
 * @property chnlsn 银联流水号
 * @property respcd 响应码
 * @property respmsg 响应描述
 * @property resperr 结算订单号
 * @property syssn 系统订单号
 * @property udid 用户标识
 * @property sysdtm 时间
 * @property txamt 订单价格
 * @property txcurrcd 货币代码
 * @property txdtm 订单创建日期
 * @property paydtm 订单创建时间
 */
data class UnionPayBean(
        val cardcd: String,
        val chnlsn: String,
        val out_trade_no: String,
        val pay_type: String,
        val pay_url: String,
        val paydtm: String,
        val qrcode: String,
        val respcd: String,
        val resperr: String,
        val respmsg: String,
        val sysdtm: String,
        val syssn: String,
        val txamt: String,
        val txcurrcd: String,
        val txdtm: String,
        val udid: String
) {
    /** 商户订单号： */
    var orderId: String? = null
}
