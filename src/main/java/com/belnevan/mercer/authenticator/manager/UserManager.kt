/*
 * Declares read access to the signed-in user's id, username, real name, avatar and phone, with
 * setters for avatar and phone only. The companion holds the storage keys, all prefixed "user.",
 * plus a lazily opened MMKV instance.
 */
package com.belnevan.mercer.authenticator.manager

import com.belnevan.mercer.authenticator.tool.mmkv
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.flow.Flow

interface UserManager {
    /**
     * 值为 -1L 时抛出异常
     */
    fun userIdAsFlow(): Flow<Long>

    /**
     * 可能为 -1L
     */
    fun userId(): Long

    fun userName(): String

    fun avatar(value: String)

    fun avatar(): String

    fun phone(value: String)

    fun phone(): String

    /**
     * 真实名字
     */
    fun name(): String

    companion object {
        /**
         * Opened on first access. The !! throws if mmkv("user") returns null.
         */
        internal val mmkv by lazy {
            mmkv(KEY)!!
        }

        const val KEY = "user"
        /**
         * Builds "user.id" from KEY. The other keys follow the same "user." prefix pattern.
         */
        const val USER_ID = "$KEY.id"
        const val USER_USERNAME = "$KEY.username"
        const val USER_AVATAR = "$KEY.avatar"
        const val USER_PHONE = "$KEY.phone"
        const val USER_NAME = "$KEY.realname"

        // 返回用户数据所用的 MMKV 实例
        operator fun invoke(): MMKV = mmkv
    }
}
