/*
 * Holds one update's details: file name, path, size, a versionName string, an integer
 * versionNumber and a mustUpdate flag.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class UpdateBeanResult(
    val fileName: String,
    val id: Int,
    val info: String,
    val introduce: String,
    val mustUpdate: Boolean,
    val name: String,
    val newChange: String,
    val path: String,
    val size: Double,
    val type: Int,
    val versionName: String,
    val versionNumber: Int
)
