/*
 * Returns two flags that are both true only when the role code equals 3.
 */
package com.belnevan.ihk.store.ui.shop

import com.belnevan.mercer.authenticator.permission

object RoleConfig {

    fun settings() : Pair<Boolean, Boolean> {//是否可以删除打印机，是否可以查看历史订单
        //3：老板
        return (permission.roleCode() == 3) to (permission.roleCode() == 3)
    }
}
