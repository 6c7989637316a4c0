/*
 * Holds four non-null lists of Authority, one for each merchant or machine, menu or page-operation
 * scope.
 */
package com.belnevan.ihk.store.model

data class StaffAuthority(
    val merchantMenuAuthority: List<Authority>,//商户权限——菜单权限
    val merchantFunctionAuthority: List<Authority>,//商户权限——页面操作权限
    val machineMenuAuthority: List<Authority>,//机器权限——菜单权限
    val machineFunctionAuthority: List<Authority>//机器权限——页面操作权限
)
