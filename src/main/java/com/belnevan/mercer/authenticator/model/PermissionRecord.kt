/*
 * Parcelable record of a permission, optional menu and function authorities and a role; only id
 * and the role fields can change.
 */
package com.belnevan.mercer.authenticator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionRecord(
    var id: Long,
    val permission: String, val merchantMenuAuthority: String?,
    val merchantFunctionAuthority: String?,
    var roleCode : Int,
    var roleName: String
) : Parcelable {
    companion object {
        const val BOSS = 3
    }
}
