/*
 * Immutable data record for one goods category, holding its name, order value, business id and the
 * goods it contains.
 */
package com.belnevan.ihk.store.model.store

import com.belnevan.ihk.store.model.Goods

data class ClassifyManage(
    val businessId: Int,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val goodsList: List<Goods>,
    val id: Int,
    val seq: Int,
    val typeName: String,
    val updateBy: String,
    val updateTime: String,
)
