/*
 * Base OkHttp callback that reads the response body, routes it by the JSON "code" field, and turns
 * errors into an onFailure call plus a Toast. Toasts go through runOnUiThread because OkHttp runs
 * these callbacks off the main thread.
 */
package com.belnevan.ihk.ihkbusiness.util

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.sdk.android.oss.ClientException
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.mercer.authenticator.authenticator
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

abstract class OkCallBack(var activity: AppCompatActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        onFailure(e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // The body can be read only once, so the string is kept for both logging and
            // onSuccess.
            val answer = response.body?.string()
            LOG.e("${call.request().url}---answer："+answer)

            val result = JSONObject(answer)
            // A response without an integer "code" throws here and is handled by the catch below.
            when (result.getInt("code")) {
                200 -> {
                    if (answer != null) {
                        // onSuccess runs inside this try, so an exception it throws also reaches
                        // onFailure and shows a Toast.
                        onSuccess(answer)
                    }
                }
                401 -> {
                    // A 401 clears the login state through authenticator and calls neither
                    // onFailure nor onSuccess.
                    authenticator.clear(activity)
                }
                // A 404 runs no callback, so the subclass hears nothing.
                404 ->{
                }

                else -> {
                    ShowMessage(result.getString("message"))
                }
            }
        } catch (e: Exception) {
            LOG.e("OkCallBack 错误："+e)
            onFailure(e.toString())
            activity.runOnUiThread {
                Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * 弹框报错
     */
    private fun ShowMessage(msg: String) {
        onFailure(msg)
        activity.runOnUiThread {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 错误消息
     *
     * @param msg 错误信息
     */
    abstract fun onFailure(msg: String)

    /**
     * 成功后调用
     *
     * @param json 回调的返回参数
     * @throws ClientException 报错
     * @throws JSONException 报错
     */
    @Throws(ClientException::class, JSONException::class)
    abstract fun onSuccess(json: String)


}
