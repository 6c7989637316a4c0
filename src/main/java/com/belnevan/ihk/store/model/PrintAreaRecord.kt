package com.belnevan.ihk.store.model

/**
 * @describe 打印区域列表
 */

data class PrintAreaRecord(
        val id: Long?,
        val childAreaName: String,
        val fatherArea: Int,
        val isDish: Int,
        val kcSign: Int
)
