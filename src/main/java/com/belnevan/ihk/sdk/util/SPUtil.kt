/*
 * Reads and writes strings, ints and longs by key in the process-wide default MMKV store,
 * returning the caller's default when a key is absent; MMKV must be initialized before the first
 * call.
 */
package com.belnevan.ihk.sdk.util

import com.tencent.mmkv.MMKV

/**
 * 本地键值存储（token、用户、店铺、语言等），保存在默认的 MMKV 中
 */
object SPUtil {

    /**
     * Looked up on every access rather than cached.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defValue: String = ""): String = mmkv.decodeString(key, defValue) ?: defValue

    @JvmStatic
    fun setString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = mmkv.decodeInt(key, defValue)

    @JvmStatic
    fun setInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long = mmkv.decodeLong(key, defValue)

    @JvmStatic
    fun setLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }
}
