/*
 * Stores BigDecimal values in MMKV as decimal strings and parses them back. On read, the text is
 * checked against a plain-number pattern first, so malformed text yields the default rather than
 * an exception.
 */
package com.belnevan.mercer.authenticator.persistence.impl

import com.belnevan.mercer.authenticator.persistence.OnPersistence
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import java.util.regex.Pattern

internal object BigDecimalPersistence : OnPersistence<BigDecimal> {

    /**
     * Allows an optional minus, digits and an optional fraction: "-12.50" matches, while "1e3",
     * ".5" and "" do not.
     */
    private const val NUMBER = "^-?\\d+(\\.\\d+)?\$"

    private val numberPatter = Pattern.compile(NUMBER)

    override fun read(mmkv: MMKV, key: String): BigDecimal? {
        return read(mmkv, key, BigDecimal.ZERO)
    }

    override fun read(mmkv: MMKV, key: String, defaultValue: BigDecimal): BigDecimal {
        val value = mmkv.decodeString(key) ?: return defaultValue
        return if (value.isNumber()) BigDecimal(value) else defaultValue
    }

    override fun write(mmkv: MMKV, key: String, value: BigDecimal?) {
        mmkv.encode(key, value?.toString() ?: "0")
    }

    fun String?.isNumber(): Boolean {
        if (this == null) return false
        return numberPatter.matcher(this).matches()
    }

}
