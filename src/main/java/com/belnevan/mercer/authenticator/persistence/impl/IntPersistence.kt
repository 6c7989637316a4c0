/*
 * Maps Int onto MMKV's native int entries; a missing key reads as 0 unless the caller gives
 * another default.
 */
package com.belnevan.mercer.authenticator.persistence.impl

import com.belnevan.mercer.authenticator.persistence.OnPersistence
import com.tencent.mmkv.MMKV

internal object IntPersistence : OnPersistence<Int> {
    override fun read(mmkv: MMKV, key: String): Int {
        return read(mmkv, key, 0)
    }

    override fun read(mmkv: MMKV, key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    override fun write(mmkv: MMKV, key: String, value: Int?) {
        // Null is stored as 0, so the key then exists and reads back 0.
        mmkv.encode(key, value ?: 0)
    }
}
