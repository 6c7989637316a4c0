/*
 * Holds one permission entry as an immutable value compared field by field.
 */
package com.belnevan.ihk.user.model

/**
 * delFl and delFlag are separate fields, and both count in equals.
 */
data class UserPermission(
    val createBy: String,
    val createTime: Long,
    val updateTime: Long,
    val delFl: Int,
    val id: Int,
    val userId: Int,
    val permission: String,
    val roleName: String,
    val roleCode: String,
    val updateBy: String,
    val delFlag: Int
)
