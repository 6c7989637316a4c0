package com.belnevan.mercer.core.application

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.hjq.language.MultiLanguages
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.kongzue.dialogx.DialogX
import com.belnevan.ihk.core.oss.AliOss
import com.belnevan.mercer.authenticator.netInteraction
import com.belnevan.mercer.core.BuildConfig
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.loadsir.EmptyCallBack
import com.belnevan.mercer.core.loadsir.LoadingCallBack
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.NetException
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Sets up what every screen relies on: ARouter with its route tables, MMKV, the one OkHttp/Retrofit
 * client of [RetrofitClient], the authenticator's converters, LoadSir's default pages, LiveEventBus and
 * the OSS credentials.
 * It is also an [Interceptor] for the legacy OkHttp client, adding the app's headers (token, language).
 */
open class BaseApplication : Application(), Interceptor {

    interface OnLanguage {
        fun getCurrentLanguage(): String
    }

    open fun isDebug(): Boolean = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        DialogX.init(this)
        initRouter()
        initNet()
        LoadSir.beginBuilder()
            .addCallback(ThrowableCallBack())
            .addCallback(LoadingCallBack())
            .addCallback(BlankCallBack())
            .addCallback(EmptyCallBack())
            .setDefaultCallback(LoadingCallBack::class.java)
            .commit()
        LiveEventBus.config().setContext(this).enableLogger(isDebug())
        AliOss.init(
            System.getProperty(OSS_PUSH_PROPERTY) ?: BuildConfig.OSS_PUSH_URL,
            System.getProperty(OSS_PULL_PROPERTY) ?: BuildConfig.OSS_PULL_URL,
        )
    }

    /**
     * ARouter finds its tables by scanning the APK's dex files, or through its auto-register plugin,
     * which calls LogisticsCenter.register for each table before init; the tables are registered
     * that way here, by name (a module whose tables are not in the build is left out).
     */
    private fun initRouter() {
        if (isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        (ROUTE_MODULES.map { "Root\$\$$it" } + PROVIDER_MODULES.map { "Providers\$\$$it" })
            .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
        ARouter.init(this)
    }

    private fun initNet() {
        val baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL
        val client = OkHttpClient.Builder()
            .addInterceptor(ParamsInterceptor())
            .addInterceptor(CheckTokenExpired())
            .build()
        RetrofitClient().okHttp(client).getRetrofit(baseUrl)
        netInteraction.url(baseUrl)
            .netConvert { code, message -> NetException(code, message) }
            .nullConvert { _, message -> LocalException(message) }
    }

    override fun intercept(chain: Interceptor.Chain): Response = ParamsInterceptor().intercept(chain)

    companion object {
        /** System property that overrides the backend base URL (BuildConfig.BASE_URL). */
        const val BASE_URL_PROPERTY = "app.base.url"

        /** System properties that override the OSS endpoint objects are put to and the address they are read from. */
        const val OSS_PUSH_PROPERTY = "app.oss.push.url"
        const val OSS_PULL_PROPERTY = "app.oss.pull.url"

        private val ROUTE_MODULES = listOf(
            "arouterapi", "app", "primeval", "authenticator", "core", "finance",
            "goods", "mall", "order", "sdk", "store", "user",
        )

        private val PROVIDER_MODULES = listOf("arouterapi", "authenticator", "core", "user")
    }
}
