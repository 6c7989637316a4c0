/*
 * Maps Long onto MMKV's native long entries; a missing key reads as 0L unless the caller gives
 * another default.
 */
package com.belnevan.mercer.authenticator.persistence.impl

import com.belnevan.mercer.authenticator.persistence.OnPersistence
import com.tencent.mmkv.MMKV

internal object LongPersistence : OnPersistence<Long> {
    override fun read(mmkv: MMKV, key: String): Long {
        return read(mmkv, key, 0L)
    }

    override fun read(mmkv: MMKV, key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    override fun write(mmkv: MMKV, key: String, value: Long?) {
        // Null is stored as 0L, so the key then exists and reads back 0L.
        mmkv.encode(key, value ?: 0L)
    }
}
