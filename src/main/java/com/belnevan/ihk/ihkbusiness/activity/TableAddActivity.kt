/*
 * Screen for adding a table to a zone. It reads the zone id and name from the launching intent and
 * collects a table name and a people count. The complete button is enabled only while both fields
 * are non-blank. Tapping it checks the count, shows the progress dialog and sends an add-table
 * request. On code 200 the OkHttp callback posts a refresh event, sets result 2 and finishes.
 * Other codes and failures go to onHandler. The showing progress dialog also blocks repeat taps
 * until it is hidden.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.belnevan.ihk.core.util.onHandler
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.EventBean
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.addTextChangedListener
import com.belnevan.ihk.sdk.Events
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.mercer.core.tool.inputAmountLimit
import com.belnevan.mercer.core.tool.inputLengthLimit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.IOException

/**
 * 新增餐桌
 */
class TableAddActivity : BaseActivity() {
    lateinit var AddTableName_et: EditText
    lateinit var AddTablePeople_et: EditText
    lateinit var tvTitle: TextView
    lateinit var tvComplete: TextView
    var zoneId = -1
    var zoneName: String? = null
    /**
     * Upper bound for the people count, shared by the input filter and the submit check; text too
     * large for an Int makes toInt throw rather than exceed it.
     */
    private val maxCount= Int.MAX_VALUE
    override fun setTitle(): String {
        return getString(R.string.canzhuoxinzeng)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_tableadd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AddTableName_et = findViewById<View>(R.id.AddTableName_et) as EditText
        AddTablePeople_et = findViewById<View>(R.id.AddTablePeople_et) as EditText
        tvTitle = findViewById<View>(R.id.tv_title) as TextView
        tvComplete = findViewById<View>(R.id.tv_complete) as TextView
        AddTableName_et.filters= arrayOf(inputLengthLimit(6_000))
        AddTablePeople_et.filters = arrayOf(inputAmountLimit(1, maxCount))
        AddTablePeople_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Collapses input that starts with zero to just "0", so typing "05" leaves "0". The
            // setText call fires this watcher again with "0", whose length of 1 stops the loop.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Leading zero: keep only the "0"
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    AddTablePeople_et.setText(s.subSequence(0, 1))
                    AddTablePeople_et.setSelection(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Falls back to -1 when the extra is absent, and that value is sent unchanged with the
        // request.
        zoneId = intent.getIntExtra("zoneId",-1)
        zoneName = intent.getStringExtra("zoneName")
        tvTitle.text = zoneName
        // Both watchers test the same condition, so the button follows whichever field changed
        // last.
        AddTableName_et.addTextChangedListener {
            onTextChanged { _, _, _, _ ->
                tvComplete.isEnabled = !AddTableName_et.text.toString().isBlank() &&
                        !AddTablePeople_et.text.toString().isBlank()
            }
        }

        AddTablePeople_et.addTextChangedListener {
            onTextChanged { _, _, _, _ ->
                tvComplete.isEnabled = !AddTableName_et.text.toString().isBlank() &&
                        !AddTablePeople_et.text.toString().isBlank()
            }
        }

        tvComplete.setOnClickListener {
            try {
                // A request is already in flight, so the tap is ignored.
                if (progress.isShowing) {
                    return@setOnClickListener
                }

                // Without braces, the range check applies only to non-blank text; blank text skips
                // it and makes toInt on the request line throw into the outer catch.
                if(!AddTablePeople_et.getText().toString().trim().equals(""))
                    // A count of "0" fails here, shows the toast and sends nothing.
                    if(AddTablePeople_et.getText().toString().trim().toInt()<=0 || AddTablePeople_et.getText().toString().trim().toInt()>maxCount){
                    Toast.makeText(this, getString(R.string.toast_shurudeneirongyouwu), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                progress.show()
                // The callback runs off the main thread, so progress changes are wrapped in
                // runOnUiThread.
                NetWorkRequest.RequestAddTable(zoneId, -1, AddTablePeople_et.getText().toString().trim().toInt(), AddTableName_et.getText().toString().trim(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LOG.e("RequestEditTable onFailure")
                        runOnUiThread {  progress.hide() }
                        onHandler(e.message ?: e.toString())
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {
                        // Malformed JSON or a missing "code" or "message" key throws into the
                        // catch below, which hides the progress and reports the error.
                        val answer = response.body?.string()
                        LOG.e("answer :$answer")
                        runOnUiThread { progress.hide() }
                        val jsonObject = JSONObject(answer)
                        if (jsonObject.getInt("code")===200) {
                            // Subscribers to REFRESH_TABLE_SETTING can reload tables, and result
                            // code 2 tells the launching screen that a table was added.
                            EventBus.getDefault().post(EventBean(0, "", Events.REFRESH_TABLE_SETTING))
                            setResult(2)
                            finish()
                        } else {
                            onHandler(jsonObject.getString("message"))
                        }
                        } catch (e: Exception) {
                            LOG.e("RequestAddTable onResponse: $e")
                            runOnUiThread { progress.hide() }
                            onHandler(e.message ?: e.toString())
                        }
                    }

                })
            } catch (e: Exception) {
                runOnUiThread {
                    Toast.makeText(this, resources.getString(R.string.toast_shurudeneirongyouwu), Toast.LENGTH_SHORT).show()
                    stopProgress()
                }
            }
        }

    }


    override fun onPause() {
        super.onPause()
        // Dismissing here also clears the isShowing guard, so a tap after returning can send
        // again.
        progress?.dismiss()
    }
}
