/*
 * Activity that collects a menu classification name, then creates it, edits it on the server, or
 * hands it back to the caller. onCreate settles the screen orientation, binds the views and reads
 * the "name" extra, which decides the type field that editProperties checks later. The OK button
 * first collects StoreManager.queryStoreStatus and calls editProperties only when that flow emits
 * false. editProperties picks one of three paths: a GoodsApi edit when a "seq" extra is present, a
 * NetWorkRequest.AddMenuType call when type is 0, or an immediate result of 200 carrying the name
 * when type is 1.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.text.Selection
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.handler.ActivityThrowableHandlerImpl
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import com.belnevan.mercer.core.tool.checkCode
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DialogAddMenuClassify :AppCompatActivity() ,OnThrowableHandler<AppCompatActivity> by ActivityThrowableHandlerImpl(){
    lateinit var dialog_addmenuclassify_cancle:TextView
    lateinit var dialog_title:TextView
    lateinit var dialog_addmenuclassify_ok:TextView
    lateinit var dialog_addmenuclassify_name:EditText
    var type =  0 //0 新增  1 修改
    /**
     * Stays empty when the "name" extra is absent, and that empty value is what keeps type at 0.
     */
    var MenuClassifyName =  ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 throws when a translucent or floating activity requests a fixed orientation,
        // so on that level only such activities get fixOrientation instead of portrait. This runs
        // before super.onCreate, where the base Activity does its setup.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_addmenuclassify)
        onAttach(this)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        dialog_title = findViewById(R.id.dialog_title)
        dialog_addmenuclassify_cancle = findViewById(R.id.dialog_addmenuclassify_cancle)
        dialog_addmenuclassify_ok = findViewById(R.id.dialog_addmenuclassify_ok)
        dialog_addmenuclassify_name = findViewById(R.id.dialog_addmenuclassify_name)
        MenuClassifyName = intent.getStringExtra("name") ?:""
        // Any non-empty incoming name switches the dialog to the title string set below and to
        // type 1.
        if(MenuClassifyName != ""){
            dialog_title.text = resources.getString(R.string.qingshurufenzumingcheng)
            type = 1
        }
        dialog_addmenuclassify_name.setText(MenuClassifyName)
        // Places the cursor after the prefilled text, so a name of length 6 puts the cursor at
        // index 6.
        Selection.setSelection(dialog_addmenuclassify_name.text,
            dialog_addmenuclassify_name.length())
        dialog_addmenuclassify_cancle.setOnClickListener {
            finish();
        }
        dialog_addmenuclassify_ok.setOnClickListener {
            lifecycleScope.launch {
                (authenticator as StoreManager).queryStoreStatus()
                    .catch {
                        ToastUtils.showShort(it.message?:StringUtils.getString(R.string.wangluoyichang))
                    }
                    .collect {
                        // A true emission only shows a toast and leaves the dialog open, and
                        // editProperties never runs. Flow errors show their message, or the
                        // fallback string when the message is null.
                        if (it){
                            ToastUtils.showShort(getString(R.string.dangqianyingyezhong_wufabianji))
                        }else{
                            editProperties()
                        }
                    }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun editProperties(){
        // Trimming means input of only spaces is rejected. For "  Drinks ", the check and the add
        // request both use "Drinks".
        val name = dialog_addmenuclassify_name.text.toString().trim()
        if (name == "") {
            ToastUtils.showShort(getString(R.string.qingshurutianjiafenzumingcheng))
            return
        }
        if (intent.hasExtra("seq")){
            lifecycleScope.launch {
                store.businessIdAsFlow()
                    .map {
                        // The hasExtra check above does not prove the value is an Int. getIntExtra
                        // returns the -1 default when it is not, and the flow then throws
                        // FinishException with resultCode 200.
                        val seq = intent.getIntExtra("seq", -1)
                        if (seq == -1) throw FinishException(resultCode = 200)
                        val params = arrayListOf<HashMap<String, String>>()
                        // The API takes a list of maps, and here it holds a single entry whose
                        // values are all strings.
                        params.add(hashMapOf("businessId" to "$it", "typeName" to name, "seq" to "$seq"))
                        ApiLocator.get(GoodsApi::class.java).editGoodsType(params)
                    }
                    .checkCode()
                    .catch { ToastUtils.showShort(it.message) }
                    .collect ()
            }
        }else {
            if (type == 0) {
                NetWorkRequest.AddMenuType(name, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LOG.e("AddMenuType onFailure" + e)
                        ToastUtils.showShort(StringUtils.getString(R.string.wangluoyichang))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val result = response.body?.string()
                        // Posted before parsing, so listeners on "ADD_TYPE" hear of every
                        // response, including failures and unparseable bodies.
                        LiveEventBus.get<Unit>("ADD_TYPE").post(Unit)
                        val objectMapper = try {
                            Gson().fromJson<NetResponse<Any>>(
                                result,
                                object : TypeToken<NetResponse<Any>>() {}.type
                            )
                        } catch (e: Exception) {
                            LOG.e("AddMenuType parse " + e)
                            null
                        }
                        // Only codes 200 and 500 set a result and close the dialog. Any other
                        // code, or a parse failure that leaves objectMapper null, keeps it open.
                        if (objectMapper?.code == 200) {
                            setResult(200)
                            finish()
                        } else if (objectMapper?.code == 500) {
                            setResult(500)
                            finish()
                        }

                    }
                })
            } else {
               // Returns the untrimmed field text, so "  Drinks " comes back with its spaces even
               // though only "Drinks" passed the blank check.
               setResult(200,intent.putExtra("name",dialog_addmenuclassify_name.text.toString()))
                finish()
            }
        }
    }
    @SuppressLint("PrivateApi")
    private fun isTranslucentOrFloating(): Boolean {
        var result = false
        try {
            // Reads the internal Window styleable array and the hidden static
            // ActivityInfo.isTranslucentOrFloating by reflection, then asks it about this
            // activity's theme attributes.
            var styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            var ta = obtainStyledAttributes(styleableRes)
            var m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            try {
                result = m.invoke(null, ta) as Boolean
            } finally {
                // Recycled in finally so the TypedArray is released even if the invoke throws.
                ta.recycle()
            }
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @SuppressLint("DiscouragedPrivateApi")
    private fun fixOrientation():Boolean{
        try {
            var field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            var o = field.get(this) as ActivityInfo
            // Writes UNSPECIFIED straight into the activity's private ActivityInfo. That clears
            // the fixed orientation without going through requestedOrientation.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        }catch (e:Exception){
            e.printStackTrace()
        }
        // False means the reflection failed and the orientation was left unchanged.
        return false
    }
}
