/*
 * Shows a shop's opening and closing times and lets the user change them. On creation the current
 * times are fetched as millisecond timestamps into dateStart and dateEnd and shown as
 * "HH:mm---HH:mm". Tapping the row opens a popup of wheels that write the chosen hour and minute
 * straight into those two Date objects. When the popup closes, dateEnd is moved onto dateStart's
 * day or the next day, and hasChanged is set. The finish button sends the new timestamps to the
 * server only once a popup has been closed; otherwise it just closes the screen. Both dates are
 * shared mutable state written by the network callback, the wheels, the dismiss listener and
 * onTimeSet.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import com.contrarywind.view.WheelView
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.adapter.TimePickerAdatper
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.PhoneUtil
import org.json.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OpenTimeSettingActivity: BaseActivity(), TimePickerDialog.OnTimeSetListener {
    val calendar = Calendar.getInstance()
    /**
     * Text built by onTimeSet: "HH:mm" after a start pick, then "HH:mm---HH:mm" after the
     * following end pick.
     */
    var timeStrimg = ""
    var secondTimePicked = ""
    /**
     * Counts onTimeSet calls. A value of 0 or 2 fills the start time and any other value fills the
     * end time, so picks alternate start, end, start, end.
     */
    var Times = 0
    lateinit var OpenTime_btn: RelativeLayout
    lateinit var OpenTime_tv: TextView
    /**
     * Only the time of day is edited, but the full millisecond value is what gets sent, so dateEnd
     * may lie one calendar day after dateStart.
     */
    lateinit var dateStart: Date
    lateinit var dateEnd: Date

    override fun setTitle(): String {
        return resources.getString(R.string.shijianguanli)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_opentime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenTime_btn = findViewById(R.id.OpenTime_btn)
        OpenTime_tv = findViewById(R.id.OpenTime_tv)
        OpenTime_rootView = findViewById(R.id.OpenTime_rootView)
        shenqimiwu = findViewById(R.id.shenqimiwu)
        // Placeholders until the requestData callback replaces them; a popup opened before the
        // response starts from the current time.
        dateStart = Date()
        dateEnd = Date()
        requestData()
        OpenTime_btn.setOnClickListener {
            showPopup()
        }
        showSubBtn(resources.getString(R.string.wancheng), object : onSubBtnClickListener {
            override fun onSubBtnClick() {
                // hasChanged is set only by the popup's dismiss listener, so opening and closing
                // the popup without turning a wheel still counts as a change.
                if(hasChanged){
                    // Both times are sent as millisecond epoch strings; the screen closes only on
                    // success, inside runOnUiThread.
                    NetWorkRequest.RequestChangeShopTime(dateStart.time.toString(), dateEnd.time.toString(), object :
                        OkCallBack(this@OpenTimeSettingActivity) {
                        override fun onSuccess(json: String) {
                            LOG.e("修改营业时间：" + json)
                            this@OpenTimeSettingActivity.runOnUiThread{
                                Toast.makeText(this@OpenTimeSettingActivity,this@OpenTimeSettingActivity.resources.getString(R.string.toast_xiugaichenggong),Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }

                        override fun onFailure(msg: String) {
                        }
                    })
                }
                else{
                    finish()
                }
            }
        })
    }

    var hasChanged = false

    /**
     * Worked case: with Times at 0, picking 22:00 sets dateStart and makes timeStrimg "22:00". The
     * next pick, 02:30, copies dateStart into dateEnd, sets 02:30 and makes "22:00---02:30";
     * because 2 < 22, dateEnd moves one day later.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        when (Times) {
            0 -> {
                Times = 0
                secondTimePicked = ""
                // setHours and minutes are the deprecated Date accessors, applied in the device's
                // default time zone.
                dateStart.setHours(hourOfDay)
                dateStart.minutes = minute
                val simpleDateFormat = SimpleDateFormat("HH:mm")
                timeStrimg = simpleDateFormat.format(dateStart).toString()
                Times++
            }
            2 -> {
                // Resetting before the increment leaves Times at 1, so the next call goes to the
                // end branch again, as it did after the first start pick.
                Times = 0
                secondTimePicked = ""
                dateStart.setHours(hourOfDay)
                dateStart.minutes = minute
                val simpleDateFormat = SimpleDateFormat("HH:mm")
                timeStrimg = simpleDateFormat.format(dateStart).toString()
                Times++
            }
            else -> {
                // Copying dateStart first places the end on the same calendar day before its hour
                // and minute are set.
                dateEnd.time = dateStart.time
                dateEnd.setHours(hourOfDay)
                dateEnd.minutes = minute
                val simpleDateFormat = SimpleDateFormat("HH:mm")
                secondTimePicked = simpleDateFormat.format(dateEnd).toString()
                timeStrimg = timeStrimg + "---" + secondTimePicked
                Times++

                if (dateEnd.hours < dateStart.hours) {
                    // Date.date is the day of the month; java.util.Date normalizes a value past
                    // the month's end into the next month.
                    dateEnd.date += 1
                    LOG.e("加一天" + dateEnd.date)
                }
            }
        }
    }

    private lateinit var popupTimepicker: PopupWindow
    private lateinit var OpenTime_rootView: RelativeLayout

    private var wheelview_StartHour: WheelView? = null
    private var wheelview_StartMin: WheelView? = null

    lateinit var wdf: BigDecimal
    private lateinit var shenqimiwu: RelativeLayout
    private fun showPopup() {
        var startHourString = ""
        var startMinString = ""
        var endHourString = ""
        var endMinString = ""
        // The current times seed the four label strings, so a wheel the user never turns still
        // adds its old value to the label. Items 0 and 1 of each split are taken as hour and
        // minute.
        val start = PhoneUtil.getDateToStringOnlyTime(dateStart.time)
        val end = PhoneUtil.getDateToStringOnlyTime(dateEnd.time)
        startHourString = start.split(":")[0]
        startMinString = start.split(":")[1]
        endHourString = end.split(":")[0]
        endMinString = end.split(":")[1]
        // A new view and PopupWindow are built on every tap; popupTimepicker keeps only the latest
        // one.
        val view =
            View.inflate(this@OpenTimeSettingActivity, R.layout.popup_timepicker, null)
        val animation =
            AnimationUtils.loadAnimation(
                this@OpenTimeSettingActivity,
                R.anim.shenqimiwu_show
            )
        val wheelview_StartHour = view.findViewById<WheelView>(R.id.wheelview_StartHour)
        val wheelview_StartMin = view.findViewById<WheelView>(R.id.wheelview_StartMin)
        val wheelview_EndHour = view.findViewById<WheelView>(R.id.wheelview_EndHour)
        val wheelview_EndMin = view.findViewById<WheelView>(R.id.wheelview_EndMin)
        val wheelview_div1 = view.findViewById<WheelView>(R.id.wheelview_div1)
        val wheelview_div2 = view.findViewById<WheelView>(R.id.wheelview_div2)
        val theFatherOfWheelView = wheelview_div2.totalScrollY
        wheelview_StartHour.setTextSize(18F)
        wheelview_StartMin.setTextSize(18F)
        wheelview_EndHour.setTextSize(18F)
        wheelview_EndMin.setTextSize(18F)
        wheelview_div1.setTextSize(18F)
        wheelview_div2.setTextSize(18F)
        wheelview_StartHour.setItemsVisibleCount(6)
        wheelview_StartMin.setItemsVisibleCount(6)
        wheelview_EndHour.setItemsVisibleCount(6)
        wheelview_EndMin.setItemsVisibleCount(6)
        wheelview_div1.setItemsVisibleCount(6)
        wheelview_div2.setItemsVisibleCount(6)
        // TimePickerAdatper is built with 0 for the hour wheels, 1 for the minute wheels and 2 for
        // the two divider wheels, which are made non-cyclic.
        val timePickerAdatperHourOfStSTART = TimePickerAdatper(0)
        val timePickerAdatperMinOfStSTART = TimePickerAdatper(1)
        val timePickerAdatperHourOfStEND = TimePickerAdatper(0)
        val timePickerAdatperMinOfStEND = TimePickerAdatper(1)
        val timePickerAdatperDIV1 = TimePickerAdatper(2)
        val timePickerAdatperDIV2 = TimePickerAdatper(2)
        wheelview_StartHour.setAdapter(timePickerAdatperHourOfStSTART)
        wheelview_StartMin.setAdapter(timePickerAdatperMinOfStSTART)
        wheelview_EndHour.setAdapter(timePickerAdatperHourOfStEND)
        wheelview_EndMin.setAdapter(timePickerAdatperMinOfStEND)
        wheelview_div1.setAdapter(timePickerAdatperDIV1)
        wheelview_div2.setAdapter(timePickerAdatperDIV2)
        wheelview_div1.isCyclic = false
        wheelview_div2.isCyclic = false
        // Each listener writes the selected index directly into the Date as its hour or minute,
        // and the adapter item into the label string, so the dates change live while the popup is
        // open.
        wheelview_StartHour.setOnItemSelectedListener { index ->
            startHourString = timePickerAdatperHourOfStSTART.getItem(index)
            dateStart.hours = index
        }
        wheelview_StartMin.setOnItemSelectedListener { index ->
            startMinString = timePickerAdatperMinOfStSTART.getItem(index)
            dateStart.minutes = index
        }
        wheelview_EndHour.setOnItemSelectedListener { index ->
            endHourString = timePickerAdatperHourOfStEND.getItem(index)
            dateEnd.hours = index
        }
        wheelview_EndMin.setOnItemSelectedListener { index ->
            endMinString = timePickerAdatperMinOfStEND.getItem(index)
            dateEnd.minutes = index
        }
        // The wheels start at the dates' current hour and minute, used as item indexes.
        startHour = dateStart.hours
        startMin = dateStart.minutes
        endHour = dateEnd.hours
        endMin = dateEnd.minutes
        wheelview_StartHour.setCurrentItem(startHour)
        wheelview_StartMin.setCurrentItem(startMin)
        wheelview_EndHour.setCurrentItem(endHour)
        wheelview_EndMin.setCurrentItem(endMin)
        animation.duration = 500
        popupTimepicker =
            PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupTimepicker.animationStyle = R.style.popup_calling_style
        popupTimepicker.isOutsideTouchable = true
        // On close, the overlay is hidden and the label is rebuilt from the four strings.
        popupTimepicker.setOnDismissListener {
            val animation =
                AnimationUtils.loadAnimation(
                    this@OpenTimeSettingActivity,
                    R.anim.shenqimiwu_hide
                )
            animation.duration = 500
            shenqimiwu.setAnimation(animation)
            shenqimiwu.visibility = View.GONE

            OpenTime_tv.text = startHourString + ":" + startMinString + "---" + endHourString + ":" + endMinString
            // An end hour before the start hour means closing on the next day
            val endHours = dateEnd.hours
            val endMinutes = dateEnd.minutes
            // The end is rebuilt on dateStart's day from its own hour and minute, dropping any day
            // added earlier. For example, start 22:00 with end 02:30 ends as 02:30 on the day
            // after dateStart.
            dateEnd.time = dateStart.time
            dateEnd.hours = endHours
            dateEnd.minutes = endMinutes
            if (dateEnd.hours < dateStart.hours) {
                dateEnd.date += 1
                LOG.e("加一天" + dateEnd.date)
            }
            // Set even when no wheel moved.
            hasChanged = true
        }
        // The popup sits at the bottom of the root view while shenqimiwu animates in behind it;
        // the dismiss listener hides it again.
        popupTimepicker.showAtLocation(OpenTime_rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        shenqimiwu.setAnimation(animation)
        shenqimiwu.visibility = View.VISIBLE
    }

    /**
     * Wheel starting positions, overwritten on each showPopup call.
     */
    var startHour = 0
    var startMin = 0
    var endHour = 0
    var endMin = 0

    /**
     * Fetches the shop detail and reads result.runTime and result.stopTime as millisecond
     * timestamps. getJSONObject and getLong throw JSONException if a key is missing. The dates and
     * the label are updated inside runOnUiThread.
     */
    fun requestData(){
        NetWorkRequest.RequestShopDetail(object : OkCallBack(this@OpenTimeSettingActivity) {
            override fun onSuccess(json: String) {
                LOG.e("店铺信息：" + json)
                val jsonObject = JSONObject(json).getJSONObject("result")
                val runTime = jsonObject.getLong("runTime")
                val stopTime = jsonObject.getLong("stopTime")
                this@OpenTimeSettingActivity.runOnUiThread {
                    val simpleDateFormat = SimpleDateFormat("HH:mm")
                    // These overwrite any wheel edits made before the response arrives.
                    dateStart.time = runTime
                    dateEnd.time = stopTime
                    OpenTime_tv.text =
                        simpleDateFormat.format(dateStart) + "---" + simpleDateFormat.format(dateEnd)
                }
            }

            override fun onFailure(msg: String) {
            }
        })
    }
}
