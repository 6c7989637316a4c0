/*
 * Passes strings straight through to MMKV. Unlike the number and Boolean adapters, the
 * one-argument read returns null for a missing key.
 */
package com.belnevan.mercer.authenticator.persistence.impl

import com.belnevan.mercer.authenticator.persistence.OnPersistence
import com.tencent.mmkv.MMKV

internal object StringPersistence : OnPersistence<String> {
    override fun read(mmkv: MMKV, key: String): String? {
        return mmkv.decodeString(key)
    }

    override fun read(mmkv: MMKV, key: String, defaultValue: String): String {
        // Returns defaultValue when the key holds no string.
        return mmkv.decodeString(key, defaultValue)
    }

    override fun write(mmkv: MMKV, key: String, value: String?) {
        mmkv.encode(key, value)
    }
}
