/*
 * Holds one store record as an immutable Kotlin data class, so equality, hashCode, toString, copy
 * and componentN functions all come from its constructor properties; it has no logic of its own.
 */
package com.belnevan.ihk.store.model.store

/**
 * Only the String fields marked with ? accept null; fields typed Any take any non-null value, so
 * callers must cast them before use.
 */
data class StoreDetail(
    val busAddress: String?,
    val busAddressEn: String?,
    val busArea: String,
    val busAreaChild: String,
    val busAvatar: String,
    val busBackground: String,
    val busImg: String,
    val busName: String?,
    val busNameEn: String?,
    val busNo: String,
    val busStatus: Int,
    val busType: String,
    val busTypeName: String?,
    val couponCount: Any,
    val createBy: String,
    val createTime: Long,
    val delFlag: Int,
    val distances: Any,
    val id: Int,
    val isWorkTime: Any,
    val onlinePayment: Int,
    val ordOrderGoodsVOS: Any,
    val password: Any,
    val phone: String?,
    val printCount: Int,
    val runTime: Long,
    val shopLatitude: String,
    val shopLongitude: String,
    val stopTime: Long,
    val updateBy: String,
    val updateTime: Long,
    val userCount: Int,
    val userId: String,
    val userName: String,
    val workStatus: Int
)
