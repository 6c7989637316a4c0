package com.belvazo.merchant.common.constant

/**
 * 小程序相关常量
 */
object AppIdConstants {
    /**
     * 小程序门店定位页的路径：分包 putIn 或主包 main
     */
    fun obtainLocationPath(isPutIn: Boolean): String =
        if (isPutIn) "putIn/pages/location/index" else "main/pages/location/index"
}
