package com.belnevan.mercer.authenticator.model

/**
 * Every field is mutable; only userPermission may be null.
 */
data class LoginRecord(
    var  token :String,//token
    var  tokenExp :Long,//token过期时间时间戳
    var  user :UserRecord,//用户信息
    var  userBusiness :AccUserBusinessVO,//用户对应业务信息
    var  userPermission :PermissionRecord?,//用户权限信息
    var roleCode: String//用户角色code
)
