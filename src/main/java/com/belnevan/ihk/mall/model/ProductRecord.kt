/*
 * Holds a product's display data with a mutable quantity and stock, plus a DiffUtil callback that
 * matches list rows by id and redraws a row when any field differs.
 */
package com.belnevan.ihk.mall.model

import androidx.recyclerview.widget.DiffUtil

import java.math.BigDecimal

data class ProductRecord(
    val description: String,
    val id: Long,
    val picture: String,
    val pictures: List<String>?,
    val price: BigDecimal,
    val title: String,
    val weight: Double,
    val originalPrice: BigDecimal?,
    var num: Int = 0,
    var stock: Int = 0,
)

val PRODUCT_RECORD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<ProductRecord>() {
    override fun areItemsTheSame(oldItem: ProductRecord, newItem: ProductRecord): Boolean = oldItem.id == newItem.id

    /**
     * Data-class equality compares every constructor field, num and stock included.
     */
    override fun areContentsTheSame(oldItem: ProductRecord, newItem: ProductRecord): Boolean = oldItem == newItem
}
