/*
 * Routes typed key-value reads and writes to one of several MMKV stores, chosen by the key's first
 * dot-separated segment. Every method first splits the key with parseKey. It then resolves the
 * store with mmkv and hands the store and the rest of the key to the persistence object for that
 * type. No state is held here, and each call looks up the store again, so callers need no setup
 * and no call order.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.manager.PermissionManager
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.authenticator.manager.UserManager
import com.belnevan.mercer.authenticator.persistence.impl.BigDecimalPersistence
import com.belnevan.mercer.authenticator.persistence.impl.BooleanPersistence
import com.belnevan.mercer.authenticator.persistence.impl.DoubleOnPersistence
import com.belnevan.mercer.authenticator.persistence.impl.FloatPersistence
import com.belnevan.mercer.authenticator.persistence.impl.IntPersistence
import com.belnevan.mercer.authenticator.persistence.impl.LongPersistence
import com.belnevan.mercer.authenticator.persistence.impl.StringPersistence
import com.belnevan.mercer.authenticator.provider.Authenticator
import com.belnevan.mercer.authenticator.support.OnReadWriteSupport
import com.tencent.mmkv.MMKV
import java.math.BigDecimal

object OnReadWriteSupportImpl : OnReadWriteSupport {

    // Splits "store.rest.of.key" into the store name and the remaining key; a key without dots is used for both
    private fun parseKey(key: String): Pair<String, String> {
        val list = key.split(".")
        val first = list.first()
        // For "user.token" the result is ("user", "token"), and for "user.a.b" the tail is
        // rejoined as "a.b". A dotless "token" gives ("token", "token"), which mmkv then sends to
        // the Authenticator branch, and an empty key gives ("", "").
        val second = if (list.size == 1) list.first() else list.subList(1, list.size).reduce { acc, s -> "$acc.$s" }
        return first to second
    }

    /**
     * Any prefix other than the three listed falls back to Authenticator(), including the whole
     * text of a dotless key. The store is obtained anew on every read and write.
     */
    private fun mmkv(first: String): MMKV = when (first) {
        "user" -> UserManager()
        "userBusiness" -> StoreManager()
        "userPermission" -> PermissionManager()
        else -> Authenticator()
    }

    /**
     * A null value is passed straight to the persistence object, which decides how it is stored;
     * the same holds for the other nullable writers below.
     */
    override fun writeString(key: String, value: String?) {
        val (first, second) = parseKey(key)
        StringPersistence.write(mmkv(first), second, value)
    }

    override fun readString(key: String): String? {
        val (first, second) = parseKey(key)
        return StringPersistence.read(mmkv(first), second)
    }

    override fun readString(key: String, defaultValue: String): String? {
        val (first, second) = parseKey(key)
        return StringPersistence.read(mmkv(first), second, defaultValue)
    }

    override fun writeInt(key: String, value: Int?) {
        val (first, second) = parseKey(key)
        IntPersistence.write(mmkv(first), second, value)
    }

    /**
     * Without a default, the result is whatever IntPersistence.read returns for a missing key; the
     * Long, Float, Double and Boolean readers follow the same pattern.
     */
    override fun readInt(key: String): Int {
        val (first, second) = parseKey(key)
        return IntPersistence.read(mmkv(first), second)
    }

    override fun readInt(key: String, defaultValue: Int): Int {
        val (first, second) = parseKey(key)
        return IntPersistence.read(mmkv(first), second, defaultValue)
    }

    override fun writeLong(key: String, value: Long?) {
        val (first, second) = parseKey(key)
        LongPersistence.write(mmkv(first), second, value)
    }

    override fun readLong(key: String): Long {
        val (first, second) = parseKey(key)
        return LongPersistence.read(mmkv(first), second)
    }

    override fun readLong(key: String, defaultValue: Long): Long {
        val (first, second) = parseKey(key)
        return LongPersistence.read(mmkv(first), second, defaultValue)
    }

    override fun writeFloat(key: String, value: Float?) {
        val (first, second) = parseKey(key)
        FloatPersistence.write(mmkv(first), second, value)
    }

    override fun readFloat(key: String): Float {
        val (first, second) = parseKey(key)
        return FloatPersistence.read(mmkv(first), second)
    }

    override fun readFloat(key: String, defaultValue: Float): Float {
        val (first, second) = parseKey(key)
        return FloatPersistence.read(mmkv(first), second, defaultValue)
    }

    override fun writeDouble(key: String, value: Double?) {
        val (first, second) = parseKey(key)
        DoubleOnPersistence.write(mmkv(first), second, value)
    }

    override fun readDouble(key: String): Double {
        val (first, second) = parseKey(key)
        return DoubleOnPersistence.read(mmkv(first), second)
    }

    override fun readDouble(key: String, defaultValue: Double): Double {
        val (first, second) = parseKey(key)
        return DoubleOnPersistence.read(mmkv(first), second, defaultValue)
    }

    override fun writeBoolean(key: String, value: Boolean?) {
        val (first, second) = parseKey(key)
        BooleanPersistence.write(mmkv(first), second, value)
    }

    override fun readBoolean(key: String): Boolean {
        val (first, second) = parseKey(key)
        return BooleanPersistence.read(mmkv(first), second)
    }

    override fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        val (first, second) = parseKey(key)
        return BooleanPersistence.read(mmkv(first), second, defaultValue)
    }

    /**
     * Unlike the other writers, this one takes a non-null value.
     */
    override fun writeBigDecimal(key: String, value: BigDecimal) {
        val (first, second) = parseKey(key)
        BigDecimalPersistence.write(mmkv(first), second, value)
    }

    override fun readBgiDecimal(key: String): BigDecimal {
        val (first, second) = parseKey(key)
        // A null read becomes BigDecimal.ZERO, so callers never get null.
        return BigDecimalPersistence.read(mmkv(first), second) ?: BigDecimal.ZERO
    }

    override fun readBigDecimal(key: String, defaultValue: BigDecimal): BigDecimal {
        val (first, second) = parseKey(key)
        // If the read still yields null despite the default, ZERO is returned, not defaultValue.
        return BigDecimalPersistence.read(mmkv(first), second, defaultValue) ?: BigDecimal.ZERO
    }

}
