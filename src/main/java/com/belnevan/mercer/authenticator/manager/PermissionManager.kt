/*
 * Declares how callers read a user's role and permission lists, either as plain values or as
 * flows. It also holds the storage keys and the single MMKV instance for those values.
 */
package com.belnevan.mercer.authenticator.manager

import com.belnevan.mercer.authenticator.tool.mmkv
import com.tencent.mmkv.MMKV
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface PermissionManager {

    fun roleName(): String

    fun roleCode(): Int

    fun isBoss(): Boolean {
        // Default implementation returns true only when roleCode() is 3, and implementers inherit
        // it unless they override it.
        return roleCode() == 3
    }

    fun permissions(): List<Int>

    fun permissionsAsFlow(): Flow<List<Int>>

    fun permissionBtn(): List<Int>

    fun role(): Flow<Pair<Int, String>>

    companion object {
        const val KEY = "userPermission"
        const val PERMISSION_MENU = "${KEY}.merchantMenuAuthority"
        const val PERMISSION_BUTTON = "${KEY}.merchantFunctionAuthority"
        const val PERMISSION_PERMISSION = "${KEY}.permission"
        const val PERMISSION_ROLE_CODE = "${KEY}.roleCode"
        const val PERMISSION_ROLE_NAME = "${KEY}.roleName"

        // invoke() and mmkv give the same lazily opened instance for KEY, and the !! throws on
        // first access if mmkv(KEY) returns null.
        operator fun invoke(): MMKV = mmkv
        internal val mmkv: MMKV by lazy {
            mmkv(KEY)!!
        }
    }
}
