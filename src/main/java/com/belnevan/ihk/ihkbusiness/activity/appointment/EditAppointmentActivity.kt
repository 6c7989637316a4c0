/*
 * Lets a user book a seat by picking a date, then a time, then filling in a name, phone and party
 * size, and sends the booking to the server. The seat id and name come from the launching intent,
 * and the store's opening and closing times arrive from a flow that is observed when events are
 * wired up. The date dialog fills pickedDate and clears any chosen time. The time dialog checks
 * the pick against opening hours and, for today, against now plus 29 minutes before it stores it.
 * addAppointment validates every field, builds a RequestBookBean and posts it, finishing with
 * result 200 when the reply's code is 200.
 */
package com.belnevan.ihk.ihkbusiness.activity.appointment

import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.belnevan.ihk.core.weidget.dialog.hourAndMinute.CommonHourAndMinuteDialog
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.RequestBookBean
import com.belnevan.ihk.ihkbusiness.databinding.OrderActivityEditAppointmentBinding
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.order.weidget.appointmentDateDialog.AppointmentDateDialogFragment
import com.belnevan.ihk.sdk.ui.CommonActivity
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.authenticator.model.WorkStatus
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.tool.hmsByDay
import kotlinx.coroutines.flow.Flow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar
import java.util.Date

//添加预约信息
class EditAppointmentActivity : CommonActivity<OrderActivityEditAppointmentBinding>() {
    /**
     * Read from the intent extra "table_id", -1 when absent; it is narrowed to Int when the
     * request is built.
     */
    val seatId by longExtra("table_id", -1L)
    val seatName by stringExtraNotNull("table_name")

    /**
     * Chosen hour and minute; null until a time passes the picker's checks, and reset to null
     * whenever a new date is picked.
     */
    private var time: Pair<Int, Int>? = null

    /**
     * Opening and closing values from the store status flow; the time button refuses to open the
     * picker while this is null.
     */
    private var workTimeInterval: Pair<Long, Long>? = null

    /**
     * Shared by updateDate and addAppointment; addAppointment sets every date and time field again
     * before reading it.
     */
    private val calendar by lazy { Calendar.getInstance() }

    /**
     * Evaluated on each use, so "today" is always the current moment, even if the screen is left
     * open past midnight.
     */
    private val today: Date get() = Date()

    /**
     * Built on first use; each pick is dismissed, then checked, and only a pick that passes every
     * check reaches updateTime.
     */
    private val timePickerDialog by lazy {
        CommonHourAndMinuteDialog(this) dialog@{ dialog, hour: Int, minute: Int, millis: Long ->
            dialog.dismiss()
            // Safe to unwrap because the time button returns early while workTimeInterval is null.
            val (open, close) = workTimeInterval!!
            val start = open.hmsByDay()
            val end = close.hmsByDay()
            when {
                // The full date is compared with today's, so any other chosen day is
                // checked against opening hours alone, with no "not before now" limit.
                pickedDate[0] != today.year + 1900 || pickedDate[1] != today.month + 1 || pickedDate[2] != today.date -> {
                    // Opening before closing means the hours lie within one day, so the pick must
                    // fall between them, inclusive.
                    if (end > start) {
                        val range = start..end
                        if (millis !in range) {
                            when {
                                millis < range.first -> {
                                    onPrompt(getString(R.string.yuyueshijianbixuzaidangqianshijianhoubanxiaoshi))
                                    return@dialog
                                }
                                millis > range.last -> {
                                    onPrompt(getString(R.string.yuyueshijianbixuzaidayangqianyigexiaoshizhijian))
                                    return@dialog
                                }
                            }
                        }
                    } else {
                        // Closing at or before opening means the hours run past midnight; only a
                        // pick strictly after closing and before opening is refused.
                        val range1 = -28800L..end
                        val range2 = start..57599L
                        if (millis > range1.last && millis < range2.first) {
                            onPrompt(getString(R.string.qingxuanzezhengquedeyuyueshijian))
                            return@dialog
                        }
                    }
                }
                else -> {
                    // Earliest time allowed today, as a time-of-day value: the current moment plus
                    // 29 minutes.
                    val current = today.time.plus(MIN * 29).hmsByDay()
                    val range = when {
                        end > start -> {
                            start.coerceAtLeast(current)..end
                        }
                        else -> {
                            // For hours past midnight, a pick between now+29 min and closing uses
                            // that span; otherwise the span runs from the later of opening and
                            // now+29 min up to closing moved a day on.
                            if (millis >= current && millis <= end) current..end else start.coerceAtLeast(current)..end.plus(DAY)
                        }
                    }
                    when {
                        // If now+29 min is already past closing, the range is empty. For example,
                        // with hours 10:00–22:00 at 21:45 it becomes 22:14..22:00, and every pick
                        // is refused by one of the two branches.
                        millis !in range -> {
                            when {
                                millis < range.first -> {
                                    onPrompt(getString(R.string.yuyueshijianbixuzaidangqianshijianhoubanxiaoshi))
                                    return@dialog
                                }
                                millis > range.last -> {
                                    onPrompt(getString(R.string.yuyueshijianbixuzaidayangqianyigexiaoshizhijian))
                                    return@dialog
                                }
                            }
                        }
                    }
                }
            }

            updateTime(hour to minute)
        }
    }

