package com.belnevan.ihk.finance.model

/**
 * Only title is required; timeStamp and msg default to null when absent.
 */
data class WithdrawProgress(val title : String, val timeStamp : Long? = null, val msg : String? = null)
