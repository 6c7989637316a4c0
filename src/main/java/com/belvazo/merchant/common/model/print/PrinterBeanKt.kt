/*
 * Values for PrinterBean.printType, matching the comment on that field.
 */
package com.belvazo.merchant.common.model.print

const val  PRINT_TYPE_USB = 0

const val  PRINT_TYPE_BT = 1

const val  PRINT_TYPE_NETWORK = 2
