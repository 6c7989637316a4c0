/*
 * Version-check response with download count, file location and size, release notes, and version
 * name and number; only mustUpdate can be changed after creation.
 */
package com.belnevan.ihk.ihkbusiness.model

data class CheckVersion(
    //下载次数
    val downloads: Int,
    //文件名称
    val fileName: String,
    //简介
    val info: String,
    //更新内容
    val introduce: String,
    //强制更新
    var mustUpdate: Boolean,
    val name: String,
    val newChange: String,
    val path: String,
    val size: Int,
    //版本名称
    val versionName: String,
    val versionNumber: Int,
    val envIdentification : Int
)
