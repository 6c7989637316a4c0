/*
 * Reads the current role and permission IDs from authenticator storage under "userPermission.*"
 * keys. The menu and function permission lists are stored as comma-separated text and parsed into
 * Int lists.
 */
package com.belnevan.mercer.authenticator.manager.impl

import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.manager.PermissionManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object PermissionManagerImpl : PermissionManager {

    override fun roleCode(): Int {
        return authenticator.readInt("userPermission.roleCode")
    }

    override fun roleName(): String {
        return authenticator.readString("userPermission.roleName").orEmpty()
    }

    /**
     * flowOf evaluates roleCode() and roleName() when role() is called, so the Flow replays that
     * snapshot even if it is collected later.
     */
    override fun role(): Flow<Pair<Int, String>> {
        return flowOf(roleCode() to roleName())
    }

    override fun permissions(): List<Int> {
        val permissionsIds = authenticator.readString("userPermission.merchantMenuAuthority").orEmpty()
        // Each comma-separated item is parsed on its own, and anything toInt rejects becomes -1.
        // For example, "3,x,7" gives [3,-1,7], and the filter below reduces it to [3,7]. An empty
        // string splits to [""], so the result is an empty list. A stored "-1" is dropped too.
        val allIds = permissionsIds.split(",").map {
            try {
                it.toInt()
            } catch (e: Exception) {
                -1
            }
        }

        return allIds.filter { it != -1 }.toList()
    }

    override fun permissionBtn(): List<Int> {
        // Parsed exactly like permissions(), but from the function-authority key.
        val permissionsIds = authenticator.readString("userPermission.merchantFunctionAuthority").orEmpty()
        val allIds = permissionsIds.split(",").map {
            try {
                it.toInt()
            } catch (e: Exception) {
                -1
            }
        }

        return allIds.filter { it != -1 }.toList()
    }

    /**
     * The list is read once, when this method is called, not when the Flow is collected.
     */
    override fun permissionsAsFlow(): Flow<List<Int>> {
        return flowOf(permissions())
    }

}
