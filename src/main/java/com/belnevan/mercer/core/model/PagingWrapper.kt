/*
 * Holds one page of records plus a total count, either possibly null.
 */
package com.belnevan.mercer.core.model

data class PagingWrapper<T>(val records: List<T>?,
                            val total: Int?)
