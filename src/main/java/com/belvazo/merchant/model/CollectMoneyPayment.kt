/*
 * Holds a cashier URL and pay order number, either possibly null.
 */
package com.belvazo.merchant.model

data class CollectMoneyPayment(val cashierUrl: String?, val payOrderNo: String?)
