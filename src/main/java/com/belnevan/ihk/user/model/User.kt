/*
 * Carries one user account's fields as a Kotlin data class; every property is read-only except
 * avatar, which callers may reassign on an existing instance.
 */
package com.belnevan.ihk.user.model

/**
 * Equality and hashCode cover all 25 constructor properties, so reassigning avatar changes an
 * instance's hash.
 */
data class User(
    val accountFromPlatform: Int,
    val accountType: Int,
    val businessId: Int,
    val createBy: String,
    val createTime: Long,
    val delFlag: Int,
    val id: Long,
    val password: String,
    val salt: String,
    val sex: Int,
    val status: Int,
    val updateBy: String,
    val updateTime: Long,
    val userSource: String,
    val username: String,
    val phone: String,
    val address: String,
    var avatar: String,
    val city: String,
    val clientToken: String,
    val commodityNum: Int,
    val depositStatus: Int,
    val memberStatus: Int,
    val orderNums: Int,
    val realname: String
)
