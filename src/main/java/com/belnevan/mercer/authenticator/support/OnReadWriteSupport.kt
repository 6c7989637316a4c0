/*
 * Declares a typed key-value store with one group of methods per type: a read with an explicit
 * default, a read without one, and a write. Every write takes a nullable value except the
 * BigDecimal one.
 */
package com.belnevan.mercer.authenticator.support

import java.math.BigDecimal

/**
 * Reads return a fallback for a missing key, except readString, which returns null.
 */
interface OnReadWriteSupport {
    fun readInt(key: String, defaultValue: Int): Int

    fun readInt(key: String): Int

    fun writeInt(key: String, value: Int?)


    fun readLong(key: String, defaultValue: Long): Long

    fun readLong(key: String): Long

    fun writeLong(key: String, value: Long?)


    fun readDouble(key: String, defaultValue: Double): Double

    fun readDouble(key: String): Double

    fun writeDouble(key: String, value: Double?)


    fun readFloat(key: String, defaultValue: Float): Float

    fun readFloat(key: String): Float

    fun writeFloat(key: String, value: Float?)


    fun readBoolean(key: String, defaultValue: Boolean): Boolean

    fun readBoolean(key: String): Boolean

    fun writeBoolean(key: String, value: Boolean?)


    /**
     * The return type stays String? even though defaultValue is non-null, so callers must still
     * handle null.
     */
    fun readString(key: String, defaultValue: String): String?

    fun readString(key: String): String?

    fun writeString(key: String, value: String?)


    /**
     * There is no defaultValue parameter, so the implementation chooses what a missing key
     * returns.
     */
    fun readBgiDecimal(key: String): BigDecimal

    fun readBigDecimal(key: String, defaultValue: BigDecimal): BigDecimal

    /**
     * Unlike the other writers, value is non-null here, so null cannot be passed.
     */
    fun writeBigDecimal(key: String, value: BigDecimal)

}
