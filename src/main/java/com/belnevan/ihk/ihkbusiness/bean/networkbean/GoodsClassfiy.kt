/*
 * Holds one goods category record; four fields typed Any carry unchecked content, and sellDay and
 * isShow may be null.
 */
package com.belnevan.ihk.ihkbusiness.bean.networkbean

data class GoodsClassfiy(
    val businessId: Int,
    val createBy: Any,
    val createTime: String,
    val delFlag: Int,
    val goodsList: Any,
    val id: Int,
    val seq: Int,
    var typeName: String,
    val updateBy: Any,
    val updateTime: Any,
    val sellDay: String?,
    val sellEndTime: String,
    val sellStartTime: String,
    val isShow: Int?
)
