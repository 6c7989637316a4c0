/*
 * Shows the pay settings screen: an online-payment switch, two info icons, and rows leading to the
 * pay-password and bank-card screens. Each onResume calls RequestInfo, whose success callback
 * parses the result object into the three flags and calls sentHandler(0); recevedHandler, on what
 * 0, picks the switch image from isOnlinePayment. The flags start false and keep their last
 * fetched values, so taps made before the first response act as if no card is bound, online
 * payment is off and no pay password is set. Taps from all six views go to the one onClick, which
 * dispatches on view id.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.ihkbusiness.view.DialogTips2
import org.json.JSONObject

class PaySettingActivity : BaseActivity(),View.OnClickListener {
    lateinit var PaySetting_OnlinePay_switch:ImageView//线上支付的开关
    lateinit var PaySetting_Info1:ImageView
    lateinit var PaySetting_Info2:ImageView
    lateinit var PaySetting_Psw:RelativeLayout
    lateinit var PaySetting_Card:RelativeLayout
    lateinit var PaySetting_Bill:RelativeLayout
    /**
     * These flags mirror the server's result object and are written only in RequestInfo's success
     * callback.
     */
    var isBankCard = false
    var isOnlinePayment = false
    var isSetPayPassword = false
    /**
     * Assigned only when an info icon is tapped; each such tap builds a new popup into this field.
     */
    lateinit var tipsPopup:PopupWindow
    override fun initLayoutId(): Int {
        return R.layout.activity_paysetting
    }
    override fun setTitle(): String {
        return "支付"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaySetting_OnlinePay_switch = findViewById(R.id.PaySetting_OnlinePay_switch)
        PaySetting_Info1 = findViewById(R.id.PaySetting_Info1)
        PaySetting_Info2 = findViewById(R.id.PaySetting_Info2)
        PaySetting_Psw = findViewById(R.id.PaySetting_Psw)
        PaySetting_Card = findViewById(R.id.PaySetting_Card)
        PaySetting_Bill = findViewById(R.id.PaySetting_Bill)
        PaySetting_OnlinePay_switch.setOnClickListener(this)
        PaySetting_Info1.setOnClickListener(this)
        PaySetting_Info2.setOnClickListener(this)
        PaySetting_Psw.setOnClickListener(this)
        PaySetting_Card.setOnClickListener(this)
        PaySetting_Bill.setOnClickListener(this)
    }
    override fun onResume() {
        super.onResume()
        // This is the only place the flags are fetched, each time the screen comes to the front.
        RequestInfo()
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.PaySetting_OnlinePay_switch->{
                // The dialog is offered only when online payment is off and no card is bound; in
                // any other state this tap changes nothing here.
                if (!isOnlinePayment && !isBankCard) {
                    val tips = DialogTips2(this@PaySettingActivity)
                    tips.setOnButtonClickListener(object : DialogTips2.onButtonClickListener {
                        override fun onButtonClicked(which: Int) {
                            // which 0 opens the card-adding screen; any other button only closes
                            // the dialog, which is dismissed in both branches.
                            if (which == 0){
                                val intent = Intent(this@PaySettingActivity, BankCardAddActivity::class.java)
                                startActivity(intent)
                                tips.dismiss()
                            }else{
                                tips.dismiss()
                            }
                        }
                    })
                    tips.setText("提醒", "綁定銀行卡以開啟線上支付功能")
                    tips.show()
                }
            }
            R.id.PaySetting_Info1->{
                val textView = TextView(this@PaySettingActivity)
                textView.setBackgroundColor(Color.WHITE)
                textView.text = "關閉後，用戶將不可進行外賣單、堂食單的線上支付。"
                textView.textSize = 13f
                // getDimension returns pixels as a float and toInt truncates, so a value of 27.5
                // px becomes 27.
                val paddingLeft10 = resources.getDimension(R.dimen.dp_10).toInt()
                val paddingTop8 = resources.getDimension(R.dimen.dp_8).toInt()
                val paddingRight10 = resources.getDimension(R.dimen.dp_10).toInt()
                textView.setPadding(paddingLeft10,paddingTop8,paddingRight10,0);
                // Width dp_115 by height dp_66; the second tip uses dp_70 for its height.
                tipsPopup = PopupWindow(textView, resources.getDimension(R.dimen.dp_115).toInt(),resources.getDimension(R.dimen.dp_66).toInt())
                tipsPopup.elevation = 10f
                tipsPopup.isOutsideTouchable = true
                tipsPopup.showAsDropDown(PaySetting_Info1,0,0)//从控件的左下角展开
            }
            R.id.PaySetting_Info2->{
                val textView = TextView(this@PaySettingActivity)
                textView.setBackgroundColor(Color.WHITE)
                textView.text = "該明細僅記錄用戶端線上支付金額匯總賬單。"
                textView.textSize = 13f
                val paddingLeft10 = resources.getDimension(R.dimen.dp_10).toInt()
                val paddingTop8 = resources.getDimension(R.dimen.dp_8).toInt()
                val paddingRight10 = resources.getDimension(R.dimen.dp_10).toInt()
                textView.setPadding(paddingLeft10,paddingTop8,paddingRight10,0);
                tipsPopup = PopupWindow(textView, resources.getDimension(R.dimen.dp_115).toInt(),resources.getDimension(R.dimen.dp_70).toInt())
                tipsPopup.elevation = 10f
                tipsPopup.isOutsideTouchable = true
                tipsPopup.showAsDropDown(PaySetting_Info2,0,0)//从控件的左下角展开
            }
            R.id.PaySetting_Psw->{
                val intent = Intent(this, PayPasswordActivity::class.java)
                // Passes the last fetched flag so PayPasswordActivity chooses between first-time
                // setup and change mode.
                intent.putExtra("isSetPayPassword",isSetPayPassword)
                startActivity(intent)
            }
            R.id.PaySetting_Card->{
                val intent = Intent(this, BankCardActivity::class.java)
                startActivity(intent)
            }
            R.id.PaySetting_Bill->{

            }
        }
    }
    override fun recevedHandler(what: Int) {
        super.recevedHandler(what)
        // Only what 0 is handled here, and only the switch image depends on the fetched state.
        if (what == 0){
            if (isOnlinePayment)
                PaySetting_OnlinePay_switch.setImageResource(R.mipmap.bg_btn_opend)
            else PaySetting_OnlinePay_switch.setImageResource(R.mipmap.bg_btn_closed)
        }
    }
    fun RequestInfo(){
        NetWorkRequest.RequestPayInfo(object :OkCallBack(this){
            override fun onFailure(msg: String) {
            }

            override fun onSuccess(json: String) {
                // getBoolean throws JSONException if a key is missing or cannot be read as a
                // boolean; then the flags after it and sentHandler(0) are not reached.
                val result = JSONObject(json).getJSONObject("result")
                isBankCard = result.getBoolean("isBankCard")
                isOnlinePayment = result.getBoolean("isOnlinePayment")
                isSetPayPassword = result.getBoolean("isSetPayPassword")
                sentHandler(0)
            }
        })
    }
}
