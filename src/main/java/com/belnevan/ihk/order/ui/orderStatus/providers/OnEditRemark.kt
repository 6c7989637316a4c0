package com.belnevan.ihk.order.ui.orderStatus.providers

/**
 * 订单详情 编辑备注
 *
 */
interface OnEditRemark
