/*
 * An abstract base activity that builds its view binding by reflection and passes throwable
 * handling, lifecycle access, loading state and resource lookup to four delegate objects, which
 * hold that state. onCreate runs a fixed order: bind the view, attach the lifecycle owner and
 * error handler, wrap the page with LoadSir, set the content view, then start subclass hooks in
 * coroutines. While the activity is resumed, it listens on LiveEventBus for logout, account
 * deactivation and chain store binding messages. It removes those listeners in onPause, so an
 * activity that is not resumed does not react to those messages.
 */
package com.belnevan.mercer.core.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.hjq.language.MultiLanguages
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.removeObserver
import com.belvazo.merchant.common.model.push.OrderResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.loadsir.LoadingCallBack
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.support.OnActivityLifecycleSupport
import com.belnevan.mercer.core.support.OnLoadingEventSupport
import com.belnevan.mercer.core.support.OnPageSupport
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnActivityLifecycleSupportImpl
import com.belnevan.mercer.core.support.impl.OnActivityLoadingEventSupportImpl
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.throwable.handler.ActivityThrowableHandlerImpl
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import com.belnevan.mercer.core.tool.ReflectTool
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.behavior.OnViewBindingBehavior
import com.belnevan.mercer.core.util.DialogUtils
import com.belnevan.mercer.core.util.assemblyUrl
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The optional constructor argument chooses the page state that LoadSir shows first; null falls
 * back to LoadingCallBack through loadingCallBack().
 */
