package com.belnevan.ihk.goods.bean

/**
 * Regular category. typeName satisfies Category, and sellDay and isShow may be null.
 */
data class OrdinaryCategory(
    val id: Long,
    val seq: Int, //排序
    override val typeName: String,//类别名称
    val sellDay: String?,//在售周
    val sellEndTime: String,//在售结束时间
    val sellStartTime: String,//在售开始时间
    val isShow: Int?,//是否显示
): Category
