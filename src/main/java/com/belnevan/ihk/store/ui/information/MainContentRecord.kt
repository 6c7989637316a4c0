/*
 * Immutable record of one dictionary item, carrying its text, numeric value, sort position and
 * status.
 */
package com.belnevan.ihk.store.ui.information

data class MainContentRecord(
    val description: String,
    /**
     * 经营大类
     */
    val dictId: String,
    /**
     * 经营大类名称
     */
    val itemText: String,
    val itemValue: Long,
    val sortOrder: Int,
    /**
     * 状态
     */
    val status: Int
)
