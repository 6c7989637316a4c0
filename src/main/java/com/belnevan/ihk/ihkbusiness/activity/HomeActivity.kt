/*
 * Runs the main screen: a bottom tab bar switches among four routed fragments, and startup fires
 * three independent requests. One request stores temporary upload credentials in shared
 * preferences, one copies the shop name and phone into AppInlet, and one checks for a newer app
 * version. The update path runs in order: requestCheckUpdate sets target and apkUrl, then opens
 * UpdateView for a result. onActivityResult secures storage permission, either directly or through
 * onRequestPermissionsResult, before downloadUpadteApk saves the package to target and installApk
 * opens it. EventBus and the LOGIN_OUT LiveEventBus observer are registered at creation and
 * removed in onDestroy.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientException
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.UpdateBean
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.ihkbusiness.view.BottomTabView
import com.belnevan.ihk.ihkbusiness.view.UpdateView
import com.belnevan.ihk.sdk.Events
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.PhoneUtil
import com.belnevan.ihk.sdk.util.SPUtil
import com.belnevan.mercer.core.throwable.handler.ActivityThrowableHandlerImpl
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import java.io.File
import java.io.IOException
import net.tsz.afinal.FinalHttp
import net.tsz.afinal.http.AjaxCallBack
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Besides hosting the tabs, it implements OnThrowableHandler by passing every call through to the
 * handler field.
 */
class HomeActivity : BaseActivity(), View.OnClickListener, BottomTabView.onBottomTabChangeListener, OnThrowableHandler<AppCompatActivity> {


    /**
     * The fragment now visible, which the next tab switch hides; it stays null until the first
     * onChange.
     */
    private var mCurrentFrgment: Fragment? = null

    private var currentIndex = 0
    private lateinit var mBottomTabView: BottomTabView
    /**
     * In the shown code this is only read by the log line in onChange.
     */
    var isShopHide = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBottomTabView = findViewById(R.id.mBottomTabView)
        mBottomTabView.setOnBottomTabChangeListener(this)

        initEvents()


        NetWorkRequest.GetUploadToken(


            object : Callback {

                override fun onResponse(call: Call, response: Response) {

                    // The !! throws if the response has no body, and string() consumes the body,
                    // so it can be read only this once.
                    val shopString = response.body!!.string()

                    LOG.e("Ali Token:$shopString")

                    try {

                        // All six fields are read before code is checked, so a response lacking
                        // any of these keys throws JSONException into the catch below and nothing
                        // is stored.
                        val json = JSONObject(shopString)

                        val shopResult = json.getJSONObject("result")

                        val code = json.getInt("code")

                        val ALI_ACCESS_KEY_ID = shopResult.getString("accessKeyId")
                        val ALI_ACCESS_KEY_SECRET = shopResult.getString("accessKeySecret")
                        val ALI_BUCKET = shopResult.getString("bucket")
                        val ALI_REGION = shopResult.getString("region")
                        val ALI_STS_TOKEN = shopResult.getString("stsToken")
                        val ALI_EXPIRATION = shopResult.getLong("expiration")

                        if (code == 200) {


                            SPUtil.setString(Constant.ALI_STORE_ACCESSKEYID, ALI_ACCESS_KEY_ID)
                            SPUtil.setString(Constant.ALI_STORE_ACCESSKEYSECRET, ALI_ACCESS_KEY_SECRET)
                            SPUtil.setString(Constant.ALI_STORE_BUCKET, ALI_BUCKET)
                            SPUtil.setString(Constant.ALI_STORE_REGION, ALI_REGION)
                            SPUtil.setString(Constant.ALI_STORE_STSTOKEN, ALI_STS_TOKEN)
                            SPUtil.setLong(Constant.ALI_STORE_EXPIR_TIME, ALI_EXPIRATION)
                            // Stores the local save time next to the server-given expiration, so
                            // both values are available to whoever reads the credentials later.
                            SPUtil.setLong(Constant.ALI_STORE_SAVEDTIME, System.currentTimeMillis())

                        }


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: ClientException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call, e: IOException) {

                }

            }
        )


        NetWorkRequest.RequestShopDetail(object : OkCallBack(this@HomeActivity){
            /**
             * 成功
             * @param json json字符串
             */
            override fun onSuccess(json: String) {

                LOG.e("店铺信息："+json)

                // This local shadows the json parameter and, unlike the token callback, has no
                // try/catch, so a missing key throws out of onSuccess.
                var json : JSONObject = JSONObject(json)

                var result = json.getJSONObject("result")
                // 获取店铺名称&电话
                var shopName = result.getString("busName")
                var shopTel = result.getString("phone")

                // The printer fields are filled only if this request succeeds; onFailure leaves
                // them as they were.
                AppInlet.printer_shopName = shopName
                AppInlet.printer_shopTel = shopTel.toString()

            }

            /**
             * 失败
             * @param msg 换成提示内容
             */
            override fun onFailure(msg: String) {

            }

        })



        requestCheckUpdate()




        // initFragment must run before onChange(0), because onChange reads fragments[index]; on an
        // empty SparseArray that read returns null and the cast to Fragment throws.
        initFragment()
        onChange(0)
        mBottomTabView.changeTab(0)
        // Registration lets onEvent receive REFRESH_TABLE; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)


        // Posting to the content view delays this until after layout; it inverts whatever light
        // mode is current, so it flips the setting rather than setting a fixed value.
        findViewById<View>(android.R.id.content).post {
            val isLight = BarUtils.isStatusBarLightMode(this)
            println("11111111111111111111111")
            BarUtils.setStatusBarLightMode(this, !isLight)
        }

    }

