/*
 * Names a tab and pairs it with a start index and an end index.
 */
package com.belnevan.ihk.sdk.entity

data class TabData(
    val tabName: String,
    val startIndex: Int,
    val endIndex: Int,
)
