/*
 * Bundles a login outcome: token, its expiry number, user, business and permission records.
 */
package com.belnevan.ihk.user.model

data class LoginBeanResult(
    val token: String,
    val tokenExp: Int,
    val user: User,
    val userBusiness: UserBusiness,
    val userPermission: UserPermission
)