    /**
     * Kept as a field because observeForever is not bound to a lifecycle, and the same instance
     * must be passed to removeObserver in onDestroy.
     */
    private val loginOutObserver = Observer<Any> {
        finish()
    }

    private fun initEvents() {
        LiveEventBus
        .get("LOGIN_OUT", Any::class.java).observeForever(loginOutObserver)
    }

    /**
     * Hides the current tab, then looks up the target by its class-name tag, falling back to the
     * instance in fragments. It adds the fragment the first time and only shows it afterwards. For
     * example, tabs 0→1→0 add home, hide home and add order, then hide order and show home.
     * commitAllowingStateLoss lets this run even after state is saved.
     */
    override fun onChange(index: Int) {
        currentIndex = index
        var fragment: Fragment

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        mCurrentFrgment?.let { fragmentTransaction.hide(it) }
        // currentIndex was just set to index, so both subscripts read the same entry; the tag
        // lookup can find a fragment the manager already holds under that class name.
        fragment = supportFragmentManager.findFragmentByTag((fragments[currentIndex] as Fragment).javaClass.name) ?: fragments[index]
        mCurrentFrgment = fragment
        if (!fragment.isAdded) {
            fragmentTransaction.add(R.id.fl_default_content, fragment, fragment.javaClass.name)
        }else{
            fragmentTransaction.show(fragment)
        }
        fragmentTransaction.commitAllowingStateLoss()

        // For tab 1 this only writes a log line.
        if (index == 1) {
            if (mCurrentFrgment!!.isAdded) {
                LOG.e("刷新 订单列表数据")

            }
        }

        Log.e("TAG", "--- isShopHide : $isShopHide")
        Log.e("TAG", "--- index : $index")
        Log.e("TAG", "--- mCurrentFrgment!!.isAdded : " + mCurrentFrgment!!.isAdded)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_home
    }


    /**
     * Maps tab index 0–3 to its fragment.
     */
    private val fragments: SparseArray<Fragment> by lazy { SparseArray() }

    /**
     * Each fragment is built by ARouter from its path on first access; initFragment touches all
     * four, so all are created at startup even though only tab 0 is shown.
     */
    private val fragmentHome: Fragment by lazy {
        ARouter.getInstance().build("/order/StoreFrontFragment").navigation() as Fragment
    }
    private val fragmentOrder: Fragment by lazy {
        ARouter.getInstance().build("/order/BillFragment").navigation() as Fragment
    }

