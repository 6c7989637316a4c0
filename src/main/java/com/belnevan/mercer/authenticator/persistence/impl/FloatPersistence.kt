/*
 * Maps Float onto MMKV's native float entries; a missing key reads as 0f unless the caller gives
 * another default.
 */
package com.belnevan.mercer.authenticator.persistence.impl

import com.belnevan.mercer.authenticator.persistence.OnPersistence
import com.tencent.mmkv.MMKV

internal object FloatPersistence : OnPersistence<Float> {
    override fun read(mmkv: MMKV, key: String): Float {
        return read(mmkv, key, 0f)
    }

    override fun read(mmkv: MMKV, key: String, defaultValue: Float): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    override fun write(mmkv: MMKV, key: String, value: Float?) {
        // Null is stored as 0f, so the key then exists and reads back 0f.
        mmkv.encode(key, value ?: 0f)
    }
}
