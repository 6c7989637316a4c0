/*
 * An immutable value holding id, seq and a non-null typeName, with data-class equality over all
 * three.
 */
package com.belnevan.ihk.goods.bean

data class CategoryDes(
    val id: Long,
    val seq: Int,
    val typeName: String,
)
