/*
 * Defines audit status, seen flag and permission codes as inlined Int constants. The permission
 * codes are grouped by hundreds: 101 to 103 and 201 to 204.
 */
package com.belvazo.merchant.common.constant

/**
 * user常量
 */
object UserConstant {
    /**
     * 审核状态：0=未提交;1=待审核;2=审核通过;3=审核失败
     */
    const val AUDIT_STATUS_0 = 0
    const val AUDIT_STATUS_1 = 1
    const val AUDIT_STATUS_2 = 2
    const val AUDIT_STATUS_3 = 3
    /**
     * The mapping above gives meanings for 0 to 3 only; no meaning is stated for 4.
     */
    const val AUDIT_STATUS_4 = 4
    /**
     * 未查看
     */
    const val SEEN_0 = 0

    /**
     *  已查看
     */
    const val SEEN_1 = 1
    /**
     * 权限，菜品管理
     */
    const val PERMISSION_101 = 101
    /**
     * 权限，优惠管理
     */
    const val PERMISSION_102 = 102
    /**
     * 权限，优惠券
     */
    const val PERMISSION_103 = 103
    /**
     * 权限，交易明细
     */
    const val PERMISSION_201 = 201
    /**
     * 权限，营业统计
     */
    const val PERMISSION_202 = 202
    /**
     * 权限，日账管理
     */
    const val PERMISSION_203 = 203
    /**
     * 权限，消息
     */
    const val PERMISSION_204 = 204
}
