/*
 * Describes one print area row and supplies a DiffUtil callback that matches rows by id, then
 * compares all five fields.
 */
package com.belnevan.ihk.store.model

import androidx.recyclerview.widget.DiffUtil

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

val PRINT_AREA_RECORD_ITEMCALLBACK = object : DiffUtil.ItemCallback<PrintAreaRecord>() {
    /**
     * id is nullable, so two records that both have a null id count as the same item.
     */
    override fun areItemsTheSame(oldItem: PrintAreaRecord, newItem: PrintAreaRecord) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PrintAreaRecord, newItem: PrintAreaRecord) = oldItem == newItem
}
