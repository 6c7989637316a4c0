package com.belvazo.merchant.model

/**
 * 微信端支付请求参数配置；
 *
 * @property appId 商户微信AppID；
 * @property nonceStr 微信支付随机字符串；
 * @property partnerId 微信商户ID；
 * @property paySign 微信支付签名；
 * @property prepayId 微信预支付ID；
 * @property signType 微信支付签名类型；
 * @property timeStamp 微信支付时间戳；
 */
data class WeChatPayBean(
        val appId: String,
        val nonceStr: String,
        val partnerId: String,
        val paySign: String,
        val prepayId: String,
        val signType: String?,
        val timeStamp: String
)
