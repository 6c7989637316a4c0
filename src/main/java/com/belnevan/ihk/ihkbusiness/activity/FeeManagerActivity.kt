/*
 * Lets a merchant view and change two service fees: an eat-in fee, set either as a fixed amount or
 * as a percentage, and a takeout fee with an on/off switch. onCreate wires the views and calls
 * RequestData, which fills the fields and flags from the server's charge rule. Taps flip the
 * flags, and HandleBtn redraws the eat-in pair. The finish button runs onSubBtnClick, which reads
 * the flags and fields back, turns the percentage into a fraction, posts the edit and closes the
 * screen on success.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.ChargeRuleData
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.math.BigDecimal
import org.json.JSONObject

class FeeManagerActivity : BaseActivity(), BaseActivity.onSubBtnClickListener, View.OnClickListener {


    lateinit var FeeManager_Eatin_btn1: ImageView
    lateinit var FeeManager_Eatin_btn2: ImageView
    lateinit var FeeManager_Takeway_btn: RelativeLayout

    lateinit var FeeManager_Takeway_btnimg: ImageView

    lateinit var FeeManager_Eatin_et1: EditText
    lateinit var FeeManager_Eatin_et2: EditText
    lateinit var FeeManager_Takeway_et: EditText

    lateinit var tv1: TextView

    /**
     * eatinBtn1 true means fixed-amount mode and false means percentage mode. eatinBtn2 is kept as
     * its opposite, but only eatinBtn1 drives the images and the saved type. These defaults hold
     * until the server's rule arrives.
     */
    var eatinBtn1 = true
    var eatinBtn2 = false
    /**
     * True while the takeout switch is on, which is sent as type 0.
     */
    var takewayBtn = false

    override fun setTitle(): String = resources.getString(R.string.feiyongguanli)

    override fun initLayoutId(): Int =R.layout.activity_fee_manager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showSubBtn(resources.getString(R.string.wancheng),this)
        setSubBtnColor(Color.parseColor("#EE1C22"))
        FeeManager_Eatin_btn1 = findViewById(R.id.FeeManager_Eatin_btn1)
        FeeManager_Eatin_btn2 = findViewById(R.id.FeeManager_Eatin_btn2)
        FeeManager_Takeway_btn = findViewById(R.id.FeeManager_Takeway_btn)
        FeeManager_Takeway_btnimg = findViewById(R.id.FeeManager_Takeway_btnimg)
        FeeManager_Eatin_et1 = findViewById(R.id.FeeManager_Eatin_et1)
        FeeManager_Eatin_et2 = findViewById(R.id.FeeManager_Eatin_et2)
        FeeManager_Takeway_et = findViewById(R.id.FeeManager_Takeway_et)
        tv1 = findViewById(R.id.tv1)

        FeeManager_Eatin_btn1.setOnClickListener(this)
        FeeManager_Eatin_btn2.setOnClickListener(this)
        FeeManager_Takeway_btn.setOnClickListener(this)


        FeeManager_Eatin_et2.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows tv1 only while the percentage field has text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!!>0){
                    tv1.visibility=View.VISIBLE
                }else{
                    tv1.visibility=View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The fields keep the defaults above until the charge rule loads asynchronously and
        // overwrites them.
        RequestData()

    }

    override fun onSubBtnClick() {
        //保存修改
        try {
            var type1 =1
            var fee=0.0
            // Only the field of the selected mode is parsed, so the other may be empty. For
            // example, "15" in the percentage field is sent as fee 0.15 with type1 1, and "5" in
            // the amount field is sent as 5.0 with type1 0.
            if (!eatinBtn1){
                type1=1//百分比模式
                fee=CalcUtils.divide(FeeManager_Eatin_et2.text.toString().trim().toDouble(),100.0)
            }else{
                type1=0
                fee=FeeManager_Eatin_et1.text.toString().trim().toDouble()
            }
            var type2 =0
            // The mapping is inverted: switch on sends 0 and off sends 1, matching RequestData,
            // where takeoutType 0 means on.
            if (!takewayBtn){
                type2=1
            }else{
                type2=0
            }
            // The takeout amount is parsed even when its switch is off. A blank or non-numeric
            // value therefore throws here and falls into the catch below before any request is
            // sent.
            NetWorkRequest.RequestEditFee(type2,FeeManager_Takeway_et.text.toString().trim().toDouble(),type1,fee,object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp delivers callbacks off the main thread, so every toast and finish is
                    // posted with runOnUiThread.
                    runOnUiThread {
                        Toast.makeText(this@FeeManagerActivity,e.toString(),Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val string = response.body?.string()
                    LOG.e("服务费修改："+string)
                    // A refused change still answers HTTP 200, with its code and message in the body.
                    val answer = runCatching { JSONObject(string!!) }.getOrNull()
                    if (!response.isSuccessful || answer?.optInt("code") != 200) {
                        runOnUiThread {
                            Toast.makeText(this@FeeManagerActivity,answer?.optString("message") ?: "${response.code} ${response.message}",Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                   // Only a 2xx response whose body code is 200 reaches this point, and the screen
                   // closes after the success toast.
                   runOnUiThread {
                      Toast.makeText(this@FeeManagerActivity,resources.getString(R.string.toast_xiugaichenggong),Toast.LENGTH_SHORT).show()
                       finish()
                   }

                }

            })

        } catch (e: Exception) {
           Toast.makeText(FeeManagerActivity@this,resources.getString(R.string.toast_shurudeneirongyouwu),Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Maps the fetched rule onto the UI. Type 0 means a fixed eat-in amount or takeout on, and any
     * other value means percentage mode or takeout off.
     */
    fun RequestData(){
      NetWorkRequest.RequestChargeRule(object : OkCallBack(this@FeeManagerActivity) {
          override fun onSuccess(json: String) {
              LOG.e("服务费："+json)
              val fromJson = Gson().fromJson<ChargeRuleData>(json, object : TypeToken<ChargeRuleData>() {}.type)
              runOnUiThread {
                  if (fromJson.result.canteenType==0){
                      eatinBtn1=true
                      eatinBtn2=false
                      HandleBtn()
                      FeeManager_Eatin_et1.setText(CalcUtils.double2String(fromJson.result.canteenCharge))
                  }else{
                      eatinBtn1=false
                      eatinBtn2=true
                      HandleBtn()
                      // The rule stores a fraction but the field shows a percent: canteenCharge
                      // 0.15 times 100 gives 15.00, which stripTrailingZeros and toPlainString
                      // display as "15". Saving divides it back to 0.15.
                      FeeManager_Eatin_et2.setText(BigDecimal.valueOf(fromJson.result.canteenCharge).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString())
                  }
                  if (fromJson.result.takeoutType==0){
                      takewayBtn=true
                      FeeManager_Takeway_btnimg.setImageResource(R.mipmap.bg_btn_opend)
                  }else{
                      takewayBtn=false
                      FeeManager_Takeway_btnimg.setImageResource(R.mipmap.bg_btn_closed)
                  }
                  FeeManager_Takeway_et.setText(CalcUtils.double2String(fromJson.result.takeoutCharge))
              }
          }

          override fun onFailure(msg: String) {

          }
      })
    }

    /**
     * Tapping either eat-in image flips both flags, so tapping the already-selected one also
     * switches mode. The takeout row swaps its own image without going through HandleBtn.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.FeeManager_Eatin_btn1,R.id.FeeManager_Eatin_btn2->{
                eatinBtn1=!eatinBtn1
                eatinBtn2=!eatinBtn2
                HandleBtn()
            }
            R.id.FeeManager_Takeway_btn->{
                if (takewayBtn){
                    takewayBtn=false
                    FeeManager_Takeway_btnimg.setImageResource(R.mipmap.bg_btn_closed)
                }else{
                    takewayBtn=true
                    FeeManager_Takeway_btnimg.setImageResource(R.mipmap.bg_btn_opend)
                }
            }
        }

    }
    /**
     * Draws the eat-in pair as a radio choice from eatinBtn1 alone. Call it after every flag
     * change, because nothing else redraws these images.
     */
    fun HandleBtn() {
        if (eatinBtn1){
            FeeManager_Eatin_btn1.setImageResource(R.mipmap.bg_btn_opend)
            FeeManager_Eatin_btn2.setImageResource(R.mipmap.bg_btn_closed)
        }else{
            FeeManager_Eatin_btn1.setImageResource(R.mipmap.bg_btn_closed)
            FeeManager_Eatin_btn2.setImageResource(R.mipmap.bg_btn_opend)
        }
    }
}
