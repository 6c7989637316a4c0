/*
 * Collects a new pay password twice and, when the account has none yet, sends it with
 * NetWorkRequest.RequestSetPayPsw. The isSetPayPassword extra, passed by the pay settings screen,
 * picks the mode: false hides the old-password field and swaps the hints for first-time setup. A
 * watcher on the confirm field recolors the submit button. The submit listener trims all three
 * fields, checks that the new entry is present and that both entries match, then branches on the
 * mode.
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

class PayPasswordActivity : BaseActivity() {
    var isSetPayPassword = false
    lateinit var ChangePswOld:EditText
    lateinit var ChangePswNew:EditText
    lateinit var ChangePswNew2:EditText
    lateinit var ChangePswSubmit:TextView

    override fun initLayoutId(): Int {
        return R.layout.activity_paypsw
    }
    override fun setTitle(): String {
        return "设置支付密码"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         ChangePswOld = findViewById(R.id.ChangePswOld)
        ChangePswNew = findViewById(R.id.ChangePswNew)
        ChangePswNew2 = findViewById(R.id.ChangePswNew2)
        ChangePswSubmit = findViewById(R.id.ChangePswSubmit)
        // A missing extra reads as false, so launching without it shows the first-time layout.
        isSetPayPassword = intent.getBooleanExtra("isSetPayPassword", false)
        if (!isSetPayPassword){
            ChangePswOld.visibility = View.GONE
            ChangePswNew.hint = "請設置6位數字密碼"
            ChangePswNew2.hint = "請再次輸入密碼"
        }
        ChangePswNew2.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on each edit of the confirm field only, and reads the new-password field's
                // current text at that moment; the button gets the ee1c22 drawable when both are
                // non-empty, else the da8d90 one.
                if (s!!.isNotEmpty() && ChangePswNew.text.toString().isNotEmpty()){
                    ChangePswSubmit.background = resources.getDrawable(R.drawable.bg_circle4_ee1c22)
                }else{
                    ChangePswSubmit.background = resources.getDrawable(R.drawable.bg_circle4_da8d90)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        ChangePswSubmit.setOnClickListener {
            val psdOld = ChangePswOld.text.toString().trim()
            val psdNew = ChangePswNew.text.toString().trim()
            val psdNew2 = ChangePswNew2.text.toString().trim()
            // Trimming first means " 123456" and "123456 " compare equal, and a field of only
            // spaces counts as empty and gets the first toast.
            if (psdNew.isEmpty()){
                Toast.makeText(this,resources.getString(R.string.qingshurumima),Toast.LENGTH_SHORT).show()
            }else if (psdNew == psdNew2){
                // Only the first-time mode sends a request; the callback ignores failures and only
                // logs the response on success.
                if (!isSetPayPassword){
                   // The password goes to the request as typed, so leading zeros are kept.
                   var password = psdNew2
                    NetWorkRequest.RequestSetPayPsw(password,object :OkCallBack(this){
                        override fun onFailure(msg: String) {

                        }

                        override fun onSuccess(json: String) {
                            LOG.e("設置密碼" + json)
                        }
                    })
                }
            }else{
                Toast.makeText(this,resources.getString(R.string.liangcishurumimabuyizhi),Toast.LENGTH_SHORT).show()
            }
        }
    }
}