    /**
     * Year, 1-based month and day of the picked date; all null until the date dialog returns a
     * value.
     */
    private val pickedDate = arrayOfNulls<Int>(3)
    private val appointmentDateDialog by lazy {
        // Splits the picked instant into local year, 0-based month and day before passing them on.
        AppointmentDateDialogFragment { millis: Long, _: String ->
            val instance = Calendar.getInstance()
            instance.timeInMillis = millis

            updateDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH))
        }
    }

    /**
     * The "--" placeholders matter: addAppointment treats a keep-time text of "--" as no time
     * chosen.
     */
    override fun OrderActivityEditAppointmentBinding.initializeView() {
        tvAppointDate.text = "--"
        tvAppointTime.text = "--"
        tvKeepTime.text = "--"
        tvTableNum.text = seatName
    }

    /**
     * Shows the chosen time and the seat hold window, from 30 minutes before to 10 minutes after;
     * for 19:00 the window reads 18:30-19:10. Passing null clears both fields.
     */
    fun updateTime(t: Pair<Int, Int>?) {
        time = t
        if (t == null) {
            binding.tvAppointTime.text = getString(R.string.default_holder_text)
            binding.tvKeepTime.text = getString(R.string.default_holder_text)
            return
        }
        // Today's date is used only to format the hour and minute; the booked day comes from
        // pickedDate.
        val date = Date()
        date.hours = t.first
        date.minutes = t.second
        binding.tvAppointTime.text = HH_MM_1.format(date.time)
        val before = Date(date.time - (KEEP_TIME_BEFORE))
        val after = Date(date.time + KEEP_TIME_AFTER)
        binding.tvKeepTime.text = HH_MM_1.format(before) + "-" + HH_MM_1.format(after)
    }

    override fun initializeData() {
    }

    override fun OrderActivityEditAppointmentBinding.initializeEvent() {
        // Name is capped at 10 characters and phone at 11; the party-size field uses
        // inputNumberLimit with 1, 20 and 0.
        etName.filters = arrayOf(inputLengthLimit(10))
        etPhone.filters = arrayOf(inputLengthLimit(11))
        etPersonNum.filters = arrayOf(inputNumberLimit(1, 20, 0))

        tvAppointDate.setOnClickListener {
            appointmentDateDialog.onShow(supportFragmentManager)
        }

        tvAppointTime.setOnClickListener {
            // A null first element means no date has been picked yet, so no time can be chosen.
            if (pickedDate.isEmpty() || pickedDate.first() == null) {
                onPrompt(getString(R.string.qingxaunzeyudingriqi))
                return@setOnClickListener
            }
            // default to half an hour from now
            val time = (this@EditAppointmentActivity.time ?: Date().run { this.time += 1800000; hours to minutes })
            if (workTimeInterval == null) {
                onPrompt(R.string.kaidianshijianhuoqushibai)
                return@setOnClickListener
            }
            timePickerDialog.onShow(time)
        }

        tvConfirm.setOnClickListener {
            addAppointment()
        }

        // A null status means opening hours could not be read, so the screen prompts and closes;
        // otherwise the start and stop values are kept for the picker's checks.
        observe(queryStoreStatusAndTimes().asLiveData(lifecycleScope.coroutineContext)) {
            if (it == null) {
                onPrompt(R.string.kaidianshijianhuoqushibai)
                finish()
                return@observe
            }
            workTimeInterval = it.start to it.stop
        }
    }

    /**
     * Sets the shared calendar to midnight of the picked day for display and stores the month
     * 1-based. It then clears the time, because a time checked against another day may not hold
     * for this one.
     */
    private fun updateDate(year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth, 0, 0, 0)

        binding.tvAppointDate.text = YYYY_MM_DD_1.format(calendar.time.time)

        pickedDate[0] = year
        pickedDate[1] = month + 1
        pickedDate[2] = dayOfMonth

        updateTime(null)
    }

    /**
     * Checks run in order (name, phone presence, phone length 8 to 11, party size, date, time) and
     * the first failure prompts and returns without sending.
     */
    private fun addAppointment() {
        try {
            val name = binding.etName.text?.toString()?.trim()
            val phone = binding.etPhone.text?.toString()?.trim()
            val peopleCount = binding.etPersonNum.text?.toString()?.trim()
            if (name.isNullOrBlank()) {
                onPrompt(getString(R.string.qingshurulianxiren))
                return
            }
            if (phone.isNullOrBlank()) {
                onPrompt(getString(R.string.qingshurulianxidianhua))
                return
            }
            if (phone.length < 8 || phone.length > 11) {
                onPrompt(getString(R.string.lianxidianhuayouwu))
                return
            }
            if (peopleCount.isNullOrBlank()) {
                onPrompt(getString(R.string.qingshurujiucanrenshu))
                return
            }
            // A non-numeric party size reuses the same prompt as an empty one.
            val personNum = try {
                peopleCount.toInt()
            } catch (e: Exception) {
                onPrompt(getString(R.string.qingshurujiucanrenshu))
                return
            }
            if (pickedDate[0] == null) {
                onPrompt(getString(R.string.qingxaunzeyudingriqi))
                return
            }
            if (time == null) {
                onPrompt(getString(R.string.qingxuanzeyudingshijian))
                return
            }

            // A second guard on the displayed hold window, which shows "--" only before any time
            // has been set.
            if (binding.tvKeepTime.text.toString() == "--") {
                onPrompt(getString(R.string.qingxuanzeyudingshijian))
                return
            }

            // The month is stored 1-based in pickedDate, so 1 is taken off again for Calendar's 0-based
            // months.
            calendar.set(pickedDate[0]!!, pickedDate[1]!! - 1, pickedDate[2]!!, time!!.first, time!!.second, 0)

            // Booking instant in milliseconds, local time; the hold window below is derived from
            // it with the same offsets updateTime shows.
            val millisTime = calendar.time.time

            // The hold starts 30 minutes before the booking and ends 10 minutes after, and the
            // status is sent as 0.
            val requestBookBean = RequestBookBean(
                subName = name,
                subPhone = phone,
                subPersons = personNum,
                subTime = millisTime,
                subStartTime = millisTime - KEEP_TIME_BEFORE,
                subEndTime = millisTime + KEEP_TIME_AFTER,
                subSeatId = seatId.toInt(),
                subSeatName = binding.tvTableNum.text.toString(),
                subStatus = 0
            )

            LOG.e("requestBean:$requestBookBean")
            // The OkHttp callback runs off the main thread, which is why the prompts below go
            // through runOnUiThread.
            NetWorkRequest.RequestBooked(requestBookBean,
                  object : Callback {
                      override fun onResponse(call: Call, response: Response) {
                          val responseBody = response.body?.string()
                          LOG.e("预约：$responseBody")
                          // A body that is missing or not JSON shows the generic input-error
                          // prompt and stops.
                          val jsonObject = try {
                              JSONObject(responseBody)
                          } catch (e: Exception) {
                              runOnUiThread {
                                  onPrompt(resources.getString(R.string.toast_shurudeneirongyouwu))
                              }
                              return
                          }
                          // Only a code of 200 counts as success; any other code shows the
                          // server's message field.
                          if (jsonObject.optInt("code") == 200) {
                              setResult(200)
                              finish()
                          } else {
                              runOnUiThread {
                                  onPrompt(jsonObject.optString("message"))
                              }
                          }
                      }

                      // Network failures show the exception's message, or the generic prompt when
                      // it has none.
                      override fun onFailure(call: Call, e: IOException) {
                          LOG.e("RequestBooked onFailure")
                          runOnUiThread {
                              onPrompt(e.message ?: resources.getString(R.string.toast_shurudeneirongyouwu))
                          }
                      }
                  })
        } catch (e: Exception) {
            onPrompt(resources.getString(R.string.toast_shurudeneirongyouwu))
        }
    }

    private fun queryStoreStatusAndTimes(): Flow<WorkStatus> = store.queryStoreStatusAndTimesAsFlow(false)

    companion object {
        // All durations are in milliseconds: one minute, the 30-minute and 10-minute hold margins,
        // one day and one hour.
        const val MIN = 1000L * 60
        const val KEEP_TIME_BEFORE = MIN * 30
        const val KEEP_TIME_AFTER = MIN * 10
        const val DAY = MIN * 60 * 24
        const val HOUR = MIN * 60
    }
}
