package com.belnevan.ihk.store.model

/**
 * Codes such as printLocation, type, serverType and enableStatus are plain Ints, so values outside
 * the listed codes are accepted unchecked.
 */
data class PrintDeviceRecord(
    //分区id
    var areaId: Long? = null,
    //分区名称
    val childAreaName: String,
    //主键id
    val id: Long?,
    //订单打印方式 1本地打印 2云打印
    var printLocation: Int,
    var printLocationName: String?,
    //打印机名称
    val printName: String,
    //打印机 sn
    var printNo: String,
    //云打印状态 1在线 2离线 3故障
    val printState: Int,
    var printVoiceType: String,
    var printVoiceTypeName: String,
    //打印机类型 1外接打印机 2内置打印机 3云打印机 4咕咕标签 5咕咕小票
    //phone 6PDA自带小票 7PDA自带标 8云打印手机标签 5云打印手机小票
    val serverType: Int,
    //打印类型 1前台小票 2厨房小票 3厨房标签
    var type: Int,
    //启禁用状态 1启用 2禁用
    val enableStatus: Int
)