    private val fragmentShop: Fragment by lazy {
        ARouter.getInstance().build("/store/NewShopFragment").navigation() as Fragment
    }
    private val fragmentMy: Fragment by lazy {
        ARouter.getInstance().build("/user/MineFragment").navigation() as Fragment
    }


    private val handler = ActivityThrowableHandlerImpl()

    fun initFragment() {
        fragments.append(0, fragmentHome)
        fragments.append(1, fragmentOrder)
        fragments.append(2, fragmentShop)
        fragments.append(3, fragmentMy)
    }

    override fun onClick(v: View?) {
    }


    /**
     * resultCode 201 and 1000 are checked whatever the requestCode; only the update branch also
     * requires requestCode == UPDATE. For 1000 the app is restarted through AppInlet and this
     * activity finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.e("home " + resultCode)
        if (resultCode == 201) {
            initTableMap()
        }
        if (resultCode == 1000){
            AppInlet.instance().ReStartApp(this)
            finish()
        }
        if (requestCode == UPDATE) {
            when (resultCode) {
                11 -> {
                    LOG.e("开始更新")
                    // Without the permission, the download waits for onRequestPermissionsResult,
                    // which starts it on grant; otherwise it starts at once.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {

                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            REQUESTPERMISSION
                        )
                        Toast.makeText(this, "请允许权限进行下载安装！", Toast.LENGTH_SHORT).show()
                    } else {

                        Log.e("TAG", "直接开启更新！")
                        // apkUrl was set by requestCheckUpdate before UpdateView was launched, so
                        // it holds the signed URL here.
                        downloadUpadteApk(apkUrl, true)
                    }
                }
                10 -> {
                    LOG.e("稍后更新")
                }
            }

        }
    }

    lateinit var updateData: UpdateBean
    /**
     * UPDATE tags the UpdateView launch; REQUESTPERMISSION tags the storage permission request.
     */
    val UPDATE = 888
    private val REQUESTPERMISSION = 23000
    private val UPDATEAPK = "temp_update.apk"


    /**
     * Only the first permission and result are examined. updateData is set here, because this
     * request is made only after the update screen returns, which opens only once updateData is
     * assigned. On denial, a mandatory update finishes the activity, while an optional one only
     * shows the toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUESTPERMISSION) {
            if (permissions.isNotEmpty() && grantResults.isNotEmpty() && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    downloadUpadteApk(apkUrl, true)
                } else {

                    if (updateData.result.mustUpdate) {
                        Toast.makeText(this, getString(R.string.toast_quanxianbuzu), Toast.LENGTH_SHORT).show()
                        finish()
                    } else {

                        Toast.makeText(this, getString(R.string.toast_quanxianbuzu), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // 安装包下载路径
    var target = ""
    /**
     * Downloads url into target, which requestCheckUpdate sets to the external cache dir plus
     * UPDATEAPK; target is empty before that call. Both callers pass true, so the dialog and the
     * install always run.
     */
    private fun downloadUpadteApk(url: String, showDialog: Boolean) {

        // The dialog is created even when showDialog is false but shown only when true; max starts
        // at 1 and switches to 100 on the first progress callback.
        val dialog = ProgressDialog(this@HomeActivity)
        if (showDialog) {
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            dialog.setTitle("下载中...")
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.max = 1
            dialog.show()
        }



        val http = FinalHttp()
        LOG.E("下载地址："+target)
        LOG.E("apk下载地址：$url")
        http.download(
            url,
            target,
            object : AjaxCallBack<File>() {
                override fun onSuccess(file: File?) {
                    super.onSuccess(file)
                    if (showDialog) {
                        dialog.dismiss()
                        Log.e("TAG", "----->下载完成！！开始安装")
                        // Installation is started only on this success path, reading the file from
                        // target.
                        installApk()
                    }
                }

                override fun onLoading(count: Long, current: Long) {
                    super.onLoading(count, current)
                    if (showDialog) {

                        // Multiplying before dividing keeps precision in Long arithmetic: current
                        // 500000 of count 2000000 gives 50000000 / 2000000 = 25.
                        val result = (current * 100 / count).toInt()
                        dialog.max = 100
                        dialog.progress = result
                    }
                }

                override fun onFailure(t: Throwable?, errorNo: Int, strMsg: String) {
                    super.onFailure(t, errorNo, strMsg)
                    LOG.E("下载失败：$strMsg")

                    if (showDialog) {
                        dialog.dismiss()
                    }
                    // The dialog cannot be cancelled, and its only button finishes the activity,
                    // whether or not the update was mandatory.
                    AlertDialog.Builder(this@HomeActivity)
                        .setTitle("提示")
                        .setMessage("下载安装包失败，请检查您的网络是否正常或SD存储卡是否安装")
                        .setPositiveButton("确定"){dia,which ->
                            finish()
                        }
                        .setCancelable(false)
                        .create().show()

                }
            }
        )
    }


