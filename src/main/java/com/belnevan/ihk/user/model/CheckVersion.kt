package com.belnevan.ihk.user.model

/**
 * 版本
 */
data class CheckVersion(
    val downloads: Int,
    val fileName: String,
    val info: String,
    val introduce: String,
    var mustUpdate: Boolean,
    val name: String,
    val newChange: String,
    val path: String,
    val size: Int,
    val versionName: String,
    val versionNumber: Int,
    val envIdentification:Int,
)
