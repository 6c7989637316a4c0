/*
 * Shows a dialog that either creates a menu group on the server or passes an edited group name
 * back to the caller, depending on whether a starting name was given. Tapping OK first collects
 * the store status flow from the store manager, and only a false emission lets editProperties run.
 * In add mode the name goes out through NetWorkRequest.AddMenuType, and the OkHttp callback
 * decides whether to call check and close. In edit mode the name goes straight to edit.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.util.onHandler
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.DialogAddClassifyBinding
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.core.tool.inputLengthLimit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class AddMenuClassifyDialog(
    context: Context,
    private val name: String,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val check: () -> Unit,
    private val edit: (String) -> Unit,
) : Dialog(context, R.style.commom_dialog) {

    private var type: Int = 0//0 新增，1, 编辑

    private lateinit var viewBinding: DialogAddClassifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogAddClassifyBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)
        // A blank name means add mode: the title keeps its layout text and type stays 0.
        if(!name.isBlank()){
            viewBinding.dialogTitle.text = context.resources.getString( R.string.qingshurufenzumingcheng)
            type = 1
            viewBinding.dialogAddmenuclassifyName.setText(name)
        }
        // The length limit is appended to the existing filters rather than replacing them, so
        // filters set by the layout keep working.
        viewBinding.dialogAddmenuclassifyName.filters = viewBinding.dialogAddmenuclassifyName.filters  + inputLengthLimit(6000)
        viewBinding.dialogAddmenuclassifyCancle.setOnClickListener {
            cancel()
        }
        viewBinding.dialogAddmenuclassifyOk.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            // The query runs in the caller's lifecycle scope, so it is cancelled with that
            // lifecycle, not with the dialog.
            lifecycleScope.launch {
                (authenticator as StoreManager).queryStoreStatus()
                    .catch {
                        ToastUtils.showShort(
                            it.message ?: StringUtils.getString(R.string.wangluoyichang)
                        )
                    }
                    .collect{
                        // A true status blocks both adding and editing, and the dialog stays open.
                        if(it){
                            ToastUtils.showShort(context.resources.getString(R.string.dangqianyingyezhong_wufabianji))
                        }else{
                            editProperties()
                        }
                    }
            }
        }
    }

    fun editProperties() {
        val trim: String = viewBinding.dialogAddmenuclassifyName.text.toString().trim()
        // The check runs on trimmed text, so input made only of spaces is rejected too.
        if (trim == "") {
            ToastUtils.showShort(context.resources.getString(R.string.qingshurutianjiafenzumingcheng))
            return
        }
        if(type == 0){
            NetWorkRequest.AddMenuType(trim, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The dialog stays open so the user can retry.
                    LOG.e("AddMenuType onFailure$e")
                    ToastUtils.showShort(StringUtils.getString(R.string.wangluoyichang))
                }

                override fun onResponse(call: Call, response: Response) {
                    val json = response.body?.string()
                    // The ADD_TYPE event is posted before parsing, for every response that reaches
                    // this callback, whatever its code or body.
                    LiveEventBus.get<Unit>("ADD_TYPE").post(Unit)
                    // This local type is the Gson target type and shadows the dialog's mode field
                    // inside the callback.
                    val type = object : TypeToken<NetResponse<Any>>() {}.type
                    val netResponse: NetResponse<Any>? = try {
                        Gson().fromJson(json, type)
                    } catch (e: Exception) {
                        LOG.e("AddMenuType parse error$e")
                        null
                    }
                    // A null body or unparseable JSON ends here with the network error toast, and
                    // the dialog stays open.
                    if (netResponse == null) {
                        ToastUtils.showShort(StringUtils.getString(R.string.wangluoyichang))
                        return
                    }
                    if (netResponse.code == 200) {
                        check()
                        cancel()
                    } else if (netResponse.code == 500) {
                        onHandler(netResponse.message)
                        cancel()
                    }
                }
            })
        }else{
            // Edit mode makes no request: the edit callback gets the trimmed name and the dialog
            // closes at once.
            edit.invoke(trim)
            cancel()
        }
    }
}
