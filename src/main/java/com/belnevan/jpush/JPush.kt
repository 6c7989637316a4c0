package com.belnevan.jpush

import android.app.Application
import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

object JPush {
    internal val TAG = JPush::class.java.simpleName

    private const val OFFSET = 0
    /**
     * IDs are added when a notification arrives and removed when it is opened.
     */
    private val notifactionIds = ArrayList<Int>()
    fun appendId(value: Int) {
        notifactionIds.add(value)
    }

    fun removeId(value: Int) {
        notifactionIds.remove(value)
    }

    /**
     * A single listener that defaults to a no-op; each call to event() replaces the previous one.
     */
    private var event: (Any) -> Unit = {}
    fun event(value: (Any) -> Unit) {
        event = value
    }

    fun post(value: Any) {
        event.invoke(value)
    }

    /**
     * 清理所有的通知消息
     * @param ctx
     */
    fun clearAllNotifications(ctx: Context) {
        // Clears each tracked ID before the global clear, then empties the list so IDs are not
        // cleared twice.
        notifactionIds.forEach {
            JPushInterface.clearNotificationById(ctx, it)
        }
        JPushInterface.clearAllNotifications(ctx)
        notifactionIds.clear()
    }


    /**
     * 极光SDK 设置是否启用LBS定位服务
     * @param ctx
     * @param value true ,false
     */
    fun setLbsEnable(ctx: Application, value: Boolean) {
        JPushInterface.setLbsEnable(ctx, value)
    }


    /**
     * 极光SDK 开发环境
     * 为保证 SDK 正常工作，请务必在 init 之前调用 setDebugMode 和 setAuth 两个 API。
     * @param value true poc ,false prod
     */
    fun setDebugMode(value: Boolean) {
        JPushInterface.setDebugMode(value)
    }

    /**
     * 初始化极光push SDK
     */
    fun init(ctx: Application) {
        JPushInterface.init(ctx)
    }

    /**
     * 极光推送 ID
     */
    fun getRegistrationID(ctx: Context): String {
        return JPushInterface.getRegistrationID(ctx)
    }

    /**
     * 极光SDK 授权设置
     * 为保证 SDK 正常工作，请务必在 init 之前调用 setDebugMode 和 setAuth 两个 API。
     * @param ctx
     * @param flag true ,false
     */
    fun setAuth(ctx: Context, flag: Boolean) {
        JCollectionAuth.setAuth(ctx, flag)
    }

    /**
     * 应用启动初始化JPush sdk
     */
    fun simpleInitJPush(ctx: Application) {
        // Auth and debug mode must be set before init, as the SDK notes above require.
        setAuth(ctx, true)
        setDebugMode(true)
        setLbsEnable(ctx, false)
        init(ctx)
        // The returned ID is discarded here and may still be blank.
        getRegistrationID(ctx)
    }

    /**
     * 初始化JPush sdk，并阻塞等待直到获取到推送 ID
     */
    fun initJPush(ctx: Application): String {
        setAuth(ctx, true)
        setDebugMode(true)
        setLbsEnable(ctx, false)
        init(ctx)
        var registrationID = getRegistrationID(ctx)
        // Blocks the calling thread, polling once per second, with no upper bound until a
        // non-blank ID is returned.
        while (registrationID.isBlank()) {
            Thread.sleep(1000)
            registrationID = getRegistrationID(ctx)
        }
        return registrationID
    }

}
