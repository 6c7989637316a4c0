/*
 * Configures the AppLog SDK with A/B testing, auto-tracking and no console logging, then
 * initializes it against the application.
 */
package com.belnevan.mercer.core.util

import com.blankj.utilcode.util.Utils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig

/**
 * 初始化字节跳动日志
 * */
object ByteDance {
    private const val BYTE_DANCE_CHANNEL = "iCatering"
    private const val BYTE_DANCE_APP_ID = "YOUR_BYTEDANCE_APP_ID"

    fun initByteDance() {
        // 创建配置对象 config,并配置基本参数
        val config = InitConfig(BYTE_DANCE_APP_ID, BYTE_DANCE_CHANNEL)
        //设置地域选项（多地域使用）
        config.setUriConfig(0)
        //设置AB开关开启或关闭
        config.setAbEnable(true)
        //设置开启自动打点
        config.setAutoTrackEnabled(true)
        //在用户切换的时候清空用户本地缓存
        config.clearABCacheOnUserChange(true)
        //设置控制台日志输出还是关闭
        config.setLogEnable(false)
        //设置日志加密压缩内容
        AppLog.setEncryptAndCompress(true)
        // Every option and the encryption flag is set before this call.
        AppLog.init(Utils.getApp(), config)
    }
}
