/*
 * Sets up process-wide state for the app when Android creates this Application, and keeps it in
 * companion statics that screens read directly. Default pull-to-refresh header and footer
 * factories are registered at construction. onCreate stores the context and instance, binds the
 * Sunmi printer service, starts JPush and loads the saved user-permission string. ReStartApp
 * ignores calls that come within 500 ms of the last one, then reopens MainActivity in a new task
 * after a 500 ms countdown.
 */
package com.belnevan.ihk.ihkbusiness.base

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.ihkbusiness.bean.ChargeRuleData
import com.belnevan.ihk.printer.sunmi.SunmiPrintHelper
import com.belnevan.ihk.sdk.util.SPUtil
import com.belnevan.jpush.JPush
import com.belnevan.mercer.core.application.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AppInlet : BaseApplication(), BaseApplication.OnLanguage {

    /**
     * Runs when the Application object is constructed, before onCreate, so every
     * SmartRefreshLayout inflated later gets these defaults unless it sets its own.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    /**
     * BaseActivity checks whether this is empty to pick which locale-change check to run; it stays
     * empty until setCurrentLanguage is called.
     */
    override fun getCurrentLanguage(): String {
        return currentLanguage
    }

    fun setCurrentLanguage(currentLanguage: String) {
        this.currentLanguage = currentLanguage
    }

    override fun isDebug(): Boolean {
        return false
    }

    var userPermissionString = ""
    private var currentLanguage = ""
    var currentZoneName = ""

    override fun onCreate() {
        super.onCreate()
        val ts = System.currentTimeMillis()
        // Setting these first makes sContext and instance() return this Application for the rest
        // of startup.
        sContext = applicationContext
        globalInstance = this
        initSunMiPrinter()
        // 调试模式
        JPush.setDebugMode(true)

        JPush.setLbsEnable(this, false)
        // 初始化 JPush
        JPush.init(this)
        JPush.getRegistrationID(this)
        initUserPermission()
        Log.i("AppInletStartTime", (System.currentTimeMillis() - ts).toString())
    }

    private fun initUserPermission() {
        // Empty when nothing has been saved under the permission key.
        userPermissionString = SPUtil.getString(Constant.USER_PERMISSION, "")
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * Time of the last scheduled restart. Calls at 1000 ms and 1300 ms schedule one restart,
     * because 300 is not above 500; a call at 1600 ms schedules another.
     */
    var lastRestStarTime: Long = 0
    fun ReStartApp(activity: BaseActivity) {
        if (System.currentTimeMillis() - lastRestStarTime > 500) {
            // 500 ms in total with a tick every 100 ms; isCounting stays true until onFinish.
            val timer = object : CountDownTimer(500, 100) {
                override fun onTick(l: Long) {
                    isCounting = true
                    Log.e("TAG", "重启倒计时 kotlin.Long\$Companion@743f5146")
                }

                override fun onFinish() {
                    Log.e("TAG", "重启倒计时结束")
                    isCounting = false
                    val intent = Intent(
                        activity,
                        Class.forName("com.belnevan.ihk.ihkbusiness.ui.MainActivity")
                    )
                    // Needed because the activity is started from the application context rather
                    // than from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.applicationContext.startActivity(intent)
                }
            }
            timer.start()
                lastRestStarTime = System.currentTimeMillis()
        }
    }

    private fun initSunMiPrinter() {
        SunmiPrintHelper.getInstance().initSunmiPrinterService(this)
    }

    /**
     * Both getters read companion fields, so every AppInlet sees the same shop values.
     */
    val shopName: String
        get() = printer_shopName

    val shopTel: String
        get() = printer_shopTel


    companion object {
        private var globalInstance: AppInlet? = null
        lateinit var sContext: Context
        /**
         * The one set in onCreate; under the app's own Application (App), an AppInlet made here
         * holds the legacy screens' state.
         */
        fun instance(): AppInlet = globalInstance ?: AppInlet().also { globalInstance = it }

        var printer_shopName: String = ""
        var printer_shopTel: String = ""
        var isCounting: Boolean = false
        var isChangedLanguage: Boolean = false
        var currentTime: Long = 0

        var appStarTimes = 0
        var changeTable_orderId = -1
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var chargeRuleData: ChargeRuleData

    }


}
