/*
 * Maps Boolean onto MMKV's native bool entries; a missing key reads as false unless the caller
 * gives another default.
 */
package com.belnevan.mercer.authenticator.persistence.impl

import com.belnevan.mercer.authenticator.persistence.OnPersistence
import com.tencent.mmkv.MMKV

internal object BooleanPersistence : OnPersistence<Boolean> {
    override fun read(mmkv: MMKV, key: String): Boolean {
        return read(mmkv, key, false)
    }

    override fun read(mmkv: MMKV, key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    override fun write(mmkv: MMKV, key: String, value: Boolean?) {
        // Null is stored as false, so the key then exists and reads back false.
        mmkv.encode(key, value ?: false)
    }
}
