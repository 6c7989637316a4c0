package com.belvazo.merchant.model

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * [BaseResp]转换为[weChatPayResponse][WeChatPayResponse]；
 *
 * @receiver 微信支付返回结果；
 * @return 含有微信返回结果的weChatPayResponse；
 */
internal fun BaseResp.convert(): WeChatPayResponse = WeChatPayResponse(
        errCode, errStr, transaction, openId
)

/**
 * [Map] 转换为[AliPayResponse]
 *
 * @return 转换后的支付宝支付结果；
 */
internal fun Map<String, kotlin.String>.convert(): AliPayResponse = AliPayResponse(
        this["resultStatus"] ?: "6001",
        this["memo"] ?: ""
)
