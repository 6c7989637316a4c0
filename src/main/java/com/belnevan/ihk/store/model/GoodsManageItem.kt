/*
 * Read-only goods category record with audit fields; goodsList is untyped Any.
 */
package com.belnevan.ihk.store.model

/**
 * Plain class rather than data, so equality compares references.
 */
class GoodsManageItem(
    val businessId: Long,
    val createBy: String,
    val createTime: Long,
    val delFlag: Int,
    val goodsList: Any,
    val id: Int,
    val seq: Int,
    val typeName: String,
    val updateBy: String,
    val updateTime: Long
)