abstract class ViewBindingActivity<VB : ViewBinding> @JvmOverloads constructor(private val loadingCallBack: KClass<out Callback>? = null) : AppCompatActivity(),
    OnViewBindingBehavior<VB>,
    OnThrowableHandler<AppCompatActivity>,
    OnActivityLifecycleSupport,
    OnLoadingEventSupport,
    OnResourceSupport,
    OnPageSupport<VB, Unit> {


    /**
     * Each delegate below keeps its own state, and the interface overrides further down only
     * forward to them.
     */
    private val throwableHandler = ActivityThrowableHandlerImpl()

    private val lifecycleSupport = OnActivityLifecycleSupportImpl()

    private val loadingSupport = OnActivityLoadingEventSupportImpl()

    private val resourceSupport = OnResourceSupportImpl()

    /**
     * Assigned at the start of onCreate; calling viewBinding() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: VB

    private var loadService: LoadService<*>? = null

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    val TAG: String = this.javaClass.simpleName

    fun viewBinding(): VB = viewBinding

    /**
     * Ignores both parameters and passes this, 0 and the activity's own layoutInflater to
     * ReflectTool.viewBindingInstance.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ReflectTool.viewBindingInstance(this, 0, layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = createViewBinding(layoutInflater, null)
        // Must come before any requireLifecycleScope() call below, since the scope is obtained
        // from lifecycleSupport after this attach.
        onAttachLifecycleOwner(this@ViewBindingActivity)
        // Hands onHandle to lifecycleSupport as its exception handler.
        onExceptionHandler { onHandle(it) }
        // convertPage() returns null by default, so no LoadSir page is registered unless a
        // subclass returns a view to wrap.
        viewBinding().convertPage()?.let { initializePage(it) }
        setContentView(viewBinding().root)
        // analyze runs in its own coroutine; the setup coroutine launched below does not wait for
        // it, and intent.extras may be null.
        requireLifecycleScope().launch(coroutineExceptionHandler()) {
            analyze(intent.extras)
        }
        // Gives the activity to the throwable handler and the context to the loading delegate
        // before subclass setup runs.
        onAttach(this@ViewBindingActivity)
        onPrepare(this@ViewBindingActivity)
        prepare()
        // View, event and data setup run in order inside one coroutine, so initializeData sees the
        // views and listeners already set.
        requireLifecycleScope().launch(coroutineExceptionHandler()) {
            viewBinding().initializeView()
            viewBinding().initializeEvent()
            initializeEvent()
            initializeData()
        }
        BarUtils.setStatusBarLightMode(this, true)
        KeyboardUtils.clickBlankArea2HideSoftInput();
    }


    open fun initializeEvent() {
        Log.i("initializeEvent", "事件初始化")
    }

    open fun handleThrowableEvent(throwable: Throwable) {
        onHandle(throwable)
    }


    /**
     * A null pair gives a null second value, which is not a Throwable, so nothing happens.
     * Example: Pair(1, IOException()) reaches onHandle, while Pair(1, "done") is ignored.
     */
    open fun handleCompleteEvent(it: Pair<Int, *>?) {
        it?.second.let {
            if (it is Throwable) {
                onHandle(it)
            }
        }

    }

    override fun analyze(bundle: Bundle?) {
        Log.i("analyze", "")
    }

    open fun prepare() {
        Log.i("prepare", "")
    }

    /**
     * runBlocking holds the main thread until the suspending onCancel returns, and only then calls
     * super.onDestroy.
     */
    override fun onDestroy() {
        runBlocking {
            onCancel()
            super.onDestroy()
        }
    }

    override fun page(): LoadService<*>? = this.loadService

    /**
     * The reload lambda runs only after register has returned and loadService is set, so page()!!
     * is non-null there.
     */
    override fun initializePage(view: View) {
        loadService = pageBuilder()
            .build()
            .register(view) { view ->
                // 重新加载事件
                onReloadPage(page()!!)
            }
    }

    /**
     * Reload only reruns initializeData, so a subclass must allow it to be called more than once.
     */
    override fun onReloadPage(page: LoadService<*>) {
        initializeData()

    }

    /**
     * Registers three page states and makes loadingCallBack() the default, so a wrapped page
     * starts in that state.
     */
    override fun pageBuilder(): LoadSir.Builder {
        // 走默认页配置，如果未做任何修改，则按照项目默认配置。
        return LoadSir.Builder()
            .addCallback(ThrowableCallBack())
            .addCallback(LoadingCallBack())
            .addCallback(BlankCallBack())
            .setDefaultCallback(loadingCallBack())
    }

    /**
     * @Description 加载页
     */
    protected fun loadingCallBack(): Class<out Callback> = loadingCallBack?.java ?: LoadingCallBack::class.java


    /**
     * The four resource lookups all forward to resourceSupport.
     */
    override fun color(res: Int) = resourceSupport.color(res)


    override fun dimension(res: Int) = resourceSupport.dimension(res)


    override fun drawable(res: Int) = resourceSupport.drawable(res)


    override fun string(res: Int, vararg formatArgs: Any?) = resourceSupport.string(res, *formatArgs)


    override fun VB.convertPage(): View? = null


    override fun onAttach(target: AppCompatActivity) = throwableHandler.onAttach(target)
    override fun onHandle(throwable: Throwable) = throwableHandler.onHandle(throwable)


    override fun onPrompt(message: String) = throwableHandler.onPrompt(message)


    override fun coroutineExceptionHandler() = lifecycleSupport.coroutineExceptionHandler()

    override fun onAttachLifecycleOwner(owner: LifecycleOwner) = lifecycleSupport.onAttachLifecycleOwner(owner)

    override fun onExceptionHandler(handler: (Throwable) -> Unit) = lifecycleSupport.onExceptionHandler(handler)

    override fun requireActivity() = lifecycleSupport.requireActivity()

    override fun requireContext() = lifecycleSupport.requireContext()

    override fun requireLifecycle() = lifecycleSupport.requireLifecycle()

    override fun requireLifecycleOwner() = lifecycleSupport.requireLifecycleOwner()

    override fun requireLifecycleScope() = lifecycleSupport.requireLifecycleScope()

    override fun requireSupportFragmentManager() = lifecycleSupport.requireSupportFragmentManager()


    override fun onPrepare(context: Context) = loadingSupport.onPrepare(context)

    override suspend fun onCancel() = loadingSupport.onCancel()

    override suspend fun onLoading(loadingStr: String) = loadingSupport.onLoading(loadingStr)

    override suspend fun onLoading() = loadingSupport.onLoading()

    /**
     * Wraps the base context with MultiLanguages so resources resolve in the language that library
     * has set for the app.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguages.attach(newBase));

    }

    /**
     * Acts only on ACTION_DOWN, and always passes the event on to super, so normal touch handling
     * is unchanged.
     */
    open override fun dispatchTouchEvent(ev: MotionEvent) : Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) { // 把操作放在用户点击的时候
            val v: View? = currentFocus // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideKeyboard(v, ev)) { // 判断用户点击的是否是输入框以外的区域
                KeyboardUtils.hideSoftInput(this)// 收起键盘
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses strict bounds in screen coordinates. Example: an EditText at (100,200) sized 300x50
     * spans 100<x<400 and 200<y<250, so a touch at (150,220) returns false and one at (150,300)
     * returns true. A touch exactly on the edge x=100 counts as outside and hides the keyboard.
     */
    protected open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }


    /**
     * observeForever is not bound to this activity's lifecycle, so these observers stay active
     * from onResume until unRegisterListenerLogout removes them in onPause.
     */
    private fun registerListenerLogout() {
        LiveEventBus.get<String>("logout").observeForever(logoutObserver)
        LiveEventBus.get<String>("user_deactivate").observeForever(userDeactivateObserver)
    }

    private fun unRegisterListenerLogout() {
        LiveEventBus.get<String>("logout").removeObserver(logoutObserver)
        LiveEventBus.get<String>("user_deactivate").removeObserver(userDeactivateObserver)
    }

    /**
     * Pairs with onResume: every listener added there is removed here.
     */
    override fun onPause() {
        super.onPause()
        unRegisterListenerLogout()
        removeObserver("binding_chain_store_result", bindingChainStoreResultObserver)
        removeObserver("binding_chain_store", bindingChainStoreObserver)
    }

    override fun onResume() {
        super.onResume()
        registerListenerLogout()
        observer("binding_chain_store_result", bindingChainStoreResultObserver)
        observer("binding_chain_store", bindingChainStoreObserver)
    }

    /**
     * Resolves through StringUtils instead of the string() delegate used elsewhere in this class.
     */
    fun getStr(resourceId: Int): String = StringUtils.getString(resourceId)


    /**
     * @Description 用户退出监听
     */
    private val logoutObserver = Observer<String> { message ->
        if (authenticator.token().isNullOrBlank()) return@Observer
        // Runs only while a token exists, so a session that is already logged out does not prompt
        // again.
        onPrompt(string(R.string.nindeshiyongquanxianyibiangeng_xuyaoninchongxindenglu))
        requireLifecycleScope().launch {
            JPush.clearAllNotifications(this@ViewBindingActivity)
            // launchIn starts the logout flow as a child job without waiting, so navigationLogin
            // may run before that flow finishes.
            authenticator.loginOut(this@ViewBindingActivity).launchIn(this)
            authenticator.navigationLogin(this@ViewBindingActivity)
        }
    }

    /**
     * Same guard and logout sequence as logoutObserver; only the prompt text differs.
     */
    private val userDeactivateObserver = Observer<String> { message ->
        if (authenticator.token().isNullOrBlank()) return@Observer
        onPrompt(string(R.string.zhanghaotingyong))
        requireLifecycleScope().launch {
            JPush.clearAllNotifications(this@ViewBindingActivity)
            authenticator.loginOut(this@ViewBindingActivity).launchIn(this)
            authenticator.navigationLogin(this@ViewBindingActivity)
        }
    }

    private val bindingChainStoreObserver = Observer<String> { message ->
        bindingChainStore(message)
    }

    /**
     * Shows nothing without a token; the message is inserted into the hint text.
     */
    private fun bindingChainStore(msg: String) {
        if (authenticator.token().isNullOrBlank()) {
            return
        }
        // The route to the binding page runs on confirm.
        DialogUtils.confirmAndCancelDialog(
            context = this,
            content = string(R.string.core_binding_hint, msg),
            confirmText = string(R.string.chakanxiangqing),
            cancelText = string(R.string.core_ignore),
            confirm = {
                route("/core/WebBrowseActivity")
                    .withString("url", assemblyUrl("chain_store/binding_branch/"))
                    .navigation()
            }
        )
    }

    private val bindingChainStoreResultObserver = Observer<String> { message ->
        bindingChainStoreResult(message)
    }

    /**
     * The body is parsed as an OrderResult, and its data field is parsed again into a JsonObject.
     * runCatching swallows any parse failure or missing key, such as a null auditType causing a
     * NullPointerException, and then no dialog appears. Example: data
     * {"auditType":1,"busName":"A"} gives the success text, while auditType 2 also needs
     * rejectDesc.
     */
    private fun bindingChainStoreResult(bindingChainStoreBody: String) {
        runCatching {
            val orderResult =
                Gson().fromJson<OrderResult>(bindingChainStoreBody, object : TypeToken<OrderResult>() {}.type)
            val jsonObject = Gson().fromJson<JsonObject>(orderResult.data, JsonObject::class.java)
            val sAuditType = jsonObject["auditType"].asInt
            var content: String
            if (sAuditType == 1) {
                content = string(R.string.core_binding_chain_success, jsonObject["busName"].asString)
            } else {
                content = string(R.string.core_binding_chain_fail, jsonObject["busName"].asString, jsonObject["rejectDesc"].asString)
            }

            // For any auditType other than 1, the confirm lambda does nothing.
            DialogUtils.confirmDialog(this, "", content, false) {
                // 审核通过后退出并重新登录
                if (sAuditType == 1) {
                    requireLifecycleScope().launch {
                        JPush.clearAllNotifications(this@ViewBindingActivity)
                        authenticator.loginOut(this@ViewBindingActivity).launchIn(this)
                        authenticator.navigationLogin(this@ViewBindingActivity)
                    }
                }
            }
        }
    }

}
