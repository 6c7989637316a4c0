/*
 * Lets the user change their password using an old, a new and a repeated password field. Two
 * checks track the input: edits to the repeat field swap the submit background between two
 * drawables, and edits to any field call checkInputNotNull to enable or disable submit. On submit
 * the trimmed new and repeat values must match before NetWorkRequest.RequestChangePsw is called.
 * Success shows a toast and closes the screen on the UI thread, and a network failure shows a
 * toast. Focusing a field reveals tv_password_hint.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.mercer.core.tool.inputLengthLimit
import java.io.IOException
import okhttp3.Call

class ChangePassword:BaseActivity() {
    override fun setTitle(): String = resources.getString(R.string.genggaimima)

    override fun initLayoutId(): Int {
        return R.layout.activity_changepsw
    }

    lateinit var ChangePswOld: EditText
    lateinit var ChangePswNew: EditText
    lateinit var ChangePswNew2: EditText
    lateinit var ChangePswSubmit: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChangePswOld = findViewById(R.id.ChangePswOld)
        ChangePswNew = findViewById(R.id.ChangePswNew)
        ChangePswNew2 = findViewById(R.id.ChangePswNew2)
        ChangePswSubmit = findViewById(R.id.ChangePswSubmit)

        // The background is recomputed only when ChangePswNew2 changes, from its new length and
        // whether ChangePswNew has any text. For example, typing 'a' here while ChangePswNew holds
        // 'abc' picks bg_circle4_ee1c22, and deleting back to empty picks bg_circle4_da8d90.
        ChangePswNew2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! > 0 && ChangePswNew.text.toString().isNotEmpty()) {
                    ChangePswSubmit.background =
                        resources.getDrawable(R.drawable.bg_circle4_ee1c22)
                } else {
                    ChangePswSubmit.background =
                        resources.getDrawable(R.drawable.bg_circle4_da8d90)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Each field gets inputLengthLimit(16) as its only filter, which replaces any filters set
        // on it before.
        ChangePswOld.filters = arrayOf(inputLengthLimit(16))
        ChangePswNew.filters = arrayOf(inputLengthLimit(16))
        ChangePswNew2.filters = arrayOf(inputLengthLimit(16))
        ChangePswSubmit.setOnClickListener {
            // These local vals shadow the view fields inside this lambda, so from here on the
            // names refer to trimmed strings.
            val ChangePswOld = ChangePswOld.text.toString().trim()
            val ChangePswNew = ChangePswNew.text.toString().trim()
            val ChangePswNew2 = ChangePswNew2.text.toString().trim()
            // Touch clicks arrive only while checkInputNotNull has left the button enabled, so all
            // three values are non-blank here. Only the two new entries are compared; for example
            // 'abc1' and 'abc1 ' match once trimmed.
            if (ChangePswNew == ChangePswNew2) {
                // The repeat value is sent as the new password, which equals ChangePswNew at this
                // point.
                NetWorkRequest.RequestChangePsw(ChangePswOld, ChangePswNew2, object : OkCallBack(this) {
                    override fun onSuccess(json: String) {
                        LOG.e("修改密码："+json)
                        // The toast and finish are posted with runOnUiThread because both must run
                        // on the main thread.
                        runOnUiThread {
                            Toast.makeText(
                                this@ChangePassword,
                                this@ChangePassword.resources.getString(R.string.toast_xiugaichenggong),
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                    }

                    override fun onFailure(msg: String) {
                    }

                    // A server error is already shown by OkCallBack; a network failure is not.
                    override fun onFailure(call: Call, e: IOException) {
                        super.onFailure(call, e)
                        runOnUiThread {
                            Toast.makeText(this@ChangePassword, resources.getString(R.string.wangluoyichang), Toast.LENGTH_SHORT).show()
                        }
                    }

                })
            }else{
                Toast.makeText(this@ChangePassword, resources.getString(R.string.liangcishurumimabuyizhi), Toast.LENGTH_SHORT).show()
            }

        }
        // One listener is shared by all three fields. Gaining focus shows tv_password_hint and
        // clears ChangePswNew's listener, while the other two fields keep theirs.
        val onFocus = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // 密码框获得焦点
                findViewById<View>(R.id.tv_password_hint).visibility = View.VISIBLE
                ChangePswNew.onFocusChangeListener = null
                ChangePswNew.onFocusChangeListener = null
                ChangePswNew.onFocusChangeListener = null
            }
        }
        // Sets the initial enabled state from what the fields hold now, before any watcher is
        // attached.
        checkInputNotNull()
        ChangePswNew.onFocusChangeListener = onFocus
        ChangePswNew2.onFocusChangeListener = onFocus
        ChangePswOld.onFocusChangeListener = onFocus
        // These three watchers drive the button's enabled state, while the ChangePswNew2 watcher
        // above drives only its background.
        ChangePswNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkInputNotNull()
            }
        })
        ChangePswNew2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkInputNotNull()
            }
        })
        ChangePswOld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkInputNotNull()
            }
        })

    }

    /**
     * A field holding only spaces counts as empty here, so '   ' in any field keeps submit
     * disabled.
     */
    private fun checkInputNotNull() {
        val isEnable =
            ChangePswNew.text.trim().isNotBlank() && ChangePswNew2.text.trim().isNotBlank() &&
                    ChangePswOld.text.trim().isNotBlank()
        ChangePswSubmit.isEnabled = isEnable
    }
}
