/*
 * Base Activity that applies the app's chosen locale, restarts the app when the system locale
 * changes, and builds a shared top bar, progress dialog and message Handler. attachBaseContext
 * runs before onCreate. It compares the system locale with a snapshot stored in SPUtil, sets
 * needRestart, and wraps the context with the saved language. onCreate fixes portrait orientation,
 * inflates the layout from initLayoutId, and runs the matching restart check. It then wires the
 * top bar views and creates the progress dialog and Handler. Dialog callbacks are forwarded to a
 * DefaultDialogActionImpl.
 */
package com.belnevan.ihk.ihkbusiness.base

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.jaeger.library.StatusBarUtil
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.mercer.core.util.StatusBarUtils
import com.belnevan.ihk.sdk.ui.DefaultDialogActionImpl
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.SPUtil
import com.belnevan.ihk.sdk.weidget.dialog.CustomProgress
import java.util.Locale

/**
 * Activity 基类，提供顶部栏、进度条、Handler 与语言切换处理
 */
abstract class BaseActivity : AppCompatActivity(), OnDialogAction<String, Unit> {
    /**
     * These are found by id in topBar and stay null when the layout lacks them, which is why every
     * accessor checks for null first.
     */
    private var status_bar: RelativeLayout? = null
    private var page_title: TextView? = null
    private var img_check_back: ImageView? = null
    private var topBar_subBtn: TextView? = null
    lateinit var mSubBtnClickListener: onSubBtnClickListener
    private var isLoading = false

    /**
     * All four OnDialogAction overrides below pass straight through to this object.
     */
    private val delegate = DefaultDialogActionImpl()

    /**
     * Written in attachBaseContext and read in onCreate, which runs after it.
     */
    private var needRestart = false

    override fun onCancel(result: Unit?) {
        delegate.onCancel(result)
    }

    override fun onPrepare(action: () -> Dialog, onCancelListener: ((Unit) -> Unit)?) {
        delegate.onPrepare(action, onCancelListener)
    }

    override fun onPrompt(msg: Any?) {
        delegate.onPrompt(msg)
    }

    override fun onShow(params: String?) {
        delegate.onShow(params)
    }

    /**
     * 获取子类Layout ID
     */
    @LayoutRes
    abstract fun initLayoutId(): Int

    lateinit var progress: CustomProgress

    lateinit var baseHandler: Handler

