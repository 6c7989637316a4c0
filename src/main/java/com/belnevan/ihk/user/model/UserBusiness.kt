/*
 * Holds one business record as an immutable value, with equality, hashing and copy generated from
 * all listed fields.
 */
package com.belnevan.ihk.user.model

/**
 * Only busAddress may be null; every other field, including busAddressEn, must be given a non-null
 * value when an instance is built.
 */
data class UserBusiness(
    val busAddress: String?,
    val busAddressEn: String,
    val busArea: String,
    val busAreaChild: String,
    val busImg: String,
    val busName: String,
    val busNameEn: String,
    val busNo: String,
    val busStatus: Int,
    val busType: String,
    val busTypeName: String,
    val createBy: String,
    val createTime: Long,
    val delFlag: Int,
    val id: Long,
    val phone: String,
    val printCount: Int,
    val runTime: Long,
    val stopTime: Long,
    val updateBy: String,
    val updateTime: Long,
    val userCount: Int,
    val userId: String,
    val userName: String,
    val workStatus: Int
)
