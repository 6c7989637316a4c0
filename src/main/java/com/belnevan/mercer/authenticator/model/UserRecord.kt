/*
 * Holds a user account as a mutable data class. Equality, hashCode and copy cover every field,
 * including password, salt and clientToken.
 */
package com.belnevan.mercer.authenticator.model

data class UserRecord(
    var id: Long,
    var username: String,
    var password: String,
    var salt: String,
    var avatar: String,
    var phone: String,
    var realname: String,
    var sex: Int,
    var status: Int,
    var address: String,
    var city: String,
    var orderNums: Int,
    var clientToken: String,
    var commodityNum: Int,
    var accountType: Int,
    var accountFromPlatform: Int,
    var depositStatus: Int,
    var memberStatus: Int
)