    /**
     * MAIN delivery runs the handler on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(events: Events) {
        when (events) {
            Events.REFRESH_TABLE -> {
                initTableMap()
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both unsubscriptions are needed; the LiveEventBus observer would otherwise outlive the
        // activity because it was added with observeForever.
        EventBus.getDefault().unregister(this)
        LiveEventBus.get("LOGIN_OUT", Any::class.java).removeObserver(loginOutObserver)
    }

    override fun setTitle(): String {
        return ""
    }


    var apkUrl: String = ""


    fun initTableMap() {

    }

    override fun onAttach(target: AppCompatActivity) {
        handler.onAttach(target)
    }

    override fun onHandle(throwable: Throwable) {
        handler.onHandle(throwable)
    }

    override fun onPrompt(message: String) {
       handler.onPrompt(message)
    }

    /**
     * 检查更新
     */
    @Throws(Exception::class)
    fun requestCheckUpdate() {
        // This installed version code is compared with the server's versionNumber below.
        var verCode = PhoneUtil.getVersionCode(this@HomeActivity)

        target = externalCacheDir.toString() + "/" + UPDATEAPK

        LOG.e("当前版本号:"+verCode)

        NetWorkRequest.RequestUpdate(
            verCode,
            object : OkCallBack(this@HomeActivity) {
                override fun onSuccess(json: String) {

                    LOG.e("检查更新："+json)

                    // updateData is assigned before any comparison, so a later
                    // onRequestPermissionsResult can read it.
                    updateData = Gson().fromJson(json, object : TypeToken<UpdateBean>() {}.type)



                    //如果获得的版本号大于当前版本号
                    if (updateData.result.versionNumber > verCode) {

                            // Builds a time-limited signed URL for the file named in the response.
                            // It uses the bucket found in preferences when this response arrives,
                            // which was saved by the token request, either earlier or in a
                            // previous run.
                            var signUrl = NetWorkRequest.getOSS().presignConstrainedObjectURL(
                                SPUtil.getString(Constant.ALI_STORE_BUCKET),
                                updateData.result.fileName,
                                360000L
                            )

                            apkUrl = signUrl

                            val intent = Intent(this@HomeActivity, UpdateView::class.java)
                            intent.putExtra("version", updateData.result.versionName)
                            intent.putExtra("message", updateData.result.newChange)
                            // UpdateView receives type 0 for a mandatory update and 1 for an
                            // optional one.
                            if (updateData.result.mustUpdate) {
                                intent.putExtra("type", 0)
                            } else {
                                intent.putExtra("type", 1)
                            }
                            // UpdateView's result returns to onActivityResult under requestCode
                            // UPDATE.
                            startActivityForResult(intent, UPDATE)

                    }
                }

                override fun onFailure(msg: String) {

                }
            })
    }


    /**
     * 应用安装
     */
    internal fun installApk() {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(target)
        LOG.E("安装包路径："+target)
        // This sets NEW_TASK; on API 24 and above the setFlags call below replaces it, leaving
        // only the read grant.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                FileProvider.getUriForFile(this, "com.belvazo.merchant.fileprovider", file),
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        startActivity(intent)
    }



}
