package com.belvazo.merchant.common.ext

import com.belnevan.mercer.authenticator.permission

//业务流水
fun requiresBillPermission(): Boolean =
    permission.permissions()
        .contains(101) && permission.permissions()
        .contains(102)

//收银流水
fun hasBillPermission(): Boolean =
    permission.permissions()
        .contains(101) || permission.permissions()
        .contains(102)

//历史流水
fun hasHistoricalBill(): Boolean =
    permission.permissions()
        .contains(101)

//历史流水无数据中台
fun onlyHistoricalBill(): Boolean =
    permission.permissions()
        .contains(101) && !permission.permissions().contains(102)

//数据中台
fun hasDataCenter(): Boolean =
    permission.permissions()
        .contains(102)

//数据中台不带历史流水
fun onlyDataCenter(): Boolean =
    !permission.permissions()
        .contains(101) && permission.permissions().contains(102)

//门店中心
fun hasStore(): Boolean =
    permission.permissions()
        .contains(103)

//开发票
fun hasInvoice(): Boolean =
    permission.permissionBtn().contains(204)

//关钱箱
fun hasCashBox(): Boolean =
    permission.permissionBtn().contains(203)

//退款
fun hasRefund(): Boolean =
    permission.permissionBtn().contains(202)

//付款
fun hasPayTheBill(): Boolean =
    permission.permissionBtn().contains(201)
