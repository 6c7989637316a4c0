package com.belvazo.merchant.common.model.store

/**
 * 最近一笔小程序增值服务订单；接口返回 null 表示尚未开通
 */
class ProgramOrderDetail
