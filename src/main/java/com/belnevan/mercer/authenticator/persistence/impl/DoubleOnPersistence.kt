/*
 * Maps Double onto MMKV's native double entries; a missing key reads as 0.0 unless the caller
 * gives another default.
 */
package com.belnevan.mercer.authenticator.persistence.impl

import com.belnevan.mercer.authenticator.persistence.OnPersistence
import com.tencent.mmkv.MMKV

internal object DoubleOnPersistence : OnPersistence<Double> {
    override fun read(mmkv: MMKV, key: String): Double {
        return read(mmkv, key, 0.0)
    }

    override fun read(mmkv: MMKV, key: String, defaultValue: Double): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    override fun write(mmkv: MMKV, key: String, value: Double?) {
        // Null is stored as 0.0, so the key then exists and reads back 0.0.
        mmkv.encode(key, value ?: 0.0)
    }
}
