/*
 * A category identified only by its type name, with no id or sell times.
 */
package com.belnevan.ihk.goods.bean

data class RecommendCategory(
    override val typeName: String,//类别名称
): Category