    /**
     * Binds to the calling thread's looper (the main thread when called from onCreate) and
     * forwards each message's what code to recevedHandler.
     */
    fun setHandler() {
        baseHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                recevedHandler(msg.what)
            }
        }
    }

    /**
     * Subclasses override this to react to codes posted through sentHandler or sentDelayHandler.
     */
    open fun recevedHandler(what: Int) {
    }

    protected open fun setContentView() {
        setContentView(initLayoutId())
    }

    override fun attachBaseContext(newBase: Context?) {
        val appLanguage = SPUtil.getString("app_language", "")
        LOG.e("appLanguage " + appLanguage)
        val systemLanguage = newBase?.resources?.configuration?.locale

        LOG.e("testLocale " + systemLanguage?.language + " " + systemLanguage?.country)
        needRestart = false


        // This check runs only once a current language has been set; otherwise onCreate does it.
        if(AppInlet.instance().getCurrentLanguage() != ""){
            var savedLanguage = SPUtil.getString("app_language_temp", "")   //最初始的系统语言
            if(savedLanguage == ""){
                // The snapshot joins language and country, for example "en" and "US" stored as
                // "enUS".
                SPUtil.setString("app_language_temp", systemLanguage?.language +systemLanguage?.country)
            }else{
                // If the snapshot is "zhCN" and the system now reports "enUS", a restart is
                // flagged and the snapshot is updated, so the next launch does not flag it again.
                if(savedLanguage != (systemLanguage?.language +systemLanguage?.country) ){
                    LOG.e("lang 需要重启")
                    needRestart = true
                    SPUtil.setString("app_language_temp", systemLanguage?.language +systemLanguage?.country)
                }
            }

        }
        if (appLanguage == "") {
            super.attachBaseContext(newBase);
        } else {
            LOG.e("自定义过语言:$appLanguage")
            // "zh" maps to zh_CN and "zh_HK" maps to zh_HK; any other non-empty value falls back
            // to en_US.
            if (appLanguage == "zh") {
                super.attachBaseContext(attachBaseContext(newBase!!, "zh", "CN"))
            } else if (appLanguage == "zh_HK") {
                super.attachBaseContext(attachBaseContext(newBase!!, "zh", "HK"))
            } else {
                super.attachBaseContext(attachBaseContext(newBase!!, "en", "US"))
            }
        }
    }
    private fun attachBaseContext(context: Context, language: String, country: String): Context? {
        // Below API 24 the context is returned unchanged, so the saved language is not applied on
        // those versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language, country)
        } else context
    }
    // 适配 7.0 及以上版本
    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String, country: String): Context? {
        // setLocale changes the resources' own Configuration object, and a new context is then
        // built from it.
        val resources = context.resources
        val locale = Locale(language, country)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 固定为竖屏
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        // Must come before topBar, which looks up the top bar views by id in this layout.
        this.setContentView()
        // Registers the factory the delegate uses to build its progress dialog.
        this.onPrepare({ CustomProgress(this) }, null)

        var savedLanguage = SPUtil.getString("app_language_temp", "")   //最初始的系统语言
        LOG.e("temp language:"+savedLanguage)
        // Compares the displayed locale with the snapshot. On a mismatch it stores the new value,
        // schedules a restart and closes this screen.
        if(AppInlet.instance().getCurrentLanguage() == ""){
            val currentLanguage: Locale = this.getResources().getConfiguration().locale
            val lang = currentLanguage.language
            if(savedLanguage == ""){
                SPUtil.setString("app_language_temp", lang+currentLanguage.country)
                LOG.e("lang：没初始化过")
            }else{
                if(lang+currentLanguage.country != savedLanguage){
                    LOG.e("lang：需要重新启动")
                    SPUtil.setString("app_language_temp", lang+currentLanguage.country)
                    AppInlet.instance().ReStartApp(this)
                    finish()
                }
            }
        } else{
            LOG.e("lang：外层 else")
            if(needRestart) {
                LOG.e("lang：else 触发重启")

                // appStarTimes goes 0→1, then 1→2, on the first two flagged launches; only the
                // third, when it is 2, restarts.
                if(AppInlet.appStarTimes > 1){
                    AppInlet.instance().ReStartApp(this)
                    finish()
                } else {
                    AppInlet.appStarTimes += 1
                }
            }
        }
        // Runs even after finish() above, so the views, progress dialog and Handler exist for the
        // rest of the lifecycle.
        topBar()
        // startProgress and stopProgress use this instance, not the one registered with the
        // delegate.
        progress = CustomProgress(this)
        this.setHandler()
    }

    open fun topBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        status_bar = findViewById(R.id.status_bar)
        page_title = findViewById(R.id.page_title)
        img_check_back = findViewById(R.id.img_check_back)
        topBar_subBtn = findViewById(R.id.topBar_subBtn)
        // The title comes from the subclass's setTitle().
        if (page_title != null) page_title!!.text = setTitle()

        StatusBarUtils.showFakeStatuBar(status_bar, this)

        // 设置返回点击事件
        if (img_check_back != null) img_check_back!!.setOnClickListener { finish() }
        //状态栏设置亮色
        val uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = uiFlags
    }

    abstract fun setTitle(): String

    fun sentHandler(what: Int) {
        // Needs setHandler to have run in onCreate; before that, the lateinit baseHandler throws.
        baseHandler.sendEmptyMessage(what)
    }

    fun sentDelayHandler(what: Int, time: Long) {
        baseHandler.sendEmptyMessageDelayed(what, time)
    }

    // 设置返回按钮监听
    open fun setBackBtnListener(listener: View.OnClickListener) {
        // Replaces the default listener from topBar, which calls finish().
        if (img_check_back != null) img_check_back!!.setOnClickListener(listener)
    }

    // 显示进度条
    fun startProgress() {
        progress.show()
    }

    // 解除进度条
    fun stopProgress() {
        progress.dismiss()
    }

    /**
     * 设置自定义顶部导航
     */
    fun setMyTitle(title: String) {
        if (page_title != null) {
            page_title!!.text = title
        }
    }

    /**
     * 隐藏左侧返回按钮
     */
    fun hideBackBottom() {
        if (img_check_back != null) {
            img_check_back!!.visibility = View.GONE
        }
    }

    fun setSubBtnColor(color: Int) {
        if (topBar_subBtn != null) {
            topBar_subBtn!!.setTextColor(color)
        }
    }

    interface onSubBtnClickListener {
        fun onSubBtnClick()
    }

    /**
     * 右侧按钮
     */
    open fun showSubBtn(text: String, mSubBtnClickListener: onSubBtnClickListener) {
        if (topBar_subBtn != null) {
            topBar_subBtn!!.visibility = View.VISIBLE
            topBar_subBtn!!.text = text
            // The click lambda captures the parameter; the mSubBtnClickListener property is not
            // assigned here.
            topBar_subBtn!!.setOnClickListener { v: View? -> mSubBtnClickListener.onSubBtnClick() }
        }
    }

    fun hideSubBtn() {
        if (topBar_subBtn != null) {
            topBar_subBtn!!.visibility = View.GONE
        }
    }

    fun setSubBtnText(text: String) {
        if (topBar_subBtn != null) {
            topBar_subBtn!!.text = text
        }
    }

    /**
     * These setters only swap the stored reference; they do not rebind the title text or click
     * listeners.
     */
    fun getStatus_bar(): RelativeLayout? {
        return status_bar
    }

    fun setStatus_bar(status_bar: RelativeLayout?) {
        this.status_bar = status_bar
    }

    fun getPage_title(): TextView? {
        return page_title
    }

    fun setPage_title(page_title: TextView?) {
        this.page_title = page_title
    }

    fun getTopBar_subBtn(): TextView? {
        return topBar_subBtn
    }

    fun setTopBar_subBtn(topBar_subBtn: TextView?) {
        this.topBar_subBtn = topBar_subBtn
    }

    fun getImg_check_back(): ImageView? {
        return img_check_back
    }

    fun setImg_check_back(img_check_back: ImageView?) {
        this.img_check_back = img_check_back
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Reflects what the last attachBaseContext call decided.
     */
    fun getNeedRestart(): Boolean {
        return needRestart
    }

    fun setNeedRestart(needRestart: Boolean) {
        this.needRestart = needRestart
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing pending messages stops recevedHandler from running after the activity is
        // destroyed.
        if (baseHandler != null) {
            //清空消息列表
            baseHandler.removeCallbacksAndMessages(null)
        }
    }
}
