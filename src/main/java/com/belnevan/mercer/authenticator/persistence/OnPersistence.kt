/*
 * Interface for typed reads and writes of one value under a key in a given MMKV store.
 */
package com.belnevan.mercer.authenticator.persistence

import com.tencent.mmkv.MMKV

internal interface OnPersistence<T> {

    fun read(mmkv: MMKV, key: String): T?

    fun read(mmkv: MMKV, key: String, defaultValue: T): T

    fun write(mmkv: MMKV, key: String, value: T?)

}
